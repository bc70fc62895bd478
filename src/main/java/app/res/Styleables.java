package app.res;

/**
 * Material's styleable arrays under the name StatusResolver uses.
 */
public final class Styleables {
    public static final int[] CALENDAR_ITEM = com.google.android.material.R.styleable.MaterialCalendarItem;
}
