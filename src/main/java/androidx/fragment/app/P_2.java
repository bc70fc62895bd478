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

    // The merged app.handlers.TaskRunner also uses this name as a datatransport event-context builder
    // (a library internal); these members stand in for it and do nothing here.
    public Object b;
    public Object c;

    public void J(String name) {
    }

    public app.transport.EventTarget i() {
        throw new UnsupportedOperationException("stand-in");
    }
}
