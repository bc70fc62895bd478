// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import callbacks.MultiHandler;
import collect.ImmutableSeq;
import errors.StreamException;
import messages.Record;

public class StreamClient {
    public interface PlaybackListener {
        void onPlaybackStarted(long startUs, ImmutableSeq trackTimings);
    }

    public Record requestSender;
    public final SparseArray pendingRequests = new SparseArray();
    public MultiHandler sessionListener;
    public PlaybackListener playbackListener;
    public MessageWriter writer;
    public int state;
    public Uri uri;
    public Object authUserInfo;
    public Object authInfo;
    public boolean authRequested;
    public String sessionId;
    public String userAgent;
    public KeepAliveTask keepAlive;
    public long pendingSeekUs;
    public boolean tracksReady;

    public static void logMessage(StreamClient client, ImmutableSeq lines) {
    }

    public static void reportError(StreamClient client, StreamException error) {
    }

    public void startPlayback(long positionMs) {
    }

    public void continueTrackSetup() {
    }
}
