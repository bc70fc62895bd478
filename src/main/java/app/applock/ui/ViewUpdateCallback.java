/*
 * Adapter-data observer that routes each notification by kind. Kind 0 switches an
 * AppLockFragment's lock button image to on when the global lock flag is set. Kind 1 waits for the
 * first insert into an IntruderAdapter, resumes its refresh and unregisters itself. Kind 2 records
 * each change to a RecyclerView's adapter as an operation in that view's PendingUpdates and uses
 * scheduleLayout to arrange one layout per burst. Callbacks without a case for the kind do
 * nothing.
 */
package app.applock.ui;

import recycler.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.intruder2.IntruderAdapter;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import recycler.AdapterDataObserver;
import recycler.PendingUpdates;
import recycler.RecyclerAdapter;
import viewcompat.ViewAnimation;
import viewcompat.ViewCompatState;

public final class ViewUpdateCallback extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {

    public final int kind;
    public final Object target;

    public ViewUpdateCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        switch (kind) {
            case 0: {
                WhoRUApp app = WhoRUApp.instance;
                // Only the on image is set here; when the flag is off, the button keeps whatever
                // image it already has.
                if (WhoRUApp.whoruLockOn) {
                    ((AppLockFragment) target).getBinding().whoruLockButton.setImageResource(R.drawable.ic_switch_on_2x);
                }
                break;
            }
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                // Unlike the range callbacks, a full change queues no operation. It marks the
                // structure as changed and requests layout directly, but only when no operations
                // are pending.
                recyclerView.W0.structureChanged = true;
                recyclerView.V(true);
                if (!recyclerView.T.hasPendingUpdates()) recyclerView.requestLayout();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                PendingUpdates pendingUpdates = recyclerView.T;
                // Empty ranges queue nothing. The code passed to obtainOp is also the bit OR-ed
                // into updateFlags, so updateFlags records which kinds are pending: 1 insert, 2
                // remove, 4 change, 8 move.
                if (itemCount < 1) {
                    pendingUpdates.getClass();
                } else {
                    ArrayList arrayList = (ArrayList) pendingUpdates.pendingOps;
                    arrayList.add(pendingUpdates.obtainOp(payload, 4, positionStart, itemCount));
                    pendingUpdates.updateFlags |= 4;
                    // Scheduling only when the queue goes from empty to one entry means a burst of
                    // notifications triggers one scheduleLayout. For example, three range changes
                    // in a row give sizes 1, 2 and 3 and a single call.
                    if (arrayList.size() == 1) {
                        this.scheduleLayout();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        switch (kind) {
            case 1: {
                IntruderAdapter adapter = (IntruderAdapter) target;
                // Unregistering right after the first insert makes this a one-shot observer, so
                // later inserts don't resume the refresh again.
                IntruderAdapter.resumeRefresh(adapter);
                adapter.unregisterAdapterDataObserver(this);
                break;
            }
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                PendingUpdates pendingUpdates = recyclerView.T;
                if (itemCount < 1) {
                    pendingUpdates.getClass();
                } else {
                    ArrayList arrayList = (ArrayList) pendingUpdates.pendingOps;
                    arrayList.add(pendingUpdates.obtainOp(null, 1, positionStart, itemCount));
                    pendingUpdates.updateFlags |= 1;
                    if (arrayList.size() == 1) {
                        this.scheduleLayout();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (kind) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                PendingUpdates pendingUpdates = recyclerView.T;
                pendingUpdates.getClass();
                // A move to the same position queues nothing. Otherwise toPosition is stored in
                // the slot that other operations use for the item count, and itemCount itself is
                // not recorded.
                if (fromPosition != toPosition) {
                    ArrayList arrayList = (ArrayList) pendingUpdates.pendingOps;
                    arrayList.add(pendingUpdates.obtainOp(null, 8, fromPosition, toPosition));
                    pendingUpdates.updateFlags |= 8;
                    if (arrayList.size() == 1) {
                        this.scheduleLayout();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (kind) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.i(null);
                PendingUpdates pendingUpdates = recyclerView.T;
                if (itemCount < 1) {
                    pendingUpdates.getClass();
                } else {
                    ArrayList arrayList = (ArrayList) pendingUpdates.pendingOps;
                    arrayList.add(pendingUpdates.obtainOp(null, 2, positionStart, itemCount));
                    pendingUpdates.updateFlags |= 2;
                    if (arrayList.size() == 1) {
                        this.scheduleLayout();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        switch (kind) {
            case 2: {
                RecyclerView recyclerView = (RecyclerView) target;
                if (recyclerView.c != null) {
                    RecyclerAdapter adapter = recyclerView.e0;
                    if (adapter != null) {
                        int policy = EnumOrdinals.ordinalOf(adapter.restorationPolicy);
                        // Policy ordinal 1 requests layout only when the adapter has items,
                        // ordinal 2 never does, and any other ordinal always does. Nothing happens
                        // unless c and the adapter e0 are both non-null.
                        if (policy != 1 ? policy != 2 : adapter.getItemCount() > 0) {
                            recyclerView.requestLayout();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * When l0 and k0 are both true, posts a0 through ViewAnimation.postOnAnimation; otherwise it
     * sets s0 and requests a layout. The range callbacks call it only when the first operation of
     * a burst is queued.
     */
    public void scheduleLayout() {
        int[] cachedArray = RecyclerView.p1;
        RecyclerView recyclerView = (RecyclerView) target;
        if (recyclerView.l0 && recyclerView.k0) {
            WeakHashMap weakHashMap = ViewCompatState.animatorMap;
            ViewAnimation.postOnAnimation(recyclerView, recyclerView.a0);
        } else {
            recyclerView.s0 = true;
            recyclerView.requestLayout();
        }
    }
}
