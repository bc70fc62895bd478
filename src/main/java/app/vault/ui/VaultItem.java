package app.vault.ui;

/**
 * The sort keys shared by vault folders and vault media: natural order by itemId (created),
 * duration = lastModified, numberFiles = file count of a folder or size of a medium,
 * originalTitle = folder name or the medium's original name.
 */
public interface VaultItem extends Comparable<VaultItem> {
    String getItemKey();

    long getDuration();

    long getNumberFiles();

    String getOriginalTitle();

    @Override
    default int compareTo(VaultItem other) {
        return getItemKey().compareTo(other.getItemKey());
    }
}
