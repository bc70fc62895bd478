package sorting;

import app.vault.ui.MediaData;
import app.vault.ui.VaultFolderData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Vault sort orders. Folders (VaultFolderData): 2-5 ascending by itemId, lastModified, fileCount,
 * name; 6-9 the same descending. Media (MediaData): 10-13 ascending by itemId, lastModified, size,
 * linkedName; 14-17 the same descending.
 */
public final class SortComparator implements Comparator<Object> {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 2: case 3: case 4: case 5:
                return folderKey((VaultFolderData) a, (VaultFolderData) b, mode - 2);
            case 6: case 7: case 8: case 9:
                return folderKey((VaultFolderData) b, (VaultFolderData) a, mode - 6);
            case 10: case 11: case 12: case 13:
                return mediaKey((MediaData) a, (MediaData) b, mode - 10);
            default:
                return mediaKey((MediaData) b, (MediaData) a, mode - 14);
        }
    }

    private static int folderKey(VaultFolderData a, VaultFolderData b, int field) {
        switch (field) {
            case 0: return ComparisonsKt.compareValues(a.itemId, b.itemId);
            case 1: return ComparisonsKt.compareValues(a.lastModified, b.lastModified);
            case 2: return ComparisonsKt.compareValues(a.fileCount, b.fileCount);
            default: return ComparisonsKt.compareValues(a.name, b.name);
        }
    }

    private static int mediaKey(MediaData a, MediaData b, int field) {
        switch (field) {
            case 0: return ComparisonsKt.compareValues(a.itemId, b.itemId);
            case 1: return ComparisonsKt.compareValues(a.lastModified, b.lastModified);
            case 2: return ComparisonsKt.compareValues(a.size, b.size);
            default: return ComparisonsKt.compareValues(a.linkedName, b.linkedName);
        }
    }
}
