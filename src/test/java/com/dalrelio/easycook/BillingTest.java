/*
 * Checks the subscription screen's texts and the toasts it shows, for a subscribe tap and for a
 * reported purchase.
 */
package com.dalrelio.easycook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalrelio.easycook.presentation.ui.billing.BillingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.nd;

/** The subscription screen on the billing stand-in, which never takes a payment. */
public class BillingTest extends AppTestBase {

    @Test
    public void theScreenShowsTheSubscriptionAndSubscribingAnswersUnpaid() {
        BillingActivity billing = start(BillingActivity.class);
        assertEquals("EasyCook monthly subscription", ((TextView) billing.findViewById(R.id.description)).getText().toString());
        assertEquals("2,99 €", ((TextView) billing.findViewById(R.id.price)).getText().toString());
        // click idles the main looper, so the toast from the tap is already shown when the
        // assertion runs.
        click(billing.findViewById(R.id.subscribe));
        assertEquals("achat annulée", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseReportedByATestIsAcknowledged() {
        BillingActivity billing = start(BillingActivity.class);
        billing.getBillingClient().reportPurchase(new nd("token-1", 1, false));
        // showedToast looks at every toast so far, the latest-toast check only at the last one, so
        // "isAcknowledged" came before "achat ok".
        assertTrue(ShadowToast.showedToast("isAcknowledged"));
        assertEquals("achat ok", ShadowToast.getTextOfLatestToast());
        // The reported token is recorded exactly once in the client's acknowledged list.
        assertEquals(List.of("token-1"), billing.getBillingClient().acknowledged);
    }
}
