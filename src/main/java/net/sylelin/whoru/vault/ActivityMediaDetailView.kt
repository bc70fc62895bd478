/*
 * Shows one vault media item full-screen, picked by its index into the application-wide extraItems
 * list, and lets the user swipe to neighbouring items, act on the item, and see banner and
 * full-screen ads. onCreate reads the item name, index, folder and type from the launching Intent,
 * builds the hidden file path, loads the image with Glide, wires the buttons and swipe detector,
 * and sizes the banner area from the paid state in PreferenceStore. Moving to another item does
 * not update this screen in place: changeViewItem2 starts a new instance of this activity with
 * fresh extras and finishes the current one. onResume decides whether to request a full-screen ad
 * through changeAdsFragment, using a boot flag, a saved timestamp and network state. adView is
 * only created in onCreate, so onPause, onResume and onDestroy depend on onCreate having run
 * first.
 */
package net.sylelin.whoru.vault

import app.handlers.AppPreferences
import app.ui.binding.MainPanelBinding
import app.applock.ui.AdFragment
import app.vault.ui.MediaDetailActions
import app.vault.ui.MediaSwipeListener
import app.vault.ui.MediaData
import extensions.onClick
import extensions.tag
import base.BaseActivity
import screen.setupWindow
import gesture.SwipeDetector
import preference.PreferenceStore
import storage.StorageInfo
import touch.TouchHandler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.a_2
import com.bumptech.glide.Glide
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.File

class ActivityMediaDetailView : BaseActivity(45) {

    /**
     * Assigned in onCreate; onTouchEvent reaches the GestureDetector through two delegate layers
     * of this object.
     */
    lateinit var mDetector: SwipeDetector
    /**
     * Built on first access, which is binding.root in onCreate just before setContentView.
     */
    val binding by lazy { app.vault.ui.MediaDetailViewBinder(this, 0).invoke() as MainPanelBinding }
    /**
     * Assigned on both branches of the paid check, so the lifecycle callbacks can always pause,
     * resume and destroy it.
     */
    lateinit var adView: AdView


    var mediaName: String = ""
    /**
     * External storage root joined with the fixed hidden folder and mediaName; this is the file
     * Glide shows.
     */
    var hiddenFilePath: String = ""
    /**
     * Position in app.extraItems; read from the Intent, then rewritten by changeViewItem2 before
     * being passed to the next instance.
     */
    var mediaIndex: Int = 0
    val selectedIndex: Int get() = mediaIndex
    var vaultFolder: String = ""
    /**
     * 1 shows an image with the play button hidden, 3 shows it with the play button visible, and
     * any other value only logs an error.
     */
    var mediaType: Int = 0

    companion object {
        const val DEFAULT_MODE = 0

        // moveTo 1 opens the next item, any other value the previous one; the index wraps around.
        fun changeViewItem2(view: ActivityMediaDetailView, moveTo: Int) {
            var cIndex = view.mediaIndex

            when (moveTo) {
                0 -> cIndex--
                1 -> cIndex++
                else -> cIndex--
            }
            Log.d(view.tag(), "click changeViewItem()::mediaIndex=" + view.mediaIndex + ", currentIndex=" + cIndex)

            val app = view.application as WhoRUApp
            view.binding.titleText.text = (app.extraItems[view.mediaIndex] as MediaData).linkedName.toString()
            // Wraps at both ends: with 5 items, moving next from index 4 gives 5, which becomes 0,
            // and moving back from 0 gives -1, which becomes 4.
            if (app.extraItems.size <= cIndex) {
                cIndex = 0
            } else if (cIndex < 0) {
                cIndex = app.extraItems.size - 1
            }

            val data = app.extraItems[cIndex] as MediaData
            view.mediaIndex = cIndex
            view.mediaType = data.mediaType
            // The new Intent carries the same four extras that onCreate reads, so the next
            // instance rebuilds everything from them.
            val intent2 = Intent(view, ActivityMediaDetailView::class.java)
            intent2.putExtra("vault_media", data.itemId)
            intent2.putExtra("media_index", view.mediaIndex)
            intent2.putExtra("vault_folder", view.vaultFolder)
            intent2.putExtra("type", view.mediaType)

            view.startActivity(intent2)
            // Disabling the transition makes the swap look like an in-place change, and finish
            // keeps replaced items off the back stack.
            view.overridePendingTransition(0, 0)
            view.finish()
        }
    }

