/*
 * Adapts one object to many callback interfaces at once. Each constructor picks a subject and a
 * numeric taggedId, and every callback method casts taggedSubject to the one type it needs. A
 * method called on a handler built around some other subject fails with a ClassCastException.
 * Methods that serve two subject kinds branch on taggedId, so the id and the subject type must be
 * chosen together. Apart from the subject, the only state is the shared `instance` field, and no
 * method depends on another having been called first.
 */
package app.gateway

import accessibility.ViewCommand
import analytics.EventLogger
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import preview.PreviewHost as PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import appcontext.ContextHolder
import arraypool.ByteArrayPool
import arrays.ArrayUtils
import billing.BillingResponse
import billingcallbacks.ProductResponseAdapter
import billingclient.BillingResults
import billingclient.PlayBillingClient
import binding.ViewBindingRoot
import callables.DaoCallable
import callables.PurchasesCallable
import camera.CameraTask
import camera.SurfaceProvider
import camera.TransformationInfo
import camerainternal.CameraInternal
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.Ah
import com.google.android.gms.internal.ads.Eq
import com.google.android.gms.internal.ads.Lw
import com.google.android.gms.internal.ads.or
import com.google.android.gms.internal.ads.tf
import com.google.android.gms.internal.measurement.c1_2
import navmenu.NavigationHost as NavigationView
import com.google.gson.Gson
import com.google.gson.JsonIOException
import androidx.core.content.ContextCompat as ContextExecutors
import data.ImageRecord
import data.ImageRecordDao
import data.SharedHolder
import app.ui.binding.PatternLockPanelBinding as PatternBinding
import decode.DecodeJobFactory
import app.popup.CustomDialog as AlertDialogFragment
import diskcache.DiskCacheProvider
import emoji.TextViewHelper
import encoding.DataEncoder
import encoding.EncodeOptions
import engine.DecodeJob
import engine.EngineJob
import engine.EngineJobFactory
import engine.JobListener
import engine.ResourceListener
import executor.LoadExecutor
import app.applock.ui.PatternSetupFragment as CreatePatternFragment
import app.applock.ui.AboutFragment as OtherFragment
import fragments.PatternAction
import function.ValueFunction
import futures.AsyncTransform
import futures.FutureChain
import futures.FutureUtil
import futures.ListFuture
import androidx.core.graphics.Insets as InsetValues
import app.handlers.BillingSkuCallback as BillingCallback
import app.handlers.DispatchRunnable as DeferredTask
import app.handlers.RunnableTask as DelayedTask
import app.handlers.DialogActionRunnable as DialogAction
import handlers.LogHelper
import helpers.AppHelpers
import listenable.ListenableFuture
import loaders.CachedModelLoader
import loaders.LoaderCache
import loaders.LoaderFactory
import loaders.ModelCache
import loaders.ModelLoader
import loaders.MultiLoaderFactory
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as NavMenu
import navmenu.ScrimInsetsLayout
import net.sylelin.whoru.CreatePatten
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.PrivacyOfUsePage
import net.sylelin.whoru.R
import net.sylelin.whoru.TermsOfUsePage
import net.sylelin.whoru.room.WhoRUDatabase
import observable.ObserverWrapper
import patternlock.PatternListener
import pools.PoolFactory
import prefs.Preferences
import preview.PreviewCallback
import preview.PreviewImplementation
import preview.StreamState
import preview.StreamStateObserver
import preview.SurfaceViewImplementation
import preview.TextureViewImplementation
import previewquirks.DeviceQuirks
import previewquirks.SurfaceFallbackQuirk
import previewquirks.TextureFallbackQuirk
import resolver.Completer
import resolver.Resolver
import roomutil.RoomDb
import roomutil.RoomExecutor
import scroll.BottomReachListener
import surface.SurfaceRequest
import tasks.ObservableTask
import util.Utils
import androidx.core.view.ViewCompat as InsetsDispatcher
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.ViewCompat as ViewAnimationHelper
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback holder: [taggedId] selects the behaviour and the kind of [taggedSubject] it wraps.
 */
