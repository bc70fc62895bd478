package app.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/** FragmentManager.beginTransaction() under the name CreatePIN, CreatePatten and the lock screens use. */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    public static a_2 begin(FragmentManager manager, FragmentManager checked) {
        return new a_2(manager);
    }
}
