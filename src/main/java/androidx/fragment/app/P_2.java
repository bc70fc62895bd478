package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelProvider under the name the code uses, with n = get. */
public final class P_2 extends ViewModelProvider {
    public P_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public final <T extends ViewModel> T n(Class<T> modelClass) {
        return get(modelClass);
    }
}
