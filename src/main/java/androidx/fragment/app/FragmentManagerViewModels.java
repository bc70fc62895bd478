package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/**
 * Makes the fragment manager's own view model, whose class is package-private, for code outside
 * this package (StatusResolver's ViewModelProvider.Factory).
 */
public final class FragmentManagerViewModels {
    public static ViewModel create(boolean stateAutomaticallySaved) {
        return new FragmentManagerViewModel(stateAutomaticallySaved);
    }
}
