/*
 * Builds view-binding objects for many screens, choosing the screen by an integer selector fixed
 * at construction, and runs three non-view actions for selectors 12, 18 and 19. A caller creates
 * the object with a target and a selector and then calls invoke(). invoke() casts the target to
 * the class that selector expects, inflates that screen's layout with the target's inflater,
 * requires each listed child id to resolve to a non-null view, and wraps the root plus a subset of
 * those views in a binding. Selectors 25 to 28 go to four private builders that follow the same
 * pattern, and any other unlisted selector builds the vault folder screen.
 */
package app.handlers;

import app.ui.binding.ButtonFrameBinding;
import app.ui.binding.ButtonGridBinding;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding.ButtonTextBinding2;
import app.ui.binding.CheckRowBinding;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.CoordinatorCheckBinding;
import app.ui.binding.FabImageBinding;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.IconPairBinding;
import app.ui.binding.ListActionBinding;
import app.ui.binding.ListHeaderBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.PhotoViewBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.ButtonTextImageBinding;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.IconRowBinding;
import app.ui.binding.TextPanelBinding;
import app.ui.binding.TwoImageBinding;
import app.ui.binding.TwoRowBinding;
import app.ui.binding.AbstractInquiryBinding;
import app.ui.binding.WebViewButtonsBinding;
import app.ui.binding.WebViewPanelBinding;

import app.applock.ui.AboutFragment;
import app.applock.ui.AppLockFragment;
import app.applock.ui.BillingFragment;
import app.applock.ui.BioAuthFragment;
import app.applock.ui.CreatePatternFragment;
import app.applock.ui.IntruderFragment;
import app.applock.ui.SubAuthFragment;
import app.applock.ui.VocFragment;

import app.popup.CustomDialog;

import app.runtime.Unit;

import state.RefreshMode;
import state.RefreshableState;
import state.StateEvent;
import state.StateHolder;
import state.ViewModelHolder;

import app.vault.ui.VaultAlbumFragment;
import app.vault.ui.VaultFolderFragment;
import app.vault.ui.VaultMediaListFragment;
import app.vault.ui.VaultMediaPickerFragment;
import app.vault.ui.VaultSortFragment;

import functions.Action;
import functions.KotlinLambda;
import flow.FlowUtil;
import data.Producer;
import wrappers.Wrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.sylelin.whoru.AlternativeMethod;
import net.sylelin.whoru.CameraPermission;
import net.sylelin.whoru.CreatePIN;
import net.sylelin.whoru.CreatePatten;
import net.sylelin.whoru.PrivacyOfUsePage;
import net.sylelin.whoru.R;
import net.sylelin.whoru.RegistActivity;
import net.sylelin.whoru.TermsOfUsePage;
import net.sylelin.whoru.WelcomeGuide;
import net.sylelin.whoru.popup.PopupActivity;
import net.sylelin.whoru.vault.ActivityFolderSelected;
import net.sylelin.whoru.vault.ActivityFullscreenImage;
import net.sylelin.whoru.vault.ActivityFullscreenVideo;
import net.sylelin.whoru.vault.ActivityMediaSelected;
import net.sylelin.whoru.vault.ActivityVaultGetMedia;
import net.sylelin.whoru.view.WebViewBase;

/**
 * Holds no state beyond its two final fields, so one instance always takes the same branch of
 * invoke(). The inflating branches inflate a new layout on every call rather than caching a
 * binding. The selector and the target class must agree. For example, type 5 expects a
 * RegistActivity, and any other object fails with ClassCastException on the first line of that
 * case.
 */
public final class BindingFactory extends KotlinLambda implements Action {
    /**
     * Chooses the branch of invoke(). Values 0 to 24 are handled inline and 25 to 28 call the
     * private builders. Every other value, negative ones included, falls to the default vault
     * folder branch.
     */
    public final int type;

    /**
     * Target whose required class depends on type. It is cast only inside invoke() and the
     * builders, never here, so a mismatched pair is detected only when invoke() runs. In the view
     * branches, its getLayoutInflater() supplies the inflater.
     */
    public final Object source;

    /**
     * Stores the pair without validating it. The target comes first and the selector second in the
     * argument list, which is the reverse of the field declaration order.
     */
    public BindingFactory(Object obj, int i) {
        super(0);
        this.type = i;
        this.source = obj;
    }

