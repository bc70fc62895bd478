/*
 * Mutable pair of a video's name and path, with equality and hashing based on both fields.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import text.TextJoiner;

public final class VideoFile {
    public String name;
    public String path;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoFile)) {
            return false;
        }
        VideoFile that = (VideoFile) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.path, that.path);
    }

    @Override
    public int hashCode() {
        // name and path must both be non-null here, because their hashCode methods are called
        // directly.
        return this.path.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The text lists name and then path. TextJoiner.finish receives the builder, the path and
        // the closing parenthesis, and it supplies the returned string.
        String str = this.name;
        String str2 = this.path;
        StringBuilder sb = new StringBuilder("VideoFile(name=");
        sb.append(str);
        sb.append(", path=");
        return TextJoiner.finish(sb, str2, ")");
    }
}
