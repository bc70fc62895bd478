/*
 * Builds a dialog's content view from one shared frame, popup_main_layout, which holds four button
 * sections: one-button, permission one-button, two-button with an optional text input, and star
 * vote. The popupType string given to the constructor drives two switches in s. The first picks
 * the content layout to inflate. The second picks the container that receives it, the one section
 * made visible, and the button labels. The views found are kept in a NotificationData in binding,
 * which t and u later set to null; y adds a BackKeyListener to the Dialog in U0 and u removes it.
 */
package app.popup;

import app.ui.binding.NotificationData;

import app.applock.ui.TextChangeWatcher;

import app.util.LogTags;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;

import com.google.android.gms.internal.measurement.c1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.sylelin.whoru.R;

/**
 * Each instance shows one popup type, fixed when it is built; the other fields are public and can
 * be assigned by callers.
 */
public final class CustomDialog extends o_2 {
    /**
     * Holds the views found in s. It is null before s runs and again after t or u, so code that
     * reads it outside that span has to check for null.
     */
    public NotificationData binding;

    /**
     * Matched case-sensitively against string literals in both switches of s. A null value makes
     * the first switch throw NullPointerException. An unknown value gets the default content
     * layout and the default one-button section.
     */
    public final String popupType;
    /**
     * Passed to the Dialog's setCanceledOnTouchOutside in s, and read nowhere else in this class.
     * It has to be set before s runs, or the constructor's default of true is what the Dialog
     * gets.
     */
    public boolean cancelOnTouchOutside;
    public Function1 popupListener;

    public Function0 onConfirmListener;
    public Function0 onDismissListener;
    public Function0 onCancelListener;
    public boolean rateOnGoogle;

    public boolean isShowingDialog = false;

    /**
     * Only stores the type and the touch-outside default; no views exist yet, so binding stays
     * null until s runs.
     */
    public CustomDialog(String popupType) {
        this.popupType = popupType;
        this.cancelOnTouchOutside = true;
    }

