/*
 * Click listener built for one list row, holding its view holder, entity, adapter and position. On
 * click it asks the view holder to open the entity's picture with its path, unlock flag and uid.
 * It then stores the row's position through the adapter's callbacks, which must be an
 * IntruderFragment. Both variant values run the same steps.
 */
package app.intruder2;

import app.applock.ui.IntruderFragment;

import android.content.Context;
import android.view.View;

import app.data.IntruderEntity;
import kotlin.jvm.internal.Intrinsics;

public final class IntruderItemClickListener implements View.OnClickListener {

    public final IntruderViewHolder owner;

    public final IntruderEntity item;

    /**
     * Adapter whose callbacks field is cast to IntruderFragment on click; any other callbacks type
     * throws ClassCastException there.
     */
    public final IntruderAdapter holder;

    /**
     * Captured when the listener is built, not looked up at click time, so it is the position the
     * row had at bind.
     */
    public final int position;

    public final Context context;

    public final int variant;

    public IntruderItemClickListener(IntruderViewHolder intruderViewHolder, Context ctx, IntruderEntity intruderEntity, IntruderAdapter intruderAdapter, int i, int i2) {
        this.variant = i2;
        this.owner = intruderViewHolder;
        this.context = ctx;
        this.item = intruderEntity;
        this.holder = intruderAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Both cases do the same work, so the variant value does not change what a click does.
        switch (this.variant) {
            case 0:
                IntruderViewHolder intruderViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(intruderViewHolder, "this$0");
                IntruderEntity intruderEntity = this.item;
                Intrinsics.checkNotNullParameter(intruderEntity, "$entity");
                IntruderAdapter intruderAdapter = this.holder;
                Intrinsics.checkNotNullParameter(intruderAdapter, "this$1");
                Context ctx = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
                // Passes the unlock flag with the path and uid, so the view holder decides between
                // showing the picture and the locked flow; the scroll position is saved only after
                // this call returns.
                intruderViewHolder.openPicture(ctx, intruderEntity.photoUrl, intruderEntity.photoUnlocked, intruderEntity.uid);
                ((IntruderFragment) intruderAdapter.callbacks).saveScrollState(this.position);
                break;
            default:
                IntruderViewHolder intruderViewHolder2 = this.owner;
                Intrinsics.checkNotNullParameter(intruderViewHolder2, "this$0");
                IntruderEntity intruderEntity2 = this.item;
                Intrinsics.checkNotNullParameter(intruderEntity2, "$entity");
                IntruderAdapter intruderAdapter2 = this.holder;
                Intrinsics.checkNotNullParameter(intruderAdapter2, "this$1");
                Context ctx2 = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx2, "ctx");
                // Same steps as variant 0: open the picture, then save this row's bind-time
                // position.
                intruderViewHolder2.openPicture(ctx2, intruderEntity2.photoUrl, intruderEntity2.photoUnlocked, intruderEntity2.uid);
                ((IntruderFragment) intruderAdapter2.callbacks).saveScrollState(this.position);
                break;
        }
    }
}
