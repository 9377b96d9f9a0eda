/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

/** What a purchase flow is for: the product. */
public class kd {
    public pd product;

    public static Builder j() {
        return new Builder();
    }

    public static class Builder {
        public final kd params = new kd();

        public void a(pd product) {
            params.product = product;
        }

        public kd a() {
            return params;
        }
    }
}
