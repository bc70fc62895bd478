package app.vault.ui;

/**
 * Two callbacks, each given one string: one fires on a folder change, the other on a folder
 * selection.
 */
public interface VaultFolderCallback {
    void onFolderChanged(String str);

    void onFolderSelected(String str);
}
