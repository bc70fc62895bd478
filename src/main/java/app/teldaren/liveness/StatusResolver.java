/*
 * One class implements several unrelated interfaces, and only get and j change behaviour with the
 * kind value fixed at construction. get returns an executor, a store config or a string, and j
 * returns an empty collection. The other interface methods ignore kind: accept sends an app-set
 * request over a Binder parcel, two methods read module versions, select compares them,
 * getInstance builds a Cipher, and create returns a view model. convertFaceStatus maps a face
 * status code to a string resource id. fromStyle reads a style into colors, insets and a shape
 * model, and builds an instance with kind 17.
 */
package app.teldaren.liveness;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.FragmentManagerViewModels;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthTimeoutJob;

import app.crypto.EngineFactory;

import app.enums.UnboxedEnums;

import app.gms.api.RemoteCall;
import app.gms.appset.AppSetClient;
import app.gms.appset.AppSetParcels;
import app.gms.appset.AppSetServiceProxy;
import app.gms.callback.AppSetInfoCallback;
import app.gms.common.BaseClient;
import app.gms.dynamite.ModuleLoader;
import app.gms.dynamite.ModuleVersions;
import app.gms.dynamite.VersionPolicy;
import app.gms.parcel.SafeParcelWriter;
import app.gms.tasks.TaskCompletionSource;

import app.graphics.FixedCornerSize;
import app.graphics.ShapeModel;

import app.inject.InstanceProvider;
import app.inject.api.ValueProvider;

import app.logging.LogTags;

import app.options.Option;
import app.options.OptionSet;

import app.ordinals.EnumOrdinals;

import app.prefs.PreferenceStore;

import app.res.Styleables;

import app.transport.LoggingExecutor;
import app.transport.store.StoreConfig;

import com.bumptech.glide.manager.j_2;
import com.bumptech.glide.manager.n_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.gson.internal.l_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import net.sylelin.whoru.R;

public final class StatusResolver implements RemoteCall, ModuleVersions, VersionPolicy, ViewModelProvider.Factory, InstanceProvider, n_2, l_2, ValueProvider, EngineFactory {
    /**
     * Set once by each constructor and read only by get and j; every other method behaves the same
     * whatever its value.
     */
    public final int kind;

    /**
     * obj is accepted but not kept; only kind is stored.
     */
    public StatusResolver(Object obj, int kind) {
        this.kind = kind;
    }

    public StatusResolver(int kind) {
        this.kind = kind;
        // The created objects are discarded; only the allocations remain.
        switch (kind) {
            case 3:
                new HashMap<>(0, 0.75F);
                new LinkedHashSet<>();
                return;
            default:
                new PreferenceStore(22);
                OptionSet optionSet = new OptionSet();
                optionSet.primary = Option.PRIMARY;
                optionSet.secondary = Option.SECONDARY;
                optionSet.level = 0;
                return;
        }
    }

    /**
     * kind is always 17 here. The colors, size and shape model are not stored, and a null rect
     * throws NullPointerException when its edges are read.
     */
    public StatusResolver(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int size, ShapeModel shapeModel, Rect rect) {
        this.kind = 17;
        com.bumptech.glide.d_2.d(rect.left);
        com.bumptech.glide.d_2.d(rect.top);
        com.bumptech.glide.d_2.d(rect.right);
        com.bumptech.glide.d_2.d(rect.bottom);
    }

    /**
     * flags becomes kind as is; removalNecessary is not kept.
     */
    public StatusResolver(int flags, boolean removalNecessary) {
        this.kind = flags;
    }

    /**
     * Both arguments are ignored, and kind is always 16.
     */
    public StatusResolver(j_2 requestManagerRetriever, FragmentManager childFragmentManager) {
        this.kind = 16;
    }

