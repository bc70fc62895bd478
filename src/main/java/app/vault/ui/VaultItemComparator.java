package app.vault.ui;

import U0.k_2;
import U0.s_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.e_2;
import x0.I_2;
import x0.T_2;
import z.f_2;

import java.util.Comparator;
import java.util.WeakHashMap;

/**
 * mode selects what is compared and the type each argument is cast to; a mismatched type throws
 * ClassCastException.
 */
public final class VaultItemComparator implements Comparator {
    public final int mode;

    public VaultItemComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            // Cases 0-3 order media items descending by one field.
            case 0:
                return f_2.d(((MediaData) obj2).itemId, ((MediaData) obj).itemId);
            case 1:
                return f_2.d(((MediaData) obj2).lastModified, ((MediaData) obj).lastModified);
            case 2:
                return f_2.d(((MediaData) obj2).size, ((MediaData) obj).size);
            case 3:
                return f_2.d(((MediaData) obj2).linkedName, ((MediaData) obj).linkedName);
            case 4:
                // Cases 4 and 6 sort ascending by one int field, a in case 4 and b in case 6. The
                // difference must fit in an int for its sign to be right.
                int first = ((k_2) obj).a;
                return first - ((k_2) obj2).a;
            case 5:
                RecyclerView recyclerView = ((s_2) obj).d;
                RecyclerView recyclerView2 = ((s_2) obj2).d;
                // Entries with non-null d come first. Among equals, a == true comes first, then
                // larger b, then smaller c.
                if ((recyclerView == null) != (recyclerView2 == null)) {
                    return recyclerView != null ? -1 : 1;
                }
                boolean flag = ((s_2) obj).a;
                boolean flag2 = ((s_2) obj2).a;
                if (flag == flag2) {
                    int diff = ((s_2) obj2).b - ((s_2) obj).b;
                    return diff == 0 ? ((s_2) obj).c - ((s_2) obj2).c : diff;
                }
                return flag ? -1 : 1;
            case 6:
                int firstValue = ((e_2) obj).b;
                return firstValue - ((e_2) obj2).b;
            case 7:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 8:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = T_2.a;
                float elevation = I_2.m(view);
                float elevation2 = I_2.m(view2);
                // Larger values sort first; equal values, and a NaN on either side, compare as 0.
                if (elevation > elevation2) {
                    return -1;
                }
                return !(elevation < elevation2) ? 0 : 1;
            default:
                // Ascending by the first element; each array needs at least one element.
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                return iArr[0] - iArr2[0];
        }
    }
}
