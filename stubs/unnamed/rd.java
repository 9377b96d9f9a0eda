/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

import java.util.List;

/** Told of the products that a query found. */
public interface rd {
    void a(ld result, List<pd> products);
}
