/* Stand-in for the billing client library (a billing service is not rebuilt): see README, stubs/. */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The billing client. It connects at once, finds products in products.tsv beside it (id, type,
 * description, price, tab-separated), and answers every purchase flow as cancelled by the user:
 * nothing is ever paid here. Only a test's own call to reportPurchase makes it report a purchase.
 */
public class hd {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public final od purchasesListener;
    public final List<String> acknowledged = new ArrayList<>();

    public hd(od purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder a(Context context) {
        return new Builder();
    }

    public static class Builder {
        public od listener;

        public void a(od listener) {
            this.listener = listener;
        }

        /** Pending purchases are accepted: nothing to set here. */
        public void b() {
        }

        public hd a() {
            return new hd(listener);
        }
    }

    public void a(jd listener) {
        listener.a(new ld(OK));
    }

    public void a(qd params, rd listener) {
        List<pd> found = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                hd.class.getResourceAsStream("products.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                if (fields.length == 4 && params.skus.contains(fields[0]) && fields[1].equals(params.type)) {
                    found.add(new pd(fields[0], fields[1], fields[2], fields[3]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        listener.a(new ld(OK), found);
    }

    public ld a(Activity activity, kd params) {
        ld result = new ld(USER_CANCELED);
        purchasesListener.a(result, null);
        return result;
    }

    public void a(ed params, fd listener) {
        acknowledged.add(params.token);
        listener.a(new ld(OK));
    }

    /** For tests only: reports the purchase as a finished purchase flow would. */
    public void reportPurchase(nd purchase) {
        List<nd> purchases = new ArrayList<>();
        purchases.add(purchase);
        purchasesListener.a(new ld(OK), purchases);
    }
}
