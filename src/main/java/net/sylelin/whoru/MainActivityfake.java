/*
 * Activity with no members of its own; all behaviour comes from `CompatActivity`.
 */
package net.sylelin.whoru;

import app.compat.CompatActivity;

public final class MainActivityfake extends CompatActivity {
}
