package support;

/**
 * enums.EnumNames under the name the preview screen imports.
 */
public final class EnumNames extends enums.EnumNames {
}
