package app.applock.ui;

import android.util.Log;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import app.intruder2.IntruderAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.LogTags;

/**
 * The type chooses the branch: 0 reacts to a load state, any other value refreshes the adapter.
 */
public final class LoadStatePagerHandler extends Lambda implements Function1 {
    public final int type;
    public final IntruderFragment fragment;

    public LoadStatePagerHandler(IntruderFragment intruderFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = intruderFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                CombinedLoadStates loadState = (CombinedLoadStates) obj;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                // Views go to the empty layout only when the append end is reached and the adapter
                // has no items.
                if (loadState.getAppend().getEndOfPaginationReached()) {
                    IntruderAdapter intruderAdapter = this.fragment._adapterPager;
                    if (intruderAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapterPager");
                        throw null;
                    }
                    if (intruderAdapter.getItemCount() < 1) {
                        Log.d(LogTags.tag(this.fragment), " checkViewEmpty:: isEmpty =true");
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        this.fragment.getBindingLazy().footerLayout.setVisibility(0);
                        this.fragment.getBindingLazy().itemList.setVisibility(8);
                        // The empty area gets a 200dp top margin when the top area is gone, and
                        // 10dp otherwise.
                        if (this.fragment.getBindingLazy().topLayout.getVisibility() == 8) {
                            IntruderFragment.setTopMarginDp(this.fragment.getBindingLazy().footerLayout, 200);
                        } else {
                            IntruderFragment.setTopMarginDp(this.fragment.getBindingLazy().footerLayout, 10);
                        }
                    }
                }
                // The saved recyclerViewState is applied only when the source refresh is not loading, and
                // only if a layout manager is attached.
                if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    RecyclerView.LayoutManager layoutManager = this.fragment.getBindingLazy().itemList.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(this.fragment.recyclerViewState);
                    }
                }
                return Unit.INSTANCE;
            default:
                this.fragment._adapterPager.refresh();
                return Unit.INSTANCE;
        }
    }
}
