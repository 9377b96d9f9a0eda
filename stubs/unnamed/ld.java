/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

/** A billing answer: its response code, 0 for OK, 1 for cancelled by the user. */
public class ld {
    public final int code;

    public ld(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
