package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The name gateway code uses for androidx.viewbinding.ViewBinding.
 */
public interface ViewBindingRoot extends ViewBinding {
}
