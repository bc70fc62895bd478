// Stands in for kotlinx-coroutines' private MutexImpl.CancellableContinuationWithOwner, which app/applock/ui/AuthScreenState.java (a merged class) references; T is the owner. Does nothing.
package kotlinx.coroutines.sync;

public class c_2 {
    public Object T;
}
