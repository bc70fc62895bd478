/*
 * Gives each grid cell in a RecyclerView left, right and bottom offsets so the gaps between
 * columns come out equal. The spanCount field picks the layout. A value of 0 means three columns
 * and adds spacing above the first row. Any other value means two columns, and the first row's top
 * is set to 0. A view with no adapter position gets zero on all four sides.
 */
package app.vault.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    /**
     * Arguments arrive as (spacing, spanCount), the reverse of the field order.
     */
    public GridSpacingItemDecoration(int i, int i2) {
        this.spanCount = i2;
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // spanCount works here as a mode switch, not as the divisor. The column math below is
        // fixed at 3 in one branch and 2 in the others.
        switch (this.spanCount) {
            case 0: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // A negative position, such as the one reported for a view being removed, goes to
                // the all-zero branch below.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition >= 0) {
                    int i2 = childAdapterPosition % 3;
                    int i3 = this.spacing;
                    // Left shrinks and right grows by a third of spacing per column, so a right
                    // edge plus the next left edge add up to spacing. With spacing 30, columns 0,
                    // 1 and 2 get left/right of 30/10, 20/20 and 10/30.
                    outRect.left = i3 - ((i2 * i3) / 3);
                    outRect.right = ((i2 + 1) * i3) / 3;
                    // Only positions 0 to 2 get a top gap. Other rows keep whatever top value
                    // outRect already holds.
                    if (childAdapterPosition < 3) {
                        outRect.top = i3;
                    }
                    outRect.bottom = i3;
                    return;
                }
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition >= 0) {
                    int i2 = childAdapterPosition % 2;
                    int i3 = this.spacing;
                    // Same split in halves. With spacing 20, column 0 gets 20/10 and column 1 gets
                    // 10/20. With spacing 25, integer division gives 25/12 and 13/25, and the
                    // inner gap still adds up to 25.
                    outRect.left = i3 - ((i2 * i3) / 2);
                    outRect.right = ((i2 + 1) * i3) / 2;
                    if (childAdapterPosition < 2) {
                        outRect.top = 0;
                    }
                    outRect.bottom = i3;
                    return;
                }
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int childAdapterPosition2 = parent.getChildAdapterPosition(view);
                // Identical to case 1, so any spanCount other than 0 or 1 also lays out two
                // columns.
                if (childAdapterPosition2 >= 0) {
                    int i4 = childAdapterPosition2 % 2;
                    int i5 = this.spacing;
                    outRect.left = i5 - ((i4 * i5) / 2);
                    outRect.right = ((i4 + 1) * i5) / 2;
                    if (childAdapterPosition2 < 2) {
                        outRect.top = 0;
                    }
                    outRect.bottom = i5;
                    return;
                }
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
                return;
            }
        }
    }
}
