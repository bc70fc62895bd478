// Stands in for the R8 outline (an enum's ordinal, 0 for null) that ViewUpdateCallback's library case calls.
package app.applock.ui;

public final class EnumOrdinals {
    public static int ordinalOf(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).ordinal() : 0;
    }
}
