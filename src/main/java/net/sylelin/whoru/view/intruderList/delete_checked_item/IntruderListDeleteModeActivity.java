/*
 * Lists intruder records in a paged RecyclerView so they can be selected and deleted. onCreate
 * sets up the layout and click callbacks on the title text and the select-all checkbox. It then
 * obtains the IntruderListViewModel and launches RefreshUidMap on a background scope. onResume
 * builds a fresh IntruderAdapter, starts CollectPagingFlow, and registers a load-state listener
 * plus observers for the checked and deleted states. Each null branch calls i_2.k with the field
 * name and then throws.
 */
package net.sylelin.whoru.view.intruderList.delete_checked_item;

import app.handlers.ObserverDelegate;

import app.ui.binding.RecyclerListBinding;

import app.vault.ui.VaultViewBindingFactory;

import util.LogTags;

import base.BaseActivity;

import app.intruder2.IntruderAdapter;

import app.runtime.SynchronizedLazy;

import Z3.e_2;

import intruder.list.CollectPagingFlow;
import intruder.list.DeleteModeCallback;
import intruder.list.DeleteModeListener;
import intruder.list.IntruderListViewModel;
import intruder.list.RefreshUidMap;

import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.P_2;
import androidx.lifecycle.Q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j6.i_2;

import async.CoroutineLauncher;
import async.DispatcherProvider;

public final class IntruderListDeleteModeActivity extends BaseActivity implements DeleteModeListener {

    public static final int DEFAULT_VALUE = 0;
    public final SynchronizedLazy bindingLazy = e_2.h(new VaultViewBindingFactory(this, 5));

    public final RecyclerListBinding getBinding() {
        return (RecyclerListBinding) bindingLazy.getValue();
    }

    public IntruderListViewModel viewModel;
    public IntruderAdapter adapter;

    public IntruderListDeleteModeActivity() {
        super(40);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Log.d(LogTags.tag(this), "onCreate()::");
        setContentView(getBinding().rootView0);

        Log.d(LogTags.tag(this), "buttonAction()::");

        TextView txtTitle = getBinding().titleText;
        i_2.e(txtTitle, "_binding.txtTitleDelete");
        LogTags.setClickListener(txtTitle, new DeleteModeCallback(this, 0));

        CheckBox chkBoxTitleAll = getBinding().checkBox;
        i_2.e(chkBoxTitleAll, "_binding.chkBoxTitleAll");
        LogTags.setClickListener(chkBoxTitleAll, new DeleteModeCallback(this, 1));

        e_2.l(this);
        // The view model has to exist before the background refresh below and before onResume,
        // which reads it.
        this.viewModel = (IntruderListViewModel) new P_2(this).n(IntruderListViewModel.class);

        Log.d(LogTags.tag(this), "initViewModel()::");

        IntruderListViewModel intruderViewModel = viewModel;
        if (intruderViewModel != null) {
            // Runs on a new scope created from DispatcherProvider.background, not on the scope
            // used for paging in onResume.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.background), null, 0, new RefreshUidMap(intruderViewModel), 3);
        } else {
            i_2.k("_viewModel");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d(LogTags.tag(this), "onResume()::");

        Log.d(LogTags.tag(this), "[==] loadIntruderData::");
        // A new adapter is made on every resume and replaces the previous one in the RecyclerView.
        adapter = new IntruderAdapter(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is RecyclerView.VERTICAL.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        IntruderAdapter intruderAdapter = adapter;
        if (intruderAdapter == null) {
            i_2.k("_adapterPager");
            throw null;
        }
        recyclerView2.setAdapter(intruderAdapter);
        CoroutineLauncher.launch(Q_2.e(this), null, 0, new CollectPagingFlow(this), 3);
        intruderAdapter = adapter;
        if (intruderAdapter != null) {
            intruderAdapter.addLoadStateListener(new DeleteModeCallback(this, 2));
            IntruderListViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                i_2.k("_viewModel");
                throw null;
            }
            // Removing this activity's earlier observers first means each resume leaves exactly
            // one checked-state observer and one deleted-state observer.
            viewModel.checkedState.removeObservers(this);
            viewModel.checkedState.observe(this, new ObserverDelegate(new DeleteModeCallback(this, 3), 7));
            IntruderListViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.deletedState.removeObservers(this);
                viewModel2.deletedState.observe(this, new ObserverDelegate(new DeleteModeCallback(this, 4), 7));
            } else {
                i_2.k("_viewModel");
                throw null;
            }
        } else {
            i_2.k("_adapterPager");
            throw null;
        }
    }
}
