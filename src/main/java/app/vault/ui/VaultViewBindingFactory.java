/*
 * A zero-argument lambda in which the int owner picks what to build from the object stored in
 * capacity, whatever the field names suggest. Most cases inflate a layout through the stored
 * screen's layout inflater and look up each required child view by id. They then wrap the views
 * that screen uses in a binding class, and a view that is not found raises NullPointerException
 * naming its resource. Case 4 sends a broadcast and closes a menu. Cases 6 and 7 build objects
 * from the stored object. Any value above 8 returns the stored object itself as a List.
 */
package app.vault.ui;

import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itsxtt.patternlock.PatternLockView;

import java.util.List;

import app.intruder2.IntruderBottomMenuFragment;
import app.lock2.PatternUnlockFragment;
import app.lock2.PinUnlockFragment;
import app.ui.binding.CameraPreviewBinding2;
import app.ui.binding.FabLabelBinding;
import app.ui.binding.KeypadBinding;
import app.ui.binding.PatternLockBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.WebViewBinding;
import intruder.list.IntruderListViewModel;
import intruder.list.IntruderPagingSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.sylelin.whoru.R;
import net.sylelin.whoru.view.WebViewBase;
import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity;
import net.sylelin.whoru.view.webview.CommonWebViewActivity;

public final class VaultViewBindingFactory extends Lambda implements Function0 {
    /**
     * The input for the chosen case: a fragment, an activity, a view model or a list, cast by each
     * branch. Pairing it with the wrong owner value fails with ClassCastException.
     */
    public final Object capacity;
    /**
     * Selects the branch in invoke. Values 0 to 8 each have their own case, and all others fall to
     * default.
     */
    public final int owner;

    public VaultViewBindingFactory(Object obj, int i) {
        super(0);
        this.owner = i;
        this.capacity = obj;
    }

