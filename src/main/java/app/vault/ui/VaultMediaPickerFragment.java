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

public final class VaultMediaPickerFragment extends u4.f_2 {
    /**
     * Built on first getValue() and then reused, so C and s work on the same binding views.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory(this, 26));
    public String mediaType;
    public int scrollPosition;
    public String selectedItems;

    @Override
    public final void C(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Lazy lazyBinding = this.binding;
        ((TwoRowBinding) lazyBinding.getValue()).leftLayout.setOnClickListener(new VaultMenuClickListener(this, 0));
        ((TwoRowBinding) lazyBinding.getValue()).rightLayout.setOnClickListener(new VaultMenuClickListener(this, 1));
    }

    @Override
    public final void r(Bundle bundle) {
        super.r(bundle);
        BaseBundle arguments = this.V;
        // Without a V bundle, mediaType and selectedItems stay null and scrollPosition stays 0. A
        // missing vault_scroll key also gives 0.
        if (arguments != null) {
            this.mediaType = arguments.getString("type");
            this.selectedItems = arguments.getString("vault_selected_items");
            this.scrollPosition = arguments.getInt("vault_scroll");
        }
    }

    @Override
    public final View s(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflater and viewGroup are used only for the null check.
        return ((TwoRowBinding) this.binding.getValue()).rootFrame;
    }
}
