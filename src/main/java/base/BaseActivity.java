package base;

/** app.base.BaseActivity (through app.core.base) under the name this package's callers use. */
public class BaseActivity extends app.core.base.BaseActivity {
    public BaseActivity(int screenId) {
        super(screenId);
    }
}
