package app.compat;

/**
 * compat.IntentExtras under the name the capture contract imports.
 */
public final class IntentExtras extends compat.IntentExtras {
}
