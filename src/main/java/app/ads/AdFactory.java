/*
 * Builds a bD from a context, a delegate object and a set of configs, and rethrows any
 * SourceException from its constructor wrapped in a CreationException.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.bD;

import java.util.LinkedHashSet;

import errors.CreationException;
import errors.SourceException;

public final class AdFactory {

    public static bD create(Context context, Object delegate, LinkedHashSet configs) throws CreationException {
        try {
            return new bD(context, delegate, configs);
        } catch (SourceException e) {
            throw new CreationException(e);
        }
    }
}
