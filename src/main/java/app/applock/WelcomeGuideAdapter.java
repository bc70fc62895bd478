/*
 * Feeds a fixed set of welcome guide pages into a RecyclerView, each page being a text resource
 * and an image resource. The page list is built once per adapter instance. onCreateViewHolder
 * inflates the page layout, looks up its image and text views and wraps them in a binding for
 * WelcomeGuideHolder. onBindViewHolder then sets the page's text and image.
 */
package app.applock;

import app.data.AppLockDao;

import Y5.j_2;

import androidx.recyclerview.widget.RecyclerView;

import j6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c1_2;

import java.util.List;

import net.sylelin.whoru.R;

public final class WelcomeGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pages are listed in display order, one page per row.
     */
    public final List<WelcomeGuideData> guidePages = j_2.M(new WelcomeGuideData[]{
            new WelcomeGuideData(R.string.text_welcome_guide_01, R.drawable.img_wguide_1),
            new WelcomeGuideData(R.string.text_welcome_guide_02, R.drawable.img_wguide_2),
            new WelcomeGuideData(R.string.text_welcome_guide_03, R.drawable.img_wguide_3),
            new WelcomeGuideData(R.string.text_welcome_guide_04, R.drawable.img_wguide_4)});

    @Override
    public int getItemCount() {
        return this.guidePages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WelcomeGuideHolder holder = (WelcomeGuideHolder)viewHolder;
        WelcomeGuideData pageData = (WelcomeGuideData)this.guidePages.get(position);
        i_2.f(pageData, "pageData");
        ((TextView) holder.binding.textGuide).setText(pageData.guideText);
        ((ImageView) holder.binding.imageView).setImageResource(pageData.imageResId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.f(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.welcomguide_item_view, parent, false);
        // Tracks which required child view is being looked up, for the error message
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) c1_2.k(view, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.textGuide;
            TextView textGuide = (TextView) c1_2.k(view, R.id.textGuide);
            if (textGuide != null) {
                AppLockDao itemBinding = new AppLockDao((ConstraintLayout) view, imageView, textGuide, 6);
                return new WelcomeGuideHolder(itemBinding);
            }
        }
        // Reached only when a lookup returns null; missingId then names the view that was not
        // found, e.g. textGuide when the image view was found but the text view was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
