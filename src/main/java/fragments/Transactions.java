package fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/** app.util.TransactionHelper under the name the lock screens use. */
public final class Transactions {
    private Transactions() {
    }

    public static a_2 begin(FragmentManager manager, FragmentManager checked) {
        return app.util.TransactionHelper.newTransaction(manager, checked);
    }
}
