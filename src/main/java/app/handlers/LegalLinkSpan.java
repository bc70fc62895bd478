/*
 * Clickable span in RegistActivity's text that opens the terms page for kind 0 and the privacy
 * page for any other kind. Either page is started as a new activity on top of the registering
 * activity.
 */
package app.handlers;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import net.sylelin.whoru.PrivacyOfUsePage;
import net.sylelin.whoru.RegistActivity;
import net.sylelin.whoru.TermsOfUsePage;

public final class LegalLinkSpan extends ClickableSpan {
    /**
     * Any value other than 0 selects the privacy page.
     */
    public final int kind;
    public final RegistActivity activity;

    public LegalLinkSpan(RegistActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                // 서비스 이용약관 클릭 이벤트
                j6.i_2.f(view,"view");
                activity.startActivity(new Intent(activity, TermsOfUsePage.class));

                return;
            }

            default:
            {
                // 개인정보 처리방침 클릭 이벤트
                j6.i_2.f(view,"view");
                activity.startActivity(new Intent(activity, PrivacyOfUsePage.class));

                return;
            }
        }
    }
}
