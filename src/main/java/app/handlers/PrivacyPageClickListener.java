/*
 * Click handler for the privacy page's buttons. Kind 0 accepts: it stores 3 under
 * "app_state_first_entry_screen", calls AppConfig's update, then opens WelcomeGuide. Any other
 * kind acts as back.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.license.AppConfig;
import app.prefs.PreferenceStore;
import net.sylelin.whoru.PrivacyOfUsePage;
import net.sylelin.whoru.WelcomeGuide;

public final class PrivacyPageClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivacyOfUsePage page;

    public PrivacyPageClickListener(PrivacyOfUsePage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        PrivacyOfUsePage privacyOfUsePage = this.page;
        switch (kind) {
            case 0:
                int DEFAULT_CODE=PrivacyOfUsePage.DEFAULT_CODE;
                j6.i_2.f(privacyOfUsePage,"this$0");
                // Written before the guide is started, so the stored value is already in place
                // when WelcomeGuide is created.
                new PreferenceStore(16).putInt(3, "app_state_first_entry_screen");

                AppConfig.instance.update();

                // Navigate to Guide Activity
                Intent intent = new Intent(privacyOfUsePage, WelcomeGuide.class);
                // If a WelcomeGuide is already in the task, CLEAR_TOP finishes every activity
                // above it before the guide is shown, so no second copy is stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                privacyOfUsePage.startActivity(intent);
                break;
            default:
                int DEFAULT_CODE_2=PrivacyOfUsePage.DEFAULT_CODE;
                j6.i_2.f(privacyOfUsePage,"this$0");
                privacyOfUsePage.onBackPressed();
                break;
        }
    }
}
