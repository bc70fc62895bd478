package app.handlers;

import app.vault.ui.MediaData;

import i6.l_2;
import j6.j_2;

/**
 * Every variant returns linkedExt. The instances differ only in the variant value they carry.
 */
public final class FieldSelector
extends j_2
implements l_2 {
    public static final FieldSelector FIFTH;
    public static final FieldSelector FIRST;
    public static final FieldSelector FOURTH;
    public static final FieldSelector SECOND;
    public static final FieldSelector THIRD;
    public final int variant;

    @Override
    public final Object b(Object object) {
        switch (this.variant) {
            case 0: {
                MediaData mediaData = (MediaData) object;
                return mediaData.linkedExt;
            }
            case 1: {
                MediaData mediaData = (MediaData) object;
                return mediaData.linkedExt;
            }
            case 2: {
                MediaData mediaData = (MediaData) object;
                return mediaData.linkedExt;
            }
            case 3: {
                MediaData mediaData = (MediaData) object;
                return mediaData.linkedExt;
            }
        }
        MediaData mediaData = (MediaData) object;
        return mediaData.linkedExt;
    }

    static {
        // Five shared instances with arity 1 and variants 0 to 4. Variant 4 takes the default
        // branch, which returns the same field.
        FIRST = new FieldSelector(1, 0);
        SECOND = new FieldSelector(1, 1);
        THIRD = new FieldSelector(1, 2);
        FOURTH = new FieldSelector(1, 3);
        FIFTH = new FieldSelector(1, 4);
    }

    public FieldSelector(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
