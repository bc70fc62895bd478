/*
 * Shows a paged, vertical list of intruder records and switches the top, content and footer areas
 * by stored preferences. onAttach keeps the host MainActivity, onCreateView builds the view model
 * and binding, and onViewCreated runs the first load, which creates the adapter and collects a
 * Pager flow cached in the view model scope. Each onResume refreshes that adapter, restores the
 * saved scroll position, and registers two receivers for one broadcast action, which onPause
 * unregisters. The receiver sets rewardAdPath and openDetailOnResume, and a false flag makes the
 * next resume open the big-picture screen for that path before both fields are reset.
 */
package app.applock.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.BaseFragment
import app.data.StorageInfo
import app.handlers.ClickHandler
import app.intruder2.IntruderAdapter
import app.intruder2.IntruderPagingSource
import app.intruder2.IntruderViewModel
import app.prefs.PreferenceStore
import app.ui.binding.ListActionBinding
import app.util.LogTags
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.intruderBigPicture.IntruderBigPictureActivity

class IntruderFragment : BaseFragment() {
    private lateinit var mainActivity: MainActivity
    private lateinit var _viewModel: IntruderViewModel
    val viewModel: IntruderViewModel get() = _viewModel
    lateinit var _adapterPager: IntruderAdapter
    /**
     * Layout manager state captured by saveScrollState and applied again after each load and in
     * every onResume.
     */
    @JvmField var recyclerViewState: LinearLayoutManager.SavedState? = null
    /**
     * Set false only by a received broadcast whose ITEM_STATE is false; onResume then opens the
     * big-picture screen and sets it back to true.
     */
    @JvmField var openDetailOnResume: Boolean = true
    /**
     * Adapter position scrolled to at the end of each onResume, taken from the first visible row
     * when the state is saved.
     */
    private var firstVisiblePosition: Int = 0
    /**
     * Filled from the database on an IO thread in onResume; here it only appears in the log.
     */
    private var totalDBCount = 0
    /**
     * Row passed to notifyItemChanged on resume; 0 means no row is redrawn.
     */
    var index = 0
    /**
     * Image path from the last broadcast, handed to the big-picture screen and emptied at the end
     * of onResume.
     */
    @JvmField var rewardAdPath = ""
    private val TAG = LogTags.tagOf(this)
    /**
     * Created on first access, so onCreateView, onViewCreated and later calls share one binding
     * for this fragment instance.
     */
    val bindingLazy: ListActionBinding by lazy {
        app.handlers.BindingFactory(this, 11).invoke() as ListActionBinding
    }

