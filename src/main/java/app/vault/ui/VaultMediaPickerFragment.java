/*
 * Bottom sheet with two tappable areas taken from a two-row binding. onCreate copies the type, the
 * selected items and the scroll position from the arguments into fields. onCreateView returns the
 * binding's root frame. onViewCreated then sets VaultMenuClickListener codes 0 and 1 on the left
 * and right areas. Android calls these three methods in that order.
 */
package app.vault.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.handlers.BindingFactory;
import app.ui.binding.TwoRowBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class VaultMediaPickerFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Built on first getValue() and then reused, so onViewCreated and onCreateView work on the same binding views.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory(this, 26));
    /**
     * Read from the type argument. It stays null when no arguments were given.
     */
    public String mediaType;
    public int scrollPosition;
    /**
     * Read as one string from vault_selected_items, not as a list.
     */
    public String selectedItems;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Lazy lazyBinding = this.binding;
        ((TwoRowBinding) lazyBinding.getValue()).leftLayout.setOnClickListener(new VaultMenuClickListener(this, 0));
        ((TwoRowBinding) lazyBinding.getValue()).rightLayout.setOnClickListener(new VaultMenuClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments, mediaType and selectedItems stay null and scrollPosition stays 0. A
        // missing vault_scroll key also gives 0.
        if (arguments != null) {
            this.mediaType = arguments.getString("type");
            this.selectedItems = arguments.getString("vault_selected_items");
            this.scrollPosition = arguments.getInt("vault_scroll");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container are not used. The view comes from the lazy binding, which is
        // built here on its first access.
        return ((TwoRowBinding) this.binding.getValue()).rootFrame;
    }
}
