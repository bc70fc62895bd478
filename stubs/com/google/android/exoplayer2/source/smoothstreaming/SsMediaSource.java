// Stands in for ExoPlayer's SsMediaSource (its module is not served); RequestQueue names only its Factory, which builds nothing.
package com.google.android.exoplayer2.source.smoothstreaming;

import sources.SourceFactory;

public final class SsMediaSource {
    private SsMediaSource() {
    }

    public static final class Factory implements SourceFactory {
    }
}
