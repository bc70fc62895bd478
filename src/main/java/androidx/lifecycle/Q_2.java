package androidx.lifecycle;

/** The lifecycle helpers under their obfuscated names: e lifecycleScope, f an owner's view model store, g viewModelScope. */
public final class Q_2 {
    private Q_2() {
    }

    public static LifecycleCoroutineScopeImpl e(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static ViewModelStore f(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }

    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
