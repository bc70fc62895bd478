package coroutine;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import app.launcher.CoroutineScope;
import app.runtime.Unit;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * A suspend lambda written the way the decompiled coroutine classes are (create with the
 * completion first, an app name for Continuation and for the scope) runs when launched through
 * CoroutineLauncher: on the given dispatcher, and on past a suspension.
 */
public class LambdaImplTest {
    static final AtomicReference<Thread> ranOn = new AtomicReference<>();

    static final class Probe extends LambdaImpl implements app.functions.Function2 {
        final CountDownLatch done;
        Object scope;
        int label;

        Probe(CountDownLatch done, app.coroutines.Continuation continuation) {
            super(2, continuation);
            this.done = done;
        }

        @Override
        public final kotlin.coroutines.Continuation create(app.coroutines.Continuation completion, Object value) {
            Probe probe = new Probe(done, completion);
            probe.scope = value;
            return probe;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((Probe) create((app.coroutines.Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            com.bumptech.glide.c_2.x(result);
            if (label == 0) {
                CoroutineScope launchScope = (CoroutineScope) scope;
                label = 1;
                Object delayed = DelayKt.delay(20L, this);
                if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
            }
            ranOn.set(Thread.currentThread());
            done.countDown();
            return Unit.INSTANCE;
        }
    }

    @Test
    public void launchedLambdaRunsOnTheDispatcherAndResumesAfterSuspending() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        CoroutineLauncher.launch(CoroutineLauncher.newScope(DispatcherProvider.background), null, 0, new Probe(done, null), 3);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotEquals(Thread.currentThread(), ranOn.get());
    }
}
