package androidx.fragment.app;

/**
 * A fragment transaction (androidx.fragment.app.BackStackRecord) under the name the code uses,
 * with the two members it calls: j = replace, d = commit.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final a_2 j(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
