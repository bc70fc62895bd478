/*
 * One-argument function that passes a MediaData item's itemId and the reference item's itemId to
 * i_2.a and returns that result. Mode 0 and every other mode run the same code, and the
 * reference's itemId is read afresh on each call.
 */
package app.handlers;

import app.vault.ui.MediaData;

import i6.l_2;
import j6.i_2;
import j6.j_2;

public final class NameMatchPredicate extends j_2 implements l_2 {
    public final int mode;
    public final MediaData reference;

    public NameMatchPredicate(MediaData reference, int mode) {
        super(1);
        this.mode = mode;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                MediaData mediaData = (MediaData) object;
                String itemId = this.reference.itemId;
                return i_2.a(mediaData.itemId, itemId);
            }
        }
        MediaData mediaData = (MediaData) object;
        String itemId = this.reference.itemId;
        return i_2.a(mediaData.itemId, itemId);
    }
}
