package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.applock.ui.BillingFragment;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import prefs.PreferenceStore;

/** The subscription screen through the Play Billing stand-in: unpaid until a test places a purchase. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @After
    public void clearPurchase() {
        BillingClient.setTestPurchase(null);
    }

    @Test
    public void subscriptionScreenShowsProductUnpaidAndAPurchaseTurnsPro() throws Exception {
        Intent intent = new Intent().putExtra("extra_subscription", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
        assertTrue(shown instanceof BillingFragment);
        BillingFragment screen = (BillingFragment) shown;
        assertEquals("WhoRU_Trial", new PreferenceStore(16).get("", "app_state_whoru_paid"));
        assertEquals(1, activity.cachedItems.size());
        assertEquals("", screen.getBinding().subtitleText.getText().toString());
        assertTrue(screen.getBinding().actionButton.isEnabled());
        assertEquals(View.VISIBLE, activity.getBinding().container0.getVisibility());

        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"infobank_whoru_payment_001\","
                + "\"purchaseState\":0,\"purchaseToken\":\"test-token\",\"acknowledged\":false}"));
        activity.billingManager.purchase((SkuDetails) activity.cachedItems.get(0));

        assertEquals("WhoRU_Pro", new PreferenceStore(16).get("", "app_state_whoru_paid"));
        assertEquals(View.INVISIBLE, activity.getBinding().container0.getVisibility());
    }
}