    /**
     * Builds the selector 25 binding from fragment_get_media_list, using a
     * VaultMediaListFragment's inflater. It checks six ids in order, from AreaHiddenFiles to
     * vaultSubTitle. ListHeaderBinding receives the root, the hidden-files area, the RecyclerView
     * and the subtitle. The lock icon, the hide text and the tab bar only need to be present, and
     * removing any of them from the layout still ends in the throw below.
     */
    private final Object createGetMediaListBinding() {

        VaultMediaListFragment vaultMediaListFragment = (VaultMediaListFragment) this.source;
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // whoever uses the binding must place it in a container. Because there is no parent,
        // layout parameters declared on the XML root are not resolved against one at this point.
        View view = vaultMediaListFragment.getLayoutInflater().inflate(R.layout.fragment_get_media_list, null, false);
        // i always holds the id of the lookup about to be checked, so a failed check leaves the
        // nested ifs with i naming exactly that view. Example: if icoLock resolves to null, i was
        // set to R.id.icoLock just before, and the exception names icoLock rather than
        // AreaHiddenFiles.
        int i = R.id.AreaHiddenFiles;
        ConstraintLayout constraintLayout = (ConstraintLayout) c1_2.k(view, R.id.AreaHiddenFiles);
        if (constraintLayout != null) {
            i = R.id.icoLock;
            ImageView imageView = (ImageView) c1_2.k(view, R.id.icoLock);
            if (imageView != null) {
                i = R.id.textHide;
                TextView textView = (TextView) c1_2.k(view, R.id.textHide);
                if (textView != null) {
                    i = R.id.vaultFileView;
                    // The vaultFileView id must hold a RecyclerView, or this cast throws
                    // ClassCastException before the null check is reached.
                    RecyclerView recyclerView = (RecyclerView) c1_2.k(view, R.id.vaultFileView);
                    if (recyclerView != null) {
                        i = R.id.vaultSubTabbar;
                        LinearLayout linearLayout = (LinearLayout) c1_2.k(view, R.id.vaultSubTabbar);
                        if (linearLayout != null) {
                            i = R.id.vaultSubTitle;
                            TextView textView2 = (TextView) c1_2.k(view, R.id.vaultSubTitle);
                            if (textView2 != null) {
                                // Reached only after all six lookups are non-null. The root cast
                                // requires fragment_get_media_list to have a FrameLayout at its
                                // root, and another root class throws ClassCastException here.
                                return new ListHeaderBinding((FrameLayout) view, constraintLayout, recyclerView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full package:type/entry resource name, so the message is readable instead of a raw
        // integer.
        String resourceName = view.getResources().getResourceName(i);
        // A NullPointerException with a message is thrown explicitly instead of returning null, so
        // callers never receive a half-built binding. A caller that must survive a broken layout
        // has to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the selector 26 binding from fragment_vault_bottom_menu_dialog for a
     * VaultMediaPickerFragment. Only two ids are required, layoutSelect and then
     * layoutUninstallProtection. Both rows go to TwoRowBinding together with the FrameLayout root.
     * Inflation and the id-tracking throw work as in the other builders.
     */
    private final Object createBottomMenuBinding() {

        VaultMediaPickerFragment vaultMediaPickerFragment = (VaultMediaPickerFragment) this.source;
        View view = vaultMediaPickerFragment.getLayoutInflater().inflate(R.layout.fragment_vault_bottom_menu_dialog, null, false);
        int i = R.id.layoutSelect;
        LinearLayout linearLayout = (LinearLayout) c1_2.k(view, R.id.layoutSelect);
        if (linearLayout != null) {
            i = R.id.layoutUninstallProtection;
            LinearLayout linearLayout2 = (LinearLayout) c1_2.k(view, R.id.layoutUninstallProtection);
            if (linearLayout2 != null) {
                return new TwoRowBinding((FrameLayout) view, linearLayout, linearLayout2);
            }
        }
        // i is R.id.layoutSelect if the first row is missing and R.id.layoutUninstallProtection if
        // only the second is, so the message names the row that failed.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the selector 27 binding for a VaultSortFragment from
     * fragment_vault_bottom_sort_menu_dialog. Sixteen ids are checked in a fixed order: six check
     * images, the divider image, seven rows and two texts. All sixteen must exist, although
     * IconRowBinding receives only thirteen of them plus the root.
     */
    private final Object createBottomSortMenuBinding() {

        VaultSortFragment vaultSortFragment = (VaultSortFragment) this.source;
        View view = vaultSortFragment.getLayoutInflater().inflate(R.layout.fragment_vault_bottom_sort_menu_dialog, null, false);
        // Each level of nesting assigns i before its lookup, so the depth at which the chain stops
        // decides which id the failure message names.
        int i = R.id.checkedAscending;
        ImageView imageView = (ImageView) c1_2.k(view, R.id.checkedAscending);
        if (imageView != null) {
            i = R.id.checkedCreatedDate;
            ImageView imageView2 = (ImageView) c1_2.k(view, R.id.checkedCreatedDate);
            if (imageView2 != null) {
                i = R.id.checkedDescending;
                ImageView imageView3 = (ImageView) c1_2.k(view, R.id.checkedDescending);
                if (imageView3 != null) {
                    i = R.id.checkedLastModified;
                    ImageView imageView4 = (ImageView) c1_2.k(view, R.id.checkedLastModified);
                    if (imageView4 != null) {
                        i = R.id.checkedName;
                        ImageView imageView5 = (ImageView) c1_2.k(view, R.id.checkedName);
                        if (imageView5 != null) {
                            i = R.id.checkedSize;
                            ImageView imageView6 = (ImageView) c1_2.k(view, R.id.checkedSize);
                            if (imageView6 != null) {
                                i = R.id.divider;
                                ImageView imageView7 = (ImageView) c1_2.k(view, R.id.divider);
                                if (imageView7 != null) {
                                    i = R.id.layoutAscending;
                                    LinearLayout linearLayout = (LinearLayout) c1_2.k(view, R.id.layoutAscending);
                                    if (linearLayout != null) {
                                        i = R.id.layoutCreatedDate;
                                        LinearLayout linearLayout2 = (LinearLayout) c1_2.k(view, R.id.layoutCreatedDate);
                                        if (linearLayout2 != null) {
                                            i = R.id.layoutDescending;
                                            LinearLayout linearLayout3 = (LinearLayout) c1_2.k(view, R.id.layoutDescending);
                                            if (linearLayout3 != null) {
                                                i = R.id.layoutDivider;
                                                LinearLayout linearLayout4 = (LinearLayout) c1_2.k(view, R.id.layoutDivider);
                                                if (linearLayout4 != null) {
                                                    i = R.id.layoutLastModified;
                                                    LinearLayout linearLayout5 = (LinearLayout) c1_2.k(view, R.id.layoutLastModified);
                                                    if (linearLayout5 != null) {
                                                        i = R.id.layoutName;
                                                        LinearLayout linearLayout6 = (LinearLayout) c1_2.k(view, R.id.layoutName);
                                                        if (linearLayout6 != null) {
                                                            i = R.id.layoutSize;
                                                            LinearLayout linearLayout7 = (LinearLayout) c1_2.k(view, R.id.layoutSize);
                                                            if (linearLayout7 != null) {
                                                                i = R.id.titleSort;
                                                                TextView textView = (TextView) c1_2.k(view, R.id.titleSort);
                                                                if (textView != null) {
                                                                    i = R.id.txtSize;
                                                                    TextView textView2 = (TextView) c1_2.k(view, R.id.txtSize);
                                                                    if (textView2 != null) {
                                                                        // The six check images come first, in the order
                                                                        // ascending, created date, descending, last
                                                                        // modified, name, size. The rows follow in the same
                                                                        // order without layoutDivider, and txtSize comes
                                                                        // last. Reordering these arguments would swap which
                                                                        // view the binding exposes for each option.
                                                                        return new IconRowBinding((FrameLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, linearLayout2, linearLayout3, linearLayout5, linearLayout6, linearLayout7, textView2);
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
        // Shared failure exit for all sixteen checks. i holds the last id assigned, which is the
        // one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the selector 28 binding for a VaultAlbumFragment from fragment_vault_get_albums. Five
     * ids are checked, from the empty-state icon to vaultSubTitle. RecyclerFrameBinding receives
     * only the root, the empty-state container and the album RecyclerView.
     */
    private final Object createVaultAlbumsBinding() {

        VaultAlbumFragment vaultAlbumFragment = (VaultAlbumFragment) this.source;
        View view = vaultAlbumFragment.getLayoutInflater().inflate(R.layout.fragment_vault_get_albums, null, false);
        // Checking starts with the empty-state icon, so a layout missing that icon fails first
        // even if later ids are also absent.
        int i = R.id.ic_vaultAlbumsEmptyView;
        ImageView imageView = (ImageView)
                c1_2.k(view, R.id.ic_vaultAlbumsEmptyView);
        if (imageView != null) {
            i = R.id.vaultAlbumsEmptyView;
            ConstraintLayout constraintLayout = (ConstraintLayout) c1_2.k(view, R.id.vaultAlbumsEmptyView);

            if (constraintLayout != null) {
                i = R.id.vaultAlbumsView;
                RecyclerView recyclerView =
                        (RecyclerView) c1_2.k(view, R.id.vaultAlbumsView);

                if (recyclerView != null) {
                    i = R.id.vaultSubTabbar;
                    LinearLayout linearLayout =
                            (LinearLayout) c1_2.k(view, R.id.vaultSubTabbar);
                    if (linearLayout != null) {
                        i = R.id.vaultSubTitle;
                        TextView textView = (TextView) c1_2.k(view, R.id.vaultSubTitle);
                        if (textView != null) {
                            // The FrameLayout cast is the last possible failure in this builder,
                            // and it runs only after all five lookups are non-null.
                            return new RecyclerFrameBinding((FrameLayout) view, constraintLayout, recyclerView);
                        }
                    }
                }
            }
        }
        // Example: a missing vaultSubTabbar leaves i equal to R.id.vaultSubTabbar, and the message
        // names that id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Single entry point. It dispatches on type and returns a binding, Unit, a RefreshableState,
     * or null. Each branch ends in a return or a throw, so no case falls through into the next.
     * The return type is Object, so callers must cast the result to what their selector produces,
     * and the pairing of selector to result class is fixed by this switch.
     */
    @Override
    public final Object invoke() {

        // Fetched once before the switch. Only selectors 12 and 19 return it; the other branches
        // ignore it.
        Unit unit = Unit.INSTANCE;
        // Example: type 7 runs the welcome guide branch, type 26 delegates to
        // createBottomMenuBinding, and type 29 or -1 ends in default, which expects a
        // VaultFolderFragment.
        switch (this.type) {


            case 0:
                // Selector 0 builds the alternative-method screen for an AlternativeMethod
                // activity. Four ids are required. IconPairBinding receives the ConstraintLayout
                // root and the two back images, while the lock image and the choose-auth text only
                // need to exist.
                AlternativeMethod alternativeMethod = (AlternativeMethod) this.source;
                View view = alternativeMethod.getLayoutInflater().inflate(R.layout.activity_alternative_method, null, false);
                int i3 = R.id.imageBackPattern;
                ImageView imageView = (ImageView) c1_2.k(view, R.id.imageBackPattern);
                if (imageView != null) {
                    i3 = R.id.imageBackPin;
                    ImageView imageView2 = (ImageView) c1_2.k(view, R.id.imageBackPin);
                    if (imageView2 != null) {
                        i3 = R.id.imageLockImg;
                        ImageView imageView3 = (ImageView) c1_2.k(view, R.id.imageLockImg);
                        if (imageView3 != null) {
                            i3 = R.id.textChooseAuth;
                            TextView textView = (TextView) c1_2.k(view, R.id.textChooseAuth);
                            if (textView != null) {
                                // The root cast runs after all four checks pass. A root other than
                                // ConstraintLayout fails here with ClassCastException, not with
                                // the missing-view message.
                                return new IconPairBinding((ConstraintLayout) view, imageView, imageView2);
                            }
                        }
                    }
                }
                // i3 names the id whose lookup failed. It starts out as imageBackPattern, so a
                // failure on the first lookup needs no extra assignment.
                String resourceName = view.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Selector 1 builds the camera-permission screen. Nine ids are checked: the start
                // button, two images and six text views. ButtonFrameBinding keeps only the root
                // and the start button.
                CameraPermission cameraPermission = (CameraPermission) this.source;
                View view2 = cameraPermission.getLayoutInflater().inflate(R.layout.activity_camera_permission, null, false);
                int i4 = R.id.btnStartReg;
                Button button = (Button) c1_2.k(view2, R.id.btnStartReg);
                if (button != null) {
                    i4 = R.id.imageView11;
                    ImageView imageView4 = (ImageView) c1_2.k(view2, R.id.imageView11);
                    if (imageView4 != null) {
                        i4 = R.id.imageView12;
                        ImageView imageView5 = (ImageView) c1_2.k(view2, R.id.imageView12);
                        if (imageView5 != null) {
                            // The root is cast to ConstraintLayout partway through the chain,
                            // after imageView12 passes and before textView10 is checked. If the
                            // layout root were another class, ClassCastException would fire here
                            // and the remaining ids would never be checked.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                            i4 = R.id.textView10;
                            TextView textView2 = (TextView) c1_2.k(view2, R.id.textView10);
                            if (textView2 != null) {
                                i4 = R.id.textView11;
                                TextView textView3 = (TextView) c1_2.k(view2, R.id.textView11);
                                if (textView3 != null) {
                                    i4 = R.id.textView12;
                                    TextView textView4 = (TextView) c1_2.k(view2, R.id.textView12);
                                    if (textView4 != null) {
                                        i4 = R.id.textView13;
                                        TextView textView5 = (TextView) c1_2.k(view2, R.id.textView13);
                                        if (textView5 != null) {
                                            i4 = R.id.textView14;
                                            TextView textView6 = (TextView) c1_2.k(view2, R.id.textView14);
                                            if (textView6 != null) {
                                                i4 = R.id.textView15;
                                                TextView textView7 = (TextView) c1_2.k(view2, R.id.textView15);
                                                if (textView7 != null) {
                                                    // Uses the root cast earlier in the chain rather
                                                    // than casting view2 again.
                                                    return new ButtonFrameBinding(constraintLayout, button);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a missing textView13 leaves i4 equal to R.id.textView13, and the
                // message names it.
                String resourceName2 = view2.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 2:
                // Selector 2 builds the PIN-creation screen. centerView must be a FrameLayout and
                // pinIconImage must exist. FrameLayoutBinding keeps the ConstraintLayout root and
                // centerView.
                CreatePIN createPIN = (CreatePIN) this.source;
                View view3 = createPIN.getLayoutInflater().inflate(R.layout.activity_create_pin, null, false);
                int i5 = R.id.centerView;
                FrameLayout frameLayout = (FrameLayout) c1_2.k(view3, R.id.centerView);
                if (frameLayout != null) {
                    i5 = R.id.pinIconImage;
                    ImageView imageView6 = (ImageView) c1_2.k(view3, R.id.pinIconImage);
                    if (imageView6 != null) {
                        return new FrameLayoutBinding((ConstraintLayout) view3, frameLayout);
                    }
                }
                String resourceName3 = view3.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            case 3:
                // Selector 3 builds the pattern-creation screen. It has the same shape as selector
                // 2 but checks patternIconImage and produces FrameContainerBinding.
                CreatePatten createPatten = (CreatePatten) this.source;
                View view4 = createPatten.getLayoutInflater().inflate(R.layout.activity_create_patten, null, false);
                // The root is cast immediately after inflation, before any lookup, so a wrong root
                // class fails before any missing-id check can report.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view4;
                int i6 = R.id.centerView;
                FrameLayout frameLayout2 = (FrameLayout) c1_2.k(view4, R.id.centerView);
                if (frameLayout2 != null) {
                    i6 = R.id.patternIconImage;
                    ImageView imageView7 = (ImageView) c1_2.k(view4, R.id.patternIconImage);
                    if (imageView7 != null) {
                        return new FrameContainerBinding(constraintLayout2, frameLayout2);
                    }
                }
                String resourceName4 = view4.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            case 4:
                // Selector 4 builds the privacy page. Six ids from btnAgree to webview are
                // checked, and the webview id must hold a WebViewBase for its cast to succeed.
                // WebViewPanelBinding takes the root, then the agree button, the before button and
                // the web view.
                PrivacyOfUsePage privacyOfUsePage = (PrivacyOfUsePage) this.source;
                View view5 = privacyOfUsePage.getLayoutInflater().inflate(R.layout.activity_privacy_of_use_page, null, false);
                int i7 = R.id.btnAgree;
                AppCompatButton appCompatButton = (AppCompatButton) c1_2.k(view5, R.id.btnAgree);
                if (appCompatButton != null) {
                    i7 = R.id.btnBefore;
                    AppCompatButton appCompatButton2 = (AppCompatButton) c1_2.k(view5, R.id.btnBefore);
                    if (appCompatButton2 != null) {
                        i7 = R.id.buttonLayout;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) c1_2.k(view5, R.id.buttonLayout);
                        if (constraintLayout3 != null) {
                            i7 = R.id.textPrivacyTitle;
                            TextView textView8 = (TextView) c1_2.k(view5, R.id.textPrivacyTitle);
                            if (textView8 != null) {
                                i7 = R.id.webViewArea;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) c1_2.k(view5, R.id.webViewArea);
                                if (constraintLayout4 != null) {
                                    i7 = R.id.webview;
                                    WebViewBase webViewBase = (WebViewBase) c1_2.k(view5, R.id.webview);
                                    if (webViewBase != null) {
                                        return new WebViewPanelBinding((ConstraintLayout) view5, appCompatButton, appCompatButton2, webViewBase);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if webViewArea is absent, i7 was set to R.id.webViewArea just before
                // its lookup, and the message names that id.
                String resourceName5 = view5.getResources().getResourceName(i7);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
            case 5:
                // Selector 5 builds the registration screen. Six ids are required.
                // ButtonTextBinding2 receives the root, the start button and textTerm2, in that
                // order. The logo, the paid-state text, textTerm and textView only need to exist.
                RegistActivity registActivity = (RegistActivity) this.source;
                View view6 = registActivity.getLayoutInflater().inflate(R.layout.activity_regist, null, false);
                int i8 = R.id.btnStartReg;
                Button button2 = (Button) c1_2.k(view6, R.id.btnStartReg);
                if (button2 != null) {
                    i8 = R.id.imageLogo;
                    ImageView imageView8 = (ImageView) c1_2.k(view6, R.id.imageLogo);
                    if (imageView8 != null) {
                        i8 = R.id.textPaidState;
                        TextView textView9 = (TextView) c1_2.k(view6, R.id.textPaidState);
                        if (textView9 != null) {
                            i8 = R.id.textTerm;
                            TextView textView10 = (TextView) c1_2.k(view6, R.id.textTerm);
                            if (textView10 != null) {
                                i8 = R.id.textTerm2;
                                TextView textView11 = (TextView) c1_2.k(view6, R.id.textTerm2);
                                if (textView11 != null) {
                                    i8 = R.id.textView;
                                    TextView textView12 = (TextView) c1_2.k(view6, R.id.textView);
                                    if (textView12 != null) {
                                        // The second argument is btnStartReg and the third is
                                        // textTerm2, not textTerm. Swapping these variables would
                                        // bind the wrong text view.
                                        return new ButtonTextBinding2((ConstraintLayout) view6, button2, textView11);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName6 = view6.getResources().getResourceName(i8);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
            case 6:
                // Selector 6 builds the terms page. It parallels selector 4, with textTermTitle in
                // place of textPrivacyTitle and WebViewButtonsBinding as the result.
                TermsOfUsePage termsOfUsePage = (TermsOfUsePage) this.source;
                View view7 = termsOfUsePage.getLayoutInflater().inflate(R.layout.activity_terms_of_use_page, null, false);
                int i9 = R.id.btnAgree;
                AppCompatButton appCompatButton3 = (AppCompatButton) c1_2.k(view7, R.id.btnAgree);
                if (appCompatButton3 != null) {
                    // Unlike the other lookups in this case, i9 is not updated before btnBefore is
                    // looked up. The else branch further down assigns it instead, so the failure
                    // message still names btnBefore.
                    AppCompatButton appCompatButton4 = (AppCompatButton) c1_2.k(view7, R.id.btnBefore);
                    if (appCompatButton4 != null) {
                        i9 = R.id.buttonLayout;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) c1_2.k(view7, R.id.buttonLayout);
                        if (constraintLayout5 != null) {
                            i9 = R.id.textTermTitle;
                            TextView textView13 = (TextView) c1_2.k(view7, R.id.textTermTitle);
                            if (textView13 != null) {
                                i9 = R.id.webViewArea;
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) c1_2.k(view7, R.id.webViewArea);
                                if (constraintLayout6 != null) {
                                    i9 = R.id.webview;
                                    WebViewBase webViewBase2 = (WebViewBase) c1_2.k(view7, R.id.webview);
                                    if (webViewBase2 != null) {
                                        // The argument order is agree button, before button, web
                                        // view, the same as selector 4's binding.
                                        return new WebViewButtonsBinding((ConstraintLayout) view7, appCompatButton3, appCompatButton4, webViewBase2);
                                    }
                                }
                            }
                        }
                    } else {
                        // Without this assignment, i9 would still hold R.id.btnAgree and the
                        // message would name the wrong view.
                        i9 = R.id.btnBefore;
                    }
                }
                String resourceName7 = view7.getResources().getResourceName(i9);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
            case 7:
                // Selector 7 builds the welcome guide. Both buttons, the dot image and the
                // ViewPager2 are required. All four are passed to PagerBinding after the root, in
                // lookup order.
                WelcomeGuide welcomeGuide = (WelcomeGuide) this.source;
                View view8 = welcomeGuide.getLayoutInflater().inflate(R.layout.activity_welcome_guide, null, false);
                int i10 = R.id.btnWGNext;
                Button button3 = (Button) c1_2.k(view8, R.id.btnWGNext);
                if (button3 != null) {
                    i10 = R.id.btnWGSkip;
                    Button button4 = (Button) c1_2.k(view8, R.id.btnWGSkip);
                    if (button4 != null) {
                        i10 = R.id.imgDot;
                        ImageView imageView9 = (ImageView) c1_2.k(view8, R.id.imgDot);
                        if (imageView9 != null) {
                            i10 = R.id.viewPager;
                            ViewPager2 viewPager2 = (ViewPager2) c1_2.k(view8, R.id.viewPager);
                            if (viewPager2 != null) {
                                // PagerBinding receives every view this case looks up, so here,
                                // unlike most cases, no checked view is left out of the binding.
                                return new PagerBinding((ConstraintLayout) view8, button3, button4, imageView9, viewPager2);
                            }
                        }
                    }
                }
                String resourceName8 = view8.getResources().getResourceName(i10);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
            case 8:
                // Selector 8 builds the about screen from fragment_about_whoru. Four text views
                // are required, and all four go to TextPanelBinding in lookup order:
                // privacypolicy, termsandcondtions, version, whorulink.
                AboutFragment aboutFragment = (AboutFragment) this.source;
                View view9 = aboutFragment.getLayoutInflater().inflate(R.layout.fragment_about_whoru, null, false);
                int i11 = R.id.privacypolicy;
                TextView textView14 = (TextView) c1_2.k(view9, R.id.privacypolicy);
                if (textView14 != null) {
                    i11 = R.id.termsandcondtions;
                    TextView textView15 = (TextView) c1_2.k(view9, R.id.termsandcondtions);
                    if (textView15 != null) {
                        i11 = R.id.version;
                        TextView textView16 = (TextView) c1_2.k(view9, R.id.version);
                        if (textView16 != null) {
                            i11 = R.id.whorulink;
                            TextView textView17 = (TextView) c1_2.k(view9, R.id.whorulink);
                            if (textView17 != null) {
                                return new TextPanelBinding((FrameLayout) view9, textView14, textView15, textView16, textView17);
                            }
                        }
                    }
                }
                String resourceName9 = view9.getResources().getResourceName(i11);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName9));
            case 9:
                // Selector 9 gives a CreatePatternFragment the fragment_create_pin_one layout.
                // Sixteen lookups run in order: btn0 through btn9, btnBack, btnHidden, btnNext,
                // imgBtnBack and the two texts. Each must be present and of the cast class;
                // btnHidden and imgBtnBack are ImageButtons, the rest of the buttons
                // AppCompatButtons.
                CreatePatternFragment createPatternFragment = (CreatePatternFragment) this.source;
                View view10 = createPatternFragment.getLayoutInflater().inflate(R.layout.fragment_create_pin_one, null, false);
                int i12 = R.id.btn0;
                AppCompatButton appCompatButton5 = (AppCompatButton) c1_2.k(view10, R.id.btn0);
                if (appCompatButton5 != null) {
                    i12 = R.id.btn1;
                    AppCompatButton appCompatButton6 = (AppCompatButton) c1_2.k(view10, R.id.btn1);
                    if (appCompatButton6 != null) {
                        i12 = R.id.btn2;
                        AppCompatButton appCompatButton7 = (AppCompatButton) c1_2.k(view10, R.id.btn2);
                        if (appCompatButton7 != null) {
                            i12 = R.id.btn3;
                            AppCompatButton appCompatButton8 = (AppCompatButton) c1_2.k(view10, R.id.btn3);
                            if (appCompatButton8 != null) {
                                i12 = R.id.btn4;
                                AppCompatButton appCompatButton9 = (AppCompatButton) c1_2.k(view10, R.id.btn4);
                                if (appCompatButton9 != null) {
                                    i12 = R.id.btn5;
                                    AppCompatButton appCompatButton10 = (AppCompatButton) c1_2.k(view10, R.id.btn5);
                                    if (appCompatButton10 != null) {
                                        i12 = R.id.btn6;
                                        AppCompatButton appCompatButton11 = (AppCompatButton) c1_2.k(view10, R.id.btn6);
                                        if (appCompatButton11 != null) {
                                            i12 = R.id.btn7;
                                            AppCompatButton appCompatButton12 = (AppCompatButton) c1_2.k(view10, R.id.btn7);
                                            if (appCompatButton12 != null) {
                                                i12 = R.id.btn8;
                                                AppCompatButton appCompatButton13 = (AppCompatButton) c1_2.k(view10, R.id.btn8);
                                                if (appCompatButton13 != null) {
                                                    i12 = R.id.btn9;
                                                    AppCompatButton appCompatButton14 = (AppCompatButton) c1_2.k(view10, R.id.btn9);
                                                    if (appCompatButton14 != null) {
                                                        i12 = R.id.btnBack;
                                                        AppCompatButton appCompatButton15 = (AppCompatButton) c1_2.k(view10, R.id.btnBack);
                                                        if (appCompatButton15 != null) {
                                                            i12 = R.id.btnHidden;
                                                            ImageButton imageButton = (ImageButton) c1_2.k(view10, R.id.btnHidden);
                                                            if (imageButton != null) {
                                                                i12 = R.id.btnNext;
                                                                AppCompatButton appCompatButton16 = (AppCompatButton) c1_2.k(view10, R.id.btnNext);
                                                                if (appCompatButton16 != null) {
                                                                    i12 = R.id.imgBtnBack;
                                                                    ImageButton imageButton2 = (ImageButton) c1_2.k(view10, R.id.imgBtnBack);
                                                                    if (imageButton2 != null) {
                                                                        i12 = R.id.textAddPinNumber;
                                                                        TextView textView18 = (TextView) c1_2.k(view10, R.id.textAddPinNumber);
                                                                        if (textView18 != null) {
                                                                            i12 = R.id.textPasswordNumber;
                                                                            TextView textView19 = (TextView) c1_2.k(view10, R.id.textPasswordNumber);
                                                                            if (textView19 != null) {
                                                                                // ButtonGridBinding takes sixteen arguments: the
                                                                                // FrameLayout root, btn0 through btn9 in numeric
                                                                                // order, btnHidden, btnNext, imgBtnBack and the two
                                                                                // texts. btnBack is checked above but is not among
                                                                                // them, so removing it from the layout still throws.
                                                                                return new ButtonGridBinding((FrameLayout) view10, appCompatButton5, appCompatButton6, appCompatButton7, appCompatButton8, appCompatButton9, appCompatButton10, appCompatButton11, appCompatButton12, appCompatButton13, appCompatButton14, imageButton, appCompatButton16, imageButton2, textView18, textView19);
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
                // Example: a missing btn7 stops the chain with i12 equal to R.id.btn7, before btn8
                // is ever looked up.
                String resourceName10 = view10.getResources().getResourceName(i12);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName10));
            case 10:
                // Selector 10 builds the app-lock list screen. Fourteen ids are required.
                // SearchListBinding receives the root, the list RecyclerView, the bio-auth request
                // area, the search EditText, the SwipeRefreshLayout and the lock button image.
                AppLockFragment appLockFragment = (AppLockFragment) this.source;
                View view11 = appLockFragment.getLayoutInflater().inflate(R.layout.fragment_app_lock, null, false);
                int i13 = R.id.appLockListView;
                RecyclerView recyclerView2 = (RecyclerView) c1_2.k(view11, R.id.appLockListView);
                if (recyclerView2 != null) {
                    i13 = R.id.areaAppLockWhoRU;
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) c1_2.k(view11, R.id.areaAppLockWhoRU);
                    if (constraintLayout7 != null) {
                        i13 = R.id.areaRequestBioAuth;
                        ConstraintLayout constraintLayout8 = (ConstraintLayout) c1_2.k(view11, R.id.areaRequestBioAuth);
                        if (constraintLayout8 != null) {
                            i13 = R.id.areaSearch;
                            ConstraintLayout constraintLayout9 = (ConstraintLayout) c1_2.k(view11, R.id.areaSearch);
                            if (constraintLayout9 != null) {
                                i13 = R.id.authRequestBioAuthLayout;
                                ConstraintLayout constraintLayout10 = (ConstraintLayout) c1_2.k(view11, R.id.authRequestBioAuthLayout);
                                if (constraintLayout10 != null) {
                                    i13 = R.id.bioAuthLogo;
                                    ImageView imageView10 = (ImageView) c1_2.k(view11, R.id.bioAuthLogo);
                                    if (imageView10 != null) {
                                        i13 = R.id.imgIconSearch;
                                        ImageView imageView11 = (ImageView) c1_2.k(view11, R.id.imgIconSearch);
                                        if (imageView11 != null) {
                                            i13 = R.id.imgIconWhoRU;
                                            ImageView imageView12 = (ImageView) c1_2.k(view11, R.id.imgIconWhoRU);
                                            if (imageView12 != null) {
                                                i13 = R.id.searchView;
                                                // The searchView id must hold an EditText. If the
                                                // layout declares another view class under that id,
                                                // the cast throws ClassCastException.
                                                EditText editText = (EditText) c1_2.k(view11, R.id.searchView);
                                                if (editText != null) {
                                                    i13 = R.id.searchViewimg;
                                                    ImageView imageView13 = (ImageView) c1_2.k(view11, R.id.searchViewimg);
                                                    if (imageView13 != null) {
                                                        i13 = R.id.swipeRefreshLayout;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) c1_2.k(view11, R.id.swipeRefreshLayout);
                                                        if (swipeRefreshLayout != null) {
                                                            i13 = R.id.tapMenuArea;
                                                            ConstraintLayout constraintLayout11 = (ConstraintLayout) c1_2.k(view11, R.id.tapMenuArea);
                                                            if (constraintLayout11 != null) {
                                                                i13 = R.id.txtAuthRequestBioAuth;
                                                                TextView textView20 = (TextView) c1_2.k(view11, R.id.txtAuthRequestBioAuth);
                                                                if (textView20 != null) {
                                                                    i13 = R.id.whoruLockButton;
                                                                    ImageView imageView14 = (ImageView) c1_2.k(view11, R.id.whoruLockButton);
                                                                    if (imageView14 != null) {
                                                                        // The arguments are not in lookup order for
                                                                        // areaRequestBioAuth relative to the other areas.
                                                                        // Only the six named views reach the binding, and
                                                                        // the other checked views only guard presence.
                                                                        return new SearchListBinding((FrameLayout) view11, recyclerView2, constraintLayout8, editText, swipeRefreshLayout, imageView14);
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
                // Example: a missing whoruLockButton, the last id checked, leaves i13 equal to
                // R.id.whoruLockButton after all thirteen earlier lookups passed.
                String resourceName11 = view11.getResources().getResourceName(i13);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName11));
            case 11:
                // Selector 11 builds the intruder screen. Lookups start in the fragment root with
                // i14 as the tracked id. They then descend into the layoutIntruderSample subtree
                // with a second tracker, i15, and finally return to the root for the last five
                // text views. ListActionBinding keeps the root, the trial and sample areas, the
                // empty area, the upgrade button and the intruder list.
                IntruderFragment intruderFragment = (IntruderFragment) this.source;
                View view12 = intruderFragment.getLayoutInflater().inflate(R.layout.fragment_intruder, null, false);
                int i14 = R.id.AreaNoneTrial;
                LinearLayout linearLayout3 = (LinearLayout) c1_2.k(view12, R.id.AreaNoneTrial);
                if (linearLayout3 != null) {
                    i14 = R.id.AreaOneDayTrial;
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) c1_2.k(view12, R.id.AreaOneDayTrial);
                    if (constraintLayout12 != null) {
                        i14 = R.id.AreaProVersionSample;
                        LinearLayout linearLayout4 = (LinearLayout) c1_2.k(view12, R.id.AreaProVersionSample);
                        if (linearLayout4 != null) {
                            i14 = R.id.FreeTrialVersion;
                            TextView textView21 = (TextView) c1_2.k(view12, R.id.FreeTrialVersion);
                            if (textView21 != null) {
                                i14 = R.id.OneDay;
                                TextView textView22 = (TextView) c1_2.k(view12, R.id.OneDay);
                                if (textView22 != null) {
                                    i14 = R.id.area_intruder_empty;
                                    ConstraintLayout constraintLayout13 = (ConstraintLayout) c1_2.k(view12, R.id.area_intruder_empty);
                                    if (constraintLayout13 != null) {
                                        i14 = R.id.btnUpgradePro;
                                        Button button5 = (Button) c1_2.k(view12, R.id.btnUpgradePro);
                                        if (button5 != null) {
                                            i14 = R.id.constraintLayout2;
                                            ConstraintLayout constraintLayout14 = (ConstraintLayout) c1_2.k(view12, R.id.constraintLayout2);
                                            if (constraintLayout14 != null) {
                                                i14 = R.id.constraintLayout3;
                                                ConstraintLayout constraintLayout15 = (ConstraintLayout) c1_2.k(view12, R.id.constraintLayout3);
                                                if (constraintLayout15 != null) {
                                                    i14 = R.id.imageView2;
                                                    ImageView imageView15 = (ImageView) c1_2.k(view12, R.id.imageView2);
                                                    if (imageView15 != null) {
                                                        i14 = R.id.intruderListView;
                                                        RecyclerView recyclerView3 = (RecyclerView) c1_2.k(view12, R.id.intruderListView);
                                                        if (recyclerView3 != null) {
                                                            i14 = R.id.layoutIntruderSample;
                                                            // The sample view is looked up from the root and
                                                            // tracked by i14. If it is null, the failure is
                                                            // reported against the root with
                                                            // layoutIntruderSample as the id.
                                                            View sampleView = c1_2.k(view12, R.id.layoutIntruderSample);
                                                            if (sampleView != null) {
                                                                // From here on, lookups run inside sampleView and
                                                                // failures are tracked in i15, which is independent
                                                                // of i14.
                                                                int i15 = R.id.appName;
                                                                TextView textView23 = (TextView) c1_2.k(sampleView, R.id.appName);
                                                                if (textView23 != null) {
                                                                    i15 = R.id.areaIntruderPix;
                                                                    ConstraintLayout constraintLayout16 = (ConstraintLayout) c1_2.k(sampleView, R.id.areaIntruderPix);
                                                                    if (constraintLayout16 != null) {
                                                                        // btnOption, cardViewFace and intruderImg are looked
                                                                        // up without setting i15 first. Their else branches
                                                                        // further down assign the id so the message stays
                                                                        // accurate.
                                                                        ImageButton imageButton3 = (ImageButton) c1_2.k(sampleView, R.id.btnOption);
                                                                        if (imageButton3 != null) {
                                                                            CardView cardView = (CardView) c1_2.k(sampleView, R.id.cardViewFace);
                                                                            if (cardView != null) {
                                                                                i15 = R.id.connectedTimed;
                                                                                TextView textView24 = (TextView) c1_2.k(sampleView, R.id.connectedTimed);
                                                                                if (textView24 != null) {
                                                                                    i15 = R.id.enterStatus;
                                                                                    ImageView imageView16 = (ImageView) c1_2.k(sampleView, R.id.enterStatus);
                                                                                    if (imageView16 != null) {
                                                                                        i15 = R.id.imgIcon;
                                                                                        ImageView imageView17 = (ImageView) c1_2.k(sampleView, R.id.imgIcon);
                                                                                        if (imageView17 != null) {
                                                                                            ImageView imageView18 = (ImageView) c1_2.k(sampleView, R.id.intruderImg);
                                                                                            if (imageView18 != null) {
                                                                                                // The sample subtree's root must be a
                                                                                                // ConstraintLayout, and this cast happens before
                                                                                                // textCapturedsam is checked.
                                                                                                ConstraintLayout constraintLayout17 = (ConstraintLayout) sampleView;
                                                                                                i15 = R.id.textCapturedsam;
                                                                                                TextView textView25 = (TextView) c1_2.k(sampleView, R.id.textCapturedsam);
                                                                                                if (textView25 != null) {
                                                                                                    // Back on the fragment root, i14 resumes tracking. A
                                                                                                    // failure among these last five ids uses the root's
                                                                                                    // throw just below, not the sample's.
                                                                                                    i14 = R.id.textExplain;
                                                                                                    TextView textView26 = (TextView) c1_2.k(view12, R.id.textExplain);
                                                                                                    if (textView26 != null) {
                                                                                                        i14 = R.id.textExplainTrial;
                                                                                                        TextView textView27 = (TextView) c1_2.k(view12, R.id.textExplainTrial);
                                                                                                        if (textView27 != null) {
                                                                                                            i14 = R.id.textPro;
                                                                                                            TextView textView28 = (TextView) c1_2.k(view12, R.id.textPro);
                                                                                                            if (textView28 != null) {
                                                                                                                i14 = R.id.textVersionSample;
                                                                                                                TextView textView29 = (TextView) c1_2.k(view12, R.id.textVersionSample);
                                                                                                                if (textView29 != null) {
                                                                                                                    i14 = R.id.textView4;
                                                                                                                    TextView textView30 = (TextView) c1_2.k(view12, R.id.textView4);
                                                                                                                    if (textView30 != null) {
                                                                                                                        // None of the sample subtree's views reach
                                                                                                                        // ListActionBinding. The subtree is only required to
                                                                                                                        // be complete.
                                                                                                                        return new ListActionBinding((FrameLayout) view12, linearLayout3, constraintLayout12, linearLayout4, constraintLayout13, button5, recyclerView3);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // the remaining views belong to the fragment root, not to the sample layout
                                                                                                    String outerResourceName = view12.getResources().getResourceName(i14);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(outerResourceName));
                                                                                                }
                                                                                            } else {
                                                                                                i15 = R.id.intruderImg;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                i15 = R.id.cardViewFace;
                                                                            }
                                                                        } else {
                                                                            i15 = R.id.btnOption;
                                                                        }
                                                                    } else {
                                                                        i15 = R.id.areaIntruderPix;
                                                                    }
                                                                }
                                                                // Failures inside the sample subtree are named
                                                                // through sampleView's resources using i15. Example:
                                                                // a missing appName leaves i15 equal to
                                                                // R.id.appName, and control reaches this throw
                                                                // without running the root checks that follow.
                                                                String resourceName12 = sampleView.getResources().getResourceName(i15);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName12));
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
                // Outer exit for root failures before the sample subtree, including a missing
                // layoutIntruderSample.
                String resourceName13 = view12.getResources().getResourceName(i14);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName13));
            // No layout is built for type 12. It dismisses the CustomDialog (R(false, false))
            // and returns Unit, so the caller gets a value but no binding. source must be a
            // CustomDialog or the cast throws.
            case 12:
                ((CustomDialog) this.source).R(false, false);
                return unit;
            case 13:
                // Selector 13 builds the main-authentication settings screen, the longest chain in
                // this switch. Every id from AreaSelectSubAuth to titleMainAuth must be present.
                // SettingsBinding receives the root plus nineteen of them, including the register
                // button, the new face card, the three switches and several texts.
                BioAuthFragment bioAuthFragment = (BioAuthFragment) this.source;
                View view13 = bioAuthFragment.getLayoutInflater().inflate(R.layout.fragment_select_main_auth, null, false);
                int i16 = R.id.AreaSelectSubAuth;
                ConstraintLayout constraintLayout18 = (ConstraintLayout) c1_2.k(view13, R.id.AreaSelectSubAuth);
                if (constraintLayout18 != null) {
                    // area_capture_intruder, area_face_auth, cardViewFace and tapMenuArea are
                    // looked up without updating i16 first. Each has its own else branch further
                    // down that sets i16 before the shared throw.
                    LinearLayout linearLayout5 = (LinearLayout) c1_2.k(view13, R.id.area_capture_intruder);
                    if (linearLayout5 != null) {
                        i16 = R.id.area_current_face;
                        LinearLayout linearLayout6 = (LinearLayout) c1_2.k(view13, R.id.area_current_face);
                        if (linearLayout6 != null) {
                            ConstraintLayout constraintLayout19 = (ConstraintLayout) c1_2.k(view13, R.id.area_face_auth);
                            if (constraintLayout19 != null) {
                                i16 = R.id.area_face_detection;
                                LinearLayout linearLayout7 = (LinearLayout) c1_2.k(view13, R.id.area_face_detection);
                                if (linearLayout7 != null) {
                                    i16 = R.id.area_face_enrollment;
                                    LinearLayout linearLayout8 = (LinearLayout) c1_2.k(view13, R.id.area_face_enrollment);
                                    if (linearLayout8 != null) {
                                        i16 = R.id.area_face_image_info;
                                        LinearLayout linearLayout9 = (LinearLayout) c1_2.k(view13, R.id.area_face_image_info);
                                        if (linearLayout9 != null) {
                                            i16 = R.id.area_finger_auth;
                                            ConstraintLayout constraintLayout20 = (ConstraintLayout) c1_2.k(view13, R.id.area_finger_auth);
                                            if (constraintLayout20 != null) {
                                                i16 = R.id.area_selected_auth;
                                                LinearLayout linearLayout10 = (LinearLayout) c1_2.k(view13, R.id.area_selected_auth);
                                                if (linearLayout10 != null) {
                                                    i16 = R.id.area_use_face_recognition;
                                                    LinearLayout linearLayout11 = (LinearLayout) c1_2.k(view13, R.id.area_use_face_recognition);
                                                    if (linearLayout11 != null) {
                                                        i16 = R.id.area_use_finger_recognition;
                                                        LinearLayout linearLayout12 = (LinearLayout) c1_2.k(view13, R.id.area_use_finger_recognition);
                                                        if (linearLayout12 != null) {
                                                            i16 = R.id.btnRegisterAgain;
                                                            Button button6 = (Button) c1_2.k(view13, R.id.btnRegisterAgain);
                                                            if (button6 != null) {
                                                                // cardViewFace is required here even though only
                                                                // cardViewFace_new is passed to the binding.
                                                                CardView faceCardView = (CardView) c1_2.k(view13, R.id.cardViewFace);
                                                                if (faceCardView != null) {
                                                                    i16 = R.id.cardViewFace_new;
                                                                    CardView cardView2 = (CardView) c1_2.k(view13, R.id.cardViewFace_new);
                                                                    if (cardView2 != null) {
                                                                        i16 = R.id.image_capture_intruder_arrow;
                                                                        ImageView imageView19 = (ImageView) c1_2.k(view13, R.id.image_capture_intruder_arrow);
                                                                        if (imageView19 != null) {
                                                                            i16 = R.id.image_display_face_detection_pop;
                                                                            ConstraintLayout constraintLayout22 = (ConstraintLayout) c1_2.k(view13, R.id.image_display_face_detection_pop);
                                                                            if (constraintLayout22 != null) {
                                                                                i16 = R.id.imgMainAuthFace;
                                                                                ImageView imageView20 = (ImageView) c1_2.k(view13, R.id.imgMainAuthFace);
                                                                                if (imageView20 != null) {

                                                                                    i16 = R.id.imgMainAuthFinger;
                                                                                    ImageView imageView21 = (ImageView) c1_2.k(view13, R.id.imgMainAuthFinger);
                                                                                    if (imageView21 != null) {

                                                                                        i16 = R.id.imgRegisterFace;
                                                                                        ImageView imageView22 = (ImageView) c1_2.k(view13, R.id.imgRegisterFace);
                                                                                        if (imageView22 != null) {
                                                                                            i16 = R.id.imgRegisterFace_new;
                                                                                            ImageView imageView23 = (ImageView) c1_2.k(view13, R.id.imgRegisterFace_new);
                                                                                            if (imageView23 != null) {

                                                                                                i16 = R.id.layout_face_enrollment;
                                                                                                LinearLayout linearLayout13 = (LinearLayout) c1_2.k(view13, R.id.layout_face_enrollment);
                                                                                                if (linearLayout13 != null) {
                                                                                                    i16 = R.id.layoutFaceListLayout;
                                                                                                    LinearLayout linearLayout14 = (LinearLayout) c1_2.k(view13, R.id.layoutFaceListLayout);
                                                                                                    if (linearLayout14 != null) {
                                                                                                        i16 = R.id.layoutFingerListLayout;
                                                                                                        LinearLayout linearLayout15 = (LinearLayout) c1_2.k(view13, R.id.layoutFingerListLayout);
                                                                                                        if (linearLayout15 != null) {
                                                                                                            i16 = R.id.layout_use_face_recognition;
                                                                                                            LinearLayout linearLayout16 = (LinearLayout) c1_2.k(view13, R.id.layout_use_face_recognition);
                                                                                                            if (linearLayout16 != null) {
                                                                                                                i16 = R.id.layout_use_finger_recognition;
                                                                                                                LinearLayout linearLayout17 = (LinearLayout) c1_2.k(view13, R.id.layout_use_finger_recognition);
                                                                                                                if (linearLayout17 != null) {
                                                                                                                    i16 = R.id.switch_face_detection;
                                                                                                                    Switch switchR = (Switch) c1_2.k(view13, R.id.switch_face_detection);
                                                                                                                    if (switchR != null) {
                                                                                                                        i16 = R.id.switch_use_face_recognition;
                                                                                                                        Switch switchR2 = (Switch) c1_2.k(view13, R.id.switch_use_face_recognition);
                                                                                                                        if (switchR2 != null) {
                                                                                                                            i16 = R.id.switch_use_finger_recognition;
                                                                                                                            Switch switchR3 = (Switch) c1_2.k(view13, R.id.switch_use_finger_recognition);
                                                                                                                            if (switchR3 != null) {
                                                                                                                                // tapMenuArea is the third-from-last view class
                                                                                                                                // change in the chain. A null here is caught by the
                                                                                                                                // else that assigns R.id.tapMenuArea.
                                                                                                                                ConstraintLayout constraintLayout23 = (ConstraintLayout) c1_2.k(view13, R.id.tapMenuArea);
                                                                                                                                if (constraintLayout23 != null) {
                                                                                                                                    i16 = R.id.text_capture_face_enrollment;
                                                                                                                                    TextView textView31 = (TextView) c1_2.k(view13, R.id.text_capture_face_enrollment);
                                                                                                                                    if (textView31 != null) {
                                                                                                                                        i16 = R.id.textCurrentFace;
                                                                                                                                        TextView textView32 = (TextView) c1_2.k(view13, R.id.textCurrentFace);
                                                                                                                                        if (textView32 != null) {
                                                                                                                                            i16 = R.id.textFaceInfo;
                                                                                                                                            TextView textView33 = (TextView) c1_2.k(view13, R.id.textFaceInfo);
                                                                                                                                            if (textView33 != null) {
                                                                                                                                                i16 = R.id.textMainAuthFace;
                                                                                                                                                TextView textView34 = (TextView) c1_2.k(view13, R.id.textMainAuthFace);
                                                                                                                                                if (textView34 != null) {
                                                                                                                                                    i16 = R.id.textMainAuthFinger;
                                                                                                                                                    TextView textView35 = (TextView) c1_2.k(view13, R.id.textMainAuthFinger);
                                                                                                                                                    if (textView35 != null) {
                                                                                                                                                        i16 = R.id.text_title_face_detection;
                                                                                                                                                        TextView textView36 = (TextView) c1_2.k(view13, R.id.text_title_face_detection);
                                                                                                                                                        if (textView36 != null) {
                                                                                                                                                            i16 = R.id.text_title_face_detection_detil;
                                                                                                                                                            TextView textView37 = (TextView) c1_2.k(view13, R.id.text_title_face_detection_detil);
                                                                                                                                                            if (textView37 != null) {
                                                                                                                                                                i16 = R.id.text_title_face_enrollment;
                                                                                                                                                                TextView textView38 = (TextView) c1_2.k(view13, R.id.text_title_face_enrollment);
                                                                                                                                                                if (textView38 != null) {
                                                                                                                                                                    i16 = R.id.text_title_use_face_recognition;
                                                                                                                                                                    TextView textView39 = (TextView) c1_2.k(view13, R.id.text_title_use_face_recognition);
                                                                                                                                                                    if (textView39 != null) {
                                                                                                                                                                        i16 = R.id.text_title_use_finger_recognition;
                                                                                                                                                                        TextView textView40 = (TextView) c1_2.k(view13, R.id.text_title_use_finger_recognition);
                                                                                                                                                                        if (textView40 != null) {
                                                                                                                                                                            i16 = R.id.text_use_face_recognition_detail;
                                                                                                                                                                            TextView textView41 = (TextView) c1_2.k(view13, R.id.text_use_face_recognition_detail);
                                                                                                                                                                            if (textView41 != null) {
                                                                                                                                                                                i16 = R.id.text_use_finger_detail;
                                                                                                                                                                                TextView textView42 = (TextView) c1_2.k(view13, R.id.text_use_finger_detail);
                                                                                                                                                                                if (textView42 != null) {
                                                                                                                                                                                    i16 = R.id.titleMainAuth;
                                                                                                                                                                                    TextView textView43 = (TextView) c1_2.k(view13, R.id.titleMainAuth);
                                                                                                                                                                                    if (textView43 != null) {
                                                                                                                                                                                        // Arguments follow lookup order among the views
                                                                                                                                                                                        // kept: button, card, arrow, popup, three images,
                                                                                                                                                                                        // two list layouts, three switches, then the texts.
                                                                                                                                                                                        // Reordering them changes which view the binding
                                                                                                                                                                                        // exposes under each field.
                                                                                                                                                                                        return new SettingsBinding((FrameLayout) view13, button6, cardView2, imageView19, constraintLayout22, imageView20, imageView21, imageView23, linearLayout14, linearLayout15, switchR, switchR2, switchR3, textView31, textView33, textView34, textView35, textView38, textView41, textView42);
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
                                                                                                                                } else {
                                                                                                                                    // Set here because the tapMenuArea lookup did not
                                                                                                                                    // update i16 beforehand.
                                                                                                                                    i16 = R.id.tapMenuArea;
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
                                                                } else {
                                                                    i16 = R.id.cardViewFace;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                i16 = R.id.area_face_auth;
                            }
                        }
                    } else {
                        i16 = R.id.area_capture_intruder;
                    }
                }
                // Example: a missing text_use_finger_detail leaves i16 equal to
                // R.id.text_use_finger_detail, and the message names that id.
                String resourceName14 = view13.getResources().getResourceName(i16);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName14));
            case 14:
                // Selector 14 builds the sub-authentication chooser. After AreaSelectSubAuth, no
                // lookup assigns i17 beforehand. Instead, each null result lands in its own else
                // branch, which assigns the matching id before the shared throw. TwoImageBinding
                // keeps the root and the two back images.
                SubAuthFragment subAuthFragment = (SubAuthFragment) this.source;
                View view14 = subAuthFragment.getLayoutInflater().inflate(R.layout.fragment_select_sub_auth, null, false);
                int i17 = R.id.AreaSelectSubAuth;
                ConstraintLayout constraintLayout24 = (ConstraintLayout) c1_2.k(view14, R.id.AreaSelectSubAuth);
                if (constraintLayout24 != null) {
                    ImageView imageView24 = (ImageView) c1_2.k(view14, R.id.imageBackPattern);
                    if (imageView24 != null) {
                        ImageView imageView25 = (ImageView) c1_2.k(view14, R.id.imageBackPin);
                        if (imageView25 != null) {
                            ImageView imageView26 = (ImageView) c1_2.k(view14, R.id.imageLockImg);
                            if (imageView26 != null) {
                                ConstraintLayout constraintLayout25 = (ConstraintLayout) c1_2.k(view14, R.id.tapMenuArea);
                                if (constraintLayout25 != null) {
                                    TextView textView44 = (TextView) c1_2.k(view14, R.id.textChooseAuth);
                                    if (textView44 != null) {
                                        TextView textView45 = (TextView) c1_2.k(view14, R.id.titleSubAuth);
                                        if (textView45 != null) {
                                            // The lock image, the tap area and both texts only
                                            // need to exist; the binding keeps the root and the
                                            // two back images.
                                            return new TwoImageBinding((FrameLayout) view14, imageView24, imageView25);
                                        }
                                        // Reached only when titleSubAuth is null, because the
                                        // success path returns above.
                                        i17 = R.id.titleSubAuth;
                                    } else {
                                        i17 = R.id.textChooseAuth;
                                    }
                                } else {
                                    i17 = R.id.tapMenuArea;
                                }
                            } else {
                                i17 = R.id.imageLockImg;
                            }
                        } else {
                            i17 = R.id.imageBackPin;
                        }
                    } else {
                        i17 = R.id.imageBackPattern;
                    }
                }
                // Example: a missing imageLockImg enters the else that sets i17 to
                // R.id.imageLockImg, and the message names it.
                String resourceName15 = view14.getResources().getResourceName(i17);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName15));
            case 15:
                // Selector 15 builds the subscription screen. Twenty-six ids are required.
                // ButtonTextBinding receives the root, the upgrade button, the current-price text
                // and the restore-purchase text.
                BillingFragment billingFragment = (BillingFragment) this.source;
                View view15 = billingFragment.getLayoutInflater().inflate(R.layout.fragment_subscription, null, false);
                int i18 = R.id.AreaSelectSubAuth;
                ConstraintLayout constraintLayout26 = (ConstraintLayout) c1_2.k(view15, R.id.AreaSelectSubAuth);
                if (constraintLayout26 != null) {
                    i18 = R.id.areaExplain;
                    ConstraintLayout constraintLayout27 = (ConstraintLayout) c1_2.k(view15, R.id.areaExplain);
                    if (constraintLayout27 != null) {
                        i18 = R.id.areaIntruderPix;
                        ConstraintLayout constraintLayout28 = (ConstraintLayout) c1_2.k(view15, R.id.areaIntruderPix);
                        if (constraintLayout28 != null) {
                            i18 = R.id.area_pro;
                            ConstraintLayout constraintLayout29 = (ConstraintLayout) c1_2.k(view15, R.id.area_pro);
                            if (constraintLayout29 != null) {
                                i18 = R.id.areaUpgradeNow;
                                ConstraintLayout constraintLayout30 = (ConstraintLayout) c1_2.k(view15, R.id.areaUpgradeNow);
                                if (constraintLayout30 != null) {
                                    i18 = R.id.area_whoru_pro;
                                    LinearLayout linearLayout18 = (LinearLayout) c1_2.k(view15, R.id.area_whoru_pro);
                                    if (linearLayout18 != null) {
                                        // btnUpgradePro, cardViewFace, intruderImg and tapMenuArea
                                        // skip the usual pre-assignment of i18. The else branches
                                        // further down supply the id when they are null.
                                        Button button7 = (Button) c1_2.k(view15, R.id.btnUpgradePro);
                                        if (button7 != null) {
                                            CardView cardView3 = (CardView) c1_2.k(view15, R.id.cardViewFace);
                                            if (cardView3 != null) {
                                                i18 = R.id.connectedTime;
                                                TextView textView46 = (TextView) c1_2.k(view15, R.id.connectedTime);
                                                if (textView46 != null) {
                                                    i18 = R.id.imageView3;
                                                    ImageView imageView27 = (ImageView) c1_2.k(view15, R.id.imageView3);
                                                    if (imageView27 != null) {
                                                        i18 = R.id.img1;
                                                        ImageView imageView28 = (ImageView) c1_2.k(view15, R.id.img1);
                                                        if (imageView28 != null) {
                                                            i18 = R.id.img2;
                                                            ImageView imageView29 = (ImageView) c1_2.k(view15, R.id.img2);
                                                            if (imageView29 != null) {
                                                                i18 = R.id.img3;
                                                                ImageView imageView30 = (ImageView) c1_2.k(view15, R.id.img3);
                                                                if (imageView30 != null) {
                                                                    i18 = R.id.imgTitleWhoru;
                                                                    ImageView imageView31 = (ImageView) c1_2.k(view15, R.id.imgTitleWhoru);
                                                                    if (imageView31 != null) {
                                                                        ImageView imageView32 = (ImageView) c1_2.k(view15, R.id.intruderImg);
                                                                        if (imageView32 != null) {
                                                                            ConstraintLayout constraintLayout31 = (ConstraintLayout) c1_2.k(view15, R.id.tapMenuArea);
                                                                            if (constraintLayout31 != null) {
                                                                                i18 = R.id.text1;
                                                                                TextView textView47 = (TextView) c1_2.k(view15, R.id.text1);
                                                                                if (textView47 != null) {
                                                                                    i18 = R.id.text2;
                                                                                    TextView textView48 = (TextView) c1_2.k(view15, R.id.text2);
                                                                                    if (textView48 != null) {
                                                                                        i18 = R.id.text3;
                                                                                        TextView textView49 = (TextView) c1_2.k(view15, R.id.text3);
                                                                                        if (textView49 != null) {
                                                                                            i18 = R.id.textCaptured;
                                                                                            TextView textView50 = (TextView) c1_2.k(view15, R.id.textCaptured);
                                                                                            if (textView50 != null) {
                                                                                                i18 = R.id.textCurrentPrice;
                                                                                                TextView textView51 = (TextView) c1_2.k(view15, R.id.textCurrentPrice);
                                                                                                if (textView51 != null) {
                                                                                                    i18 = R.id.textMonth;
                                                                                                    TextView textView52 = (TextView) c1_2.k(view15, R.id.textMonth);
                                                                                                    if (textView52 != null) {
                                                                                                        i18 = R.id.text_pro_discripton;
                                                                                                        TextView textView53 = (TextView) c1_2.k(view15, R.id.text_pro_discripton);
                                                                                                        if (textView53 != null) {
                                                                                                            i18 = R.id.textRestorePurchase;
                                                                                                            TextView textView54 = (TextView) c1_2.k(view15, R.id.textRestorePurchase);
                                                                                                            if (textView54 != null) {
                                                                                                                i18 = R.id.textView8;
                                                                                                                TextView textView55 = (TextView) c1_2.k(view15, R.id.textView8);
                                                                                                                if (textView55 != null) {
                                                                                                                    i18 = R.id.titleSubscription;
                                                                                                                    TextView textView56 = (TextView) c1_2.k(view15, R.id.titleSubscription);
                                                                                                                    if (textView56 != null) {
                                                                                                                        // The argument order is button, price, restore. The
                                                                                                                        // other twenty-three checked views only guard the
                                                                                                                        // layout's completeness.
                                                                                                                        return new ButtonTextBinding((FrameLayout) view15, button7, textView51, textView54);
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
                                                                            } else {
                                                                                i18 = R.id.tapMenuArea;
                                                                            }
                                                                        } else {
                                                                            i18 = R.id.intruderImg;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                i18 = R.id.cardViewFace;
                                            }
                                        } else {
                                            i18 = R.id.btnUpgradePro;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if textMonth is missing, i18 equals R.id.textMonth and the message
                // names it.
                String resourceName16 = view15.getResources().getResourceName(i18);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName16));
            case 16:
                // Selector 16 is the only view case built through the data-binding classes instead
                // of manual lookups. The result of d_2.L for fragment_voice_of_customer is cast to
                // AbstractInquiryBinding and returned. No id checks happen in this method, and a
                // result of another class fails the cast.
                LayoutInflater layoutInflater = ((VocFragment) this.source).getLayoutInflater();
                int i19 = AbstractInquiryBinding.NONE;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.b_2.a;

                return (AbstractInquiryBinding) androidx.databinding.d_2.L(layoutInflater, R.layout.fragment_voice_of_customer);
            case 17:
                // Selector 17 builds the info popup. Six ids are required. ButtonTextImageBinding
                // receives the root, main_text, popup_button and popup_icon, in that order, while
                // endText, popup02_layout and popup_middle_img only need to exist.
                PopupActivity popupActivity = (PopupActivity) this.source;
                View view16 = popupActivity.getLayoutInflater().inflate(R.layout.popup_activity_info, null, false);
                int i20 = R.id.endText;
                TextView textView57 = (TextView) c1_2.k(view16, R.id.endText);
                if (textView57 != null) {
                    i20 = R.id.main_text;
                    TextView textView58 = (TextView) c1_2.k(view16, R.id.main_text);
                    if (textView58 != null) {
                        i20 = R.id.popup02_layout;
                        ConstraintLayout constraintLayout32 = (ConstraintLayout) c1_2.k(view16, R.id.popup02_layout);
                        if (constraintLayout32 != null) {
                            i20 = R.id.popup_button;
                            Button button8 = (Button) c1_2.k(view16, R.id.popup_button);
                            if (button8 != null) {
                                i20 = R.id.popup_icon;
                                ImageView imageView33 = (ImageView) c1_2.k(view16, R.id.popup_icon);
                                if (imageView33 != null) {
                                    i20 = R.id.popup_middle_img;
                                    ImageView imageView34 = (ImageView) c1_2.k(view16, R.id.popup_middle_img);
                                    if (imageView34 != null) {
                                        // The argument order is text, button, image, which differs
                                        // from the lookup order, where endText and main_text come
                                        // first.
                                        return new ButtonTextImageBinding((ConstraintLayout) view16, textView58, button8, imageView33);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName17 = view16.getResources().getResourceName(i20);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName17));
            case 18:
                // Selector 18 returns state, not a view. The target is a StateHolder. Its
                // dataSource.flow is cast to Wrapper and that object's producer to Producer.
                // FlowUtil.first is applied to the producer's value(), and the result is cast to
                // StateEvent. Any step of this chain with an unexpected class throws
                // ClassCastException.
                StateEvent stateEvent = (StateEvent) FlowUtil.first(((Producer) ((Wrapper) ((StateHolder) this.source).dataSource.flow).producer).value());
                // Defaults to null, which the caller receives when the first event is null, is not
                // a RefreshableState, or has another mode.
                RefreshableState refreshableState = null;
                // only a refresh-mode state is handed back
                if (stateEvent != null && stateEvent instanceof RefreshableState) {
                    RefreshableState candidate = (RefreshableState) stateEvent;
                    // mode is compared by reference with RefreshMode.REFRESH, so only that exact
                    // constant matches.
                    if (candidate.mode == RefreshMode.REFRESH) {
                        refreshableState = candidate;
                    }
                }
                // The result can be null, so callers of selector 18 must handle a null return,
                // unlike the binding selectors, which return a binding or throw.
                return refreshableState;
            // Selector 19 passes Unit to emit on the ViewModelHolder's state and returns Unit.
            // Nothing is inflated.
            case 19:
                ((ViewModelHolder) this.source).state.emit(unit);
                return unit;
            case 20:
                // Selector 20 builds the folder-selection screen. centerView, chkBoxTitleAll,
                // layoutTitle and the two title texts are required. CheckableItemBinding receives
                // the root, centerView, the select-all CheckBox and the selection-count text.
                ActivityFolderSelected activityFolderSelected = (ActivityFolderSelected) this.source;
                View view17 = activityFolderSelected.getLayoutInflater().inflate(R.layout.activity_folder_selected, null, false);
                int i21 = R.id.centerView;
                FrameLayout frameLayout3 = (FrameLayout) c1_2.k(view17, R.id.centerView);
                if (frameLayout3 != null) {
                    i21 = R.id.chkBoxTitleAll;
                    CheckBox checkBox = (CheckBox) c1_2.k(view17, R.id.chkBoxTitleAll);
                    if (checkBox != null) {
                        // layoutTitle is looked up without setting i21 first, and its else branch
                        // assigns the id.
                        ConstraintLayout constraintLayout33 = (ConstraintLayout) c1_2.k(view17, R.id.layoutTitle);
                        if (constraintLayout33 != null) {
                            i21 = R.id.txtTitleDelete;
                            TextView textView59 = (TextView) c1_2.k(view17, R.id.txtTitleDelete);
                            if (textView59 != null) {
                                i21 = R.id.txtTitleSelectCnt;
                                TextView textView60 = (TextView) c1_2.k(view17, R.id.txtTitleSelectCnt);
                                if (textView60 != null) {
                                    // txtTitleDelete is required but not passed; the binding gets
                                    // the count text, txtTitleSelectCnt.
                                    return new CheckableItemBinding((ConstraintLayout) view17, frameLayout3, checkBox, textView60);
                                }
                            }
                        } else {
                            i21 = R.id.layoutTitle;
                        }
                    }
                }
                String resourceName18 = view17.getResources().getResourceName(i21);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName18));
            case 21:
                // Selector 21 builds the fullscreen image screen. fullScreenImage must be a
                // PhotoView and layoutImageView must exist. PhotoViewBinding keeps the FrameLayout
                // root and the PhotoView.
                ActivityFullscreenImage activityFullscreenImage = (ActivityFullscreenImage) this.source;
                View view18 = activityFullscreenImage.getLayoutInflater().inflate(R.layout.activity_fullscreen_image, null, false);
                int i22 = R.id.fullScreenImage;
                PhotoView photoView = (PhotoView) c1_2.k(view18, R.id.fullScreenImage);
                if (photoView != null) {
                    i22 = R.id.layoutImageView;
                    ConstraintLayout constraintLayout34 = (ConstraintLayout) c1_2.k(view18, R.id.layoutImageView);
                    if (constraintLayout34 != null) {
                        return new PhotoViewBinding((FrameLayout) view18, photoView);
                    }
                }
                String resourceName19 = view18.getResources().getResourceName(i22);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName19));
            case 22:
                ActivityFullscreenVideo activityFullscreenVideo = (ActivityFullscreenVideo) this.source;
                View view19 = activityFullscreenVideo.getLayoutInflater().inflate(R.layout.activity_fullscreen_video, null, false);
                // Selector 22 has a single lookup, so it needs no tracking variable. The id is
                // passed straight to getResourceName on failure.
                PlayerView playerView = (PlayerView) c1_2.k(view19, R.id.fullScreenVideo);
                if (playerView != null) {
                    // The root must be a FrameLayout, and fullScreenVideo must hold a PlayerView
                    // for the cast above to succeed.
                    return new PlayerBinding((FrameLayout) view19, playerView);
                }
                String resourceName20 = view19.getResources().getResourceName(R.id.fullScreenVideo);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName20));
            case 23:
                // Selector 23 builds the media-selection screen. It checks the same ids as
                // selector 20 but produces CheckRowBinding, and the root must still be a
                // ConstraintLayout.
                ActivityMediaSelected activityMediaSelected = (ActivityMediaSelected) this.source;
                View view20 = activityMediaSelected.getLayoutInflater().inflate(R.layout.activity_media_selected, null, false);
                int i23 = R.id.centerView;
                FrameLayout frameLayout4 = (FrameLayout) c1_2.k(view20, R.id.centerView);
                if (frameLayout4 != null) {
                    i23 = R.id.chkBoxTitleAll;
                    CheckBox checkBox2 = (CheckBox) c1_2.k(view20, R.id.chkBoxTitleAll);
                    if (checkBox2 != null) {
                        // As in selector 20, layoutTitle gets its failure id from the else branch,
                        // not from a pre-assignment.
                        ConstraintLayout constraintLayout35 = (ConstraintLayout) c1_2.k(view20, R.id.layoutTitle);
                        if (constraintLayout35 != null) {
                            i23 = R.id.txtTitleDelete;
                            TextView textView61 = (TextView) c1_2.k(view20, R.id.txtTitleDelete);
                            if (textView61 != null) {
                                i23 = R.id.txtTitleSelectCnt;
                                TextView textView62 = (TextView) c1_2.k(view20, R.id.txtTitleSelectCnt);
                                if (textView62 != null) {
                                    return new CheckRowBinding((ConstraintLayout) view20, frameLayout4, checkBox2, textView62);
                                }
                            }
                        } else {
                            i23 = R.id.layoutTitle;
                        }
                    }
                }
                String resourceName21 = view20.getResources().getResourceName(i23);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName21));
            case 24:
                // Selector 24 builds the vault get-media screen with the same five ids as
                // selectors 20 and 23. Here the root must be a CoordinatorLayout, and the result
                // is CoordinatorCheckBinding.
                ActivityVaultGetMedia activityVaultGetMedia = (ActivityVaultGetMedia) this.source;
                View view21 = activityVaultGetMedia.getLayoutInflater().inflate(R.layout.activity_vault_get_media, null, false);
                int i24 = R.id.centerView;
                FrameLayout frameLayout5 = (FrameLayout) c1_2.k(view21, R.id.centerView);
                if (frameLayout5 != null) {
                    i24 = R.id.chkBoxTitleAll;
                    CheckBox checkBox3 = (CheckBox) c1_2.k(view21, R.id.chkBoxTitleAll);
                    if (checkBox3 != null) {
                        // layoutTitle again relies on its else branch to set i24.
                        ConstraintLayout constraintLayout36 = (ConstraintLayout) c1_2.k(view21, R.id.layoutTitle);
                        if (constraintLayout36 != null) {
                            i24 = R.id.txtTitleDelete;
                            TextView textView63 = (TextView) c1_2.k(view21, R.id.txtTitleDelete);
                            if (textView63 != null) {
                                i24 = R.id.txtTitleSelectCnt;
                                TextView textView64 = (TextView) c1_2.k(view21, R.id.txtTitleSelectCnt);
                                if (textView64 != null) {
                                    return new CoordinatorCheckBinding((CoordinatorLayout) view21, frameLayout5, checkBox3, textView64);
                                }
                            }
                        } else {
                            i24 = R.id.layoutTitle;
                        }
                    }
                }
                String resourceName22 = view21.getResources().getResourceName(i24);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName22));
            case 25:
                // Selectors 25 to 28 use the same manual-lookup pattern but live in private
                // methods. Each one still casts source to its own fragment class.
                return createGetMediaListBinding();
            case 26:
                return createBottomMenuBinding();
            case 27:
                return createBottomSortMenuBinding();

            case 28:
                return createVaultAlbumsBinding();
            default:
                // The default branch handles every unlisted selector, including 29 and any
                // negative value, and expects a VaultFolderFragment. Eleven ids from
                // FABtnFileAndFolder to vaultSync are checked. FabImageBinding receives the root,
                // the floating button, the empty-folder image, the folder list, and the menu, sort
                // and sync images.
                VaultFolderFragment vaultFolderFragment = (VaultFolderFragment) this.source;
                View view22 = vaultFolderFragment.getLayoutInflater().inflate(R.layout.fragment_vault_main, null, false);
                int i25 = R.id.FABtnFileAndFolder;
                FloatingActionButton floatingActionButton = (FloatingActionButton) c1_2.k(view22, R.id.FABtnFileAndFolder);
                if (floatingActionButton != null) {
                    i25 = R.id.imageView10;
                    ImageView imageView35 = (ImageView) c1_2.k(view22, R.id.imageView10);
                    if (imageView35 != null) {
                        i25 = R.id.infomation_vault;
                        LinearLayout linearLayout19 = (LinearLayout) c1_2.k(view22, R.id.infomation_vault);
                        if (linearLayout19 != null) {
                            i25 = R.id.textView9;
                            TextView textView65 = (TextView) c1_2.k(view22, R.id.textView9);
                            if (textView65 != null) {
                                i25 = R.id.vaultEmptyFolder;
                                ImageView imageView36 = (ImageView) c1_2.k(view22, R.id.vaultEmptyFolder);
                                if (imageView36 != null) {
                                    i25 = R.id.vaultFolderView;
                                    RecyclerView recyclerView4 = (RecyclerView) c1_2.k(view22, R.id.vaultFolderView);
                                    if (recyclerView4 != null) {
                                        i25 = R.id.vaultMenu;
                                        ImageView imageView37 = (ImageView) c1_2.k(view22, R.id.vaultMenu);
                                        if (imageView37 != null) {
                                            i25 = R.id.vaultSort;
                                            ImageView imageView38 = (ImageView) c1_2.k(view22, R.id.vaultSort);
                                            if (imageView38 != null) {
                                                i25 = R.id.vaultSubTabbar;
                                                LinearLayout linearLayout20 = (LinearLayout) c1_2.k(view22, R.id.vaultSubTabbar);
                                                if (linearLayout20 != null) {
                                                    i25 = R.id.vaultSubTitle;
                                                    TextView textView66 = (TextView) c1_2.k(view22, R.id.vaultSubTitle);
                                                    if (textView66 != null) {
                                                        i25 = R.id.vaultSync;
                                                        ImageView imageView39 = (ImageView) c1_2.k(view22, R.id.vaultSync);
                                                        if (imageView39 != null) {
                                                            // The argument order is button, empty image, list,
                                                            // menu, sort, sync. imageView10, infomation_vault,
                                                            // textView9, the tab bar and the subtitle only guard
                                                            // presence.
                                                            return new FabImageBinding((FrameLayout) view22, floatingActionButton, imageView36, recyclerView4, imageView37, imageView38, imageView39);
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
                // Example: a missing vaultSort leaves i25 at R.id.vaultSort, and the message names
                // that id.
                String resourceName23 = view22.getResources().getResourceName(i25);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName23));
        }

    }
}
