/*
 * Handles the system back press for several screens through one callback class: each constructor
 * records an int type and a target object, and handleOnBackPressed passes every press to
 * handleBack, which switches on type and casts target to the screen that type belongs to. Setup
 * and registration screens start a fixed next activity, MainActivity walks its visible fragments
 * to step back one level or exits on a second press, a BaseActivity may consume the key itself,
 * and the FragmentManager form pops its back stack. Each case casts without checking, so type and
 * target must be stored as a matching pair.
 */
package app.handlers;

import app.logging.LogTags;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackKeyHandler extends androidx.activity.OnBackPressedCallback {
    /**
     * Mirrors the enabled value handed to the superclass constructor.
     */
    public boolean enabled;
    /**
     * The object handleBack casts according to type; it stays null after the boolean-only
     * constructor until assigned.
     */
    public Object target;
    /**
     * Selects the branch in handleBack: 0 to 7 name specific screens, and any other value, such as
     * the 8 set by the FragmentManager constructor, reaches the back-stack branch.
     */
    public int type;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public i6.a_2 callback;

    /**
     * Sets only the enabled state; type keeps its default 0 and target stays null until both are
     * assigned.
     */
    public BackKeyHandler(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    @Override
    public final void handleOnBackPressed() {
        handleBack();
    }

    /**
     * Activity form: starts enabled, and type picks which activity case in handleBack treats the
     * activity as its target.
     */
    public BackKeyHandler(f.j_2 activity, int type) {
        this(true);
        this.type = type;
        this.target = activity;
    }

    /**
     * Starts disabled, so the callback receives no back presses until it is enabled; type 8 routes
     * handleBack to the default branch that pops this manager's back stack.
     */
    public BackKeyHandler(FragmentManager fragmentManager) {
        this(false);
        this.type = 8;
        this.target = fragmentManager;
    }

    /**
     * Each case ends with return, so exactly one behaviour runs per press; the casts below assume
     * target was stored with the matching type.
     */
    public final void handleBack() {
        final Object target = this.target;
        switch (this.type) {
            case 0:
                // Cases 0 and 1 build the same route home: MainActivity, or MainActivityfake when
                // the settings_fake_calculator preference read through PreferenceStore(16) is
                // true, with FALSE used when it is unset.
                net.sylelin.whoru.CreatePIN createPin = (net.sylelin.whoru.CreatePIN) target;
                android.util.Log.e(createPin.logTag, "[CreatePatten] back key pressed");
                android.content.Context pinContext = createPin.getApplicationContext();
                android.content.Intent pinIntent = new android.content.Intent(pinContext, net.sylelin.whoru.MainActivity.class);
                if ((java.lang.Boolean) new app.prefs.PreferenceStore(16).get(java.lang.Boolean.FALSE, "settings_fake_calculator")) {
                    android.content.Context fakePinContext = createPin.getApplicationContext();
                    pinIntent = new android.content.Intent(fakePinContext, net.sylelin.whoru.MainActivityfake.class);
                }
                // Single-top, new-task and clear-task together start the home screen in a fresh
                // task in place of the current one; extra_subauth_fragment is set to true for the
                // started activity to read.
                pinIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP | android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                pinIntent.putExtra("extra_subauth_fragment", true);
                createPin.startActivity(pinIntent);
                // Zero resources for both enter and exit suppress the transition animation.
                createPin.overridePendingTransition(0, 0);
                return;
            case 1:
                // Same route as case 0, applied to the pattern creation screen.
                net.sylelin.whoru.CreatePatten createPatten = (net.sylelin.whoru.CreatePatten) target;
                android.util.Log.e(createPatten.logTag, "[CreatePatten] back key pressed");
                android.content.Context pattenContext = createPatten.getApplicationContext();
                android.content.Intent intent2 = new android.content.Intent(pattenContext, net.sylelin.whoru.MainActivity.class);
                if ((java.lang.Boolean) new app.prefs.PreferenceStore(16).get(java.lang.Boolean.FALSE, "settings_fake_calculator")) {
                    android.content.Context fakePattenContext = createPatten.getApplicationContext();
                    intent2 = new android.content.Intent(fakePattenContext, net.sylelin.whoru.MainActivityfake.class);
                }
                intent2.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP | android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent2.putExtra("extra_subauth_fragment", true);
                createPatten.startActivity(intent2);
                createPatten.overridePendingTransition(0, 0);
                return;
            case 2:
                android.util.Log.e(LogTags.of(this), "[FaceRegistrationLog] back key pressed");
                android.content.Context faceRegistration = (net.sylelin.whoru.FaceRegistration) target;
                // Starts WelcomeGuide without extra flags and without finishing this activity.
                faceRegistration.startActivity(new android.content.Intent(faceRegistration, net.sylelin.whoru.WelcomeGuide.class));
                return;
            case 3:
                android.util.Log.d(LogTags.of(this), "[MainActivity] back key pressed");
                net.sylelin.whoru.MainActivity mainActivity = (net.sylelin.whoru.MainActivity) target;
                // With the navigation drawer open the press only closes it; otherwise four
                // fragment checks run in order and the first visible match decides the route.
                if (!mainActivity.getBinding().drawerLayout.isDrawerOpen(mainActivity.getBinding().navigationView)) {
                    // A sub-page of the app lock tab is shown
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "this@MainActivity.supportFragmentManager");
                    // Only visible fragments count, so hidden ones left in the manager's list
                    // cannot trigger a route.
                    List fragments = fragmentManager.getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "fragmentManager.fragments");
                    for (Object item : fragments) {
                        Fragment fragment = (Fragment) item;
                        if ((fragment.isVisible() && (fragment instanceof app.applock.ui.VocFragment)) || (fragment.isVisible() && (fragment instanceof app.applock.ui.BillingFragment)) || (fragment.isVisible() && (fragment instanceof app.applock.ui.AboutFragment))) {
                            // currentTabName is read only after restoreTabState runs, and each
                            // branch below re-highlights the tab it returns to.
                            mainActivity.highlightNavTab("applock");
                            mainActivity.restoreTabState();
                            String currentTab = mainActivity.currentTabName;
                            if (Intrinsics.areEqual(currentTab, "applock")) {
                                mainActivity.highlightNavTab("applock");
                                // The applock, intruder and settings branches also call
                                // updateCurrentTabName and checkReviewPrompt; auth_main and
                                // auth_sub call neither, and vault calls only checkReviewPrompt.
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                                transaction.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.AppLockFragment());
                                transaction.d(false);
                                mainActivity.updateCurrentTabName();
                                mainActivity.checkReviewPrompt();
                                return;
                            }
                            if (Intrinsics.areEqual(currentTab, "intruder")) {
                                mainActivity.highlightNavTab("intruder");
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                                transaction.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.IntruderFragment());
                                transaction.d(false);
                                mainActivity.updateCurrentTabName();
                                mainActivity.checkReviewPrompt();
                                return;
                            }
                            if (Intrinsics.areEqual(currentTab, "settings")) {
                                mainActivity.highlightNavTab("settings");
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                                transaction.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.SecuritySettingsFragment());
                                transaction.d(false);
                                mainActivity.updateCurrentTabName();
                                mainActivity.checkReviewPrompt();
                                return;
                            }
                            // auth_main and auth_sub restore their own screens but highlight the
                            // settings tab.
                            if (Intrinsics.areEqual(currentTab, "auth_main")) {
                                mainActivity.highlightNavTab("settings");
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                                transaction.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.BioAuthFragment());
                                transaction.d(false);
                                return;
                            }
                            if (Intrinsics.areEqual(currentTab, "vault")) {
                                mainActivity.highlightNavTab("vault");
                                // Here the folder list gets type vault_folder in its arguments,
                                // unlike the VaultMediaFragment route further down, which creates
                                // VaultFolderFragment with no arguments.
                                Fragment fragment3 = new app.vault.ui.VaultFolderFragment();
                                android.os.Bundle bundle2 = new android.os.Bundle();
                                bundle2.putString("type", "vault_folder");
                                fragment3.setArguments(bundle2);
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                                transaction.j(net.sylelin.whoru.R.id.centerView, fragment3);
                                transaction.d(false);
                                mainActivity.checkReviewPrompt();
                                return;
                            }
                            if (Intrinsics.areEqual(currentTab, "auth_sub")) {
                                mainActivity.highlightNavTab("settings");
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                                transaction.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.SubAuthFragment());
                                transaction.d(false);
                                return;
                            }
                            // Any other tab name, including null since areEqual is null-safe,
                            // falls back to AppLockFragment, with the transaction built through
                            // TransactionHelper instead of the direct constructor.
                            FragmentManager manager = mainActivity.getSupportFragmentManager();
                            androidx.fragment.app.a_2 transaction5 = app.util.TransactionHelper.newTransaction(manager, manager);
                            transaction5.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.AppLockFragment());
                            transaction5.d(false);
                            mainActivity.updateCurrentTabName();
                            return;
                        }
                    }
                    // Second check: a visible BioAuthFragment or SubAuthFragment steps back to
                    // SecuritySettingsFragment.
                    FragmentManager fragmentManager2 = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager2, "this@MainActivity.supportFragmentManager");
                    List fragments2 = fragmentManager2.getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments2, "fragmentManager.fragments");
                    for (Object item : fragments2) {
                        Fragment fragment = (Fragment) item;
                        if ((fragment.isVisible() && (fragment instanceof app.applock.ui.BioAuthFragment)) || (fragment.isVisible() && (fragment instanceof app.applock.ui.SubAuthFragment))) {
                            mainActivity.highlightNavTab("settings");
                            androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                            transaction2.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.SecuritySettingsFragment());
                            transaction2.d(false);
                            return;
                        }
                    }
                    // Third check: pattern and PIN setup screens step back to SubAuthFragment, so
                    // one press from setup lands on SubAuthFragment and a further press, caught by
                    // the second check, lands on SecuritySettingsFragment.
                    FragmentManager fragmentManager3 = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager3, "this@MainActivity.supportFragmentManager");
                    List fragments3 = fragmentManager3.getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments3, "fragmentManager.fragments");
                    for (Object item : fragments3) {
                        Fragment fragment = (Fragment) item;
                        if ((fragment.isVisible() && (fragment instanceof app.applock.ui.PatternSetupFragment)) || (fragment.isVisible() && (fragment instanceof app.applock.ui.CreatePatternFragment)) || (fragment.isVisible() && (fragment instanceof app.applock.ui.CreatePinTwoFragment))) {
                            mainActivity.highlightNavTab("settings");
                            androidx.fragment.app.a_2 transaction3 = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                            transaction3.j(net.sylelin.whoru.R.id.centerView, new app.applock.ui.SubAuthFragment());
                            transaction3.d(false);
                            return;
                        }
                    }
                    FragmentManager fragmentManager4 = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager4, "this@MainActivity.supportFragmentManager");
                    List fragments4 = fragmentManager4.getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments4, "fragmentManager.fragments");
                    for (Object item : fragments4) {
                        Fragment fragment = (Fragment) item;
                        // Fourth check: media inside a folder steps back to the folder list.
                        if (fragment.isVisible() && (fragment instanceof app.vault.ui.VaultMediaFragment)) {
                            mainActivity.highlightNavTab("vault");
                            androidx.fragment.app.a_2 transaction4 = new androidx.fragment.app.a_2(mainActivity.getSupportFragmentManager());
                            transaction4.j(net.sylelin.whoru.R.id.centerView, new app.vault.ui.VaultFolderFragment());
                            transaction4.d(false);
                            return;
                        }
                    }
                    // Exit only when back is pressed twice within 2.5 seconds
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example with interval 2500: a press at 10000 after lastActionTime 5000
                    // passes 10000 > 7500, stores 10000, shows the hint toast and broadcasts
                    // extra_backpressed; a press at 11200 fails 11200 > 12500 and finishes, while
                    // one at 13000 would restart the window.
                    long lastActionTime = mainActivity.lastActionTime;
                    long interval = 2500;
                    if (currentTimeMillis > lastActionTime + interval) {
                        mainActivity.lastActionTime = System.currentTimeMillis();
                        android.widget.Toast.makeText(mainActivity, net.sylelin.whoru.R.string.need_more_backkey, 0).show();
                        mainActivity.sendBroadcast(new android.content.Intent("extra_backpressed"));
                        return;
                    }
                    // The time is read again here; once the first test has failed this check also
                    // holds unless the clock moved past the window in between, and finishAffinity
                    // closes this activity and those below it in the task with the same affinity.
                    if (System.currentTimeMillis() <= mainActivity.lastActionTime + interval) {
                        mainActivity.finishAffinity();
                    }
                    return;
                }
                // Reached only when the drawer is open; closing it consumes the press with no
                // fragment change.
                android.util.Log.d(LogTags.of(this), "[MainActivity] back key pressed. just close drawer");
                mainActivity.getBinding().drawerLayout.closeDrawers();
                return;
            case 4:
                android.util.Log.e(LogTags.of(this), "[PrivacyOfUsePage] back key pressed");
                android.content.Context privacyOfUsePage = (net.sylelin.whoru.PrivacyOfUsePage) target;
                // Cases 4, 5 and 6 each return to RegistActivity with the same flag combination.
                android.content.Intent privacyIntent = new android.content.Intent(privacyOfUsePage, net.sylelin.whoru.RegistActivity.class);
                privacyIntent.addFlags(335577088);
                privacyOfUsePage.startActivity(privacyIntent);
                return;
            case 5:
                android.util.Log.e(LogTags.of(this), "[TermsOfUsePageLog] back key pressed");
                android.content.Context termsOfUsePage = (net.sylelin.whoru.TermsOfUsePage) target;
                android.content.Intent termsIntent = new android.content.Intent(termsOfUsePage, net.sylelin.whoru.RegistActivity.class);
                termsIntent.addFlags(335577088);
                termsOfUsePage.startActivity(termsIntent);
                return;
            case 6:
                net.sylelin.whoru.WelcomeGuide welcomeGuide = (net.sylelin.whoru.WelcomeGuide) target;
                android.util.Log.e(welcomeGuide.logTag, "[PrivacyOfUsePage] back key pressed");
                android.content.Intent welcomeIntent = new android.content.Intent(welcomeGuide, net.sylelin.whoru.RegistActivity.class);
                welcomeIntent.addFlags(335577088);
                welcomeGuide.startActivity(welcomeIntent);
                return;
            case 7:
                // A true result from handleBackKey leaves the activity open; false finishes it
                // with zero transition resources, so no closing animation plays.
                app.base.BaseActivity baseActivity = (app.base.BaseActivity) target;
                if (!baseActivity.handleBackKey()) {
                    baseActivity.finish();
                    baseActivity.overridePendingTransition(0, 0);
                }
                return;
            default:
                final FragmentManager callbackManager = (FragmentManager) target;
                // Pending transactions run first so the back-stack count includes entries that
                // were only queued; popping is skipped when the stack is empty.
                callbackManager.executePendingTransactions();
                if (callbackManager.getBackStackEntryCount() > 0) {
                    callbackManager.popBackStackImmediate();
                }
                return;
        }
    }
}
