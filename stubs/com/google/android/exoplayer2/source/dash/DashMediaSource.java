// Stands in for ExoPlayer's DashMediaSource (its module is not served); RequestQueue names only its Factory, which builds nothing.
package com.google.android.exoplayer2.source.dash;

import sources.SourceFactory;

public final class DashMediaSource {
    private DashMediaSource() {
    }

    public static final class Factory implements SourceFactory {
    }
}
