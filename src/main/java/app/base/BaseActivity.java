package app.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import app.handlers.BackKeyHandler;

/**
 * Base of the app's screens. screenId names the screen in analytics events (screenTag and
 * activityContext are the same id). The back key goes through BackKeyHandler type 7: a screen
 * that handles it returns true from onBackKeyInBase(), otherwise the screen closes without an
 * animation. The home key (the user leaving the screen) calls onHomeKeyPressed().
 * app.core.base, app.core.activity and base.BaseActivity are this class under other names.
 */
public class BaseActivity extends f.j_2 {
    public final int screenTag;
    public final int activityContext;
    public final BackKeyHandler baseBackKeyHandler;

    public BaseActivity(int screenId) {
        this.screenTag = screenId;
        this.activityContext = screenId;
        this.baseBackKeyHandler = new BackKeyHandler(this, 7);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                baseBackKeyHandler.handleBack();
            }
        });
    }

    /** True when the screen consumed the back key. */
    public boolean handleBackKey() {
        return onBackKeyInBase();
    }

    /** Screens that handle the back key themselves override this and return true. */
    public boolean onBackKeyInBase() {
        return false;
    }

    public void onHomeKeyPressed() {
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        onHomeKeyPressed();
    }
}