    companion object {
        /**
         * Converts dp to pixels rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
         * 0.5 = 28.0, so 28 px. The view must already hold LinearLayout.LayoutParams or the cast
         * throws ClassCastException.
         */
        @JvmStatic fun setTopMarginDp(view: View, topMarginDp: Int) {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            val density = view.context.resources.displayMetrics.density
            val topMarginPx = (topMarginDp * density + 0.5f).toInt() // +0.5f for rounding
            layoutParams.topMargin = topMarginPx
            view.layoutParams = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated::")
        val prefs = PreferenceStore()
        // Only the exact stored value WhoRU_Pro hides the top layout; any other value, including
        // WhoRU_None, shows it.
        val isPro = prefs.get("WhoRU_None", "app_state_whoru_paid") as String
        //get paid version stored

        if (isPro == "WhoRU_Pro") {
            bindingLazy.topLayout.visibility = View.GONE
        } else {
            bindingLazy.topLayout.visibility = View.VISIBLE
        }

        val prefs2 = PreferenceStore()
        val installDateTime = (prefs2.get(0L, "app_state_install_date_time") as Number).toLong()

        // Content is hidden only when the clock reads earlier than the stored install time:
        // install 1000 ms and now 900 ms gives -100, so the footer shows instead.
        if ((System.currentTimeMillis() - installDateTime) < 0) {
            bindingLazy.contentLayout.visibility = View.GONE
            bindingLazy.footerLayout.visibility = View.VISIBLE
        } else {
            bindingLazy.contentLayout.visibility = View.VISIBLE
            bindingLazy.footerLayout.visibility = View.GONE
        }

        // Runs after onCreateView, so the view model and binding exist when the first load builds
        // the adapter.
        loadIntruderData2(true)
    }

    fun getMainActivity(): MainActivity {
        return mainActivity
    }
    private fun loadIntruderData2(initial : Boolean) {
        
        Log.d(TAG, " loadIntruderData():: totalDBCount=$totalDBCount, isFirst=$initial")

        // Adapter, layout manager, load-state listener, observer and pager are set up only on the
        // first call; later calls reuse the adapter and just refresh it.
        if(initial){
            _adapterPager = IntruderAdapter(this)
            bindingLazy.itemList.layoutManager =
                LinearLayoutManager(getMainActivity()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
        }

        if (initial) _adapterPager.addLoadStateListener { loadStates ->
            Log.d(TAG, " loadStateListener():: refresh=${loadStates.refresh}, itemCount=${_adapterPager.itemCount}")
            // The empty view (area_intruder_empty) stands in for the list while there are no rows.
            if (loadStates.refresh is androidx.paging.LoadState.NotLoading) {
                // After a refresh finishes, the footer is shown only when the adapter holds no
                // rows.
                bindingLazy.footerLayout.visibility = if (_adapterPager.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        bindingLazy.itemList.adapter = _adapterPager


        if (initial) _viewModel.liveData.observe(viewLifecycleOwner) { value ->
            Log.d(TAG, " liveData():: $value")
        }
        // Refresh reloads from the paging source and needs the adapter made by the initial call,
        // so that call must come first.
        if (!initial) _adapterPager.refresh()
        if (initial) lifecycleScope.launch {
            // The first load takes one page too, as the source works out offsets as page * loadSize.
            val config = PagingConfig(pageSize = 20, initialLoadSize = 20)
            val pager = Pager(
                config,
                null
            ) { IntruderPagingSource() }

            // Caching in the view model scope lets the paged data outlive this collector;
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            pager.flow.cachedIn(_viewModel.viewModelScope).collectLatest {
                _adapterPager.submitData(it as androidx.paging.PagingData<Any>)
            }
        }


        // Puts the list back where saveScrollState left it, if any state was saved.
        if (recyclerViewState != null) {
            bindingLazy.itemList.layoutManager?.onRestoreInstanceState(
                recyclerViewState
            )
        }
    }

    /**
     * Needs a LinearLayoutManager on the list; stores the first visible position and layout state
     * for the next load or resume, and the index for notifyItemChanged.
     */
    fun saveScrollState(index: Int) {
        val layoutManager = bindingLazy.itemList.layoutManager as LinearLayoutManager
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        layoutManager.findFirstCompletelyVisibleItemPosition()
        recyclerViewState = layoutManager.onSaveInstanceState() as LinearLayoutManager.SavedState?
        this@IntruderFragment.index = index
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every later getMainActivity call relies on the cast below; a host that is not
        // MainActivity throws ClassCastException here.
        Log.d(TAG, "onAttach()::")
        // get the related activity
        mainActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openDetailOnResume = true
        Log.d(TAG, "onCreate()::")
    }

    override fun onPause() {
        Log.d(LogTags.tagOf(this), "[FragmentIntruder] onPause()::")
        // Pairs with the registrations in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getMainActivity().unregisterReceiver(intruderReceiver)
        getMainActivity().unregisterReceiver(rewardReceiver)

        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView()::")
        (activity as MainActivity).setBackgroundForState(1)
        // Created here, before onViewCreated uses its liveData and scope.
        _viewModel = ViewModelProvider(this)[IntruderViewModel::class.java]
        var builder = StrictMode.VmPolicy.Builder()
        // An empty builder installs a VM policy with no checks, replacing whatever was set before.
        StrictMode.setVmPolicy(builder.build())
        getMainActivity().setBackgroundForState(3)
        bindingLazy.actionButton.setOnClickListener(ClickHandler(this, 5))
        return bindingLazy.root
    }

    override fun onResume() {
        // The static flag is cleared first, so the update check runs once until it is set again.
        if (WhoRUApp.needCheckUpdate) {
            WhoRUApp.needCheckUpdate = false
            val appUpdateManager = AppUpdateManagerFactory.create(getMainActivity())
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Starts an immediate update only when one is available and allowed, with
                    // request code 0.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        getMainActivity(),
                        0
                    )
                }
            }
        }
        Log.d(TAG, " onResume:: : $openDetailOnResume , rewardadPath : $rewardAdPath")
        getMainActivity().updateCurrentTabName()

        CoroutineScope(Dispatchers.IO).launch {
            totalDBCount = StorageInfo.getDatabase().intruderDao().getItemsCount()
        }


        if(index > 0){
            Log.d(TAG," onResume():: index = $index")
            // Redraws the row recorded by saveSelectedIndex or saveScrollState.
            _adapterPager.notifyItemChanged(index)
        }

        loadIntruderData2(false)

        // Reached after a broadcast with ITEM_STATE false: the scroll state is saved with index 0
        // and the big-picture screen gets rewardAdPath.
        if (!openDetailOnResume) {
            saveScrollState(0)
            val intent = Intent(getMainActivity(), IntruderBigPictureActivity::class.java)
            intent.putExtra("IMG_FILE_PATH", rewardAdPath)
            getMainActivity().startActivity(intent)
        }


        // Reset so one broadcast opens the detail screen only once.
        openDetailOnResume = true
        rewardAdPath = ""
        Log.d(LogTags.tagOf(this), " onResume():: end = $openDetailOnResume, rewardadPath = $rewardAdPath")

        val intentFilter = IntentFilter("extra_load_reword_ads")
        // On API 33 and later the platform call takes the not-exported flag directly; earlier
        // versions go through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getMainActivity().registerReceiver(intruderReceiver, intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(getMainActivity(), intruderReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // The same broadcast shows the rewarded ad (MultiActionReceiver kind 1).
        ContextCompat.registerReceiver(getMainActivity(), rewardReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        super.onResume()
        Log.d(LogTags.tagOf(this), "super.onResume()::recyclerViewState:: $recyclerViewState")
        // Runs after the refresh and super.onResume, restoring saved state and then scrolling to
        // the stored first visible position.
        val layoutManager = bindingLazy.itemList.layoutManager as LinearLayoutManager
        layoutManager.onRestoreInstanceState(recyclerViewState)
        layoutManager.scrollToPosition(firstVisiblePosition)

    }


    // Shows the rewarded ad for the broadcast picture; the reward unlocks it.
    val rewardReceiver = MultiActionReceiver(this, 1)

    // Receives the image path and detail state from the rewarded-ad flow
    val intruderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "extra_load_reword_ads" -> {
                    Log.d(LogTags.tagOf(this), " intruderReceiver()::onReceive()::" + intent.action)

                    // A broadcast without extra_load_reward_ads_path throws here.
                    rewardAdPath = intent.getStringExtra("extra_load_reward_ads_path")!!
                    // A missing ITEM_STATE reads as false, so a broadcast carrying only a path
                    // still opens the detail screen on the next resume.
                    val state = intent.getBooleanExtra("ITEM_STATE", false)
                    openDetailOnResume = state
                }

            }
        }
    }
}
