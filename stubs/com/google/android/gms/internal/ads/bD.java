// Stand-in for a library internal under the obfuscated name ads.bD: the billing client's event logger
// (n records nothing here) and the object app.ads.AdFactory builds (no ad SDK here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.LinkedHashSet;

import errors.SourceException;

public class bD {
    public bD() {
    }

    public bD(Context context, Object delegate, LinkedHashSet<?> configs) throws SourceException {
    }

    public void n(Object event) {
    }
}
