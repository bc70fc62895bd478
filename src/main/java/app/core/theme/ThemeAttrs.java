/*
 * Declares one shared static array of twelve int attribute identifiers.
 */
package app.core.theme;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969025, 2130969026, 2130969027, 2130969028,
            2130969029, 2130969187, 2130969511, 2130969586, 2130969601};
}
