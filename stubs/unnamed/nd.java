/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

/** A purchase: its token, its state (1 purchased) and whether it was acknowledged. */
public class nd {
    public final String token;
    public final int state;
    public final boolean acknowledged;

    public nd(String token, int state, boolean acknowledged) {
        this.token = token;
        this.state = state;
        this.acknowledged = acknowledged;
    }

    public int b() {
        return state;
    }

    public String c() {
        return token;
    }

    public boolean e() {
        return acknowledged;
    }
}