    /**
     * Inflates popup_main_layout, checks that its required views exist, and stores the kept ones
     * in a new NotificationData. It then inflates the type's content layout and attaches it to one
     * of four containers. Last, it adds a TextChangeWatcher to inputText, gives the Dialog in U0 a
     * transparent background and the touch-outside setting, and puts a RatingClickListener on all
     * ten clickable views, hidden ones too: 0 oneButtonYes, 1 oneButtonPermissionYes, 2
     * twoButtonYes, 3 twoButtonNo, 4 to 8 star1 to star5, 9 rateButton.
     */
    @Override
    public final View s(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the frame is not added to container here; container only
        // supplies layout parameters, and the returned view has no parent yet.
        View view = inflater.inflate(R.layout.popup_main_layout, container, false);

        // Every view of popup_main_layout is required; a missing one aborts with its resource name
        if ((ImageView) c1_2.k(view, R.id.arrowUp) == null) {
            // Every check has the same shape: the result of c1_2.k for an id is cast and compared
            // with null, and the message ends with the id's full resource name from
            // getResourceName. A view found under the right id but of another class fails earlier,
            // at the cast, with ClassCastException.
            int missingId = R.id.arrowUp;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Like arrowUp, this view is only checked for presence; no reference to it is kept in
        // binding.
        if ((LinearLayout) c1_2.k(view, R.id.dial_button_layout) == null) {
            int missingId = R.id.dial_button_layout;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The four content containers each serve one kind of section. contentContainer takes
        // one-button types, contentContainer2 two-button types, the permission container the two
        // permission types, and the vote container only popup_review_vote_star.
        LinearLayout contentContainer = (LinearLayout) c1_2.k(view, R.id.dialog_content_container);
        if (contentContainer == null) {
            int missingId = R.id.dialog_content_container;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout contentContainer2 = (LinearLayout) c1_2.k(view, R.id.dialog_content_container2);
        if (contentContainer2 == null) {
            int missingId = R.id.dialog_content_container2;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout permissionContentContainer = (LinearLayout) c1_2.k(view,
                R.id.dialog_content_container_permission);
        if (permissionContentContainer == null) {
            int missingId = R.id.dialog_content_container_permission;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout voteContentContainer = (LinearLayout) c1_2.k(view, R.id.dialogContentVoteContainer);
        if (voteContentContainer == null) {
            int missingId = R.id.dialogContentVoteContainer;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The three star containers are required but not stored; the five stars themselves are
        // looked up and stored further down.
        if ((LinearLayout) c1_2.k(view, R.id.dialogStarContainer) == null) {
            int missingId = R.id.dialogStarContainer;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if ((LinearLayout) c1_2.k(view, R.id.dialogStarbtnContainer) == null) {
            int missingId = R.id.dialogStarbtnContainer;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if ((LinearLayout) c1_2.k(view, R.id.dialogStartextContainer) == null) {
            int missingId = R.id.dialogStartextContainer;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // inputText and inputTextLayout are kept for every type. Only editText_popup and
        // rename_folder_popup make the layout visible; the vault, update and review types hide it,
        // and all other types leave it as the frame defines it.
        EditText inputText = (EditText) c1_2.k(view, R.id.inputText);
        if (inputText == null) {
            int missingId = R.id.inputText;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout inputTextLayout = (LinearLayout) c1_2.k(view, R.id.inputTextLayout);
        if (inputTextLayout == null) {
            int missingId = R.id.inputTextLayout;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // These four ConstraintLayouts are the section roots. Each branch of the second switch
        // sets exactly one of them VISIBLE; the other three keep the visibility the frame gives
        // them.
        ConstraintLayout oneButtonPermissionStylePopup = (ConstraintLayout) c1_2.k(view,
                R.id.one_botton_permission_style_popup);
        if (oneButtonPermissionStylePopup == null) {
            int missingId = R.id.one_botton_permission_style_popup;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ConstraintLayout oneButtonStylePopup = (ConstraintLayout) c1_2.k(view, R.id.one_botton_style_popup);
        if (oneButtonStylePopup == null) {
            int missingId = R.id.one_botton_style_popup;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // oneButtonEndTitle is made visible and given text only by permission_battery_exception.
        TextView oneButtonEndTitle = (TextView) c1_2.k(view, R.id.one_button_endtitle);
        if (oneButtonEndTitle == null) {
            int missingId = R.id.one_button_endtitle;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // oneButtonPermissionEndTitle is made visible and given text by permission_top_other_app
        // and permission_usage_data_access.
        TextView oneButtonPermissionEndTitle = (TextView) c1_2.k(view, R.id.one_button_permission_endtitle);
        if (oneButtonPermissionEndTitle == null) {
            int missingId = R.id.one_button_permission_endtitle;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Stored and given click index 1, but no branch of the second switch sets its text.
        Button oneButtonPermissionYes = (Button) c1_2.k(view, R.id.one_Button_permission_popYes);
        if (oneButtonPermissionYes == null) {
            int missingId = R.id.one_Button_permission_popYes;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The arrow and the two icon views are checked here but not kept, so nothing in this class
        // changes them.
        if ((ImageView) c1_2.k(view, R.id.one_Button_pop_arrow) == null) {
            int missingId = R.id.one_Button_pop_arrow;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if ((ImageView) c1_2.k(view, R.id.one_Button_pop_icon_off) == null) {
            int missingId = R.id.one_Button_pop_icon_off;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if ((ImageView) c1_2.k(view, R.id.one_Button_pop_icon_on) == null) {
            int missingId = R.id.one_Button_pop_icon_on;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        Button oneButtonYes = (Button) c1_2.k(view, R.id.one_Button_popYes);
        if (oneButtonYes == null) {
            int missingId = R.id.one_Button_popYes;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The five stars are stored one by one so that each can get its own click index, from 4
        // for star1 to 8 for star5.
        ImageView star1 = (ImageView) c1_2.k(view, R.id.star1);
        if (star1 == null) {
            int missingId = R.id.star1;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ImageView star2 = (ImageView) c1_2.k(view, R.id.star2);
        if (star2 == null) {
            int missingId = R.id.star2;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ImageView star3 = (ImageView) c1_2.k(view, R.id.star3);
        if (star3 == null) {
            int missingId = R.id.star3;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ImageView star4 = (ImageView) c1_2.k(view, R.id.star4);
        if (star4 == null) {
            int missingId = R.id.star4;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ImageView star5 = (ImageView) c1_2.k(view, R.id.star5);
        if (star5 == null) {
            int missingId = R.id.star5;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Stored as rateButton; only popup_review_vote_star gives it a label.
        AppCompatButton starVoteRateButton = (AppCompatButton) c1_2.k(view, R.id.starVoteBtnRate);
        if (starVoteRateButton == null) {
            int missingId = R.id.starVoteBtnRate;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ConstraintLayout starVoteStylePopup = (ConstraintLayout) c1_2.k(view, R.id.starVoteStylePopup);
        if (starVoteStylePopup == null) {
            int missingId = R.id.starVoteStylePopup;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ConstraintLayout twoButtonStylePopup = (ConstraintLayout) c1_2.k(view, R.id.two_buttom_style_popup);
        if (twoButtonStylePopup == null) {
            int missingId = R.id.two_buttom_style_popup;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // two_button_endtitle is required but not stored, unlike one_button_endtitle, which some
        // types show and retitle.
        if ((TextView) c1_2.k(view, R.id.two_button_endtitle) == null) {
            int missingId = R.id.two_button_endtitle;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // twoButtonNo gets click index 3 and twoButtonYes index 2; every two-button type relabels
        // both.
        AppCompatButton twoButtonNo = (AppCompatButton) c1_2.k(view, R.id.two_button_popup_button_no);
        if (twoButtonNo == null) {
            int missingId = R.id.two_button_popup_button_no;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AppCompatButton twoButtonYes = (AppCompatButton) c1_2.k(view, R.id.two_button_popup_button_yes);
        if (twoButtonYes == null) {
            int missingId = R.id.two_button_popup_button_yes;
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Every lookup has passed by this point, so each field set here is non-null. A new object
        // is built on each call, so a repeat call of s keeps no views from an earlier one.
        NotificationData data = new NotificationData();
        // The cast needs popup_main_layout's root to be a CardView; otherwise ClassCastException
        // is thrown even though all the id checks passed.
        data.rootView = (CardView) view;
        data.contentContainer = contentContainer;
        data.contentContainer2 = contentContainer2;
        data.permissionContentContainer = permissionContentContainer;
        data.voteContentContainer = voteContentContainer;
        data.inputText = inputText;
        data.inputTextLayout = inputTextLayout;
        data.oneButtonPermissionStylePopup = oneButtonPermissionStylePopup;
        data.oneButtonStylePopup = oneButtonStylePopup;
        data.oneButtonEndTitle = oneButtonEndTitle;
        data.oneButtonPermissionEndTitle = oneButtonPermissionEndTitle;
        data.oneButtonPermissionYes = oneButtonPermissionYes;
        data.oneButtonYes = oneButtonYes;
        data.star1 = star1;
        data.star2 = star2;
        data.star3 = star3;
        data.star4 = star4;
        data.star5 = star5;
        data.rateButton = starVoteRateButton;
        data.starVoteStylePopup = starVoteStylePopup;
        data.twoButtonStylePopup = twoButtonStylePopup;
        data.twoButtonNo = twoButtonNo;
        data.twoButtonYes = twoButtonYes;
        // binding is assigned only after every lookup has succeeded, so a throw above leaves its
        // previous value in place.
        binding = data;

        // Content layout for the popup type
        int layoutResId;
        // Several types share a layout. fake_app_info and fake_app_info_new both use
        // popup_fake_app_info, and face_registration_succesd_retry reuses
        // popup_face_registration_succesd. An unmatched type such as "unknown" falls to default.
        switch (popupType) {
            case "pin_not_match":
                layoutResId = R.layout.popup_pin_not_match;
                break;
            case "face_registration_complete":
                layoutResId = R.layout.popup_face_registration_complete;
                break;
            case "permission_top_other_app":
                layoutResId = R.layout.popup_permission_top_other_app;
                break;
            case "permission_top_other_app_with_icon":
                layoutResId = R.layout.popup_permission_top_other_app_with_icon;
                break;
            case "vault_moveto_popup":
                layoutResId = R.layout.popup_vault_moveto;
                break;
            case "vault_delete_popup_folders":
                layoutResId = R.layout.popup_vault_delete_folders;
                break;
            case "need_to_update":
                layoutResId = R.layout.popup_need_to_update;
                break;
            case "ADS_for_picture":
                layoutResId = R.layout.popup_ads_for_picture;
                break;
            case "vault_unhide_popup":
                layoutResId = R.layout.popup_vault_unhide;
                break;
            case "app_delete_protect_info":
                layoutResId = R.layout.popup_app_delete_protect_info;
                break;
            case "face_recognition_info_new":
                layoutResId = R.layout.popup_face_recognition_info_new;
                break;
            case "permission_usage_data_access":
                layoutResId = R.layout.popup_usage_data_access;
                break;
            case "fake_app_info_new":
                layoutResId = R.layout.popup_fake_app_info;
                break;
            case "ADS_no_data":
                layoutResId = R.layout.popup_ads_no_data;
                break;
            case "fake_app_info":
                layoutResId = R.layout.popup_fake_app_info;
                break;
            case "editText_popup":
                layoutResId = R.layout.popup_edit_text_popup;
                break;
            case "guide_lockscreen_info":
                layoutResId = R.layout.popup_guide_lockscreen_info;
                break;
            case "permission_completion_info":
                layoutResId = R.layout.popup_permission_completion_info;
                break;
            case "vault_delete_popup":
                layoutResId = R.layout.popup_vault_delete;
                break;
            case "rename_folder_popup":
                layoutResId = R.layout.rename_folder_popup;
                break;
            case "liveness_info":
                layoutResId = R.layout.popup_liveness_info;
                break;
            case "cetification_guide_info":
                layoutResId = R.layout.popup_cetification_guide_info;
                break;
            case "main_lock_info":
                layoutResId = R.layout.popup_main_lock_info;
                break;
            case "protaction_period_info":
                layoutResId = R.layout.popup_protaction_period_info;
                break;
            case "face_display_info":
                layoutResId = R.layout.popup_face_display_info;
                break;
            case "lock_detection_info":
                layoutResId = R.layout.popup_lock_detection_info;
                break;
            case "protected_app_info":
                layoutResId = R.layout.popup_protected_app_info;
                break;
            case "fingerprint_regist_info":
                layoutResId = R.layout.popup_fingerprint_regist_info;
                break;
            case "popup_review_vote":
                layoutResId = R.layout.popup_review_vote;
                break;
            case "face_recognition_info":
                layoutResId = R.layout.popup_face_recognition_info;
                break;
            case "face_registration_failed":
                layoutResId = R.layout.popup_face_registration_failed;
                break;
            case "pattern_not_match":
                layoutResId = R.layout.popup_pattern_not_match;
                break;
            case "request_regist_mainpassword":
                layoutResId = R.layout.popup_request_regist_mainpassword;
                break;
            case "face_registration_succesd":
                layoutResId = R.layout.popup_face_registration_succesd;
                break;
            case "popup_review_vote_info":
                layoutResId = R.layout.popup_review_vote_info;
                break;
            case "popup_review_vote_star":
                layoutResId = R.layout.popup_review_vote_star;
                break;
            case "permission_battery_exception":
                layoutResId = R.layout.popup_battery_exception;
                break;
            case "face_registration_succesd_retry":
                layoutResId = R.layout.popup_face_registration_succesd;
                break;
            // The default layout is the same as the face_registration_complete case, but the
            // second switch treats the two differently. "face_registration_complete" shows the
            // two-button section labelled next and before, while "unknown" takes the second
            // default: one button labelled close.
            default:
                layoutResId = R.layout.popup_face_registration_complete;
                break;
        }

        // Inflated without a parent, like the frame. Every branch of the next switch, default
        // included, then adds it to exactly one container.
        View include = inflater.inflate(layoutResId, container, false);
        // Place the content in its container and set up the button style for the popup type
        switch (popupType) {
            // These types have a layout above but no case in this switch, so they take its default
            // branch: permission_top_other_app_with_icon, app_delete_protect_info,
            // face_recognition_info_new, fake_app_info_new, fake_app_info, guide_lockscreen_info,
            // liveness_info, cetification_guide_info, main_lock_info, protaction_period_info,
            // face_display_info, lock_detection_info, protected_app_info, face_recognition_info
            // and request_regist_mainpassword.
            case "pin_not_match": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.text_regist_again);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            case "face_registration_complete": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.text_next);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_before);
                break;
            }
            // This shows the permission section and its end title. Its button's label comes from
            // popup_main_layout; the text set here goes to the one-button section's oneButtonYes.
            case "permission_top_other_app": {
                ((LinearLayout) binding.permissionContentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonPermissionStylePopup).setVisibility(View.VISIBLE);
                ((TextView) binding.oneButtonPermissionEndTitle).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_access_settings);
                ((TextView) binding.oneButtonPermissionEndTitle)
                        .setText(R.string.text_top_other_app_authority_movement);
                break;
            }
            // vault_moveto_popup and vault_unhide_popup get the same setup: input hidden and
            // ok/cancel labels. Only their content layouts tell them apart.
            case "vault_moveto_popup": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.text_ok);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            // Same setup as vault_delete_popup, with the input hidden and delete/cancel labels;
            // only the content layout differs.
            case "vault_delete_popup_folders": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.delete);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            case "need_to_update": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.btn_yes_pop_update_new);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.btn_no_pop_update_new);
                break;
            }
            case "ADS_for_picture": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.text_watch_ad);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            case "vault_unhide_popup": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.text_ok);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            // Set up exactly like permission_top_other_app, including the end title text, so only
            // the content layout tells the two apart.
            case "permission_usage_data_access": {
                ((LinearLayout) binding.permissionContentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonPermissionStylePopup).setVisibility(View.VISIBLE);
                ((TextView) binding.oneButtonPermissionEndTitle).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_access_settings);
                ((TextView) binding.oneButtonPermissionEndTitle)
                        .setText(R.string.text_top_other_app_authority_movement);
                break;
            }
            case "ADS_no_data": {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_ok);
                break;
            }
            // The confirm button starts disabled. The only other thing s attaches to inputText is
            // the TextChangeWatcher added after this switch, which is given this dialog and the
            // number 1.
            case "editText_popup": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.VISIBLE);
                // The hint is the value m returns for vault_hit_folder, and it is set as that
                // value, not as a resource id.
                String hint = m(R.string.vault_hit_folder);
                ((EditText) binding.inputText).setHint(hint);
                ((AppCompatButton) binding.twoButtonYes).setEnabled(false);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.vault_pop_btn_ok);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            case "permission_completion_info": {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_understand);
                break;
            }
            case "vault_delete_popup": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.delete);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            // Set up exactly like editText_popup, down to the hint and the disabled confirm
            // button; only the content layout, rename_folder_popup, differs.
            case "rename_folder_popup": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.VISIBLE);
                String hint = m(R.string.vault_hit_folder);
                ((EditText) binding.inputText).setHint(hint);
                ((AppCompatButton) binding.twoButtonYes).setEnabled(false);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.vault_pop_btn_ok);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            case "fingerprint_regist_info": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.text_move_settings);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_close);
                break;
            }
            case "popup_review_vote": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.btn_text_good);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.btn_text_not_really);
                break;
            }
            // face_registration_failed, face_registration_succesd_retry and ADS_no_data all show
            // one button labelled text_ok, with their content in contentContainer.
            case "face_registration_failed": {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_ok);
                break;
            }
            case "pattern_not_match": {
                ((LinearLayout) binding.contentContainer2).addView(include);
                ((ConstraintLayout) binding.twoButtonStylePopup).setVisibility(View.VISIBLE);
                ((AppCompatButton) binding.twoButtonYes).setText(R.string.text_regist_again);
                ((AppCompatButton) binding.twoButtonNo).setText(R.string.text_regist_cancel);
                break;
            }
            case "face_registration_succesd": {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_next);
                break;
            }
            case "popup_review_vote_info": {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((Button) binding.oneButtonYes).setText(R.string.btn_text_ok);
                break;
            }
            // The only type that shows the star section. Its content goes to voteContentContainer,
            // and only rateButton gets a label here; the stars are left as the frame draws them.
            case "popup_review_vote_star": {
                ((LinearLayout) binding.voteContentContainer).addView(include);
                ((ConstraintLayout) binding.starVoteStylePopup).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.inputTextLayout).setVisibility(View.GONE);
                ((AppCompatButton) binding.rateButton).setText(R.string.btn_text_rate);
                break;
            }
            // The one-button version of the permission types. It shows oneButtonEndTitle, not
            // oneButtonPermissionEndTitle, with the same end title text and access-settings label.
            case "permission_battery_exception": {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((TextView) binding.oneButtonEndTitle).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_access_settings);
                ((TextView) binding.oneButtonEndTitle).setText(R.string.text_top_other_app_authority_movement);
                break;
            }
            // Uses the same content layout as face_registration_succesd, but its button says ok
            // instead of next.
            case "face_registration_succesd_retry": {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_ok);
                break;
            }
            // Also reached by every type listed above this switch that has no case here, and by
            // any unmatched type.
            default: {
                ((LinearLayout) binding.contentContainer).addView(include);
                ((ConstraintLayout) binding.oneButtonStylePopup).setVisibility(View.VISIBLE);
                ((Button) binding.oneButtonYes).setText(R.string.text_close);
                break;
            }
        }

        ((EditText) binding.inputText).addTextChangedListener(new TextChangeWatcher(this, 1));
        // ColorDrawable(0) is ARGB 0x00000000, fully transparent, so the Window draws no
        // background of its own behind the card. Both steps are skipped if U0 or its window is
        // null.
        Dialog dialog = U0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        // If U0 is null here, cancelOnTouchOutside is never applied by this class, since s is the
        // only place that reads it.
        Dialog dialog1 = U0;
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        }

