package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c1_2;

import net.sylelin.whoru.R;

import viewbinding.RootBinding;

/**
 * Views of one vault media cell (item_vault_media): the thumbnail, the video mark and the
 * selection check box.
 */
public final class MediaItemBinding implements RootBinding {
    public final ConstraintLayout root;
    public final CardView AreaCardItem;
    public final ConstraintLayout areaVaultPix;
    public final CheckBox checkBox;
    public final ImageView imagePlay;
    public final ImageView imageThumbnail;

    public MediaItemBinding(ConstraintLayout root, CardView AreaCardItem, ConstraintLayout areaVaultPix, CheckBox checkBox, ImageView imagePlay, ImageView imageThumbnail) {
        this.root = root;
        this.AreaCardItem = AreaCardItem;
        this.areaVaultPix = areaVaultPix;
        this.checkBox = checkBox;
        this.imagePlay = imagePlay;
        this.imageThumbnail = imageThumbnail;
    }

    /** Inflates a cell for the given list, not attached to it. */
    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_vault_media, parent, false);
        int id = R.id.AreaCardItem;
        CardView card = c1_2.k(view, id);
        if (card != null) {
            id = R.id.areaVaultPix;
            ConstraintLayout area = c1_2.k(view, id);
            if (area != null) {
                id = R.id.checkBox;
                CheckBox checkBox = c1_2.k(view, id);
                if (checkBox != null) {
                    id = R.id.imagePlay;
                    ImageView play = c1_2.k(view, id);
                    if (play != null) {
                        id = R.id.imageThumbnail;
                        ImageView thumbnail = c1_2.k(view, id);
                        if (thumbnail != null) {
                            return new MediaItemBinding((ConstraintLayout) view, card, area, checkBox, play, thumbnail);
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

    // The names the Kotlin callers read these views under.

    public final ImageView getThumbnail() {
        return imageThumbnail;
    }

    public final ImageView getTypeIcon() {
        return imagePlay;
    }

    // The merged app.handlers.TaskRunner also uses this name for a Firebase component container and a
    // datatransport event builder (library internals); these members stand in for them and do nothing here.
    public Object get(Class<?> type) {
        return null;
    }

    public MediaItemBinding toBuilder() {
        return this;
    }

    public void put(String name, String value) {
    }

    public MediaItemBinding build() {
        return this;
    }
}
