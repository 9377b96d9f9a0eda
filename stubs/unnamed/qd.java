/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

import java.util.List;

/** What a product query asks for: the product ids and their type. */
public class qd {
    public List<String> skus;
    public String type;

    public static Builder c() {
        return new Builder();
    }

    public static class Builder {
        public final qd params = new qd();

        public void a(List<String> skus) {
            params.skus = skus;
        }

        public void a(String type) {
            params.type = type;
        }

        public qd a() {
            return params;
        }
    }
}
