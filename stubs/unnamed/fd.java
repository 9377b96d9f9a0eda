/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

/** Told that a purchase was acknowledged. */
public interface fd {
    void a(ld result);
}
