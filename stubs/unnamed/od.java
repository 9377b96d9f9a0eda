/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

import java.util.List;

/** Told of the purchases that a purchase flow ended with. */
public interface od {
    void a(ld result, List<nd> purchases);
}