    @Override
    public final Object invoke() {
        // Each case builds the object that belongs to the owner passed in the constructor.
        switch (this.owner) {
            case 0:
                // Inflated with no parent and attachToRoot false, so the root comes back
                // unattached for the caller to place.
                View viewInflate = ((VaultMediaFragment) this.capacity).getLayoutInflater().inflate(R.layout.fragment_vault_media, null, false);
                // missingId always holds the id about to be looked up, so the exception below
                // names the first of the ten lookups that found nothing. Any new lookup must set
                // it before its check.
                int missingId = R.id.FABtnFileAndFolder;
                // Each result is cast to the expected widget type before the null check, so a view
                // of another type under that id throws ClassCastException instead.
                FloatingActionButton floatingActionButton = (FloatingActionButton) c1_2.k(viewInflate, R.id.FABtnFileAndFolder);
                if (floatingActionButton != null) {
                    missingId = R.id.imageView10;
                    // imageView10, infomation_vault, textView9 and vaultSubTabbar are only checked
                    // for presence. They are not passed to FabLabelBinding.
                    if (((ImageView) c1_2.k(viewInflate, R.id.imageView10)) != null) {
                        missingId = R.id.infomation_vault;
                        if (((LinearLayout) c1_2.k(viewInflate, R.id.infomation_vault)) != null) {
                            missingId = R.id.textView9;
                            if (((TextView) c1_2.k(viewInflate, R.id.textView9)) != null) {
                                missingId = R.id.vaultEmptyMedia;
                                ImageView imageView = (ImageView) c1_2.k(viewInflate, R.id.vaultEmptyMedia);
                                if (imageView != null) {
                                    missingId = R.id.vaultFolderView;
                                    RecyclerView recyclerView = (RecyclerView) c1_2.k(viewInflate, R.id.vaultFolderView);
                                    if (recyclerView != null) {
                                        missingId = R.id.vaultMenu;
                                        ImageView imageView2 = (ImageView) c1_2.k(viewInflate, R.id.vaultMenu);
                                        if (imageView2 != null) {
                                            missingId = R.id.vaultSort;
                                            ImageView imageView3 = (ImageView) c1_2.k(viewInflate, R.id.vaultSort);
                                            if (imageView3 != null) {
                                                missingId = R.id.vaultSubTabbar;
                                                if (((LinearLayout) c1_2.k(viewInflate, R.id.vaultSubTabbar)) != null) {
                                                    missingId = R.id.vaultSubTitle;
                                                    TextView textView3 = (TextView) c1_2.k(viewInflate, R.id.vaultSubTitle);
                                                    if (textView3 != null) {
                                                        // Assumes the layout's root is a FrameLayout; any
                                                        // other root type throws ClassCastException.
                                                        return new FabLabelBinding((FrameLayout) viewInflate, floatingActionButton, imageView, recyclerView, imageView2, imageView3, textView3);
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
                // getResourceName turns the numeric id into its resource name for the message, so
                // a chain that stops at vaultSort reports that id's name.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            case 1:
                // Camera preview screen: the root is cast to ConstraintLayout and passed first,
                // ahead of the inner clOverlays layout.
                View viewInflate2 = ((TeldarenPreviewActivity) this.capacity).getLayoutInflater().inflate(R.layout.activity_ssid_preview, null, false);
                int missingId2 = R.id.btnBack;
                // Same chain as above: the first null ends it and drops to the throw after it.
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) c1_2.k(viewInflate2, R.id.btnBack);
                if (appCompatImageButton != null) {
                    missingId2 = R.id.cameraPreviewSsid;
                    PreviewView previewView = (PreviewView) c1_2.k(viewInflate2, R.id.cameraPreviewSsid);
                    if (previewView != null) {
                        missingId2 = R.id.clOverlays;
                        ConstraintLayout constraintLayout = (ConstraintLayout) c1_2.k(viewInflate2, R.id.clOverlays);
                        if (constraintLayout != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate2;
                            missingId2 = R.id.surfaceViewRect;
                            // surfaceViewRect must exist, but the binding does not keep it.
                            if (((SurfaceView) c1_2.k(viewInflate2, R.id.surfaceViewRect)) != null) {
                                missingId2 = R.id.txCameraPreviewStatus;
                                TextView textView4 = (TextView) c1_2.k(viewInflate2, R.id.txCameraPreviewStatus);
                                if (textView4 != null) {
                                    // Returned only when all five lookups succeed.
                                    return new CameraPreviewBinding2(constraintLayout2, appCompatImageButton, previewView, constraintLayout, textView4);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId2)));
            case 2:
                // Pattern screen: only the pattern view is kept. The title text is required but
                // not passed on.
                View viewInflate3 = ((PatternUnlockFragment) this.capacity).getLayoutInflater().inflate(R.layout.fragment_bal_check_pattern, null, false);
                int missingId3 = R.id.patternView;
                PatternLockView patternLockView = (PatternLockView) c1_2.k(viewInflate3, R.id.patternView);
                if (patternLockView != null) {
                    missingId3 = R.id.textAddPinNumber;
                    if (((TextView) c1_2.k(viewInflate3, R.id.textAddPinNumber)) != null) {
                        return new PatternLockBinding((FrameLayout) viewInflate3, patternLockView);
                    }
                }
                // The message names patternView or textAddPinNumber, whichever lookup failed
                // first.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(missingId3)));
            case 3:
                // PIN keypad: the digit buttons btn0 to btn9 are checked in order, followed by the
                // confirm and back buttons, layoutPinScreen and the prompt text. layoutPinScreen
                // is only checked for presence.
                View viewInflate4 = ((PinUnlockFragment) this.capacity).getLayoutInflater().inflate(R.layout.fragment_bal_check_pin, null, false);
                int missingId4 = R.id.btn0;
                AppCompatButton appCompatButton = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn0);
                if (appCompatButton != null) {
                    missingId4 = R.id.btn1;
                    AppCompatButton appCompatButton2 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn1);
                    if (appCompatButton2 != null) {
                        missingId4 = R.id.btn2;
                        AppCompatButton appCompatButton3 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn2);
                        if (appCompatButton3 != null) {
                            missingId4 = R.id.btn3;
                            AppCompatButton appCompatButton4 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn3);
                            if (appCompatButton4 != null) {
                                missingId4 = R.id.btn4;
                                AppCompatButton appCompatButton5 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn4);
                                if (appCompatButton5 != null) {
                                    missingId4 = R.id.btn5;
                                    AppCompatButton appCompatButton6 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn5);
                                    if (appCompatButton6 != null) {
                                        missingId4 = R.id.btn6;
                                        AppCompatButton appCompatButton7 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn6);
                                        if (appCompatButton7 != null) {
                                            missingId4 = R.id.btn7;
                                            AppCompatButton appCompatButton8 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn7);
                                            if (appCompatButton8 != null) {
                                                missingId4 = R.id.btn8;
                                                AppCompatButton appCompatButton9 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn8);
                                                if (appCompatButton9 != null) {
                                                    missingId4 = R.id.btn9;
                                                    AppCompatButton appCompatButton10 = (AppCompatButton) c1_2.k(viewInflate4, R.id.btn9);
                                                    if (appCompatButton10 != null) {
                                                        missingId4 = R.id.btnConfirm;
                                                        ImageButton imageButton = (ImageButton) c1_2.k(viewInflate4, R.id.btnConfirm);
                                                        if (imageButton != null) {
                                                            missingId4 = R.id.imgBtnBack;
                                                            ImageButton imageButton2 = (ImageButton) c1_2.k(viewInflate4, R.id.imgBtnBack);
                                                            if (imageButton2 != null) {
                                                                missingId4 = R.id.layoutPinScreen;
                                                                if (((ConstraintLayout) c1_2.k(viewInflate4, R.id.layoutPinScreen)) != null) {
                                                                    missingId4 = R.id.textAddPinNumber;
                                                                    TextView textView5 = (TextView) c1_2.k(viewInflate4, R.id.textAddPinNumber);
                                                                    if (textView5 != null) {
                                                                        // The binding receives the buttons in digit order 0
                                                                        // through 9, then confirm, back and the prompt text.
                                                                        return new KeypadBinding((FrameLayout) viewInflate4, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6, appCompatButton7, appCompatButton8, appCompatButton9, appCompatButton10, imageButton, imageButton2, textView5);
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
                // missingId4 still names the last id set, which is the first of the fourteen
                // lookups to fail.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(missingId4)));
            case 4:
                // Returns Unit, not a binding. entity must be non-null when uid is read; the menu
                // closes after the broadcast.
                Intent intent = new Intent("extra_load_reword_ads");
                IntruderBottomMenuFragment intruderBottomMenuFragment = (IntruderBottomMenuFragment) this.capacity;
                intent.putExtra("extra_load_reword_ads_UID", intruderBottomMenuFragment.entity.uid);
                intent.putExtra("extra_load_reward_ads_path", intruderBottomMenuFragment.entity.photoUrl);
                // sendBroadcast only queues the intent, so the menu is dismissed before any
                // receiver has run.
                intruderBottomMenuFragment.requireContext().sendBroadcast(intent);
                intruderBottomMenuFragment.dismiss();
                return Unit.INSTANCE;
            case 5:
                // Delete-mode list screen: the binding takes the root ConstraintLayout, the
                // empty-state area, the title check box, the list and two title texts. imageView2,
                // layoutTitle and textView4 are only checked for presence.
                View viewInflate5 = ((IntruderListDeleteModeActivity) this.capacity).getLayoutInflater().inflate(R.layout.activity_intruder_list_delete_mode, null, false);
                int missingId5 = R.id.area_intruder_empty;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) c1_2.k(viewInflate5, R.id.area_intruder_empty);
                if (constraintLayout3 != null) {
                    missingId5 = R.id.chkBoxTitleAll;
                    CheckBox checkBox = (CheckBox) c1_2.k(viewInflate5, R.id.chkBoxTitleAll);
                    if (checkBox != null) {
                        missingId5 = R.id.imageView2;
                        if (((ImageView) c1_2.k(viewInflate5, R.id.imageView2)) != null) {
                            missingId5 = R.id.intruderListView;
                            RecyclerView recyclerView2 = (RecyclerView) c1_2.k(viewInflate5, R.id.intruderListView);
                            if (recyclerView2 != null) {
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) viewInflate5;
                                missingId5 = R.id.layoutTitle;
                                if (((ConstraintLayout) c1_2.k(viewInflate5, R.id.layoutTitle)) != null) {
                                    missingId5 = R.id.textView4;
                                    if (((TextView) c1_2.k(viewInflate5, R.id.textView4)) != null) {
                                        missingId5 = R.id.txtTitleDelete;
                                        TextView textView6 = (TextView) c1_2.k(viewInflate5, R.id.txtTitleDelete);
                                        if (textView6 != null) {
                                            missingId5 = R.id.txtTitleSelectCnt;
                                            TextView textView7 = (TextView) c1_2.k(viewInflate5, R.id.txtTitleSelectCnt);
                                            if (textView7 != null) {
                                                // The root comes first, then the empty area, check
                                                // box, list, delete title and count text, in
                                                // RecyclerListBinding's parameter order.
                                                return new RecyclerListBinding(constraintLayout4, constraintLayout3, checkBox, recyclerView2, textView6, textView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first of this chain's eight lookups that came back null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(missingId5)));
            case 6:
                // Builds a new paging source over the stored view model on every call.
                return new IntruderPagingSource((IntruderListViewModel) this.capacity);
            case 7:
                // Passes the stored object to Q_2.f and returns that result unchanged.
                return Q_2.f((c0_2) this.capacity);
            case 8:
                // Web view screen: the title text and the web view go into the binding, and
                // webViewArea is only checked for presence.
                View viewInflate6 = ((CommonWebViewActivity) this.capacity).getLayoutInflater().inflate(R.layout.activity_common_webview, null, false);
                int missingId6 = R.id.textWebviewTitle;
                TextView textView8 = (TextView) c1_2.k(viewInflate6, R.id.textWebviewTitle);
                if (textView8 != null) {
                    missingId6 = R.id.webViewArea;
                    if (((ConstraintLayout) c1_2.k(viewInflate6, R.id.webViewArea)) != null) {
                        missingId6 = R.id.webview;
                        WebViewBase webViewBase = (WebViewBase) c1_2.k(viewInflate6, R.id.webview);
                        if (webViewBase != null) {
                            // The root is cast to ConstraintLayout and kept together with the
                            // title text and the web view.
                            return new WebViewBinding((ConstraintLayout) viewInflate6, textView8, webViewBase);
                        }
                    }
                }
                // Names whichever of the three lookups failed first.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(missingId6)));
            default:
                // Any owner value outside 0 to 8 returns the stored object cast to List. A cast
                // creates no new object, and an object that is not a list throws
                // ClassCastException.
                return (List) this.capacity;
        }
    }
}
