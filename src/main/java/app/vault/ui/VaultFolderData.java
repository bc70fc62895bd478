/*
 * Holds the data of one vault folder entry: its id, name, lock flag, file count, thumbnail with
 * that thumbnail's type, last-modified time and a selection flag. Only fileCount and selected can
 * change after construction. equals, hashCode and toString each cover every field, selected
 * included. So ticking a folder makes it unequal to an unticked copy and changes its hash.
 */
package app.vault.ui;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class VaultFolderData implements VaultItem {
    /**
     * Mutable, unlike the other data fields, so the count can be updated in place. Doing so
     * changes equals and hashCode.
     */
    public int fileCount;
    public final boolean locked;
    public final String itemId;
    public final String name;
    public final String thumbnail;
    public final int thumbnailType;
    public final long lastModified;
    public boolean selected;

    public VaultFolderData(String itemId, String name, boolean locked, int fileCount, String thumbnail, int thumbnailType, long lastModified) {
        // itemId must be non-null: this check throws otherwise, and hashCode calls
        // itemId.hashCode() directly.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
        this.name = name;
        this.locked = locked;
        this.fileCount = fileCount;
        this.thumbnail = thumbnail;
        this.thumbnailType = thumbnailType;
        this.lastModified = lastModified;
        // Every folder starts unselected, whatever its other values are.
        this.selected = false;
    }

    public String getItemKey() { return itemId; }

    /**
     * Returns lastModified, not a length of time.
     */
    public long getDuration() { return lastModified; }

    /**
     * Widens the int count to long.
     */
    public long getNumberFiles() { return fileCount; }

    public String getOriginalTitle() { return name; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultFolderData)) {
            return false;
        }
        VaultFolderData vaultFolderData = (VaultFolderData) obj;
        return Intrinsics.areEqual(this.itemId, vaultFolderData.itemId) && Intrinsics.areEqual(this.name, vaultFolderData.name) && this.locked == vaultFolderData.locked && this.fileCount == vaultFolderData.fileCount && Intrinsics.areEqual(this.thumbnail, vaultFolderData.thumbnail) && this.thumbnailType == vaultFolderData.thumbnailType && this.lastModified == vaultFolderData.lastModified && this.selected == vaultFolderData.selected;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(this.itemId.hashCode() * 31, 31, this.name);
        // Each step multiplies the running hash by 31 before the next field is added, and booleans
        // count as 1 or 0. Fields are folded in declaration order, so reordering the steps changes
        // every hash.
        int hash2 = (hash + (this.locked ? 1 : 0)) * 31;
        int hash3 = HashCombiner.combine((Integer.hashCode(this.fileCount) + hash2) * 31, 31, this.thumbnail);
        int hash4 = (Integer.hashCode(this.thumbnailType) + hash3) * 31;
        int hash5 = (Long.hashCode(this.lastModified) + hash4) * 31;
        return hash5 + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        String str = this.itemId;
        String str2 = this.name;
        // The locked flag is printed under the label pin.
        return "VaultFolderData(itemId=" + str + ", name=" + str2 + ", pin=" + this.locked + ", fileCount=" + this.fileCount + ", thumbnail=" + this.thumbnail + ", thumbnailType=" + this.thumbnailType + ", lastModified=" + this.lastModified + ", selected=" + this.selected + ")";
    }
}
