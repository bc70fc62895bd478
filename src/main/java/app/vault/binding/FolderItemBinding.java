package app.vault.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c1_2;

import net.sylelin.whoru.R;

import viewbinding.RootBinding;

/**
 * Views of one vault folder cell (item_vault_folder): the folder image with its overlay, the name,
 * the file count and the selection check box.
 */
public final class FolderItemBinding implements RootBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ImageView imageFolder;
    public final TextView textCount;
    public final TextView textName;
    public final View thumbnailOverlay;

    public FolderItemBinding(ConstraintLayout root, CheckBox checkBox, ImageView imageFolder, TextView textCount, TextView textName, View thumbnailOverlay) {
        this.root = root;
        this.checkBox = checkBox;
        this.imageFolder = imageFolder;
        this.textCount = textCount;
        this.textName = textName;
        this.thumbnailOverlay = thumbnailOverlay;
    }

    /** Inflates a cell for the given list, not attached to it. */
    public static FolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_vault_folder, parent, false);
        int id = R.id.checkBox;
        CheckBox checkBox = c1_2.k(view, id);
        if (checkBox != null) {
            id = R.id.imageFolder;
            ImageView imageFolder = c1_2.k(view, id);
            if (imageFolder != null) {
                id = R.id.textCount;
                TextView textCount = c1_2.k(view, id);
                if (textCount != null) {
                    id = R.id.textName;
                    TextView textName = c1_2.k(view, id);
                    if (textName != null) {
                        id = R.id.thumbnailOverlay;
                        View overlay = c1_2.k(view, id);
                        if (overlay != null) {
                            return new FolderItemBinding((ConstraintLayout) view, checkBox, imageFolder, textCount, textName, overlay);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
