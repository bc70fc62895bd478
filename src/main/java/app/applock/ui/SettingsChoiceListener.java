/*
 * Handles a pick in one of three single-choice dialogs, chosen by type: 0 language, 1 lock
 * detection, and any other value protection time. Every branch logs the pick, stores the index
 * which under a preference key, and shows items[which] on a text view of the fragment. The
 * language branch also maps the index to a locale tag and applies it app-wide, and the protection
 * time branch also copies the index into WhoRUApp state.
 */
package app.applock.ui;

import android.content.DialogInterface;
import android.util.Log;

import net.sylelin.whoru.WhoRUApp;

import analytics.Analytics;
import prefs.PreferenceStore;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

public final class SettingsChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Labels of the dialog that owns this listener; which indexes them directly, so an index past
     * the end throws in the log line, before anything is stored.
     */
    public final String[] items;
    public final SecuritySettingsFragment fragment;

    public SettingsChoiceListener(String[] items, SecuritySettingsFragment securitySettingsFragment, int type) {
        this.type = type;
        this.items = items;
        this.fragment = securitySettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The starting value ko is kept only when which is 3; every other index reassigns it.
        String localeTag = "ko";
        String portugueseTag = "pt-BR";
        String spanishTag = "es";
        switch (this.type) {
            case 0:
                String[] items = this.items;
                SecuritySettingsFragment securitySettingsFragment = this.fragment;
                j6.i_2.f(items, "$items");
                j6.i_2.f(securitySettingsFragment, "this$0");
                Log.d(securitySettingsFragment.tag, "selected item = " + which + ", " + items[which]);
                new PreferenceStore(16).put(which, "settings_language");
                securitySettingsFragment.getBinding().textView3.setText(items[which]);
                // Index to tag: 0 en-US, 1 es, 2 pt-BR, 3 ko, 4 in, anything else en-US, each also
                // logging an analytics event; for example which 2 sets pt-BR and logs event 35.
                if (which != 0) {
                    if (which != 1) {
                        if (which != 2) {
                            if (which != 3) {
                                if (which == 4) {
                                    localeTag = "in";
                                    Analytics.instance.logEvent(securitySettingsFragment.screenId, 36);
                                } else {
                                    localeTag = "en-US";
                                    Analytics.instance.logEvent(securitySettingsFragment.screenId, 33);
                                }
                            } else {
                                Analytics.instance.logEvent(securitySettingsFragment.screenId, 32);
                            }
                        } else {
                            localeTag = portugueseTag;
                            Analytics.instance.logEvent(securitySettingsFragment.screenId, 35);
                        }
                    } else {
                        localeTag = spanishTag;
                        Analytics.instance.logEvent(securitySettingsFragment.screenId, 34);
                    }
                } else {
                    localeTag = "en-US";
                    Analytics.instance.logEvent(securitySettingsFragment.screenId, 33);
                }
                // Apply the chosen locale to the whole app
                LocaleListCompat locales = LocaleListCompat.forLanguageTags(localeTag);
                j6.i_2.e(locales, "forLanguageTags(localeTag)");
                // AppCompat hands the tags to the system LocaleManager where there is one, and
                // otherwise applies them to its own delegates.
                AppCompatDelegate.setApplicationLocales(locales);
                break;
            case 1:
                String[] items2 = this.items;
                SecuritySettingsFragment securitySettingsFragment2 = this.fragment;
                j6.i_2.f(items2, "$items");
                j6.i_2.f(securitySettingsFragment2, "this$0");
                Log.d(securitySettingsFragment2.tag, "selected item = " + which + ", " + items2[which]);
                int screenId = securitySettingsFragment2.screenId;
                // Only indexes 0 and 1 log an event; 2 and 3 log nothing but are still stored
                // below.
                if (which != 0) {
                    if (which == 1) {
                        Analytics.instance.logEvent(screenId, 29);
                    }
                } else {
                    Analytics.instance.logEvent(screenId, 28);
                }
                new PreferenceStore(16).put(which, "settings_lock_detection");
                securitySettingsFragment2.getBinding().textView4.setText(items2[which]);
                dialogInterface.dismiss();
                break;
            default:
                String[] items3 = this.items;
                SecuritySettingsFragment securitySettingsFragment3 = this.fragment;
                j6.i_2.f(items3, "$items");
                j6.i_2.f(securitySettingsFragment3, "this$0");
                Log.d(securitySettingsFragment3.tag, "selected item = " + which + ", " + items3[which]);
                new PreferenceStore(16).put(which, "settings_protection_time");
                // The index is kept in the static WhoRUApp.protectionTime as well as in the
                // preference, and userPresentPending is cleared at the same time.
                WhoRUApp.protectionTime = which;
                WhoRUApp.userPresentPending = false;
                securitySettingsFragment3.getBinding().textView5.setText(items3[which]);
                dialogInterface.dismiss();
                break;
        }
    }
}
