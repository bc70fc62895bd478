package app.applock.ui;

import android.util.Log;

import app.intruder2.IntruderAdapter;
import util.LogTags;

/**
 * The type chooses the branch: 0 reacts to a load state, any other value calls i() on the adapter.
 */
public final class LoadStatePagerHandler extends j6.j_2 implements i6.l_2 {
    public final int type;
    public final IntruderFragment fragment;

    public LoadStatePagerHandler(IntruderFragment intruderFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = intruderFragment;
    }

    @Override // i6.l_2
    public final Object b(Object obj) {
        switch (this.type) {
            case 0:
                Q0.u_2 loadState = (Q0.u_2) obj;
                j6.i_2.f(loadState, "loadState");
                // Views go to the empty layout only when loadState.c.a is set and the adapter's
                // a() is below 1.
                if (loadState.c.a) {
                    IntruderAdapter intruderAdapter = this.fragment.pagingAdapter;
                    if (intruderAdapter == null) {
                        j6.i_2.k("_adapterPager");
                        throw null;
                    }
                    if (intruderAdapter.a() < 1) {
                        Log.d(LogTags.tag(this.fragment), " checkViewEmpty:: isEmpty =true");
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        this.fragment.getBinding().areaIntruderEmpty.setVisibility(0);
                        this.fragment.getBinding().recyclerView.setVisibility(8);
                        // The empty area gets a 200dp top margin when the top area is gone, and
                        // 10dp otherwise.
                        if (this.fragment.getBinding().topArea.getVisibility() == 8) {
                            IntruderFragment.setTopMarginDp(this.fragment.getBinding().areaIntruderEmpty, 200);
                        } else {
                            IntruderFragment.setTopMarginDp(this.fragment.getBinding().areaIntruderEmpty, 10);
                        }
                    }
                }
                // The saved recyclerViewState is applied only for a Q0.N_2 state, and only if a
                // layout manager is attached.
                if (loadState.d.a instanceof Q0.N_2) {
                    U0.S_2 layoutManager = this.fragment.getBinding().recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.b0(this.fragment.recyclerViewState);
                    }
                }
                return X5.j_2.a;
            default:
                this.fragment.pagingAdapter.i();
                return X5.j_2.a;
        }
    }
}