    fun changeViewItem2(moveTo: Int) = changeViewItem2(this, moveTo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(tag(), "onCreate()::")
        val view = binding.root
        setContentView(view)

        // A missing extra becomes the text "null" here, because toString on a null String gives
        // that text.
        mediaName = intent.getStringExtra("vault_media").toString()
        hiddenFilePath = AppPreferences.joinPath(Environment.getExternalStorageDirectory().toString(), "/.hide_lock_file/.pe/", mediaName)
        // Both a missing index and a missing type fall back to DEFAULT_MODE, which is 0.
        mediaIndex = intent.getIntExtra("media_index", DEFAULT_MODE)
        vaultFolder = intent.getStringExtra("vault_folder").toString()
        mediaType = intent.getIntExtra("type", DEFAULT_MODE)


        setupWindow(this)
        Log.d(tag(), "initTitle()::")
        val app = application as WhoRUApp
        // The title comes from the item's originalPath, not from the hidden file that is
        // displayed.
        val videoUrl = (app.extraItems[mediaIndex] as MediaData).originalPath
        val file = File(videoUrl)
        var dispName: String = file.getName()
        val delimeter = "."
        // Drops only the last extension, so "clip.final.mp4" becomes "clip.final"; a name with no
        // dot is kept whole.
        var subStart = dispName.lastIndexOf(delimeter, dispName.lastIndex)
        if (subStart != -1) {
            dispName = dispName.substring(0, subStart)
        }
        val extension: String = file.getName()
        extension.substringAfterLast(".", "")
        binding.titleText.text = dispName

        // This visibility comes from the list item's type, but the Intent's type checked below
        // sets it again for types 1 and 3.
        if ((app.extraItems[mediaIndex] as MediaData).mediaType == 3) {
            binding.btnPlay.visibility = View.VISIBLE
        } else {
            binding.btnPlay.visibility = View.INVISIBLE
        }

        Log.d(tag(), "initButton()::")
        // Swipes go to MediaSwipeListener and touches on panel4 go to TouchHandler.
        mDetector = SwipeDetector(this, MediaSwipeListener(this), 8)
        binding.panel4.setOnTouchListener(TouchHandler(this, 2))
        // Delete, move, unlock and play each get their own MediaDetailActions code, 0 through 3.
        binding.AreaBtnDel.onClick(MediaDetailActions(this, 0))
        binding.AreaBtnMove.onClick(MediaDetailActions(this, 1))
        binding.AreaBtnUnlock.onClick(MediaDetailActions(this, 2))
        binding.btnPlay.onClick(MediaDetailActions(this, 3))

        if (mediaType == 1) {
            val image2 = binding.imageDetailView
            if (null == hiddenFilePath) {
                Glide.with(binding.root).load(R.drawable.ic_vault_empty_media).into(image2)
            } else {
                Glide.with(binding.root).load(File(hiddenFilePath)).into(image2)
            }
            image2.imageTintList = null
            binding.btnPlay.visibility = View.INVISIBLE
        } else if (mediaType == 3) {
            val image2 = binding.imageDetailView
            if (null == hiddenFilePath) {
                Glide.with(binding.root).load(R.drawable.ic_vault_empty_media).into(image2)
            } else {
                Glide.with(binding.root).load(File(hiddenFilePath)).into(image2)
            }

            image2.imageTintList = null
            binding.btnPlay.visibility = View.VISIBLE
        } else {
            Log.e(tag(), "initObserveViewModel()::OTHER TYPE!!")
        }
        Log.d(tag(), "setViewBannerArea()::loaded=true")

        // The default is "WhoRU_None", and only the exact value "WhoRU_Pro" counts as paid.
        val proStatus = PreferenceStore(16).get("WhoRU_None", "app_state_whoru_paid") as String
        val adSpace: ViewGroup.MarginLayoutParams = binding.panel4.layoutParams as ViewGroup.MarginLayoutParams
        // Paid users still get an AdView, so the lifecycle calls have one, but it is never loaded,
        // panel3 is hidden and panel4 loses its bottom margin.
        if (proStatus == "WhoRU_Pro") {
            adView = AdView(this)
            binding.panel3.addView(adView)
            binding.panel3.visibility = View.INVISIBLE
            adSpace.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_zero_margin)
        } else {
            adView = AdView(this)
            binding.panel3.addView(adView)
            binding.panel3.visibility = View.VISIBLE
            adSpace.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_end_added_banner)

            adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            val display = windowManager.defaultDisplay
            val outMetrics = android.util.DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // panel3 is usually not laid out yet in onCreate, so a width of 0 falls back to the
            // screen width; for example, 1080 px at density 2.625 gives a 411 dp adaptive banner.
            var adWidthPixels = binding.panel3.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
            adView.setAdSize(adSize)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
        // Assigning the params back is what applies the changed bottom margin.
        binding.panel4.layoutParams = adSpace
    }

    override fun onDestroy() {
        // The ad view is released before the activity's own teardown.
        adView.destroy()
        super.onDestroy()
        Log.d(tag(), "onDestroy()::")
    }

    override fun onPause() {
        adView.pause()
        super.onPause()
        Log.d(tag(), "onPause()::")
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag(), "onResume()::")

        Log.d(tag(), "[ADS] playADS()::" + " afterFinished=true")
        // Set on every resume, whether or not an ad is then considered.
        WhoRUApp.userPresentPending = true
        // The boot flag skips exactly one ad check and is then cleared.
        if (WhoRUApp.bootFlag) {
            Log.d(tag(), "[ADS] playADS():: skip skipOneTimeFullADS :: 광고를 리워드로 1회 건너뛴다.")
            WhoRUApp.bootFlag = false
        } else {
            // The stored time defaults to 0, so the first check always passes; a resume 2 minutes
            // after the stored time gives 120000 ms, which is below 180000, so no ad is shown.
            val saved = (PreferenceStore(16).get(0L, "app_ads_interval_time") as Number).toLong()
            val now = System.currentTimeMillis()
            val dateDifference = now - saved
            // Full-screen ads are shown at most once every three minutes.
            val minute = 1000L * 60L * 3
            Log.d(tag(), "[ADS] isCheckADSInterval savedTime ::" + saved + " dateDifference:{" + dateDifference + "}/{" + minute + "}")
            if (dateDifference < minute) {
                Log.d(tag(), "[ADS] playADS():: 광고 갱신 시간이 남아서 안 띄운다.")
            } else {
                StorageInfo.getInstance()
                if (!WhoRUApp.isSamePackage()) {
                    Log.d(tag(), "[ADS] playADS():: WHORU APP이 아닐 경우 안 띄운다 " + WhoRUApp.packageName + ":")
                } else {
                    // The timestamp is stored before the paid and network checks, so the interval
                    // restarts even when no ad ends up being shown.
                    PreferenceStore(16).put(System.currentTimeMillis(), "app_ads_interval_time")
                    val adStatus = PreferenceStore(16).get("WhoRU_None", "app_state_whoru_paid") as String
                    val isSubscribe = adStatus == "WhoRU_Pro"

                    val mConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val nc = mConnectivityManager.getNetworkCapabilities(mConnectivityManager.activeNetwork)
                    // Only cellular, Wi-Fi or Ethernet transports count as connected, and null
                    // capabilities count as offline.
                    val isNetworkConnected: Boolean = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    AppPreferences.logBoolean("[ADS] isNetworkConnected()::", tag(), isNetworkConnected)
                    val isLoadedAD = WhoRUApp.fullAd != null


                    if (!isSubscribe) {
                        if (isNetworkConnected) {
                            // A preloaded full ad gets finish=true; otherwise the fragment gets
                            // finish=false and StorageInfo is asked to load again.
                            if (isLoadedAD) {
                                changeAdsFragment(true)
                            } else {
                                Log.d(tag(), "[ADS] playADS():: 광고 데이터를 못 가져온 상황")
                                changeAdsFragment(false)
                                StorageInfo.getInstance().load()
                            }
                        } else {
                            Log.d(tag(), "[ADS] playADS()::네트웍이 붙어 있지 않은 상황")
                            changeAdsFragment(false)
                            StorageInfo.getInstance().load()
                        }
                    } else {
                        Log.d(tag(), "[ADS] playADS::Nomal:: 구독 된 상태임")
                    }
                }
            }
        }
        // Runs on every path, including the boot-flag and interval skips.
        adView.resume()
    }

    /**
     * Passes the finish flag and the "admob_fullscreen" ad type as AdFragment arguments, then
     * places the fragment in the R.id.adView container.
     */
    fun changeAdsFragment(finish: Boolean) {
        Log.d(tag(), "[ADS] changeAdsFragment::")
        val fragment = AdFragment()
        val bundle = Bundle()
        bundle.putBoolean("finish", finish)
        bundle.putString("ad_mob", "admob_fullscreen")
        fragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = a_2(fragmentManager)
        fragmentTransaction.j(R.id.adView, fragment)
        fragmentTransaction.d(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.e(tag(), "onTouchEvent()::")
        ((mDetector.delegate as SwipeDetector).delegate as GestureDetector).onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
