package net.sylelin.whoru.vault

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import app.handlers.BindingFactory
import app.ui.binding.PlayerBinding
import app.vault.ui.FullscreenControlsListener
import app.vault.ui.MediaData
import app.vault.ui.VideoControlClickListener
import base.BaseActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import java.io.File

/**
 * Plays the vault's videos full screen with ExoPlayer, starting at the one the detail screen shows
 * ("vault_media" = its itemId); next and previous wrap around the videos of the opened folder.
 */
class ActivityFullscreenVideo : BaseActivity(51) {

    /** The player's own controller and overlay frame, which the visibility listener adjusts. */
    class ControlViewBinding(val layoutView: View, val overlay: View)

    val binding: Lazy<PlayerBinding> = lazy { BindingFactory(this, 22).invoke() as PlayerBinding }
    lateinit var controlViewBinding: ControlViewBinding

    @JvmField
    var videoList: List<MediaData> = ArrayList()

    @JvmField
    var startIndex = 0

    @JvmField
    var player: Player? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.rootView0)
        val playerView = binding.value.playerView
        controlViewBinding = ControlViewBinding(
            playerView.findViewById(R.id.exo_controller),
            playerView.findViewById(R.id.exo_overlay)
        )

        val app = application as WhoRUApp
        videoList = app.extraItems.filter { (it as MediaData).mediaType == 3 }.map { it as MediaData }
        val itemId = intent.getStringExtra("vault_media")
        startIndex = videoList.indexOfFirst { it.itemId == itemId }.coerceAtLeast(DEFAULT_VALUE)

        playerView.findViewById<View>(R.id.exo_fullscreen)?.setOnClickListener(VideoControlClickListener(this, 0))
        playerView.findViewById<View>(R.id.exo_next)?.setOnClickListener(VideoControlClickListener(this, 1))
        playerView.findViewById<View>(R.id.exo_prev)?.setOnClickListener(VideoControlClickListener(this, 2))
        playerView.setControllerVisibilityListener(FullscreenControlsListener(this))
    }

    override fun onStart() {
        super.onStart()
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.value.playerView.player = exoPlayer
        playVideoAt(startIndex)
    }

    override fun onStop() {
        player?.release()
        player = null
        super.onStop()
    }

    /** Plays the hidden file of videoList[index]. */
    fun playVideoAt(index: Int) {
        if (index < 0 || index >= videoList.size) return
        val file = File(Environment.getExternalStorageDirectory().toString() + "/.hide_lock_file/.pe/" + videoList[index].itemId)
        Log.d("ActivityFullscreenVideo", "playVideoAt()::$index ${file.path}")
        player?.let {
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            it.prepare()
            it.play()
        }
    }

    /** Immersive full screen with the overlay hidden while the controller is away. */
    fun hideSystemUi(activity: ActivityFullscreenVideo) {
        activity.controlViewBinding.overlay.visibility = View.GONE
        activity.window.decorView.systemUiVisibility = 5894
    }
}
