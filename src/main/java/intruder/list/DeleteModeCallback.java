package intruder.list;

import android.util.Log;
import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.intruder2.IntruderAdapter;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import net.sylelin.whoru.R;
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity;

/**
 * Handlers of the delete-mode screen: 0 deletes the checked rows, 1 is the select-all checkbox,
 * 2 the adapter's load-state listener, 3 shows the checked count, 4 reloads after a delete.
 */
public final class DeleteModeCallback extends Lambda implements Function1 {
    public final IntruderListDeleteModeActivity activity;
    public final int kind;

    public DeleteModeCallback(IntruderListDeleteModeActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        IntruderListViewModel viewModel = activity.viewModel;
        IntruderAdapter adapter = activity.adapter;
        switch (kind) {
            case 0: {
                Log.d("IntruderDeleteMode", "delete checked::");
                // Rows and files go on the IO dispatcher; ReloadCheckedItems then sets reloadTrigger.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ReloadCheckedItems(viewModel));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean all = activity.getBinding().checkBox.isChecked();
                HashMap<Integer, Boolean> uids = viewModel.uidMap.getValue();
                if (uids == null) {
                    uids = new HashMap<>();
                }
                for (Map.Entry<Integer, Boolean> entry : uids.entrySet()) {
                    entry.setValue(all);
                }
                viewModel.uidMap.setValue(uids);
                viewModel.checkedMap.setValue(uids);
                // The paging source reads each row's selected flag from uidMap.
                if (adapter != null) {
                    adapter.refresh();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                Log.d("IntruderDeleteMode", "loadState:: refresh=" + loadStates.getRefresh() + ", itemCount=" + adapter.getItemCount());
                if (loadStates.getRefresh() instanceof LoadState.NotLoading) {
                    activity.getBinding().emptyArea.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Map<Integer, Boolean> checked = (Map<Integer, Boolean>) obj;
                int count = 0;
                if (checked != null) {
                    for (Boolean value : checked.values()) {
                        if (Boolean.TRUE.equals(value)) {
                            count++;
                        }
                    }
                }
                activity.getBinding().detailText.setText(count + " " + activity.getString(R.string.selected_count));
                return Unit.INSTANCE;
            }
            default: {
                activity.getBinding().checkBox.setChecked(false);
                if (adapter != null) {
                    adapter.refresh();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
