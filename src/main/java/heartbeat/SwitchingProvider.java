/*
 * Provider whose get() builds a different object on each call, picked by a selector fixed at
 * construction. 0 makes a HeartBeatStorage, 1 makes an L5.a_2 from an f_2 and a Context, and any
 * other value passes the component and container to component.f.e.
 */
package heartbeat;

import android.content.Context;

import E6.l0_2;
import G5.b_2;
import m5.f_2;

public final class SwitchingProvider implements b_2 {
  public final int $switchingField;
  public SwitchingProvider(Object factory, int id, Object instance) {
    this.$switchingField = id;
    this.factory = factory;
    this.instance = instance;
  }

    
        /**
         * Fixes the selector at 1 and stores the app in instance and the context in factory,
         * matching the casts in case 1.
         */
        public SwitchingProvider(f_2 app, Context context)
        {
            $switchingField = 1;
            instance = app;
            factory = context;
        }

    
    @Override
    public final Object get() {
      switch ($switchingField) {
        case 0:
          // Case 0 expects factory to be a Context and instance a String; any other types fail
          // with ClassCastException.
          return new HeartBeatStorage((android.content.Context) factory, (java.lang.String) instance);
        case 1:
            f_2 app = (f_2) instance;
            String name = app.c();
            D5.b_2 dependency = (D5.b_2) app.d.a(D5.b_2.class);
            return new L5.a_2((Context) factory, name);
        default:
            t5.e_2 container = (t5.e_2) factory;
            t5.a_2 component = (t5.a_2) instance;
            return component.f.e(new l0_2(component, container));
      }
    }

    public final Object factory;

    public final Object instance;

    
}
