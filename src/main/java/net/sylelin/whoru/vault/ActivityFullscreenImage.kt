package net.sylelin.whoru.vault

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import app.handlers.BindingFactory
import app.ui.binding.PhotoViewBinding
import app.vault.ui.ImageGestureListener
import app.vault.ui.MediaData
import base.BaseActivity
import com.bumptech.glide.Glide
import net.sylelin.whoru.WhoRUApp
import java.io.File

/**
 * Shows one vault image full screen with pinch zoom (PhotoView). A horizontal fling moves to the
 * next or previous image of the opened folder (wrapping), a tap closes the screen.
 */
class ActivityFullscreenImage : BaseActivity(50) {

    val binding: Lazy<PhotoViewBinding> = lazy { BindingFactory(this, 21).invoke() as PhotoViewBinding }
    private lateinit var detector: GestureDetectorCompat

    /** A fling must travel this far (px) and this fast (px/s) to change the image. */
    @JvmField
    var widthLimit = 100

    @JvmField
    var heightLimit = 100

    private var imageList: List<MediaData> = ArrayList()
    private var imageIndex = 0

    companion object {
        /** direction 1 shows the next image, any other value the previous one. */
        @JvmStatic
        fun navigateMedia(activity: ActivityFullscreenImage, direction: Int) {
            val size = activity.imageList.size
            if (size == 0) return
            activity.imageIndex = if (direction == 1) (activity.imageIndex + 1) % size else (activity.imageIndex - 1 + size) % size
            activity.showImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.rootView0)
        detector = GestureDetectorCompat(this, ImageGestureListener(this, 0))

        val app = application as WhoRUApp
        imageList = app.extraItems.filter { (it as MediaData).mediaType == 1 }.map { it as MediaData }
        val itemId = intent.getStringExtra("vault_media")
        imageIndex = imageList.indexOfFirst { it.itemId == itemId }.coerceAtLeast(0)
        showImage()
    }

    private fun showImage() {
        if (imageIndex >= imageList.size) return
        val file = File(Environment.getExternalStorageDirectory().toString() + "/.hide_lock_file/.pe/" + imageList[imageIndex].itemId)
        Log.d("ActivityFullscreenImage", "showImage()::$imageIndex ${file.path}")
        Glide.with(this).load(file).into(binding.value.photoView)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Flings and taps go to the listener; pinch and pan stay with the PhotoView.
        detector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
