/*
 * Carries out one of four actions for a SecuritySettingsFragment, chosen by an int code. The
 * binding action inflates fragment_settings and looks up 77 view ids in a fixed nested order. The
 * first lookup whose result is null aborts with a NullPointerException that names that id. Only
 * when every lookup succeeds do the root and 33 of the views go into a new PreferencesBinding. The
 * two settings actions set WhoRUApp.gotoSettingsPermission and then start an Intent through the
 * fragment, and the last action only logs.
 */
package app.applock.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c1_2;

import app.functions.Action;
import app.internal.KotlinLambda;
import app.runtime.Unit;
import app.ui.binding.PreferencesBinding;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;

/**
 * Several zero-argument actions of SecuritySettingsFragment share this one class. The type chosen at
 * construction selects which action runs, and it cannot change afterwards because the field is
 * final.
 */
public final class SettingsScreenLambda extends KotlinLambda implements Action {
    /**
     * Chooses the branch in invoke(): 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls through to the logging default.
     */
    public final int type;
    /**
     * Supplies what the branches use: i() for inflating, V() for the package name, P() for the
     * intents and tag for the log line.
     */
    public final SecuritySettingsFragment fragment;

    /**
     * super(0) records an arity of zero, matching the argument-less invoke(); the fragment is kept
     * by reference, so each action acts on the fragment's state at the time invoke runs.
     */
    public SettingsScreenLambda(SecuritySettingsFragment settingsFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = settingsFragment;
    }

