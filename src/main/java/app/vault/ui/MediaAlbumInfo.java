/*
 * Value holder for one album entry: a name, a thumbnail path string, a thumbnail type code and a
 * mutable file count that starts at 1. equals and hashCode cover all four fields, so changing
 * fileCount changes both. An instance used as a hash key must not have its count changed while it
 * is stored.
 */
package app.vault.ui;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAlbumInfo {
    public final String name;
    public final String thumbnail;
    public final int thumbnailType;
    public int fileCount;

    /**
     * Takes (thumbnailType, name, thumbnail), which differs from the field declaration order.
     */
    public MediaAlbumInfo(int i, String str, String str2) {
        this.name = str;
        this.thumbnail = str2;
        this.thumbnailType = i;
        this.fileCount = 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaAlbumInfo)) {
            return false;
        }
        MediaAlbumInfo that = (MediaAlbumInfo) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.thumbnail, that.thumbnail) && this.thumbnailType == that.thumbnailType && this.fileCount == that.fileCount;
    }

    @Override
    public int hashCode() {
        // name must be non-null here, because its hashCode is called directly. equals tolerates
        // nulls through Intrinsics.areEqual.
        return Integer.hashCode(this.fileCount) + ((Integer.hashCode(this.thumbnailType) + HashCombiner.combine(this.name.hashCode() * 31, 31, this.thumbnail)) * 31);
    }

    @Override
    public String toString() {
        String str = this.name;
        String str2 = this.thumbnail;
        int i = this.thumbnailType;
        int i2 = this.fileCount;
        StringBuilder sb = new StringBuilder("VaultGetMediaAlbumInfo(name=");
        sb.append(str);
        sb.append(", thumbnail=");
        sb.append(str2);
        sb.append(", thumbnailType=");
        sb.append(i);
        sb.append(", fileCount=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
