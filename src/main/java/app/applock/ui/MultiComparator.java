/*
 * Orders items in one of three ways chosen by comparableKind, with target as the reference. Kind 0
 * puts app-lock items whose name contains the filter string, ignoring case, ahead of the rest.
 * Kind 1 orders rationals by how close they are to a target ratio, and any other kind orders the
 * buttons of a toggle group.
 */
package app.applock.ui;

import android.util.Rational;
import android.view.ViewGroup;

import applock.AppLockItem;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/** A {@link Comparator} whose ordering depends on its kind. */
public final class MultiComparator implements Comparator {


  public Object target;
  public final int comparableKind;

  public MultiComparator(Object target, int comparableKind) {
    this.target = target;
    this.comparableKind = comparableKind;
  }

  public MultiComparator() {
    // This selects the rational ordering, but target stays null and must be set before compare is
    // called.
    comparableKind = 1;
  }

  @Override
  public int compare(Object t1, Object t2) {
    switch (comparableKind){
      case 0:
        AppLockItem x1 =(AppLockItem)t1;
        AppLockItem x2 =(AppLockItem)t2;
        String filterStr = (String)target;
        // Matches map to 0 and others to 1. With filter "cam", "Camera" gives 0 and "Maps" gives
        // 1, so Camera comes first, while two matches compare equal.
        return ComparisonsKt.compareValues(StringsKt.contains(((x1.appName )), filterStr, true) ? 0:1,
                 StringsKt.contains(((x2.appName )), filterStr, true) ? 0:1);
      case 1:
        Rational r1 =(Rational)t1;
        Rational r2 =(Rational)t2;
        if (r1.equals(r2)) {
          return 0;
        }

        // The result is the sign of the difference in distances. With target 16/9 (about 1.78),
        // 4/3 is about 0.44 away and 3/2 about 0.28, so 3/2 sorts first; equal distances give 0.
        return (int)Math.signum(Math.abs(r1.floatValue() - ((Rational)this.target).floatValue()) - Math.abs(r2.floatValue() - ((Rational)this.target).floatValue()));
      default:
        MaterialButton mb1 =(MaterialButton)t1;
        MaterialButton mb2 =(MaterialButton)t2;
        // Unchecked sorts first, then not pressed, then the lower child index in the group.
        int compare = Boolean.valueOf(mb1.isChecked()).compareTo(mb2.isChecked());
        if (compare == 0) {
          compare = Boolean.valueOf(mb1.isPressed()).compareTo(mb2.isPressed());
          if (compare == 0) {
            ViewGroup group = (MaterialButtonToggleGroup)this.target;
            compare = Integer.valueOf(group.indexOfChild(mb1)).compareTo(Integer.valueOf(group.indexOfChild(mb2)));
          }
        }

        return compare;
    }

  }
}
