/*
 * Click handler for the fullscreen video screen, whose action is chosen by kind. Kind 0 toggles
 * between portrait and landscape, kind 1 steps to the next video and any other value steps to the
 * previous one. Both stepping actions wrap around the ends of videoList, stop the current player
 * if there is one and then start playback at the new startIndex through playVideoAt.
 */
package app.vault.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import net.sylelin.whoru.vault.ActivityFullscreenVideo;

import com.google.android.exoplayer2.Player;

public final class VideoControlClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityFullscreenVideo activity;

    public VideoControlClickListener(ActivityFullscreenVideo activityFullscreenVideo, int i) {
        this.kind = i;
        this.activity = activityFullscreenVideo;
    }

    @Override
    public final void onClick(View v) {
        int i = 0;
        ActivityFullscreenVideo activityFullscreenVideo = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = ActivityFullscreenVideo.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityFullscreenVideo, "this$0");
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT and 0 is
                // SCREEN_ORIENTATION_LANDSCAPE. A portrait request switches to landscape, and any
                // other requested value, including unspecified, switches to portrait.
                if (activityFullscreenVideo.getRequestedOrientation() != 1) {
                    i = 1;
                }
                activityFullscreenVideo.setRequestedOrientation(i);
                return;
            case 1:
                int i3 = ActivityFullscreenVideo.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityFullscreenVideo, "this$0");
                int i4 = activityFullscreenVideo.startIndex + 1;
                // Wraps past the end. With 3 videos and startIndex 2, i4 is 3, which equals the
                // size, so playback restarts at index 0.
                if (activityFullscreenVideo.videoList.size() == i4) {
                    activityFullscreenVideo.startIndex = 0;
                } else {
                    activityFullscreenVideo.startIndex = i4;
                }
                Player player = activityFullscreenVideo.player;
                // The old playback is stopped before playVideoAt starts the new one. A null player
                // is skipped.
                if (player != null) {
                    player.stop();
                }
                activityFullscreenVideo.playVideoAt(activityFullscreenVideo.startIndex);
                return;
            default:
                int i5 = ActivityFullscreenVideo.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityFullscreenVideo, "this$0");
                int i6 = activityFullscreenVideo.startIndex - 1;
                // Wraps before the start. From startIndex 0, i6 is -1, so the index moves to the
                // last video, size minus 1.
                if (-1 == i6) {
                    activityFullscreenVideo.startIndex = activityFullscreenVideo.videoList.size() - 1;
                } else {
                    activityFullscreenVideo.startIndex = i6;
                }
                Player player2 = activityFullscreenVideo.player;
                if (player2 != null) {
                    player2.stop();
                }
                activityFullscreenVideo.playVideoAt(activityFullscreenVideo.startIndex);
                return;
        }
    }
}
