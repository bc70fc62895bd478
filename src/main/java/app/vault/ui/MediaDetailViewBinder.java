/*
 * Builder run as a Function0 whose result depends on kind. Kind 0 inflates the media detail layout
 * with no parent, checks that every required child view is present and wraps the root plus a
 * subset of those views in a MainPanelBinding. Any other kind only writes a debug log line tagged
 * for the activity and returns Unit. The first absent view stops the chain and throws a
 * NullPointerException that names that view's resource.
 */
package app.vault.ui;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MainPanelBinding;
import com.google.android.gms.internal.measurement.c1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.LogTags;
import net.sylelin.whoru.R;
import net.sylelin.whoru.vault.ActivityMediaDetailView;

public final class MediaDetailViewBinder extends Lambda implements Function0 {
    public final int kind;
    public final ActivityMediaDetailView activity;

    /**
     * Arguments are (activity, kind). kind is fixed for the life of the instance and picks the
     * branch on every invoke.
     */
    public MediaDetailViewBinder(ActivityMediaDetailView activityMediaDetailView, int i) {
        super(0);
        this.kind = i;
        this.activity = activityMediaDetailView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passing a null root with attachToRoot false returns the inflated layout's own
                // root, unattached. Placing it on screen is left to whoever receives the binding.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_media_detail_view, null, false);
                // i2 is updated before each lookup to the ID about to be looked up. When a lookup
                // yields null, the code after the nested block can therefore report which view was
                // absent.
                int i2 = R.id.AreaBtnDel;
                // Each lookup sits inside the previous one's null check. This order is the order
                // in which absences are detected, so if several views are absent, only the first
                // in this chain is reported.
                ConstraintLayout constraintLayout = (ConstraintLayout) c1_2.k(inflate, R.id.AreaBtnDel);
                if (constraintLayout != null) {
                    i2 = R.id.AreaBtnMove;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) c1_2.k(inflate, R.id.AreaBtnMove);
                    if (constraintLayout2 != null) {
                        i2 = R.id.AreaBtnUnlock;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) c1_2.k(inflate, R.id.AreaBtnUnlock);
                        if (constraintLayout3 != null) {
                            i2 = R.id.AreaHiddenFiles;
                            // AreaHiddenFiles must be present, but it is not handed to the
                            // binding.
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) c1_2.k(inflate, R.id.AreaHiddenFiles);
                            if (constraintLayout4 != null) {
                                i2 = R.id.adView;
                                FrameLayout frameLayout = (FrameLayout) c1_2.k(inflate, R.id.adView);
                                if (frameLayout != null) {
                                    i2 = R.id.btnPlay;
                                    ImageView imageView = (ImageView) c1_2.k(inflate, R.id.btnPlay);
                                    if (imageView != null) {
                                        i2 = R.id.centerView;
                                        FrameLayout frameLayout2 = (FrameLayout) c1_2.k(inflate, R.id.centerView);
                                        if (frameLayout2 != null) {
                                            i2 = R.id.fileInfo;
                                            ImageView imageView2 = (ImageView) c1_2.k(inflate, R.id.fileInfo);
                                            if (imageView2 != null) {
                                                // icoDel is only checked for presence. icoMove and
                                                // icoUnlock below are treated the same way.
                                                i2 = R.id.icoDel;
                                                ImageView imageView3 = (ImageView) c1_2.k(inflate, R.id.icoDel);
                                                if (imageView3 != null) {
                                                    i2 = R.id.icoMove;
                                                    ImageView imageView4 = (ImageView) c1_2.k(inflate, R.id.icoMove);
                                                    if (imageView4 != null) {
                                                        i2 = R.id.icoUnlock;
                                                        ImageView imageView5 = (ImageView) c1_2.k(inflate, R.id.icoUnlock);
                                                        if (imageView5 != null) {
                                                            // imageDetailView is the only ImageView besides
                                                            // btnPlay and fileInfo that reaches the binding.
                                                            i2 = R.id.imageDetailView;
                                                            ImageView imageView6 = (ImageView) c1_2.k(inflate, R.id.imageDetailView);
                                                            if (imageView6 != null) {
                                                                i2 = R.id.layoutBannerArea;
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) c1_2.k(inflate, R.id.layoutBannerArea);
                                                                if (constraintLayout5 != null) {
                                                                    i2 = R.id.layoutImageView;
                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) c1_2.k(inflate, R.id.layoutImageView);
                                                                    if (constraintLayout6 != null) {
                                                                        i2 = R.id.layoutTitle;
                                                                        // layoutTitle must be present, but it is dropped
                                                                        // from the binding.
                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) c1_2.k(inflate, R.id.layoutTitle);
                                                                        if (constraintLayout7 != null) {
                                                                            i2 = R.id.textDel;
                                                                            // textDel, textMove and textUnlock are checked but
                                                                            // not kept. title is the only TextView passed on.
                                                                            TextView textView = (TextView) c1_2.k(inflate, R.id.textDel);
                                                                            if (textView != null) {
                                                                                i2 = R.id.textMove;
                                                                                TextView textView2 = (TextView) c1_2.k(inflate, R.id.textMove);
                                                                                if (textView2 != null) {
                                                                                    i2 = R.id.textUnlock;
                                                                                    TextView textView3 = (TextView) c1_2.k(inflate, R.id.textUnlock);
                                                                                    if (textView3 != null) {
                                                                                        i2 = R.id.title;
                                                                                        TextView textView4 = (TextView) c1_2.k(inflate, R.id.title);
                                                                                        if (textView4 != null) {
                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                            // layout's top element must be one. The binding
                                                                                            // receives, in this order: root, the delete, move
                                                                                            // and unlock areas, adView, btnPlay, centerView,
                                                                                            // fileInfo, imageDetailView, layoutBannerArea,
                                                                                            // layoutImageView and title.
                                                                                            return new MainPanelBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, frameLayout, imageView, frameLayout2, imageView2, imageView6, constraintLayout5, constraintLayout6, textView4);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the stored ID
                // into its full package:type/entry name for the message.
                String str = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            // Any kind other than 0 does no view work. It only logs and returns Unit.
            default:
                Log.d(LogTags.tagOf(this.activity), " AreaBtnDel setNegativeButton()::");
                return Unit.INSTANCE;
        }
    }
}
