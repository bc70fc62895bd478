package app.core.base;

/** app.base.BaseActivity under the name this package's callers use. */
public class BaseActivity extends app.base.BaseActivity {
    public BaseActivity(int screenId) {
        super(screenId);
    }
}
