package app.util;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/** FragmentManager.beginTransaction() under the name BackKeyHandler uses. */
public final class TransactionHelper {
    private TransactionHelper() {
    }

    public static a_2 newTransaction(FragmentManager manager, FragmentManager checked) {
        return new a_2(manager);
    }
}
