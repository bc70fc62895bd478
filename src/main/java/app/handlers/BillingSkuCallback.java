/*
 * Handles billing client results for MainActivity, with kind choosing the branch of invoke. Kind 0
 * takes the fetched list of SKU details, caches it on the activity, keeps the first price seen and
 * builds a summary with one line per item. Any other kind takes a Purchase and hands it to the
 * activity's updateSubscription.
 */
package app.handlers;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Iterator;
import java.util.List;

import app.gateway.TaggedHandler;
import app.logging.LogTags;
import net.sylelin.whoru.MainActivity;

public final class BillingSkuCallback extends j6.j_2 implements i6.l_2 {
    /**
     * 0 for SKU detail lists; any other value treats the argument as a Purchase.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * Used only as the source of the log tag.
     */
    public final TaggedHandler source;

    public BillingSkuCallback(TaggedHandler source, MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
            {
                List list = (List) object;
                j6.i_2.f(list, "list");
                Log.d(LogTags.tagOf(source), "[MainActivity][Billing] getSkuDetails():: 추출");

                MainActivity mainActivity = activity;
                mainActivity.getClass();
                Log.d(LogTags.tagOf(mainActivity), "[Billing] mSkuDetails.set()::");
                // The whole list is cached even when empty; an empty list leaves pendingAction
                // untouched and the summary as an empty string.
                mainActivity.cachedItems = list;

                String outPrice = "";
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SkuDetails skuDetail = (SkuDetails) it.next();
                    // 가격이 비어 있을 때만 저장
                    if (j6.i_2.a(mainActivity.pendingAction, "")) {
                        String optString = skuDetail.b.optString("price");
                        j6.i_2.e(optString, "skuDetail.price");
                        mainActivity.pendingAction = optString;
                    }

                    // Each item appends "title, price \n", so items A at 1.00 and B at 2.00 give
                    // "A, 1.00 \nB, 2.00 \n".
                    StringBuilder builder = new StringBuilder(outPrice);
                    builder.append(skuDetail.b.optString("title"));
                    builder.append(", ");
                    builder.append(skuDetail.b.optString("price"));
                    builder.append(" \n");
                    outPrice = builder.toString();
                }
                androidx.fragment.app.j_2.v("[Billing] getSkuDetails():: ", outPrice, LogTags.tagOf(mainActivity));

                return X5.j_2.a;
            }

            default:
            {
                Purchase result = (Purchase) object;
                Log.d(LogTags.tagOf(source), "[MainActivity][Billing] checkSubscribed()::billingType=subs");

                // This branch only logs and forwards; all subscription handling is left to the
                // activity.
                activity.updateSubscription(result);

                return X5.j_2.a;
            }
        }
    }
}
