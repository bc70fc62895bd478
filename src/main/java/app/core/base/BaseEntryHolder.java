/*
 * Abstract base that extends h1_2 and also implements Function1 and Holder, adding no members.
 */
package app.core.base;

import com.google.android.gms.internal.measurement.h1_2;

import app.core.function.Function1;
import app.core.holder.Holder;

public abstract class BaseEntryHolder extends h1_2 implements Function1, Holder {
}
