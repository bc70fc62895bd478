/*
 * Click handler for the terms page. Kind 0 is the agree button and opens PrivacyOfUsePage, whose
 * own listener later opens WelcomeGuide. Any other kind goes back.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.logging.LogTags;
import net.sylelin.whoru.PrivacyOfUsePage;
import net.sylelin.whoru.TermsOfUsePage;

public final class TermsPageClickListener implements View.OnClickListener {
    public final int kind;
    public final TermsOfUsePage page;

    public TermsPageClickListener(TermsOfUsePage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        TermsOfUsePage termsOfUsePage = this.page;
        switch (kind) {
            case 0:
                // 동의 버튼
                int DEFAULT_CODE=TermsOfUsePage.DEFAULT_CODE;
                j6.i_2.f(termsOfUsePage,"this$0");
                Log.d(LogTags.tagOf(termsOfUsePage), "[TermsOfUsePageLog] clicked btnAgree::");
                // This listener does not finish the terms page, so it stays underneath the privacy
                // page in the back stack.
                termsOfUsePage.startActivity(new Intent(termsOfUsePage, PrivacyOfUsePage.class));
                break;
            default:
                // 뒤로가기
                int DEFAULT_CODE_2=TermsOfUsePage.DEFAULT_CODE;
                j6.i_2.f(termsOfUsePage,"this$0");
                termsOfUsePage.onBackPressed();
                break;
        }
    }
}
