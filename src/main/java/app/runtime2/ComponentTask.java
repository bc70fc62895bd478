/*
 * Implements eight callback and factory interfaces in one class, and the int type fixed at
 * construction decides which branch each switch-based method takes. createParsers, create and
 * apply choose their result by type. receive and handle first pass the value to j_2.y.
 * onImageAvailable takes a stray image, logs it and closes it. onEvent and onReady do nothing.
 */
package app.runtime2;

import app.ui.binding.MediaItemBinding;

import android.util.Log;

import androidx.fragment.app.j_2;

import camera.ImageListener;
import camera.ImageSource;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;

import common.LazyValue;
import common.ValueReceiver;

import core.HandlerContext;
import core.InstanceFactory;
import core.ValueHandler;

import events.Event;
import events.EventObserver;

import executors.SharedExecutor;

import functions.Mapper;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import parsers.Parser;
import parsers.ParserFactory;

import primary.PrimaryParser;

import secondary.SecondaryParser;

import tasks.ReadyListener;

public final class ComponentTask implements InstanceFactory, ValueHandler, ReadyListener, EventObserver, ValueReceiver, Mapper, ImageListener, ParserFactory {

    /**
     * Selects the branch in every switch in this class. A value not listed in a switch goes to its
     * default; for example, type 0 gives a SecondaryParser and falls through to
     * DatabaseRegistrar.a in create.
     */
    public final int type;

    public ComponentTask(int type) {
        this.type = type;
    }

    /**
     * Builds an instance whose type is always 13. With that type, create delegates to
     * DatabaseRegistrar.a and createParsers yields a SecondaryParser.
     */
    public ComponentTask(CacheKey cacheKey, int index, long firstTimeUs, long secondTimeUs) {
        this.type = 13;
    }

    @Override
    public Parser[] createParsers() {
        // Only type 28 yields a PrimaryParser, and any other type yields a SecondaryParser. Each
        // call allocates a fresh one-element array and a fresh parser.
        switch (this.type) {
            case 28:
                return new Parser[]{new PrimaryParser()};
            default:
                return new Parser[]{new SecondaryParser()};
        }
    }

    @Override
    public void onEvent(Event event) {
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        try {
            // try-with-resources closes the acquired image right after it is logged, so it is
            // released rather than kept open.
            try (AutoCloseable image = imageSource.acquireLatest()) {
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
            } catch (IllegalStateException e) {
                Log.e("ImageCapture", "Failed to acquire latest image.", e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void receive(Object obj) {
        int kind = this.type;
        j_2.y(obj);
        // Every case and the default end in throw null, which raises a NullPointerException. After
        // j_2.y runs, this method therefore never returns normally for any type.
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            case 2:
                throw null;
            case 3:
                throw null;
            case 4:
                throw null;
            case 5:
                throw null;
            case 7:
                throw null;
            case 8:
                throw null;
            case 9:
                throw null;
            case 10:
                throw null;
            case 11:
                throw null;
            case 12:
                throw null;
            case 13:
                throw null;
            case 14:
                throw null;
            case 15:
                throw null;
            case 16:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public void handle(Object obj, HandlerContext context) {
        j_2.y(obj);
    }

    @Override
    public void onReady() {
    }

    @Override
    public Object create(MediaItemBinding mediaItemBinding) {
        // Types 20, 21 and 22 cast and return ExecutorsRegistrar.a, .c and .b respectively, so 21
        // maps to c and 22 maps to b. Type 23 returns SharedExecutor.INSTANCE. Any other type
        // passes the binding to DatabaseRegistrar.a.
        switch (this.type) {
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 23:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return SharedExecutor.INSTANCE;
            default:
                return DatabaseRegistrar.a(mediaItemBinding);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches return null. Type 25 casts the input to List, and every other type casts
        // it to Void, so a non-null input of the wrong type raises ClassCastException before
        // returning.
        switch (this.type) {
            case 25:
                List list = (List) obj;
                return null;
            default:
                Void ignored = (Void) obj;
                return null;
        }
    }

    // Rethrows any throwable, checked ones from close() included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
