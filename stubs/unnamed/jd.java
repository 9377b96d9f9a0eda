/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

/** Told of the connection to the billing service. */
public interface jd {
    void a();

    void a(ld result);
}