    // type 0 inflates the settings binding, 1 opens usage access settings,
    // 2 opens the overlay permission screen, any other value logs the dialog close
    @Override
    public final Object invoke() {
        // The code is read on every call, so one instance can be invoked many times; case 0
        // inflates a new view tree on each call rather than reusing one.
        int i = this.type;
        SecuritySettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                // The inflate call gets a null parent and false for attaching, so root is the
                // layout's own top view; the return below casts it to FrameLayout, and any other
                // root class would throw ClassCastException there.
                View root = settingsFragment.i().inflate(R.layout.fragment_settings, null, false);
                // viewId is set to each id just before that id is looked up, so when a check fails
                // it still holds the failing id; a null for DebugB1 leaves viewId at R.id.DebugB1
                // and the message ends in id/DebugB1.
                int viewId = R.id.DebugB1;
                // DebugB1 is only tested and never kept: no reference reaches PreferencesBinding,
                // yet its absence still aborts the whole build.
                if (((Button) c1_2.k(root, R.id.DebugB1)) != null) {
                    viewId = R.id.DebugB2;
                    // Checks run strictly in this nesting order, so if DebugB2 and areaUsageAccess
                    // were both absent only DebugB2 would be reported; later ids are never looked
                    // up.
                    if (((Button) c1_2.k(root, R.id.DebugB2)) != null) {
                        viewId = R.id.DebugB3;
                        // The Button cast is applied before the null test, so a view of an
                        // unrelated class under this id throws ClassCastException instead of the
                        // missing-view message.
                        if (((Button) c1_2.k(root, R.id.DebugB3)) != null) {
                            viewId = R.id.DebugB4;
                            // A presence-only check like the other debug buttons; removing this id
                            // from the layout breaks case 0 even though nothing here uses the view
                            // afterwards.
                            if (((Button) c1_2.k(root, R.id.DebugB4)) != null) {
                                viewId = R.id.DebugB5;
                                // Last of the five DebugB buttons; once it passes, the chain
                                // reaches the first view that the binding actually keeps.
                                if (((Button) c1_2.k(root, R.id.DebugB5)) != null) {
                                    viewId = R.id.areaAccessibility;
                                    // Kept as the second PreferencesBinding argument, right after
                                    // the root; the ConstraintLayout cast fixes the class the
                                    // layout must use for this id.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) c1_2.k(root, R.id.areaAccessibility);
                                    if (constraintLayout != null) {
                                        viewId = R.id.areaBatteryOptimization;
                                        // Kept as argument three; constraintLayout through
                                        // constraintLayout10 number the kept ConstraintLayouts in
                                        // lookup order, which is also their order among the
                                        // binding arguments.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) c1_2.k(root, R.id.areaBatteryOptimization);
                                        if (constraintLayout2 != null) {
                                            viewId = R.id.area_capture_intruder;
                                            // Checked only, as a LinearLayout; the switch inside
                                            // this area is kept later as switch_capture_intruder,
                                            // but the container itself never reaches the binding.
                                            if (((LinearLayout) c1_2.k(root, R.id.area_capture_intruder)) != null) {
                                                viewId = R.id.areaDisplayOver;
                                                // Kept as argument four and cast to ConstraintLayout
                                                // like the two area views before it.
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) c1_2.k(root, R.id.areaDisplayOver);
                                                if (constraintLayout3 != null) {
                                                    viewId = R.id.area_face_detecting;
                                                    // Kept as argument five, the first of the three
                                                    // LinearLayouts the binding receives: linearLayout,
                                                    // linearLayout2 and linearLayout3.
                                                    LinearLayout linearLayout = (LinearLayout) c1_2.k(root, R.id.area_face_detecting);
                                                    if (linearLayout != null) {
                                                        viewId = R.id.area_protection;
                                                        // Checked and then dropped; a null here leaves
                                                        // viewId at R.id.area_protection, so the message
                                                        // names that id.
                                                        if (((LinearLayout) c1_2.k(root, R.id.area_protection)) != null) {
                                                            viewId = R.id.area_set_liveness;
                                                            // Kept as argument six.
                                                            LinearLayout linearLayout2 = (LinearLayout) c1_2.k(root, R.id.area_set_liveness);
                                                            if (linearLayout2 != null) {
                                                                viewId = R.id.area_setting_auth_part;
                                                                // Kept as argument seven, the last LinearLayout
                                                                // passed on; every LinearLayout looked up after this
                                                                // one is presence-only.
                                                                LinearLayout linearLayout3 = (LinearLayout) c1_2.k(root, R.id.area_setting_auth_part);
                                                                if (linearLayout3 != null) {
                                                                    viewId = R.id.areaSettingDebug;
                                                                    // Checked only; the debug area and its buttons,
                                                                    // DebugB1 to DebugB5 and btnDebug001, must all exist
                                                                    // even though none of them is kept.
                                                                    if (((LinearLayout) c1_2.k(root, R.id.areaSettingDebug)) != null) {
                                                                        viewId = R.id.area_setting_nomal_all;
                                                                        // A presence-only LinearLayout check; the id is used
                                                                        // exactly as spelled in R.id, so renaming it in the
                                                                        // layout without changing this line stops
                                                                        // compilation.
                                                                        if (((LinearLayout) c1_2.k(root, R.id.area_setting_nomal_all)) != null) {
                                                                            viewId = R.id.areaUsageAccess;
                                                                            // Kept as argument eight, the last of the four area
                                                                            // rows the binding gets; if every earlier id is
                                                                            // present and this one is not, the message ends in
                                                                            // id/areaUsageAccess.
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) c1_2.k(root, R.id.areaUsageAccess);
                                                                            if (constraintLayout4 != null) {
                                                                                viewId = R.id.btnDebug001;
                                                                                // Another debug control tested only for presence;
                                                                                // its reference is discarded once the null test
                                                                                // passes.
                                                                                if (((Button) c1_2.k(root, R.id.btnDebug001)) != null) {
                                                                                    viewId = R.id.divider_001;
                                                                                    // Kept as argument nine, the first of the seven
                                                                                    // ImageViews handed to the binding.
                                                                                    ImageView imageView = (ImageView) c1_2.k(root, R.id.divider_001);
                                                                                    if (imageView != null) {
                                                                                        viewId = R.id.divider_002;
                                                                                        // Kept as argument ten; the binding gets both
                                                                                        // dividers but none of the four warning icons looked
                                                                                        // up next.
                                                                                        ImageView imageView2 = (ImageView) c1_2.k(root, R.id.divider_002);
                                                                                        if (imageView2 != null) {
                                                                                            viewId = R.id.iconWarring;
                                                                                            // First of four warning icons that are only checked;
                                                                                            // none of them is passed to PreferencesBinding.
                                                                                            if (((ImageView) c1_2.k(root, R.id.iconWarring)) != null) {
                                                                                                viewId = R.id.iconWarring2;
                                                                                                // Presence-only; a null here ends the chain before
                                                                                                // iconWarring3 and iconWarring4 are ever looked up.
                                                                                                if (((ImageView) c1_2.k(root, R.id.iconWarring2)) != null) {
                                                                                                    viewId = R.id.iconWarring3;
                                                                                                    // Presence-only; viewId holds R.id.iconWarring3 at
                                                                                                    // this point, so that is the id a null result
                                                                                                    // reports.
                                                                                                    if (((ImageView) c1_2.k(root, R.id.iconWarring3)) != null) {
                                                                                                        viewId = R.id.iconWarring4;
                                                                                                        // Last of the warning icons; like the other three it
                                                                                                        // has to exist in the layout but is never kept.
                                                                                                        if (((ImageView) c1_2.k(root, R.id.iconWarring4)) != null) {
                                                                                                            viewId = R.id.image_alternative_right_arrow;
                                                                                                            // Kept as argument eleven, the first of the two
                                                                                                            // right-arrow ImageViews.
                                                                                                            ImageView imageView3 = (ImageView) c1_2.k(root, R.id.image_alternative_right_arrow);
                                                                                                            if (imageView3 != null) {
                                                                                                                viewId = R.id.image_auth_right_arrow;
                                                                                                                // Kept as argument twelve; with text_auth_detail,
                                                                                                                // kept later, it is all the binding holds of the
                                                                                                                // auth row, because text_auth_title is only checked.
                                                                                                                ImageView imageView4 = (ImageView) c1_2.k(root, R.id.image_auth_right_arrow);
                                                                                                                if (imageView4 != null) {
                                                                                                                    viewId = R.id.image_device_info;
                                                                                                                    // Despite the image_ prefix this id is cast to
                                                                                                                    // ConstraintLayout, so the layout must declare it as
                                                                                                                    // one; kept as argument thirteen.
                                                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) c1_2.k(root, R.id.image_device_info);
                                                                                                                    if (constraintLayout5 != null) {
                                                                                                                        viewId = R.id.image_face_info;
                                                                                                                        // Kept as argument fourteen, also cast to
                                                                                                                        // ConstraintLayout.
                                                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) c1_2.k(root, R.id.image_face_info);
                                                                                                                        if (constraintLayout6 != null) {
                                                                                                                            viewId = R.id.image_fake_info;
                                                                                                                            // Kept as argument fifteen; constraintLayout5 to
                                                                                                                            // constraintLayout7 sit next to each other in both
                                                                                                                            // lookup order and argument order.
                                                                                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) c1_2.k(root, R.id.image_fake_info);
                                                                                                                            if (constraintLayout7 != null) {
                                                                                                                                viewId = R.id.image_lang_down_arrow;
                                                                                                                                // An ImageView kept as argument sixteen; from here
                                                                                                                                // to image_pro_info the chain alternates a
                                                                                                                                // down-arrow ImageView with an info
                                                                                                                                // ConstraintLayout.
                                                                                                                                ImageView imageView5 = (ImageView) c1_2.k(root, R.id.image_lang_down_arrow);
                                                                                                                                if (imageView5 != null) {
                                                                                                                                    viewId = R.id.image_liveness_info;
                                                                                                                                    // A ConstraintLayout kept as argument seventeen.
                                                                                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) c1_2.k(root, R.id.image_liveness_info);
                                                                                                                                    if (constraintLayout8 != null) {
                                                                                                                                        viewId = R.id.image_lock_down_arrow;
                                                                                                                                        // An ImageView kept as argument eighteen, between
                                                                                                                                        // the liveness and lock info containers.
                                                                                                                                        ImageView imageView6 = (ImageView) c1_2.k(root, R.id.image_lock_down_arrow);
                                                                                                                                        if (imageView6 != null) {
                                                                                                                                            viewId = R.id.image_lock_info;
                                                                                                                                            // A ConstraintLayout kept as argument nineteen.
                                                                                                                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) c1_2.k(root, R.id.image_lock_info);
                                                                                                                                            if (constraintLayout9 != null) {
                                                                                                                                                viewId = R.id.image_pro_down_arrow;
                                                                                                                                                // Kept as argument twenty, the seventh and last
                                                                                                                                                // ImageView the binding receives.
                                                                                                                                                ImageView imageView7 = (ImageView) c1_2.k(root, R.id.image_pro_down_arrow);
                                                                                                                                                if (imageView7 != null) {
                                                                                                                                                    viewId = R.id.image_pro_info;
                                                                                                                                                    // Kept as argument twenty-one, the last container
                                                                                                                                                    // passed on; every kept view after it is a Switch or
                                                                                                                                                    // a TextView.
                                                                                                                                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) c1_2.k(root, R.id.image_pro_info);
                                                                                                                                                    if (constraintLayout10 != null) {
                                                                                                                                                        viewId = R.id.layoutAccessibility;
                                                                                                                                                        // Starts five LinearLayout checks in a row; none of
                                                                                                                                                        // these five views is passed to the binding.
                                                                                                                                                        if (((LinearLayout) c1_2.k(root, R.id.layoutAccessibility)) != null) {
                                                                                                                                                            viewId = R.id.layoutBattOpti;
                                                                                                                                                            // Presence-only; the chain stops here if the layout
                                                                                                                                                            // lacks this id.
                                                                                                                                                            if (((LinearLayout) c1_2.k(root, R.id.layoutBattOpti)) != null) {
                                                                                                                                                                viewId = R.id.layoutDisplayOver;
                                                                                                                                                                // Presence-only; a null reports layoutDisplayOver
                                                                                                                                                                // even though the areaDisplayOver row before it was
                                                                                                                                                                // found.
                                                                                                                                                                if (((LinearLayout) c1_2.k(root, R.id.layoutDisplayOver)) != null) {
                                                                                                                                                                    viewId = R.id.layoutUsageData;
                                                                                                                                                                    // Presence-only, like the other layout rows around
                                                                                                                                                                    // it.
                                                                                                                                                                    if (((LinearLayout) c1_2.k(root, R.id.layoutUsageData)) != null) {
                                                                                                                                                                        viewId = R.id.layout_warring_permission;
                                                                                                                                                                        // Last of the five LinearLayout checks; its
                                                                                                                                                                        // reference is dropped once it passes.
                                                                                                                                                                        if (((LinearLayout) c1_2.k(root, R.id.layout_warring_permission)) != null) {
                                                                                                                                                                            viewId = R.id.settingListArea;
                                                                                                                                                                            // Checked as a ConstraintLayout but not kept; it is
                                                                                                                                                                            // the only ConstraintLayout in the chain that the
                                                                                                                                                                            // binding never receives.
                                                                                                                                                                            if (((ConstraintLayout) c1_2.k(root, R.id.settingListArea)) != null) {
                                                                                                                                                                                viewId = R.id.switch_capture_intruder;
                                                                                                                                                                                // Kept as argument twenty-two, the first of eight
                                                                                                                                                                                // Switches, passed in the same order they are looked
                                                                                                                                                                                // up.
                                                                                                                                                                                Switch captureIntruderSwitch = (Switch) c1_2.k(root, R.id.switch_capture_intruder);
                                                                                                                                                                                if (captureIntruderSwitch != null) {
                                                                                                                                                                                    viewId = R.id.switch_device_Ad;
                                                                                                                                                                                    // Kept as argument twenty-three; a view of another
                                                                                                                                                                                    // class here throws ClassCastException at the Switch
                                                                                                                                                                                    // cast, before the null test.
                                                                                                                                                                                    Switch deviceAdSwitch = (Switch) c1_2.k(root, R.id.switch_device_Ad);
                                                                                                                                                                                    if (deviceAdSwitch != null) {
                                                                                                                                                                                        viewId = R.id.switch_face_detecting;
                                                                                                                                                                                        // Kept as argument twenty-four.
                                                                                                                                                                                        Switch faceDetectingSwitch = (Switch) c1_2.k(root, R.id.switch_face_detecting);
                                                                                                                                                                                        if (faceDetectingSwitch != null) {
                                                                                                                                                                                            viewId = R.id.switch_fake_cal;
                                                                                                                                                                                            // Kept as argument twenty-five.
                                                                                                                                                                                            Switch fakeCalSwitch = (Switch) c1_2.k(root, R.id.switch_fake_cal);
                                                                                                                                                                                            if (fakeCalSwitch != null) {
                                                                                                                                                                                                viewId = R.id.switch_liveness;
                                                                                                                                                                                                // Kept as argument twenty-six; a null here gives a
                                                                                                                                                                                                // message ending in id/switch_liveness.
                                                                                                                                                                                                Switch livenessSwitch = (Switch) c1_2.k(root, R.id.switch_liveness);
                                                                                                                                                                                                if (livenessSwitch != null) {
                                                                                                                                                                                                    viewId = R.id.switch_permission;
                                                                                                                                                                                                    // Kept as argument twenty-seven, the first of the
                                                                                                                                                                                                    // permission switches.
                                                                                                                                                                                                    Switch permissionSwitch = (Switch) c1_2.k(root, R.id.switch_permission);
                                                                                                                                                                                                    if (permissionSwitch != null) {
                                                                                                                                                                                                        viewId = R.id.switch_permission2;
                                                                                                                                                                                                        // Kept as argument twenty-eight.
                                                                                                                                                                                                        Switch permissionSwitch2 = (Switch) c1_2.k(root, R.id.switch_permission2);
                                                                                                                                                                                                        if (permissionSwitch2 != null) {
                                                                                                                                                                                                            viewId = R.id.switch_permission3;
                                                                                                                                                                                                            // Kept as argument twenty-nine, the last Switch
                                                                                                                                                                                                            // passed on.
                                                                                                                                                                                                            Switch permissionSwitch3 = (Switch) c1_2.k(root, R.id.switch_permission3);
                                                                                                                                                                                                            if (permissionSwitch3 != null) {
                                                                                                                                                                                                                viewId = R.id.switch_permission4;
                                                                                                                                                                                                                // The only Switch that is checked but not kept: it
                                                                                                                                                                                                                // must exist in the layout, yet PreferencesBinding
                                                                                                                                                                                                                // gets no reference to it.
                                                                                                                                                                                                                if (((Switch) c1_2.k(root, R.id.switch_permission4)) != null) {
                                                                                                                                                                                                                    viewId = R.id.text_alternative_detail;
                                                                                                                                                                                                                    // Kept as argument thirty, the first of the five
                                                                                                                                                                                                                    // TextViews the binding receives.
                                                                                                                                                                                                                    TextView textView = (TextView) c1_2.k(root, R.id.text_alternative_detail);
                                                                                                                                                                                                                    if (textView != null) {
                                                                                                                                                                                                                        viewId = R.id.text_alternative_title;
                                                                                                                                                                                                                        // Checked only; every kept TextView is a detail
                                                                                                                                                                                                                        // text, and every title text, this one included, is
                                                                                                                                                                                                                        // only checked.
                                                                                                                                                                                                                        if (((TextView) c1_2.k(root, R.id.text_alternative_title)) != null) {
                                                                                                                                                                                                                            viewId = R.id.text_auth_detail;
                                                                                                                                                                                                                            // Kept as argument thirty-one.
                                                                                                                                                                                                                            TextView textView2 = (TextView) c1_2.k(root, R.id.text_auth_detail);
                                                                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                                                                viewId = R.id.text_auth_title;
                                                                                                                                                                                                                                // Checked only; the auth title has to exist but is
                                                                                                                                                                                                                                // not passed on.
                                                                                                                                                                                                                                if (((TextView) c1_2.k(root, R.id.text_auth_title)) != null) {
                                                                                                                                                                                                                                    viewId = R.id.text_capture_detail;
                                                                                                                                                                                                                                    // A detail text that is not kept, unlike the
                                                                                                                                                                                                                                    // alternative and auth details; the title of this
                                                                                                                                                                                                                                    // row, text_title_capture, comes near the end of the
                                                                                                                                                                                                                                    // chain.
                                                                                                                                                                                                                                    if (((TextView) c1_2.k(root, R.id.text_capture_detail)) != null) {
                                                                                                                                                                                                                                        viewId = R.id.textDetail;
                                                                                                                                                                                                                                        // First of four numbered detail texts, all checked
                                                                                                                                                                                                                                        // for presence only.
                                                                                                                                                                                                                                        if (((TextView) c1_2.k(root, R.id.textDetail)) != null) {
                                                                                                                                                                                                                                            viewId = R.id.textDetail2;
                                                                                                                                                                                                                                            // Presence-only; a null here leaves viewId at
                                                                                                                                                                                                                                            // R.id.textDetail2.
                                                                                                                                                                                                                                            if (((TextView) c1_2.k(root, R.id.textDetail2)) != null) {
                                                                                                                                                                                                                                                viewId = R.id.textDetail3;
                                                                                                                                                                                                                                                // Presence-only.
                                                                                                                                                                                                                                                if (((TextView) c1_2.k(root, R.id.textDetail3)) != null) {
                                                                                                                                                                                                                                                    viewId = R.id.textDetail4;
                                                                                                                                                                                                                                                    // Last of the numbered detail texts; none of the
                                                                                                                                                                                                                                                    // four reaches the binding.
                                                                                                                                                                                                                                                    if (((TextView) c1_2.k(root, R.id.textDetail4)) != null) {
                                                                                                                                                                                                                                                        viewId = R.id.text_device_detail;
                                                                                                                                                                                                                                                        // Checked only, as is text_device_title next; the
                                                                                                                                                                                                                                                        // device row is passed on only through its
                                                                                                                                                                                                                                                        // image_device_info container.
                                                                                                                                                                                                                                                        if (((TextView) c1_2.k(root, R.id.text_device_detail)) != null) {
                                                                                                                                                                                                                                                            viewId = R.id.text_device_title;
                                                                                                                                                                                                                                                            // Presence-only title check.
                                                                                                                                                                                                                                                            if (((TextView) c1_2.k(root, R.id.text_device_title)) != null) {
                                                                                                                                                                                                                                                                viewId = R.id.text_face_detail;
                                                                                                                                                                                                                                                                // Checked only; the face row is kept only as
                                                                                                                                                                                                                                                                // image_face_info and switch_face_detecting.
                                                                                                                                                                                                                                                                if (((TextView) c1_2.k(root, R.id.text_face_detail)) != null) {
                                                                                                                                                                                                                                                                    viewId = R.id.text_face_title;
                                                                                                                                                                                                                                                                    // Presence-only title check.
                                                                                                                                                                                                                                                                    if (((TextView) c1_2.k(root, R.id.text_face_title)) != null) {
                                                                                                                                                                                                                                                                        viewId = R.id.text_fake_detail;
                                                                                                                                                                                                                                                                        // Checked only; the fake row is kept only as
                                                                                                                                                                                                                                                                        // image_fake_info and switch_fake_cal.
                                                                                                                                                                                                                                                                        if (((TextView) c1_2.k(root, R.id.text_fake_detail)) != null) {
                                                                                                                                                                                                                                                                            viewId = R.id.text_fake_title;
                                                                                                                                                                                                                                                                            // Presence-only title check.
                                                                                                                                                                                                                                                                            if (((TextView) c1_2.k(root, R.id.text_fake_title)) != null) {
                                                                                                                                                                                                                                                                                viewId = R.id.text_lang_detail;
                                                                                                                                                                                                                                                                                // Kept as argument thirty-two, the only view of the
                                                                                                                                                                                                                                                                                // lang row besides image_lang_down_arrow that
                                                                                                                                                                                                                                                                                // reaches the binding.
                                                                                                                                                                                                                                                                                TextView textView3 = (TextView) c1_2.k(root, R.id.text_lang_detail);
                                                                                                                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                                                                                                                    viewId = R.id.text_lang_title;
                                                                                                                                                                                                                                                                                    // Presence-only title check.
                                                                                                                                                                                                                                                                                    if (((TextView) c1_2.k(root, R.id.text_lang_title)) != null) {
                                                                                                                                                                                                                                                                                        viewId = R.id.text_liveness_detail;
                                                                                                                                                                                                                                                                                        // Checked only; the liveness row is kept as
                                                                                                                                                                                                                                                                                        // image_liveness_info, area_set_liveness and
                                                                                                                                                                                                                                                                                        // switch_liveness, not through its texts.
                                                                                                                                                                                                                                                                                        if (((TextView) c1_2.k(root, R.id.text_liveness_detail)) != null) {
                                                                                                                                                                                                                                                                                            viewId = R.id.text_liveness_title;
                                                                                                                                                                                                                                                                                            // Presence-only title check.
                                                                                                                                                                                                                                                                                            if (((TextView) c1_2.k(root, R.id.text_liveness_title)) != null) {
                                                                                                                                                                                                                                                                                                viewId = R.id.text_lock_detail;
                                                                                                                                                                                                                                                                                                // Kept as argument thirty-three.
                                                                                                                                                                                                                                                                                                TextView textView4 = (TextView) c1_2.k(root, R.id.text_lock_detail);
                                                                                                                                                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                                                                                                                                                    viewId = R.id.text_lock_title;
                                                                                                                                                                                                                                                                                                    // Presence-only title check.
                                                                                                                                                                                                                                                                                                    if (((TextView) c1_2.k(root, R.id.text_lock_title)) != null) {
                                                                                                                                                                                                                                                                                                        viewId = R.id.text_pro_detail;
                                                                                                                                                                                                                                                                                                        // Kept as argument thirty-four, the final lookup
                                                                                                                                                                                                                                                                                                        // whose result is kept; every check after it is
                                                                                                                                                                                                                                                                                                        // presence-only.
                                                                                                                                                                                                                                                                                                        TextView textView5 = (TextView) c1_2.k(root, R.id.text_pro_detail);
                                                                                                                                                                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                                                                                                                                                                            viewId = R.id.text_title_capture;
                                                                                                                                                                                                                                                                                                            // Checked only; it titles the capture row whose
                                                                                                                                                                                                                                                                                                            // detail text was checked earlier.
                                                                                                                                                                                                                                                                                                            if (((TextView) c1_2.k(root, R.id.text_title_capture)) != null) {
                                                                                                                                                                                                                                                                                                                viewId = R.id.text_title_pro;
                                                                                                                                                                                                                                                                                                                // Presence-only title check.
                                                                                                                                                                                                                                                                                                                if (((TextView) c1_2.k(root, R.id.text_title_pro)) != null) {
                                                                                                                                                                                                                                                                                                                    viewId = R.id.title_permission;
                                                                                                                                                                                                                                                                                                                    // First of four permission titles, all only checked,
                                                                                                                                                                                                                                                                                                                    // one for each permission switch looked up earlier.
                                                                                                                                                                                                                                                                                                                    if (((TextView) c1_2.k(root, R.id.title_permission)) != null) {
                                                                                                                                                                                                                                                                                                                        viewId = R.id.title_permission2;
                                                                                                                                                                                                                                                                                                                        // Presence-only.
                                                                                                                                                                                                                                                                                                                        if (((TextView) c1_2.k(root, R.id.title_permission2)) != null) {
                                                                                                                                                                                                                                                                                                                            viewId = R.id.title_permission3;
                                                                                                                                                                                                                                                                                                                            // Presence-only.
                                                                                                                                                                                                                                                                                                                            if (((TextView) c1_2.k(root, R.id.title_permission3)) != null) {
                                                                                                                                                                                                                                                                                                                                viewId = R.id.title_permission4;
                                                                                                                                                                                                                                                                                                                                // The last check; once it passes, execution goes
                                                                                                                                                                                                                                                                                                                                // straight to the return, and the exception below is
                                                                                                                                                                                                                                                                                                                                // never reached.
                                                                                                                                                                                                                                                                                                                                if (((TextView) c1_2.k(root, R.id.title_permission4)) != null) {
                                                                                                                                                                                                                                                                                                                                    // Receives the root and then the 33 kept views in
                                                                                                                                                                                                                                                                                                                                    // exactly the order they were looked up; keeping
                                                                                                                                                                                                                                                                                                                                    // another view means adding it both to the chain and
                                                                                                                                                                                                                                                                                                                                    // to this argument list.
                                                                                                                                                                                                                                                                                                                                    return new PreferencesBinding((FrameLayout) root, constraintLayout, constraintLayout2, constraintLayout3, linearLayout, linearLayout2, linearLayout3, constraintLayout4, imageView, imageView2, imageView3, imageView4, constraintLayout5, constraintLayout6, constraintLayout7, imageView5, constraintLayout8, imageView6, constraintLayout9, imageView7, constraintLayout10, captureIntruderSwitch, deviceAdSwitch, faceDetectingSwitch, fakeCalSwitch, livenessSwitch, permissionSwitch, permissionSwitch2, permissionSwitch3, textView, textView2, textView3, textView4, textView5);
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
                }
                // Reached only when some check fails, because the success path returns above;
                // getResourceName turns viewId into the package-qualified name, so a missing
                // text_lock_title gives a message ending in id/text_lock_title.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            case 1:
                // The flag is set before the Intent is built and started, so code that reads
                // WhoRUApp.gotoSettingsPermission finds it set once the settings screen is open.
                WhoRUApp.gotoSettingsPermission = true;
                Intent intent = new Intent();
                intent.setAction("android.settings.USAGE_ACCESS_SETTINGS");
                // Only on API level 29 and higher does the intent carry a package: URI for this
                // app; on lower levels the bare action is sent without data.
                if (Build.VERSION.SDK_INT >= 29) {
                    // The data is "package:" followed by the fragment's package name.
                    intent.setData(Uri.parse("package:" + settingsFragment.V().getPackageName()));
                }
                settingsFragment.P(intent);
                // Every branch except case 0 returns Unit.INSTANCE; case 0 returns the binding or
                // throws.
                return Unit.INSTANCE;
            case 2:
                // Sets the same flag as case 1, but this branch always attaches the package URI
                // and has no API-level check.
                WhoRUApp.gotoSettingsPermission = true;
                Uri uri = Uri.parse("package:" + settingsFragment.V().getPackageName());
                // The action string and the package URI go into the Intent constructor together,
                // unlike case 1, which sets them one at a time.
                settingsFragment.P(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri));
                return Unit.INSTANCE;
            default:
                // No state changes here; this branch only writes the fragment's log tag and
                // message.
                Log.d(settingsFragment.tag, "Close dialog");
                return Unit.INSTANCE;
        }
    }
}
