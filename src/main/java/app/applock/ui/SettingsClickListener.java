/*
 * Dispatches clicks on the security settings rows by type. Types 0 and 5 show a CustomDialog that
 * does not close on an outside touch, with a SettingsScreenLambda of type 1 or 2 as its confirm
 * action. Types 1, 4 and the default open an AlertDialog single-choice list whose checked item
 * comes from a preference and whose picks go to a SettingsChoiceListener, and types 2 and 3 move
 * to another auth screen.
 */
package app.applock.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;

import app.popup.CustomDialog;
import prefs.PreferenceStore;
import util.LogTags;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 usage access, 1 lock detection, 2 main auth, 3 sub auth, 4 language, 5 overlay permission;
     * any other value opens protection time.
     */
    public final int type;
    public final SecuritySettingsFragment fragment;

    public SettingsClickListener(SecuritySettingsFragment securitySettingsFragment, int type) {
        this.type = type;
        this.fragment = securitySettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SecuritySettingsFragment fragment = this.fragment;
                j6.i_2.f(fragment, "this$0");
                Log.d(fragment.tag, "click::areaUsageAccess");
                CustomDialog customDialog = new CustomDialog("permission_usage_data_access");
                customDialog.onConfirmListener = new SettingsScreenLambda(fragment, 1);
                customDialog.cancelOnTouchOutside = false;
                customDialog.show(fragment.V().getSupportFragmentManager(), "permission_usage_data_access");
                break;
            case 1:
                SecuritySettingsFragment fragment2 = this.fragment;
                j6.i_2.f(fragment2, "this$0");
                // Item order sets the stored index, so index 0 is the off entry and 1 the always
                // entry, the two that SettingsChoiceListener type 1 logs events for.
                String[] items = {fragment2.m(R.string.text_setting_lock_detect_off), fragment2.m(R.string.text_setting_lock_detect_always), fragment2.m(R.string.text_setting_lock_detect_unlock_successful), fragment2.m(R.string.text_setting_lock_detect_unlock_failed)};
                // The stored value is read as a Number with default 0, so with nothing stored the
                // first item is preselected.
                int intValue = ((Number) new PreferenceStore(16).get(0, "settings_lock_detection")).intValue();
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment2.V()).setTitle(fragment2.m(R.string.text_setting_title_lock_detection));
                SettingsChoiceListener settingsChoiceListener = new SettingsChoiceListener(items, fragment2, 1);
                builder.setSingleChoiceItems(items, intValue, settingsChoiceListener).show();
                break;
            case 2:
                SecuritySettingsFragment fragment3 = this.fragment;
                j6.i_2.f(fragment3, "this$0");
                Log.d(fragment3.tag, "goto Main Auth");
                ((MainActivity) fragment3.V()).gotoMainAuthFragment();
                break;
            case 3:
                SecuritySettingsFragment fragment4 = this.fragment;
                j6.i_2.f(fragment4, "this$0");
                Log.d(fragment4.tag, "goto EXTRA_SUB_AUTH");
                androidx.fragment.app.FragmentActivity activity = fragment4.V();
                Log.d(LogTags.tag(activity), "[MainActivity][gotoFragmentSubAuth]");
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // getClass() on a null manager throws NullPointerException before any transaction
                // is built.
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                // A new SubAuthFragment is created on each click and passed with the
                // R.id.centerView container id.
                transaction.j(R.id.centerView, new SubAuthFragment());
                transaction.d(false);
                break;
            case 4:
                SecuritySettingsFragment fragment5 = this.fragment;
                j6.i_2.f(fragment5, "this$0");
                // Order must line up with SettingsChoiceListener type 0: index 0 English gives
                // en-US, 1 Spanish es, 2 Portuguese pt-BR, 3 Korean ko.
                String[] items2 = {fragment5.m(R.string.text_language_english), fragment5.m(R.string.text_language_spanish), fragment5.m(R.string.text_language_portuguese), fragment5.m(R.string.text_language_korean)};
                // Default here is 5, unlike the 0 of the other two lists, and lies past the last
                // index, 3, of these four items.
                int intValue2 = ((Number) new PreferenceStore(16).get(5, "settings_language")).intValue();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment5.V()).setTitle(fragment5.m(R.string.text_setting_title_language));
                SettingsChoiceListener settingsChoiceListener2 = new SettingsChoiceListener(items2, fragment5, 0);
                builder2.setSingleChoiceItems(items2, intValue2, settingsChoiceListener2).show();
                break;
            case 5:
                SecuritySettingsFragment fragment6 = this.fragment;
                j6.i_2.f(fragment6, "this$0");
                Log.d(fragment6.tag, "click::areaUsageAccess, request ACTION_MANAGE_OVERLAY_PERMISSION");
                CustomDialog customDialog2 = new CustomDialog("permission_top_other_app");
                customDialog2.onConfirmListener = new SettingsScreenLambda(fragment6, 2);
                customDialog2.cancelOnTouchOutside = false;
                customDialog2.show(fragment6.V().getSupportFragmentManager(), "permission_top_other_app");
                break;
            default:
                SecuritySettingsFragment fragment7 = this.fragment;
                j6.i_2.f(fragment7, "this$0");
                String[] items3 = {fragment7.m(R.string.text_setting_password_everytime), fragment7.m(R.string.text_setting_password_once)};
                // Two items, so the index SettingsChoiceListener type 2 writes is 0 or 1; default
                // 0 preselects the first.
                int intValue3 = ((Number) new PreferenceStore(16).get(0, "settings_protection_time")).intValue();
                AlertDialog.Builder builder3 = new AlertDialog.Builder(fragment7.V()).setTitle(fragment7.m(R.string.text_setting_title_protection));
                SettingsChoiceListener settingsChoiceListener3 = new SettingsChoiceListener(items3, fragment7, 2);
                builder3.setSingleChoiceItems(items3, intValue3, settingsChoiceListener3).show();
                break;
        }
    }
}
