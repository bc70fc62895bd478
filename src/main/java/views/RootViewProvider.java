package views;

import androidx.viewbinding.ViewBinding;

/**
 * The second name the view-binding holders use for androidx.viewbinding.ViewBinding.
 */
public interface RootViewProvider extends ViewBinding {
}
