/*
 * Record of one stored media item that serves as a VaultItem, with every field fixed except the
 * selected flag. Its getters return existing fields rather than holding data of their own. equals,
 * hashCode and toString cover all eleven fields, selected included, so toggling selection changes
 * both equality and hash.
 */
package app.vault.ui;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MediaData implements VaultItem {
    public final String itemId;
    public final int mediaType;
    public final String mimeType;
    public final String linkedName;
    public final String linkedExt;
    public final long size;
    public final String originalPath;
    public final String folder;
    public final long createdDate;
    public final long lastModified;
    public boolean selected;

    /**
     * Arguments follow the field declaration order, from itemId through selected.
     */
    public MediaData(String str, int i, String str2, String str3, String str4, long j, String str5, String str6, long j2, long j3, boolean z) {
        this.itemId = str;
        this.mediaType = i;
        this.mimeType = str2;
        this.linkedName = str3;
        this.linkedExt = str4;
        this.size = j;
        this.originalPath = str5;
        this.folder = str6;
        this.createdDate = j2;
        this.lastModified = j3;
        this.selected = z;
    }

    /**
     * The item key is itemId itself.
     */
    public String getItemKey() { return itemId; }

    /**
     * Returns lastModified; no separate duration value is stored.
     */
    public long getDuration() { return lastModified; }

    /**
     * Returns size, the same long that toString prints as size=.
     */
    public long getNumberFiles() { return size; }

    /**
     * Returns linkedName, not originalPath.
     */
    public String getOriginalTitle() { return linkedName; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaData)) {
            return false;
        }
        MediaData that = (MediaData) other;
        return Intrinsics.areEqual(this.itemId, that.itemId) && this.mediaType == that.mediaType && Intrinsics.areEqual(this.mimeType, that.mimeType) && Intrinsics.areEqual(this.linkedName, that.linkedName) && Intrinsics.areEqual(this.linkedExt, that.linkedExt) && this.size == that.size && Intrinsics.areEqual(this.originalPath, that.originalPath) && Intrinsics.areEqual(this.folder, that.folder) && this.createdDate == that.createdDate && this.lastModified == that.lastModified && this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, each partial result multiplied by 31 before the
        // next field is added. itemId must be non-null, because its hashCode is called directly,
        // while equals accepts nulls.
        int e = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((Integer.hashCode(this.mediaType) + this.itemId.hashCode() * 31) * 31, 31, this.mimeType), 31, this.linkedName), 31, this.linkedExt);
        int b = HashCombiner.combine(HashCombiner.combine((Long.hashCode(this.size) + e) * 31, 31, this.originalPath), 31, this.folder);
        int i = (Long.hashCode(this.lastModified) + (Long.hashCode(this.createdDate) + b) * 31) * 31;
        // selected is added last with no further multiply. A selected copy and an unselected copy
        // of the same item therefore differ in hash by exactly 1.
        return i + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        String str = this.itemId;
        int i = this.mediaType;
        String str2 = this.mimeType;
        String str3 = this.linkedName;
        String str4 = this.linkedExt;
        long j = this.size;
        String str5 = this.originalPath;
        String str6 = this.folder;
        long j2 = this.createdDate;
        long j3 = this.lastModified;
        boolean z = this.selected;
        StringBuilder r = new StringBuilder("VaultMediaData(itemId=");
        r.append(str);
        r.append(", mediaType=");
        r.append(i);
        r.append(", mimeType=");
        r.append(str2);
        r.append(", linkedName=");
        r.append(str3);
        r.append(", linkedExt=");
        r.append(str4);
        r.append(", size=");
        r.append(j);
        r.append(", originalPath=");
        r.append(str5);
        r.append(", folder=");
        r.append(str6);
        r.append(", createdDate=");
        r.append(j2);
        r.append(", lastModified=");
        r.append(j3);
        r.append(", selected=");
        r.append(z);
        r.append(")");
        return r.toString();
    }
}