        // Each clickable view reports to the shared click listener with its own index
        ((Button) binding.oneButtonYes).setOnClickListener(new RatingClickListener(this, 0));
        ((Button) binding.oneButtonPermissionYes).setOnClickListener(new RatingClickListener(this, 1));
        ((AppCompatButton) binding.twoButtonYes).setOnClickListener(new RatingClickListener(this, 2));
        ((AppCompatButton) binding.twoButtonNo).setOnClickListener(new RatingClickListener(this, 3));
        ((ImageView) binding.star1).setOnClickListener(new RatingClickListener(this, 4));
        ((ImageView) binding.star2).setOnClickListener(new RatingClickListener(this, 5));
        ((ImageView) binding.star3).setOnClickListener(new RatingClickListener(this, 6));
        ((ImageView) binding.star4).setOnClickListener(new RatingClickListener(this, 7));
        ((ImageView) binding.star5).setOnClickListener(new RatingClickListener(this, 8));
        ((AppCompatButton) binding.rateButton).setOnClickListener(new RatingClickListener(this, 9));
        // This is the same object as view from the first inflate, read back through binding.
        CardView card = (CardView) binding.rootView;
        return card;
    }

    /**
     * Logs under the tag from LogTags, sets s0 to true and sets binding to null, so none of the
     * views found in s can be reached through this object any longer.
     */
    @Override
    public final void t() {
        Log.d(LogTags.tag(this), "[CustomDialog] onDestroy");
        s0 = true;
        binding = null;
    }

    /**
     * Clears the Dialog's key listener before calling super.u(), so the BackKeyListener set by y
     * no longer holds a reference to this object. binding is set to null last, after super.u()
     * returns.
     */
    @Override
    public final void u() {
        Log.d(LogTags.tag(this), "[CustomDialog] onDestroyView");
        Dialog d = U0;
        if (d != null) d.setOnKeyListener(null);
        super.u();
        binding = null;
    }

    /**
     * Sets s0 to true and gives the Dialog in U0 a BackKeyListener built with this; if U0 is null,
     * no listener is set. u removes whatever key listener this sets.
     */
    @Override
    public final void y() {
        s0 = true;
        Dialog d = U0;
        if (d != null) d.setOnKeyListener(new BackKeyListener(this));
    }
}
