// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory INSTANCE = new TypefaceFactory();

    public Typeface create(Context context, FontResult[] fonts, int style) {
        return null;
    }
}
