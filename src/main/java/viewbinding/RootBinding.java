package viewbinding;

import androidx.viewbinding.ViewBinding;

/**
 * The name the view-binding holders use for androidx.viewbinding.ViewBinding: getRoot returns the
 * layout's root view.
 */
public interface RootBinding extends ViewBinding {
}
