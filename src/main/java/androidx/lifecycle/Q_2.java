package androidx.lifecycle;

/** The lifecycle coroutine scopes under their obfuscated names: e lifecycleScope, g viewModelScope. */
public final class Q_2 {
    private Q_2() {
    }

    public static LifecycleCoroutineScopeImpl e(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