    public static StatusResolver fromStyle(Context context, int styleResId) {
        com.bumptech.glide.d_2.a("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray attributes = context.obtainStyledAttributes(styleResId, Styleables.CALENDAR_ITEM);
        // Rect takes left, top, right, bottom, so attribute indices 0, 2, 1 and 3 fill those sides
        // in that order. A missing attribute gives an offset of 0.
        Rect insets = new Rect(attributes.getDimensionPixelOffset(0, 0), attributes.getDimensionPixelOffset(2, 0), attributes.getDimensionPixelOffset(1, 0), attributes.getDimensionPixelOffset(3, 0));
        ColorStateList firstColor = com.bumptech.glide.d_2.m(context, attributes, 4);
        ColorStateList secondColor = com.bumptech.glide.d_2.m(context, attributes, 9);
        ColorStateList thirdColor = com.bumptech.glide.d_2.m(context, attributes, 7);
        // A missing size attribute gives 0.
        int size = attributes.getDimensionPixelSize(8, 0);
        ShapeModel shapeModel = ShapeModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0), new FixedCornerSize(0)).build();
        // recycle must come after the last read, because a recycled TypedArray must not be read
        // again.
        attributes.recycle();
        return new StatusResolver(firstColor, secondColor, thirdColor, size, shapeModel, insets);
    }

    /**
     * Builds one move and one straight segment with no close, so the path is an open line from
     * start to end.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave accept, which declares none.
     * The cast is erased, so the same Throwable object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // obj must be an AppSetClient and obj2 a TaskCompletionSource. Any other type throws
            // ClassCastException, which the catch rethrows unchanged.
            BaseClient client = (AppSetClient) obj;
            TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            AppSetInfoCallback callback = new AppSetInfoCallback(taskSource);
            Parcel parcelObtain = Parcel.obtain();
            // The interface token is written first. After it come an int 1, an object header that
            // is opened and closed at once, and then the callback binder.
            parcelObtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int loaded = AppSetParcels.LOADED;
            parcelObtain.writeInt(1);
            SafeParcelWriter.finishObjectHeader(parcelObtain, SafeParcelWriter.beginObjectHeader(parcelObtain, 20293));
            parcelObtain.writeStrongBinder(callback);
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking two-way Binder call. readException
                // rethrows any exception the remote side wrote into the reply.
                service.remote.transact(1, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                parcelObtain.recycle();
                parcelObtain2.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return ModuleLoader.localVersion(context, str);
    }

    @Override
    public final Object getInstance(String type, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider uses the default provider lookup. An unsupported transformation throws
        // one of the declared exceptions.
        return provider == null ? Cipher.getInstance(type) : Cipher.getInstance(type, provider);
    }

    @Override
    public final AuthTimeoutJob select(Context context, String str, ModuleVersions versions) {
        AuthTimeoutJob authTimeoutJob = new AuthTimeoutJob();
        authTimeoutJob.localStatus = versions.getLocalVersion(context, str);
        // The remote lookup always receives true as its third argument.
        authTimeoutJob.remoteStatus = versions.getRemoteVersion(context, str, true);
        int localStatus = authTimeoutJob.localStatus;
        // Both 0 gives comparison 0; local at least remote gives -1; remote higher gives 1. For
        // example, local 5 and remote 3 give -1, while local 0 and remote 4 give 1.
        if (localStatus == 0 && authTimeoutJob.remoteStatus == 0) {
            authTimeoutJob.comparison = 0;
        } else if (localStatus >= authTimeoutJob.remoteStatus) {
            authTimeoutJob.comparison = -1;
        } else {
            authTimeoutJob.comparison = 1;
        }
        return authTimeoutJob;
    }

    @Override
    public final ViewModel create(Class cls) {
        // cls is ignored, so the same call is made whatever view model class is requested.
        return FragmentManagerViewModels.create(true);
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z2) {
        return ModuleLoader.remoteVersion(context, str, z2);
    }

    public final int convertFaceStatus(int faceStatusCode) {
        UnboxedEnums.checkNotNull(faceStatusCode, "faceStatus");
        // The status name is built and logged only when c1_2.d is true.
        if (c1_2.d) {
            Log.d(LogTags.tagFor(this), "convertFaceStatus: ".concat(UnboxedEnums.faceStatusName(faceStatusCode)));
        }
        // The switch uses the enum ordinal of the code, not the raw value. Several ordinals share
        // a message: 0, 7 and 11 all give no-target. Ordinals not listed, such as 1 or anything
        // above 16, give the detecting message.
        switch (EnumOrdinals.ordinalOf(faceStatusCode)) {
            case 0:
            case 7:
            case 11:
                return R.string.teldaren_face_status_error_status_no_target;
            case 2:
            case 6:
                return R.string.teldaren_face_status_error_status_eye_closed;
            case 3:
                return R.string.teldaren_face_status_error_status_occlusion_nose;
            case 4:
                return R.string.teldaren_face_status_error_status_occlusion_mouth;
            case 5:
                return R.string.teldaren_face_status_error_occlusion_brow;
            case 8:
                return R.string.teldaren_face_status_error_status_too_far;
            case 9:
                return R.string.teldaren_face_status_error_status_too_close;
            case 10:
            case 12:
                return R.string.teldaren_face_status_error_face_mangle_fail;
            case 13:
                return R.string.teldaren_face_status_error_status_blur;
            case 14:
                return R.string.teldaren_face_status_error_status_too_dark;
            case 15:
                return R.string.teldaren_face_status_error_status_overexposure;
            case 16:
                return R.string.teldaren_face_status_error_face_multiple_normal;
            default:
                return R.string.teldaren_face_status_common_detecting;
        }
    }

    @Override
    public final Object get() {
        // Only 23 and 27 have their own results; every other kind returns StoreConfig.DEFAULT.
        // Kind 23 creates a new executor on each call.
        switch (this.kind) {
            case 23:
                return new LoggingExecutor(Executors.newSingleThreadExecutor());
            default:
                return StoreConfig.DEFAULT;
            case 27:
                return "com.google.android.datatransport.events";
        }
    }

    @Override
    public final Object i() {
        // Always returns a new empty ArrayList, whatever kind is.
        return new ArrayList();
    }

    @Override
    public final Object j() {
        // 18, 19 and 20 give a concurrent map, an insertion-ordered map and a sorted set. 21, 22
        // and every other value give an empty ArrayDeque, and each call creates a new collection.
        switch (this.kind) {
            case 18:
                return new ConcurrentHashMap();
            case 19:
                return new LinkedHashMap();
            case 20:
                return new TreeSet();
            case 21:
            case 22:
            default:
                return new ArrayDeque();
        }
    }
}
