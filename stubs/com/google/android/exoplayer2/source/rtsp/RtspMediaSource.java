// Stands in for ExoPlayer's RtspMediaSource (its module is not served); RequestQueue names only its Factory, which builds nothing.
package com.google.android.exoplayer2.source.rtsp;

import sources.SourceFactory;

public final class RtspMediaSource {
    private RtspMediaSource() {
    }

    public static final class Factory implements SourceFactory {
    }
}
