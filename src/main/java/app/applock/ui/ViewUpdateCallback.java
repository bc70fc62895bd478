package app.applock.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.intruder2.IntruderAdapter;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;

/**
 * kind picks the behaviour: 0 follows the lock switch, 1 is a one-shot observer for
 * IntruderAdapter; events not listed for a kind are ignored.
 */
public final class ViewUpdateCallback extends RecyclerView.AdapterDataObserver {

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
                if (WhoRUApp.whoruLockOn) {
                    ((AppLockFragment) target).getBinding().whoruLockButton.setImageResource(R.drawable.ic_switch_on_2x);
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
                // Resumes refresh on the first insertion, then unregisters, so later insertions
                // don't reach this observer.
                IntruderAdapter.resumeRefresh(adapter);
                adapter.observable.unregisterObserver(this);
                break;
            }
            default:
                break;
        }
    }

}
