/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

/** A product on sale: its id, its type ("subs" or "inapp"), description and price. */
public class pd {
    public final String sku;
    public final String type;
    public final String description;
    public final String price;

    public pd(String sku, String type, String description, String price) {
        this.sku = sku;
        this.type = type;
        this.description = description;
        this.price = price;
    }

    public String a() {
        return description;
    }

    public String b() {
        return price;
    }

    public String c() {
        return sku;
    }
}
