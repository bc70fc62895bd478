package app.handlers;

import app.vault.ui.MediaData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Remove-if predicate over vault media: every variant answers whether the item is selected. The
 * instances differ only in the variant value they carry.
 */
public final class FieldSelector
extends Lambda
implements Function1 {
    public static final FieldSelector FIFTH;
    public static final FieldSelector FIRST;
    public static final FieldSelector FOURTH;
    public static final FieldSelector SECOND;
    public static final FieldSelector THIRD;
    public final int variant;

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                MediaData mediaData = (MediaData) object;
                return mediaData.selected;
            }
            case 1: {
                MediaData mediaData = (MediaData) object;
                return mediaData.selected;
            }
            case 2: {
                MediaData mediaData = (MediaData) object;
                return mediaData.selected;
            }
            case 3: {
                MediaData mediaData = (MediaData) object;
                return mediaData.selected;
            }
        }
        MediaData mediaData = (MediaData) object;
        return mediaData.selected;
    }

    static {
        // Five shared instances with arity 1 and variants 0 to 4. Variant 4 takes the default
        // branch, which answers the same.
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
