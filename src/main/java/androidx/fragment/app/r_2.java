package androidx.fragment.app;

/**
 * androidx.fragment.app.Fragment under the name some screens extend; its short member names
 * (s = onCreateView, y, f = getActivity, P = startActivity …) are those of app.core.base.BaseFragment.
 */
public class r_2 extends app.core.base.BaseFragment {
    public r_2() {
        super(0);
    }
}
