// Stands in for ExoPlayer's HlsMediaSource (its module is not served); RequestQueue names only its Factory, which builds nothing.
package com.google.android.exoplayer2.source.hls;

import sources.SourceFactory;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory implements SourceFactory {
    }
}
