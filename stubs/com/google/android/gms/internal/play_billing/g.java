// Stand-in for Play Billing's internal immutable map under the obfuscated name play_billing.g.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public class g extends HashMap<Object, Object> {
}
