package transactions;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/** app.util.TransactionHelper under the name the face lock screen uses. */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    public static a_2 begin(FragmentManager manager, FragmentManager checked) {
        return app.util.TransactionHelper.newTransaction(manager, checked);
    }
}
