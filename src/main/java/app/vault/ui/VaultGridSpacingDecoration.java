/*
 * Sets each grid cell's offsets so that columns share the gaps evenly. With spanCount 3 and
 * spacing 30, columns 0, 1 and 2 get left/right offsets of 30/10, 20/20 and 10/30. That makes
 * every gap between columns 30, and both outer edges 30.
 */
package app.vault.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Spreads the spacing evenly over the columns of a grid.
public final class VaultGridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public VaultGridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // A view with no adapter position (a negative value, as during removal) gets zero offsets
        // on every side.
        if (position >= 0) {
            int column = position % this.spanCount;
            int space = this.spacing;
            rect.left = space - ((column * space) / this.spanCount);
            rect.right = ((column + 1) * space) / this.spanCount;
            // Only the first row gets its top set to 0. Later rows keep the incoming top value and
            // are spaced by the bottom offset of the row above.
            if (position < this.spanCount) {
                rect.top = 0;
            }
            rect.bottom = space;
            return;
        }
        rect.left = 0;
        rect.right = 0;
        rect.top = 0;
        rect.bottom = 0;
    }
}
