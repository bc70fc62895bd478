package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The name the app's data bindings use for ViewDataBinding: H/K/M are executeBindings,
 * hasPendingBindings and invalidateAll, P requests a rebind, Q tags the root, O maps the tagged
 * views of a layout, L inflates a data-bound layout through DataBindingUtil.
 */
public abstract class d_2 extends ViewDataBinding {
    /** The build SDK level (ViewDataBinding.SDK_INT). */
    public static final int Y = Build.VERSION.SDK_INT;

    /** The root view of the layout. */
    public final View c;

    /** The binding of the layout that includes this one, or null. */
    public ViewDataBinding X;

    /** The include table of a layout (ViewDataBinding.IncludedLayouts), usable by the mapper. */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }

    public d_2(View root, int localFieldCount) {
        super((Object) null, root, localFieldCount);
        this.c = root;
    }

    public abstract void H();

    public abstract boolean K();

    public abstract void M();

    @Override
    protected final void executeBindings() {
        H();
    }

    @Override
    public final boolean hasPendingBindings() {
        return K();
    }

    @Override
    public final void invalidateAll() {
        M();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Runs pending bindings now (executePendingBindings). */
    public final void I() {
        executePendingBindings();
    }

    /** Schedules a rebind; an included binding asks the binding that contains it. */
    public final void P() {
        if (X instanceof d_2) {
            ((d_2) X).P();
        } else {
            requestRebind();
        }
    }

    /** Tags the root with this binding (setRootTag). */
    public final void Q(View view) {
        setRootTag(view);
    }

    /** The views of a data-bound layout by binding index (mapBindings). */
    public static Object[] O(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** Inflates a data-bound layout, detached, and returns its binding. */
    public static <T extends ViewDataBinding> T L(LayoutInflater inflater, int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }
}
