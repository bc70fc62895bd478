/*
 * Click handler for the WelcomeGuide buttons. Both kinds log which button was pressed and then
 * call navigateToAlternativeMethod, so next and skip lead to the same place.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import net.sylelin.whoru.WelcomeGuide;

public final class WelcomeGuideClickListener implements View.OnClickListener {
    /**
     * 0 for the next button and any other value for skip; only the log text differs.
     */
    public final int kind;
    public final WelcomeGuide guide;

    public WelcomeGuideClickListener(WelcomeGuide guide, int kind) {
        this.kind = kind;
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        WelcomeGuide welcomeGuide = this.guide;
        switch (kind) {
            case 0:
                // 다음 버튼 클릭 시
                int DEFAULT_CODE=WelcomeGuide.DEFAULT_CODE;
                j6.i_2.f(welcomeGuide,"this$0");
                Log.d(welcomeGuide.logTag,"clicked btnWGNext::");
                welcomeGuide.navigateToAlternativeMethod();
                break;
            default:
            {
                // 건너뛰기 버튼 클릭 시
                int DEFAULT_CODE_2=WelcomeGuide.DEFAULT_CODE;
                j6.i_2.f(welcomeGuide,"this$0");
                Log.d(welcomeGuide.logTag,"clicked btnWGSkip::");
                welcomeGuide.navigateToAlternativeMethod();
                break;
            }
        }
    }
}
