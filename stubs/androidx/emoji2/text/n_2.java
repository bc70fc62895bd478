// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package androidx.emoji2.text;

import android.content.Context;

import com.google.android.gms.internal.measurement.c1_2;

import app.fontconfig.FontLoader;
import app.fonts.FontResult;

public class n_2 {
    public final Object T = new Object();
    public c1_2 X;
    public FontLoader c;
    public Context a;

    public FontResult d() {
        return new FontResult();
    }

    public void b() {
    }
}
