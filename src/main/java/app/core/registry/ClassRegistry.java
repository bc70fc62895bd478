/*
 * Holds a per-instance ArrayMap cache and AtomicReference, both empty at construction, plus one
 * static Glide LoadPath built over Object for every class slot.
 */
package app.core.registry;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassRegistry {
    public static final LoadPath DEFAULT;
    public final ArrayMap cache;
    public final AtomicReference reference;

    static {
        Class cls = Object.class;
        // DEFAULT is built once in the static block, with one DecodePath that has an empty decoder
        // list and a UnitTranscoder, and every instance shares it.
        DEFAULT = new LoadPath(cls, cls, cls, Collections.singletonList(new DecodePath(cls, cls, cls, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }

    public ClassRegistry() {
        ArrayMap protocolLoader = new ArrayMap();
        this.reference = new AtomicReference();
        this.cache = protocolLoader;
    }
}
