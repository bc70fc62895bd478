package z2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/** FragmentManager.beginTransaction() under the name the code uses. */
public final class b_2 {
    private b_2() {
    }

    public static a_2 a(FragmentManager manager, FragmentManager checked) {
        return new a_2(manager);
    }
}
