/*
 * Holds a context, a start id and a ConstraintsController built from that context and the
 * dispatcher's task executor. The constructor only stores these and does no other work.
 */
package app.work;

import android.content.Context;

import l1.m_2;

import constraints.ConstraintsController;

public final class ConstraintsCommandHandler {
    public static final String TAG = m_2.i("ConstraintsCmdHandler");

    public final ConstraintsController constraintsController;
    public final Context context;
    public final int startId;

    public ConstraintsCommandHandler(Context context, int i, SystemAlarmDispatcher dispatcher) {
        this.context = context;
        this.startId = i;
        x1.a_2 taskExecutor = dispatcher.taskExecutor;
        this.constraintsController = new ConstraintsController(context, taskExecutor, null);
    }
}