class TaggedHandler(
    val taggedSubject: Any?,
    val taggedId: Int
) : Resolver, AsyncTransform, BottomReachListener, InsetsListener, PoolFactory, ViewBindingRoot,
    SurfaceProvider, MenuCallback, PatternListener, ViewCommand, LoaderFactory, DataEncoder {

    /** The subject, under the name the Java callers read. */
    @JvmField
    val target: Any? = taggedSubject

    /**
     * Wraps the context in a ContextHolder and tags the handler 22.
     */
    constructor(context: Context) : this(ContextHolder(context), 22)

    /**
     * Uses `kind` both as the id and as the key for createSubject. For example,
     * `TaggedHandler(26)` holds a LoaderCache(7) under id 26.
     */
    constructor(kind: Int) : this(createSubject(kind), kind)

    /**
     * The view goes through d_2.f with a not-null message before TextViewHelper wraps it, and the
     * handler is tagged 25.
     */
    constructor(viewGroup: TextView) : this(TextViewHelper(viewGroup.also {
        d_2.f(it, "textView cannot be null")
    }), 25)

    /**
     * Same pattern as the TextView constructor, but the EditText is wrapped in Lw under id 24.
     */
    constructor(viewGroup: EditText) : this(Lw(viewGroup.also {
        d_2.f(it, "editText cannot be null")
    }), 24)

    /**
     * The cast fails on null or on any object that is not an InputContentInfo; id 4 marks handlers
     * meant for requestPermission.
     */
    constructor(infoContent: Any?) : this(infoContent as InputContentInfo, 4)


    companion object {
        // @Volatile makes a value written on one thread visible to reads on other threads without
        // locking.
        @Volatile
        var instance: TaggedHandler? = null

        // Ids 26, 27 and 29 each get a dedicated subject; every other id gets an empty HashSet. Id
        // 29 opens the database through AppHelpers at construction time, so that call runs on the
        // constructing thread.
        private fun createSubject(kind: Int): Any = when (kind) {
            26 -> LoaderCache(7)
            27 -> ModelCache(0, 500L)
            29 -> {
                val database: WhoRUDatabase = AppHelpers.getDatabase()
                database.imageRecordDao()
            }
            else -> HashSet<Any?>()
        }
    }


    /**
     * Only id 1 treats the subject as a FutureChain; every other id assumes a ListFuture. Either
     * way the completer is stored on the subject and a descriptive string is returned.
     */
    override fun attachCompleter(completer: Completer): String = when (taggedId) {
        1 -> {
            val chain = taggedSubject as FutureChain
            // The condition handed to d_2.g is that no completer has been stored yet, paired with
            // the once-only message.
            d_2.g("The result can only set once!", chain.completer == null)
            chain.completer = completer
            "FutureChain[$chain]"
        }
        else -> {
            val listFuture = taggedSubject as ListFuture
            d_2.g("The result can only set once!", listFuture.completer == null)
            listFuture.completer = completer
            "ListFuture[$this]"
        }
    }


    /**
     * The wrapped ValueFunction runs synchronously on the calling thread. Its plain result goes to
     * FutureUtil.immediate, which produces the returned future.
     */
    override fun apply(input: Any?): ListenableFuture {
        return FutureUtil.immediate((taggedSubject as ValueFunction).apply(input))
    }


    /**
     * Id 7 drives the PrivacyOfUsePage agree button and any other id drives the TermsOfUsePage
     * one. The button's enabled state follows `reached` exactly, so a later `false` disables it
     * again.
     */
    override fun onBottomEndReached(reached: Boolean) {
        when (taggedId) {
            7 -> {
                if (c1_2.d) {
                    LogHelper.logFlag("[TermsOfUsePageLog] onBottomEndReached::", Utils.tagOf(this), reached)
                }
                (taggedSubject as PrivacyOfUsePage).getBinding().agreeButton.isEnabled = reached
            }
            else -> {
                if (c1_2.d) {
                    LogHelper.logFlag("[TermsOfUsePageLog] onBottomEndReached::", Utils.tagOf(this), reached)
                }
                (taggedSubject as TermsOfUsePage).getBinding().agreeButton.isEnabled = reached
            }
        }
    }


    /**
     * The subject must be a MainActivity; it supplies the context for a short toast.
     */
    fun showToast(message: String) {
        Toast.makeText(
            taggedSubject as MainActivity,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }


    /**
     * Returns the subject itself as the binding root, so the subject must be a ConstraintLayout.
     */
    override fun getRoot(): View {
        return taggedSubject as ConstraintLayout
    }


    /**
     * Reads the NavigationView's c0 and, if set, treats it as the MainActivity. When c0 is null
     * nothing happens.
     */
    override fun onMenuItemSelected(menu: NavMenu, item: MenuItem): Boolean {
        val listener = (taggedSubject as NavigationView).c0
        if (listener != null) {
            val activity = listener as MainActivity
            Log.d(Utils.tagOf(activity), "[MainActivity] onNavigationItemSelected:: " + item.itemId)
            // An open drawer is closed before the page switch, so the new page is not left hidden
            // behind it.
            if (activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                Log.d(Utils.tagOf(activity), "[MainActivity] back key pressed. just close drawer")
                activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // Only the three main navigation ids are handled; any other item id just logs and
            // falls through.
            when (item.itemId) {
                R.id.mainNaviBtn1 -> {
                    Log.d(Utils.tagOf(activity), "[MainActivity] mainNaviBtn1()::")
                    activity.resetNavigation()
                    activity.showFirstPage()
                }
                R.id.mainNaviBtn2 -> {
                    Log.d(Utils.tagOf(activity), "[MainActivity] mainNaviBtn2()::")
                    activity.resetNavigation()
                    activity.showSecondPage()
                }
                R.id.mainNaviBtn3 -> {
                    Log.d(Utils.tagOf(activity), "[MainActivity] mainNaviBtn3()::")
                    activity.resetNavigation()
                    Log.d(Utils.tagOf(activity), "[MainActivity][mainNavigationBtn3]")
                    // The activity prepares the page and records "other" as current before the
                    // OtherFragment transaction is built.
                    activity.prepareOtherPage()
                    activity.setCurrentPage("other")
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                    transaction.j(R.id.centerView, OtherFragment())
                    transaction.d(false)
                }
            }
        }
        // Returns false on every path, including after a page was switched.
        return false
    }


    /**
     * Copies the whole InputStream into `file` using a buffer borrowed from the ByteArrayPool
     * subject. Returns true only when the copy and the close both finished without an IOException.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = taggedSubject as ByteArrayPool
        // The pool is asked for a 65536-byte array. For a 200000-byte stream, the loop therefore
        // writes chunks of up to 65536 bytes until read returns -1.
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // A read of -1 marks end of stream; any other count, including 0, is written
                // as-is.
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // This covers the failure path, where the close inside the try was never reached.
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool whether the copy succeeded or not, so pooled arrays
            // are not lost on errors.
            pool.put(buffer)
        }
        return success
    }


    /**
     * Nothing to react to here; the method exists only to satisfy MenuCallback.
     */
    override fun onMenuModeChange(menu: NavMenu) {
    }


    /**
     * Id 16 builds a DecodeJob from a DecodeJobFactory; every other id builds an EngineJob from an
     * EngineJobFactory. Each call creates a new job from the factory's shared fields.
     */
    override fun create(): Any = when (taggedId) {
        16 -> {
            val factory = taggedSubject as DecodeJobFactory
            val diskCacheProvider = factory.diskCacheProvider as DiskCacheProvider
            val pool = factory.pool as SharedHolder
            DecodeJob(diskCacheProvider, pool)
        }
        else -> {
            val factory = taggedSubject as EngineJobFactory
            val diskCacheExecutor = factory.diskCacheExecutor as LoadExecutor
            val jobListener = factory.jobListener as JobListener
            val resourceListener = factory.resourceListener as ResourceListener
            val sourceExecutor = factory.sourceExecutor as LoadExecutor
            val sourceUnlimitedExecutor = factory.sourceUnlimitedExecutor as LoadExecutor
            val animationExecutor = factory.animationExecutor as LoadExecutor
            val pool = factory.pool as SharedHolder
            // Argument order differs from the reading order above: the four executors go first
            // (disk cache, source, unlimited source, animation), then the two listeners, then the
            // pool.
            EngineJob(
                diskCacheExecutor,
                sourceExecutor,
                sourceUnlimitedExecutor,
                animationExecutor,
                jobListener,
                resourceListener,
                pool
            )
        }
    }


    /**
     * Chooses and installs the preview implementation on the main thread, then hooks a
     * stream-state observer to the camera and hands the request to the implementation.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val previewView = taggedSubject as PreviewView
        // Work happens only on the main thread. A call from any other thread is reposted to the
        // main executor through DeferredTask and re-enters this method there.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            com.bumptech.glide.c_2.h("PreviewView", "Surface requested by Preview.")
            val camera = request.camera as CameraInternal
            previewView.a0 = camera.cameraInfo
            val executor = ContextExecutors.getMainExecutor(previewView.context)
            val callback = PreviewCallback(this, camera, request, 1)
            // Setting the listener and reading any existing TransformationInfo under one lock
            // means info that arrived earlier is delivered exactly once, by the CameraTask below.
            val transformationInfo = synchronized(request.lock) {
                request.transformationListener = callback
                request.transformationExecutor = executor
                request.transformationInfo as TransformationInfo?
            }
            if (transformationInfo != null) {
                executor.execute(CameraTask(callback, transformationInfo, 1))
            }
            val mode = previewView.a
            val hardwareLevel = (request.camera as CameraInternal).cameraInfo.characteristics
                .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int
            // The comparison reduces to `hardwareLevel == 2`: only then does the chosen string
            // equal the legacy name.
            val isLegacy = (if (hardwareLevel == 2) "androidx.camera.camera2.legacy" else "androidx.camera.camera2") ==
                    "androidx.camera.camera2.legacy"
            val quirks = DeviceQuirks.QUIRKS
            // hasQuirk is 1 if either fallback quirk is present in DeviceQuirks.QUIRKS, and 0 only
            // when both lookups return null.
            val hasQuirk = if (quirks.get(TextureFallbackQuirk::class.java) == null &&
                quirks.get(SurfaceFallbackQuirk::class.java) == null
            ) 0 else 1
            // SurfaceView is only used when nothing forces a TextureView
            var implementation: PreviewImplementation? = null
            // SurfaceView needs all three conditions plus mode ordinal 0. For example, ordinal 0
            // on a level-2 camera skips this block and ends with a TextureView. The invalid-mode
            // exception is only reachable when all three conditions hold.
            if (!request.rgba8888Required && !isLegacy && hasQuirk == 0) {
                val ordinal = mode.ordinal
                if (ordinal == 0) {
                    implementation = SurfaceViewImplementation(previewView, previewView.c)
                } else if (ordinal != 1) {
                    throw IllegalArgumentException("Invalid implementation mode: $mode")
                }
            }
            if (implementation == null) {
                // The texture implementation starts not detached and with an empty AtomicReference
                // for the next-frame completer before it is installed.
                val textureImplementation = TextureViewImplementation(previewView, previewView.c)
                textureImplementation.surfaceDetached = false
                textureImplementation.nextFrameCompleter = AtomicReference()
                implementation = textureImplementation
            }
            previewView.b = implementation
            val cameraInfo = camera.cameraInfo
            val streamStateData = previewView.U
            val currentImplementation = previewView.b
            val observer = StreamStateObserver()
            observer.flowStarted = false
            observer.cameraInfo = cameraInfo
            observer.streamStateData = streamStateData
            observer.implementation = currentImplementation
            // The observer's initial stream state is read from previewView.U under the observer's
            // own lock.
            synchronized(observer) {
                observer.streamState = streamStateData.d() as StreamState?
            }
            // The observer is also stored in previewView.V, so the view can reach the currently
            // registered observer.
            previewView.V.set(observer)
            val stateObservable = camera.stateObservable
            val mainExecutor = ContextExecutors.getMainExecutor(previewView.context)
            @Suppress("UNCHECKED_CAST")
            val observers = stateObservable.c as HashMap<Any?, Any?>
            // Registration runs under the map's lock. A wrapper already registered for this
            // observer is deactivated, and a new main-executor wrapper replaces it. The
            // ObservableTask posted to the main thread receives both the old and the new wrapper.
            synchronized(observers) {
                val previous = observers[observer] as ObserverWrapper?
                if (previous != null) {
                    previous.active.set(false)
                }
                val wrapper = ObserverWrapper(mainExecutor, observer)
                observers[observer] = wrapper
                Utils.mainThreadExecutor().execute(ObservableTask(stateObservable, previous, wrapper, 9))
            }
            // The implementation gets the request with a PreviewCallback tied to this observer and
            // camera.
            previewView.b.onSurfaceRequested(request, PreviewCallback(this, observer, camera))
            return
        }
        ContextExecutors.getMainExecutor(previewView.context).execute(DeferredTask(this, 1, request))
    }


    /**
     * Closes the drawer only if it is open and not locked open, returning true in that case. For a
     * drawer in LOCK_MODE_LOCKED_OPEN it returns false and nothing changes.
     */
    override fun perform(view: View): Boolean {
        val drawer = taggedSubject as DrawerLayout
        if (drawer.isDrawerOpen(view) && drawer.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawer.closeDrawer(view)
            return true
        }
        return false
    }


    /**
     * The DAO delete runs through RoomExecutor before the image file is touched. If that call
     * throws, the file stays on disk.
     */
    suspend fun deleteRecord(record: ImageRecord) {
        val dao = taggedSubject as ImageRecordDao
        RoomExecutor.execute(dao.database as RoomDb, DaoCallable(2, dao, record, false))
        val path = record.imagePath
        // A null or empty imagePath skips file handling; a path to a missing file is also skipped.
        if (path != null && path.length > 0) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
                if (c1_2.d) {
                    Log.d("WRULog ", "Delete image file")
                }
            }
        }
    }


    /**
     * On response code 0, starts two queries on the activity's billing manager: product details
     * for productId, and current subscriptions. Any other code is routed to the listener's
     * onBillingFailure. holder.listener must be a TaggedHandler that wraps the MainActivity.
     */
    fun onBillingSetupFinished(billingResult: BillingResponse) {
        val responseCode = billingResult.responseCode
        val holder = taggedSubject as SharedHolder
        if (responseCode == 0) {
            Log.d(Utils.tagOf(this), "[Billing] onBillingSetupFinished()::BillingClient.BillingResponseCode.OK")
            val listener = holder.listener as TaggedHandler
            Log.d(Utils.tagOf(listener), "[MainActivity][Billing] onBillingConnected()::")
            val activity = listener.taggedSubject as MainActivity

            // product details query
            val detailsManager = activity.billingManager
            val productIds = arrayOf(activity.productId)
            // BillingCallback kind 0 receives the product-details result; kind 1, used further
            // down, receives the subscription result.
            val detailsCallback = BillingCallback(listener, activity, 0)
            val productList = ArrayList(ArrayUtils.asList(productIds))
            val detailsAdapter = ProductResponseAdapter(detailsCallback)
            val detailsClient = detailsManager.target as PlayBillingClient
            // If the client is not ready, the adapter receives the serviceDisconnected result at
            // once and no async work is queued.
            if (!detailsClient.isReady()) {
                val logger = detailsClient.logger
                val result = BillingResults.serviceDisconnected
                logger.n(AppHelpers.createLogEvent(2, 8, result))
                detailsAdapter.onProductDetails(result, null)
            } else if (TextUtils.isEmpty("subs")) {
                com.google.android.gms.internal.play_billing.m_2.e(
                    "BillingClient",
                    "Please fix the input params. SKU type can't be empty."
                )
                val logger = detailsClient.logger
                val result = BillingResults.emptySkuType
                logger.n(AppHelpers.createLogEvent(49, 8, result))
                detailsAdapter.onProductDetails(result, null)
            } else if (detailsClient.executeAsync(
                    tf(detailsClient, productList, detailsAdapter),
                    30000L,
                    Eq(detailsClient, 26, detailsAdapter),
                    detailsClient.getUiHandler()
                ) == null
            ) {
                // A null from executeAsync means the job was not started. The adapter then gets
                // the client's connection-state result, so the callback still fires once.
                val result = detailsClient.getConnectionStateResult()
                detailsClient.logger.n(AppHelpers.createLogEvent(25, 8, result))
                detailsAdapter.onProductDetails(result, null)
            }

            // subscription query
            val subsManager = activity.billingManager
            // The subscription query follows the same three outcomes as the details query, but its
            // failures pass b_2.U as the purchase list.
            val subscribedCallback = BillingCallback(listener, activity, 1)
            Log.d(Utils.tagOf(subsManager), "[Billing] checkSubscribed()::product_Type=" + "subs")
            val purchasesAdapter = ProductResponseAdapter(subscribedCallback)
            val purchasesClient = subsManager.target as PlayBillingClient
            // When the client is not ready, serviceDisconnected is reported straight to the
            // purchases adapter.
            if (!purchasesClient.isReady()) {
                val logger = purchasesClient.logger
                val result = BillingResults.serviceDisconnected
                logger.n(AppHelpers.createLogEvent(2, 9, result))
                purchasesAdapter.onPurchases(result, com.google.android.gms.internal.play_billing.b_2.U)
            } else if (TextUtils.isEmpty("subs")) {
                com.google.android.gms.internal.play_billing.m_2.e(
                    "BillingClient",
                    "Please provide a valid product type."
                )
                val logger = purchasesClient.logger
                val result = BillingResults.emptyProductType
                logger.n(AppHelpers.createLogEvent(50, 9, result))
                purchasesAdapter.onPurchases(result, com.google.android.gms.internal.play_billing.b_2.U)
            } else if (purchasesClient.executeAsync(
                    PurchasesCallable(purchasesClient, purchasesAdapter),
                    30000L,
                    or(purchasesClient, 28, purchasesAdapter),
                    purchasesClient.getUiHandler()
                ) == null
            ) {
                // Here too, a null from executeAsync reports the connection-state result instead.
                val result = purchasesClient.getConnectionStateResult()
                purchasesClient.logger.n(AppHelpers.createLogEvent(25, 9, result))
                purchasesAdapter.onPurchases(result, com.google.android.gms.internal.play_billing.b_2.U)
            }
        } else {
            // The failure path logs the code, then lets the listener choose the toast for it.
            val tag = Utils.tagOf(this)
            LogHelper.logCode(billingResult.responseCode, "[Billing] onBillingSetupFinished()::responseCode=", tag)
            (holder.listener as TaggedHandler).onBillingFailure(billingResult.responseCode)
        }
    }


    /**
     * Maps a billing response code to a localized toast shown on the MainActivity subject. Code 1
     * is only logged, and codes not listed show nothing.
     */
    fun onBillingFailure(failureSession: Int) {
        LogHelper.logCode(failureSession, "[MainActivity][Billing] onFailure()::responseCode=", Utils.tagOf(this))
        val context: Context = taggedSubject as MainActivity
        when (failureSession) {
            -2 -> {
                val msg = context.getString(R.string.billing_return_code_m2)
                showToast(msg)
            }
            -1 -> {
                val msg = context.getString(R.string.billing_return_code_m1)
                showToast(msg)
            }
            12 -> {
                val msg = context.getString(R.string.billing_return_code_12)
                showToast(msg)
            }
            1 -> {
                LogHelper.logCode(
                    failureSession,
                    "[MainActivity][Billing] toastByResponseCode()::pass=",
                    Utils.tagOf(this)
                )
            }
            2 -> {
                val msg = context.getString(R.string.billing_return_code_2)
                showToast(msg)
            }
            3 -> {
                val msg = context.getString(R.string.billing_return_code_3)
                showToast(msg)
            }
            4 -> {
                val msg = context.getString(R.string.billing_return_code_4)
                showToast(msg)
            }
            5 -> {
                val msg = context.getString(R.string.billing_return_code_5)
                showToast(msg)
            }
            6 -> {
                val msg = context.getString(R.string.billing_return_code_6)
                showToast(msg)
            }
            7 -> {
                val msg = context.getString(R.string.billing_return_code_7)
                showToast(msg)
            }
            8 -> {
                val msg = context.getString(R.string.billing_return_code_8)
                showToast(msg)
            }
        }
    }


    /**
     * Asks the wrapped InputContentInfo for temporary read access to its content URI; valid only
     * for handlers built with id 4.
     */
    fun requestPermission() {
        (taggedSubject as InputContentInfo).requestPermission()
    }


    /**
     * Returns a new CachedModelLoader over the LoaderCache subject each time, tagged 1.
     */
    override fun build(factory: MultiLoaderFactory): ModelLoader {
        return CachedModelLoader(taggedSubject as LoaderCache, 1)
    }


    /**
     * Handles a finished pattern in two passes. The first stores it and asks for a repeat; the
     * second compares the repeat against the stored pattern and either saves it or shows a
     * mismatch dialog. Returns false only when the pattern is too short.
     */
    override fun onComplete(list: ArrayList<Int>): Boolean {
        val fragment = taggedSubject as CreatePatternFragment
        Log.d(fragment.logTag, "[CreatePatten] onComplete:: ids :$list")
        val sizeMessage = androidx.fragment.app.j_2.k(list.size, "[CreatePatten] onComplete:: mlistSize :")
        val tag = fragment.logTag
        Log.d(tag, sizeMessage)
        // At least four points are required. For example, [0, 1, 2] returns false without changing
        // state, while [0, 1, 2, 5] proceeds.
        if (list.size > 3) {
            Log.d(tag, "[CreatePatten] onComplete:: got next")
            fragment.inputPattern = list
            // isPatternActive is false on the first pass and is set true below, so the next
            // complete pattern is treated as the confirmation.
            if (fragment.isPatternActive) {
                val createPatten = fragment.f() as CreatePatten
                // If the stored first pattern is empty, the confirmation pass does nothing but
                // still returns true.
                if (createPatten.inputPassword.size > 0) {
                    // ArrayList equality compares elements in order: [0, 1, 2, 5] matches [0, 1,
                    // 2, 5], but [0, 1, 2, 5] against [0, 1, 2, 4] goes to the mismatch branch.
                    val matches = createPatten.inputPassword == fragment.inputPattern
                    val screenId = fragment.screenId
                    if (matches) {
                        EventLogger.instance.logEvent(screenId, 8)
                        Log.d(tag, "[CreatePatten] saveAndFinish:: saved Patten.")
                        val ah = Ah(9)
                        val password = fragment.inputPattern
                        val gson = Gson()
                        // The runtime class (ArrayList) is used as the Gson type, and the result
                        // is written into a StringWriter.
                        val type = password.javaClass
                        val writer = StringWriter()
                        try {
                            gson.toJson(password, type, gson.newJsonWriter(writer))
                        } catch (e: IOException) {
                            // Gson's writer API declares IOException; it is rethrown as the
                            // unchecked JsonIOException.
                            throw JsonIOException(e)
                        }
                        val json = writer.toString()
                        if (c1_2.d) {
                            androidx.fragment.app.j_2.v("setAppStateSubPatten: ", json, Utils.tagOf(ah))
                        }
                        (ah.b as Preferences).put(json, ah.c as String)
                        // The second argument is the key, as in put(json, ah.c). Here 1 is stored
                        // under settings_selected_sub_auth.
                        Preferences(16).put(1, "settings_selected_sub_auth")
                        Toast.makeText(
                            fragment.f(),
                            R.string.text_registered_patten,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Coming from settings returns there immediately. Otherwise
                        // DelayedTask(fragment, 3) runs after 2000 ms through a Handler bound to
                        // the current thread's Looper, so this path must run on a Looper thread.
                        if (createPatten.fromSettings) {
                            fragment.goToSettings()
                        } else {
                            Handler().postDelayed(
                                DelayedTask(fragment, 3),
                                2000L
                            )
                        }
                    } else {
                        // On mismatch the event is logged with 9, and a dialog lets the user
                        // confirm or cancel through PatternAction and DialogAction.
                        EventLogger.instance.logEvent(screenId, 9)
                        val alert = AlertDialogFragment("pattern_not_match")
                        alert.onConfirmListener = PatternAction(fragment, 1)
                        alert.onCancelListener = DialogAction(createPatten, fragment, 1)
                        alert.show(fragment.parentFragmentManager, "pattern_not_match")
                    }
                }
            } else {
                // First pass: the prompt changes to the repeat text and the pattern is copied into
                // CreatePatten.inputPassword for the later comparison.
                Log.d(tag, "[CreatePatten] onNextPregment:: move to next.")
                val text = fragment.l().getText(R.string.text_app_pattern_once_more)
                val createPatten = fragment.f() as CreatePatten
                (fragment.bindingLazy.value as PatternBinding).textAddPinNumber.text = text
                val mInputPassword = fragment.inputPattern
                Log.d(createPatten.logTag, "[CreatePatten] inputPassword:: = $mInputPassword")
                createPatten.inputPassword = mInputPassword
                fragment.isPatternActive = true
            }
            return true
        }
        // Patterns with three or fewer points are rejected without changing any state.
        Log.d(tag, "[CreatePatten] onComplete:: patten size is miss ")
        return false
    }


    /**
     * Stores the system-window insets on the ScrimInsetsLayout and pads the navigation menu to
     * match. It then passes the insets to the header and returns them consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val layout = taggedSubject as ScrimInsetsLayout
        // The Rect is allocated on first use and reused on later calls.
        if (layout.insets == null) {
            layout.insets = Rect()
        }
        layout.insets!!.set(
            insets.getSystemWindowInsetLeft(),
            insets.getSystemWindowInsetTop(),
            insets.getSystemWindowInsetRight(),
            insets.getSystemWindowInsetBottom()
        )
        val presenter = (layout as NavigationView).b0
        val top = insets.getSystemWindowInsetTop()
        // Top padding is recomputed only when the top inset changes. With top 63, an empty header
        // and behindStatusBar, the menu gets 63; with any header child it gets 0.
        if (presenter.paddingTopDefault != top) {
            presenter.paddingTopDefault = top
            val paddingTop =
                if (presenter.headerLayout.childCount == 0 && presenter.behindStatusBar) presenter.paddingTopDefault else 0
            val menuView = presenter.menuView
            menuView.setPadding(0, paddingTop, 0, menuView.paddingBottom)
        }
        val menuView = presenter.menuView
        // Bottom padding is applied on every call, unlike the top, so the menu clears the
        // navigation bar.
        menuView.setPadding(0, menuView.paddingTop, 0, insets.getSystemWindowInsetBottom())
        // The header receives the same unconsumed insets before they are consumed below.
        InsetsDispatcher.dispatchApplyWindowInsets(presenter.headerLayout, insets)
        val impl = insets
        // Drawing is skipped when there are no insets or no foreground to paint in them.
        layout.setWillNotDraw(impl.getSystemWindowInsets() == InsetValues.NONE || layout.insetForeground == null)
        ViewAnimationHelper.postInvalidateOnAnimation(layout)
        // Consuming the insets stops views dispatched after this one from applying them again.
        return impl.consumeSystemWindowInsets()
    }


    /**
     * Only logs that pattern input has started; no state changes.
     */
    override fun onStarted() {
        Log.d((taggedSubject as CreatePatternFragment).logTag, "[CreatePatten] setOnPatternListener ")
    }


    /**
     * Logs the cells selected so far; the pattern is acted on only in onComplete.
     */
    override fun onProgress(list: ArrayList<Int>) {
        Log.d((taggedSubject as CreatePatternFragment).logTag, "[CreatePatten] onProgress. ids :$list")
    }
}
