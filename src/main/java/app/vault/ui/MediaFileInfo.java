/*
 * Value holder for one media file: six fixed strings and a media type code, plus a selected flag
 * that starts false and can be toggled later. equals, hashCode and toString cover every field
 * including selected, so selecting an instance changes its equality and its hash.
 */
package app.vault.ui;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileInfo {
    public final String id;
    public final String name;
    public final String path;
    public final int mediaType;
    public final String mimeType;
    /**
     * Size is stored as a String, so it is compared and hashed as text rather than as a number.
     */
    public final String size;
    public final String albumName;
    public boolean selected;

    /**
     * Arguments run id, name, path, mediaType, mimeType, size, albumName. selected is not a
     * parameter and always starts false.
     */
    public MediaFileInfo(String str, String str2, String str3, int i, String str4, String str5, String str6) {
        this.id = str;
        this.name = str2;
        this.path = str3;
        this.mediaType = i;
        this.mimeType = str4;
        this.size = str5;
        this.albumName = str6;
        this.selected = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFileInfo)) {
            return false;
        }
        MediaFileInfo that = (MediaFileInfo) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.path, that.path) && this.mediaType == that.mediaType && Intrinsics.areEqual(this.mimeType, that.mimeType) && Intrinsics.areEqual(this.size, that.size) && Intrinsics.areEqual(this.albumName, that.albumName) && this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        // id must be non-null here, because its hashCode is called directly. The other strings go
        // through HashCombiner.combine with a factor of 31.
        int e = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31, this.path);
        int b = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((Integer.hashCode(this.mediaType) + e) * 31, 31, this.mimeType), 31, this.size), 31, this.albumName);
        boolean z = this.selected;
        // selected adds 1 or 0 as the last term, with no final multiply, so toggling it shifts the
        // hash by exactly 1.
        int i = z ? 1 : 0;
        return b + i;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.path;
        int i = this.mediaType;
        String str4 = this.mimeType;
        String str5 = this.size;
        String str6 = this.albumName;
        boolean z = this.selected;
        StringBuilder sb = new StringBuilder("VaultGetMediaFileInfo(id=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", path=");
        sb.append(str3);
        sb.append(", mediaType=");
        sb.append(i);
        sb.append(", mimeType=");
        sb.append(str4);
        sb.append(", size=");
        sb.append(str5);
        sb.append(", albumName=");
        sb.append(str6);
        sb.append(", selected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
