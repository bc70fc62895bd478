/*
 * Builds the bottom-sheet menu for one intruder record. It inflates the menu layout, looks up
 * seven child views and wraps them in a binding, then sets which rows show and what they do from
 * the stored subscription state and the record's photo fields. With a photo path, the picture row
 * runs either a handler bound to this fragment (locked photo) or an action that opens the picture.
 * With no path it is greyed out and gets no click action. The delete-one and delete-mode rows get
 * click actions in every successful build.
 */
package app.intruder2;

import app.applock.ui.IntruderFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.c1_2;

import app.data.IntruderEntity;
import app.databinding.FolderItemBinding;
import app.handlers.AppPreferences;
import app.ui.BottomMenuDialogFragment;
import app.util.LogTags;
import kotlin.jvm.internal.Intrinsics;
import net.sylelin.whoru.R;

/**
 * A menu for a single record, given to the constructor; nothing in this class replaces it later.
 */
public final class IntruderBottomMenuFragment extends BottomMenuDialogFragment {
    /**
     * Record the menu acts on; its photoUrl and photoUnlocked pick the picture-row state, and
     * IntruderItemClickAction reads photoUrl back through this field when clicked.
     */
    public final IntruderEntity entity;
    /**
     * Must be non-null: the constructor's Kotlin null check throws on null, while entity gets no
     * such check and would fail later in onCreateView.
     */
    public final IntruderFragment callback;
    /**
     * Null until onCreateView builds it; every later read rechecks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public FolderItemBinding binding;

    public IntruderBottomMenuFragment(IntruderEntity entity, IntruderFragment callback) {
        Intrinsics.checkNotNullParameter(callback, "_callback");
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own inflater with no parent, so the layout root gets no
        // layout params from a container.
        View rootView = getLayoutInflater().inflate(R.layout.layout_bottom_menu_4_intruder_list, null, false);

        // viewId is reassigned before each lookup, so a null lookup falls through the nested ifs
        // to the throw with the id of the first missing view; e.g. if ivEnlagePic is absent, the
        // message names R.id.ivEnlagePic.
        int viewId = R.id.ivADSIcon;
        ImageView ivADSIcon = (ImageView) c1_2.k(rootView, R.id.ivADSIcon);
        if (ivADSIcon != null) {
            viewId = R.id.ivEnlagePic;
            ImageView ivEnlagePic = (ImageView) c1_2.k(rootView, R.id.ivEnlagePic);
            if (ivEnlagePic != null) {
                viewId = R.id.layoutDeleteMode;
                LinearLayout layoutDeleteMode = (LinearLayout) c1_2.k(rootView, R.id.layoutDeleteMode);
                if (layoutDeleteMode != null) {
                    viewId = R.id.layoutDeleteOne;
                    LinearLayout layoutDeleteOne = (LinearLayout) c1_2.k(rootView, R.id.layoutDeleteOne);
                    if (layoutDeleteOne != null) {
                        viewId = R.id.layoutGoToBicView;
                        LinearLayout layoutGoToBicView = (LinearLayout) c1_2.k(rootView, R.id.layoutGoToBicView);
                        if (layoutGoToBicView != null) {
                            viewId = R.id.tvEnlargePic;
                            TextView tvEnlargePic = (TextView) c1_2.k(rootView, R.id.tvEnlargePic);
                            if (tvEnlargePic != null) {
                                viewId = R.id.tvWatchAds;
                                TextView tvWatchAds = (TextView) c1_2.k(rootView, R.id.tvWatchAds);
                                if (tvWatchAds != null) {
                                    // The layout's root must be a ConstraintLayout or this cast
                                    // throws ClassCastException.
                                    this.binding = new FolderItemBinding((ConstraintLayout) rootView, ivADSIcon, ivEnlagePic, layoutDeleteMode, layoutDeleteOne, layoutGoToBicView, tvEnlargePic, tvWatchAds, 2);

                                    // 1. 상태 및 구독 상태 확인
                                    String appState = (String) AppPreferences.get("app_state_whoru_paid", "WhoRU_None");
                                    // Only the exact stored value "WhoRU_Pro" counts as pro; with
                                    // nothing stored the default "WhoRU_None" applies, so the user
                                    // is treated as not pro.
                                    boolean isPro = Intrinsics.areEqual(appState, "WhoRU_Pro");
                                    FolderItemBinding _binding = this.binding;
                                    if (_binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                    Context ctx = ((ConstraintLayout) _binding.root).getContext();
                                    IntruderEntity curItem = entity;

                                    // 2. 광고 아이콘 노출 여부
                                    if (isPro || Intrinsics.areEqual(curItem.photoUnlocked, true)) {
                                        // The ad icon is hidden for pro users or unlocked photos;
                                        // areEqual against true makes a null photoUnlocked count
                                        // as locked, so the icon keeps its layout visibility.
                                        FolderItemBinding _binding2 = this.binding;
                                        if (_binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            throw null;
                                        }
                                        ((ImageView) _binding2.ivADSIcon).setVisibility(8);
                                    }

                                    // 3. 사진 보기 및 광고 시청 버튼 상태 설정
                                    String path = curItem.photoUrl;
                                    // Null and "" paths are treated alike: icon and label get the
                                    // disabled colour, no click action is attached to the picture
                                    // row, and tvWatchAds is left as the layout sets it.
                                    if (path == null || path.length() == 0) {
                                        // Resolved from the root view's context, so it follows
                                        // that context's theme and configuration.
                                        int disableTextColor = ContextCompat.getColor(ctx, R.color.whoru_button_disable_text);

                                        // 아이콘 색상 변경
                                        FolderItemBinding _binding3 = this.binding;
                                        if (_binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            throw null;
                                        }
                                        ((ImageView) _binding3.ivEnlagePic).setImageTintList(ColorStateList.valueOf(disableTextColor));

                                        // 사진 크게 보기 텍스트를 비활성 색상으로 노출
                                        FolderItemBinding _binding4 = this.binding;
                                        if (_binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            throw null;
                                        }
                                        ((TextView) _binding4.tvEnlargePic).setVisibility(0);
                                        FolderItemBinding _binding5 = this.binding;
                                        if (_binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                            throw null;
                                        }
                                        ((TextView) _binding5.tvEnlargePic).setTextColor(disableTextColor);
                                    } else {
                                        // Reached only with a non-empty path, and this test is the
                                        // negation of the ad-icon test, so the ad icon is still
                                        // shown here; e.g. state "WhoRU_None", photoUnlocked null,
                                        // path "/a.jpg" lands in this branch.
                                        if (!isPro && !Intrinsics.areEqual(curItem.photoUnlocked, true)) {
                                            // 광고 보기 텍스트 노출, 사진 크게 보기 텍스트 숨김
                                            FolderItemBinding _binding7 = this.binding;
                                            if (_binding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                throw null;
                                            }
                                            ((TextView) _binding7.tvWatchAds).setVisibility(0);

                                            FolderItemBinding _binding8 = this.binding;
                                            if (_binding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                throw null;
                                            }
                                            ((TextView) _binding8.tvEnlargePic).setVisibility(8);

                                            FolderItemBinding _binding9 = this.binding;
                                            if (_binding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                throw null;
                                            }
                                            LinearLayout layoutGoToBicView2 = (LinearLayout) _binding9.layoutGoToBicView;
                                            Intrinsics.checkNotNullExpressionValue(layoutGoToBicView2, "_binding.layoutGoToBicView");
                                            // In the locked case, tapping the picture row runs
                                            // PictureClickHandler variant 0 rather than opening
                                            // the picture.
                                            LogTags.setOnClickAction(layoutGoToBicView2, new PictureClickHandler(this, 0));

                                        } else {
                                            // 이미지가 존재하고 PRO 사용자거나 광고를 이미 본 경우
                                            FolderItemBinding _binding10 = this.binding;
                                            if (_binding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                throw null;
                                            }
                                            ((TextView) _binding10.tvEnlargePic).setVisibility(0);

                                            FolderItemBinding _binding11 = this.binding;
                                            if (_binding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                                throw null;
                                            }
                                            // Variant 0 of IntruderItemClickAction opens the
                                            // picture screen with this entity's photoUrl and then
                                            // dismisses the menu; tvWatchAds keeps its layout
                                            // visibility in this branch.
                                            LinearLayout layoutGoToBicView2 = (LinearLayout) _binding11.layoutGoToBicView;
                                            Intrinsics.checkNotNullExpressionValue(layoutGoToBicView2, "_binding.layoutGoToBicView");
                                            LogTags.setOnClickAction(layoutGoToBicView2, new IntruderItemClickAction(ctx, this, 0));
                                        }
                                    }

                                    // 4. 개별 삭제 버튼
                                    FolderItemBinding _binding12 = this.binding;
                                    if (_binding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                    LinearLayout layoutDeleteOne2 = (LinearLayout) _binding12.layoutDeleteOne;
                                    Intrinsics.checkNotNullExpressionValue(layoutDeleteOne2, "_binding.layoutDeleteOne");
                                    // Same handler class as the locked picture row; variant 1
                                    // selects the delete-one behaviour.
                                    LogTags.setOnClickAction(layoutDeleteOne2, new PictureClickHandler(this, 1));

                                    // 5. 삭제 모드 진입
                                    FolderItemBinding _binding13 = this.binding;
                                    if (_binding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                    LinearLayout layoutDeleteMode2 = (LinearLayout) _binding13.layoutDeleteMode;
                                    Intrinsics.checkNotNullExpressionValue(layoutDeleteMode2, "_binding.layoutDeleteMode");
                                    // Variant 1 launches the delete-mode screen and dismisses the
                                    // menu.
                                    LogTags.setOnClickAction(layoutDeleteMode2, new IntruderItemClickAction(ctx, this, 1));

                                    FolderItemBinding _binding14 = this.binding;
                                    if (_binding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                        throw null;
                                    }
                                    ConstraintLayout root = (ConstraintLayout) _binding14.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "_binding.root");
                                    // The same view as rootView; the fragment shows it as its
                                    // content.
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName yields the full "package:type/entry"
        // name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
