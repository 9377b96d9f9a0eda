/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

/** Which purchase to acknowledge: its token. */
public class ed {
    public String token;

    public static Builder c() {
        return new Builder();
    }

    public static class Builder {
        public final ed params = new ed();

        public void a(String token) {
            params.token = token;
        }

        public ed a() {
            return params;
        }
    }
}
