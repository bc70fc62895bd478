package app.future;

import imaging.JpegConverter;

import parsing.HeaderParser;
import parsing.ParsedHeader;

import components.MediaItemBinding;

import preview.CallbackAdapter;
import preview.TextureViewPreview;

import codec.FaceAuthErrorMap;
import codec.FormatReader;
import codec.ReaderException;

import messaging.FaceFeatureState;
import messaging.PendingIntentWork;
import messaging.TopicSync;

import checks.AuthScreenState;

import player.IntruderCheckJob;
import player.PlaybackState;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Display;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.iF;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import net.sylelin.whoru.FaceRegistration;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.RegistActivity;

import mediautil.EventCallback;
import mediautil.MediaUtil;

import org.json.JSONObject;

import playback.PlaybackEvent;
import playback.PlaybackListener;
import playback.SizeEntry;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import components.ServiceFactory;
import components.ServiceKey;

import cameracore.CameraCore;
import cameracore.ContextHelper;

import app.handlers.FaceRegistrationTask;
import app.handlers.LogHelper;
import app.billing.ConsumePurchaseCoroutine;
import app.billing2.FailureListener;
import app.billing2.ResponseStatus;
import app.gateway.TaggedHandler;
import app.gateway.UserAgentSource;
import app.popup.CustomDialog;
import applock.CaptureResult;
import applock.CaptureResultCode;
import heartbeat.UsageHeartbeat;
import heartbeat.VaultManager;
import runtime.NullChecks;
import prefs.PreferenceStore;
import app.lock.AppLockDao;
import analytics.Analytics;
import util.LogTags;
import executors.InlineExecutor;
import listenable.ObservableFuture;
import callbackfuture.Completion;
import callbackfuture.CompletionBinder;
import metrics.DropReason;
import metrics.MetricsReport;
import eventstore.EventRepository;
import eventstore.MetricsStore;
import eventstore.SqlEventStore;
import eventstore.StoreFunction;
import scheduling.ContextInitializer;
import scheduling.MetricsUploader;
import transport.TransportTarget;
import lambdas.StoreQuery;
import appcore.AppInstance;
import billingparams.ParamBuilder;
import tasks.CompletionListener;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskFailedException;
import tasks.TaskState;
import display.DisplayCallback;
import timing.RangeListener;
import lambdas.Mapper;
import sync.GuardedBlock;
import purchases.PurchaseUpdateListener;

/**
 * Implements several callback interfaces at once; {@code kind} selects the
 * behavior of the methods that serve more than one caller.
 */
public final class DispatchAdapter implements CompletionBinder, androidx.activity.result.b_2, FailureListener,
		PurchaseUpdateListener, ServiceFactory, FaceAuthErrorMap, DisplayCallback, SuccessListener,
		TaskContinuation, CompletionListener, RangeListener, Mapper, AsyncFunction, GuardedBlock,
		StoreFunction, EventCallback {
    /**
     * Each method casts target to the type it needs, so an instance only works through the
     * interface that matches its target and kind.
     */
    public final Object target;
    public final int kind;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores the input result and always returns the target's initFuture.
     */
    @Override
    public ObservableFuture apply(Object unused) {
		return ((CameraCore) target).initFuture;
	}

	@Override
	public Object execute() {
		Object target = this.target;
			switch (this.kind) {
			// Reads the whole dropped-events table in one transaction; the CallbackAdapter fills
			// droppedCounts while iterating, and the aggregate is returned only after the commit
			// is marked.
			case 23: {
						SqlEventStore store = (SqlEventStore) (MetricsStore) target;
						store.getClass();
						int maxAgeDays = MetricsReport.defaultValue;
						cb encoder = new cb(14);
						HashMap droppedCounts = new HashMap<>();
						SQLiteDatabase db = store.getDb();
						db.beginTransaction();
						try {
							MetricsReport aggregate = (MetricsReport) SqlEventStore.withCursor(
										db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
										new CallbackAdapter(store, droppedCounts, encoder, 7));
                                    db.setTransactionSuccessful();
                                    return aggregate;
						} finally {
							db.endTransaction();
						}
			}
			// Clearing the dropped counts and stamping the upload time share one transaction, so
			// both take effect or neither does.
			case 25: {
						SqlEventStore storeObj = (SqlEventStore) ((MetricsUploader) target).store;
						SQLiteDatabase database = storeObj.getDb();
						database.beginTransaction();
						try {
							database.compileStatement("DELETE FROM log_event_dropped").execute();
							database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
											+ storeObj.clock.getTime()).execute();
							database.setTransactionSuccessful();
							return null;
						} finally {
							database.endTransaction();
						}
			}
			case 24: {
						SqlEventStore store = (SqlEventStore) (EventRepository) target;
						// Example: clock at 10,000,000 ms and maxAgeMs 7,000,000 give a cutoff of
						// 3,000,000; rows stamped earlier are counted, then deleted.
						long cutoffTimestamp = store.clock.getTime() - store.config.maxAgeMs;
						SQLiteDatabase db = store.getDb();
						db.beginTransaction();
						try {
							String[] cutoffArg = new String[] { String.valueOf(cutoffTimestamp) };
							// Counting happens before the delete, in the same transaction and with
							// the same cutoff, so the recorded drops match the rows removed; kind
							// 27 sends the rows to the default branch of map().
							SqlEventStore.withCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", cutoffArg), new DispatchAdapter(store, 27));
							int deleted = db.delete("events", "timestamp_ms < ?", cutoffArg);
							db.setTransactionSuccessful();
							// The number of deleted rows is returned boxed as an Integer.
							return deleted;
						} finally {
							db.endTransaction();
						}
			}
			// Any kind other than 23, 24 and 25 lands here: every stored transport context is
			// rescheduled with 1 and false.
			default: {
						ContextInitializer executor = (ContextInitializer) target;
							Iterable<TransportTarget> contexts = (Iterable<TransportTarget>) ((SqlEventStore) executor.store)
									.inTransaction(new StoreQuery(28));
							for (TransportTarget context : contexts) {
								executor.scheduler.schedule(context, 1, false);
							}
							return null;
						}
			}
	}

	/**
	 * Returns 1 when the reader supports the entry, 0 when it does not, and -1 when the check
	 * throws ReaderException.
	 */
	@Override
	public int score(Object argument) {
		SizeEntry entry = (SizeEntry) this.target;
		FormatReader stream = (FormatReader) argument;
		int result = -1;
		try {
			if (stream.supports(entry)) {
				result = 1;
			} else {
				result = 0;
			}
		} catch (ReaderException ignored) {
			// Leave the result at -1.
		}
		return result;
	}

	public void applyTimeRange(IntruderCheckJob jobSpec) {
		PlaybackState locate = (PlaybackState) this.target;
		locate.getClass();
		long minTime = jobSpec.startUs;
		long maxTime = jobSpec.endUs;
		// The microsecond span is converted to milliseconds.
		locate.durationMs = MediaUtil.usToMs(maxTime - minTime);
		// Exactly one of hasEnd and openEnded is true, set by whether endUs equals
		// -9223372036854775807; stale is cleared before refresh().
		locate.hasEnd = maxTime != -9223372036854775807L;
		locate.openEnded = maxTime == -9223372036854775807L;
		locate.stale = false;
		locate.refresh();
	}

	@Override
	public Object map(Object value) {
		// Kind 5 passes the header through, kind 20 stores the built value on the shared provider
		// and returns it, and any other kind consumes a cursor.
		switch (this.kind) {
		case 5:
			ParsedHeader header = (ParsedHeader) value;
                ((HeaderParser) this.target).getClass();
			return header;
		case 20:
                CameraCore built = (CameraCore) value;
                androidx.camera.lifecycle.c_2 provider =
                        androidx.camera.lifecycle.c_2.e;
				provider.d = built;
				ContextHelper.applicationContextOf((Context) this.target);
				return provider;
		default:
				// For kind 27 the cursor comes from the expired-events query in execute(), so
				// column 0 is COUNT(*) and column 1 transport_name; each group is recorded with
				// MESSAGE_TOO_OLD.
				Cursor cursor = (Cursor) value;
                    SqlEventStore target = (SqlEventStore) this.target;
                    target.getClass();
					while (cursor.moveToNext()) {
						int id = cursor.getInt(0);
						String logSource = cursor.getString(1);
						target.recordDropped(id, DropReason.MESSAGE_TOO_OLD,
                                logSource);
					}
					return null;
				}
	}

	@Override
	public String attach(Completion callback) {
		// The returned string only labels the completer; kind 0 hands the future and callback to
		// FutureUtils.propagate with false and the direct executor.
		switch (this.kind) {
		case 0:
			InlineExecutor executor = LogTags.directExecutor();
			ObservableFuture future = (ObservableFuture) this.target;
                FutureUtils.propagate(false,
                        future, callback, executor);
			String futureStr = String.valueOf(future);
			// The capacity is only a sizing hint; the builder grows if the text is longer.
			StringBuilder sb = new StringBuilder(futureStr.length() + 29);
			sb.append("nonCancellationPropagating[");
			sb.append(futureStr);
			sb.append("]");
			return sb.toString();
		case 4:
			JpegConverter extractor = (JpegConverter) this.target;
			synchronized (extractor.lock) {
				extractor.closeCompleter = callback;
				return "YuvToJpegProcessor-close";
			}
		default:
			TextureViewPreview view = (TextureViewPreview) this.target;
			view.nextFrameCompleter.set(callback);
			return "textureViewImpl_waitForNextFrame";
		}
	}

	@Override
	public void notifyListener(Object listener) {
		((PlaybackListener) listener).onEvent((PlaybackEvent) this.target);
	}

	@Override
	public void onComplete(TaskState task) {
		// Kind 13 releases the intent, kind 14 completes the work with a null result, and any
		// other kind cancels the scheduled future without interrupting it; task is not inspected.
		switch (this.kind) {
		case 13:
			FaceFeatureState.release((Intent) this.target);
			break;
		case 14:
                PendingIntentWork wrapper = (PendingIntentWork) this.target;
                wrapper.completion.setResult(null);
			break;
		default:
			ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) this.target;
			scheduledFuture.cancel(false);
			break;
		}
	}

	@Override
	public Object create(MediaItemBinding binding) {
		MediaItemBinding container = binding;
		// The executor is the one registered under the ServiceKey held in target.
		return new UsageHeartbeat(
                (Context) container.get(Context.class),
                ((AppInstance) container.get(AppInstance.class)).persistenceKey(),
                container.setOf(ServiceKey.of(VaultManager.class)),
                container.providerOf(UserAgentSource.class),
				(Executor) container.getQualified(
                        (ServiceKey) this.target));
	}

	@Override
	public Object continueTask(TaskState context) throws IOException {
        try {
            String id = null;
            ((MediaItemBinding) this.target).getClass();
            Object response;
            // Checks run in this order under the task lock: not complete throws, cancelled throws
            // CancellationException, an IOException failure is rethrown unchanged, any other
            // failure is wrapped in TaskFailedException.
            synchronized (context.lock) {
                AuthScreenState.checkState("Task is not yet complete", context.complete);
                if (context.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(context.failure)) {
                    throw (Throwable) IOException.class.cast(context.failure);
                }
                Exception failure = context.failure;
                if (failure != null) {
                    throw new TaskFailedException(failure);
                }
                response = context.result;
            }
            Bundle result = (Bundle) response;
            // registration_id wins over unregistered; with neither, error RST becomes
            // INSTANCE_ID_RESET, another error is thrown with its own text, and no error or a null
            // bundle gives SERVICE_NOT_AVAILABLE.
            if (result == null) {
					throw new IOException("SERVICE_NOT_AVAILABLE");
				} else {
                id = result.getString("registration_id");
					if (id == null) {
						id = result.getString("unregistered");
						if (id == null) {
                            String error = result.getString("error");
							if ("RST".equals(error)) {
								throw new IOException("INSTANCE_ID_RESET");
							} else if (error != null) {
								throw new IOException(error);
							} else {
								Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
								throw new IOException("SERVICE_NOT_AVAILABLE");
							}
						}
					}
				}
                return id;
        } catch (Throwable t) {
            // Everything caught, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow(t);
		}
	}

    /**
     * The generic cast lets any Throwable leave without being declared; the RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Logs the response code, then either consumes each unacknowledged purchase on the IO
     * dispatcher or reports the code to the listener.
     */
    public void onPurchasesUpdated(ResponseStatus result, List purchases) {
		AppLockDao propBag = (AppLockDao) this.target;
					NullChecks.checkParameter(propBag, "this$0");
					NullChecks.checkParameter(result, "billingResult");
					String tag = LogTags.tagOf(propBag);
					int responseCode = result.code;
					LogHelper.logCode(responseCode,
									"[Billing] PurchasesUpdatedListener()::responseCode=",
                            tag);
					int code = result.code;
                    TaggedHandler handler = (TaggedHandler) propBag.listener;
					// A success code with a null list goes to onBillingFailure like any failure
					// code.
					if (code == 0 && purchases != null) {
						for (Purchase item : (List<Purchase>) purchases) {
							NullChecks.checkExpression(item, "purchase");
							Log.d(LogTags.tagOf(propBag),
											"[Billing] confirmPurchase()::");
							// Only items whose a() is 1 and whose JSON has acknowledged false are
							// consumed; a missing acknowledged key counts as true and the item is
							// skipped.
							if (item.a() == 1) {
                        JSONObject json = item.c;
								if (!json.optBoolean("acknowledged", true)) {
									handler.getClass();
									Log.d(LogTags.tagOf(handler),
													"[MainActivity][Billing] updatePayWait()::");
									((MainActivity) handler.target).adSkipped = true;
                            ParamBuilder params = new ParamBuilder(14);
                            // Falls back to purchaseToken, and to an empty string when both keys
                            // are absent.
                            params.token = json
                                    .optString("token",
                                            json.optString("purchaseToken"));
									Log.d(LogTags.tagOf(propBag), "[Billing] confirmPurchase()::HERE!");
                            CoroutineLauncher.launch(
                                    CoroutineLauncher.scopeOf(
                                            DispatcherProvider.io), null, 0,
                                    new ConsumePurchaseCoroutine(
                                            propBag,
                                            params, item, null),
                                    3);
								}
							}
						}
					} else {
						handler.onBillingFailure(responseCode);
					}
	}

	@Override
	public void onSuccess(Object arg) {
                FirebaseMessaging messaging =
                        (FirebaseMessaging) this.target;
                TopicSync container = (TopicSync) arg;
		// Schedules a sync with zero delay only when an operation is pending and no sync is
		// running; syncing is read under the container's monitor.
		if (messaging.e.j()) {
			if (container.store.peekOperation() == null) {
				return;
			}
			boolean alreadyInit;
			synchronized (container) {
				alreadyInit = container.syncing;
			}
			if (alreadyInit) {
				return;
			}
			container.scheduleSync(0L);
		}
	}

	public void updateRefreshRate(Display display) {
        iF executor = (iF) this.target;
		executor.getClass();
		// Example: 60 Hz gives h = 16,666,666 ns and i = 13,333,332, which is 80% of h. Without a
		// display both fields get -9223372036854775807.
		if (display != null) {
            executor.h = (long) (1E09
                    / (double) display.getRefreshRate());
            executor.i = executor.h * 80L / 100L;
		} else {
			Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            executor.h = -9223372036854775807L;
            executor.i = -9223372036854775807L;
		}
	}

	@Override
	public void c(Object resultObj) {
		CaptureResult checkResult = (CaptureResult) resultObj;
		int requestCode = FaceRegistration.DEFAULT_CODE;
		FaceRegistration registration = (FaceRegistration) this.target;
		NullChecks.checkParameter(registration, "this$0");
		NullChecks.checkParameter(checkResult, "captureImgVO");
		Log.d(LogTags.tagOf(registration), "return from preview captureImgVO:" + checkResult);
                CaptureResultCode detectCode =
                        checkResult.resultCode;
            String serialNo;
            if (detectCode == CaptureResultCode.SUCCESS) {
                Bitmap bitmap = null;
				serialNo = checkResult.featureData;
				NullChecks.checkNotNull(serialNo);
				byte[] imageBytes = checkResult.cropImage;
				NullChecks.checkNotNull(imageBytes);
				Log.d(LogTags.tagOf(registration), "[FaceRegistrationLog] processRegisterFace");
				registration.cachedText = serialNo;
				Log.d(LogTags.tagOf(registration), "[FaceRegistrationLog] mRegisterFaceFeature = " + (registration.cachedText != null ? "<set>" : "null"));
				Log.d(LogTags.tagOf(registration), "[FaceRegistrationLog] saveFaceFeature");
				if (registration.cachedText != null) {
					new PreferenceStore(16).put(registration.cachedText, "app_state_register_face_feature");
				} else {
					new PreferenceStore(16).put("", "app_state_register_face_feature");
				}
				Log.d(LogTags.tagOf(registration), "[FaceRegistrationLog] saveRegisterFace");
				// A decode failure is only logged; decodeByteArray also returns null for data it
				// cannot decode, and both cases skip the image and time save while the success
				// dialog still shows.
				try {
                bitmap = BitmapFactory
                        .decodeByteArray(imageBytes, 0, imageBytes.length);
				} catch (ArrayIndexOutOfBoundsException e1) {
					e1.printStackTrace();
					String tag = LogTags.tagOf(registration);
					androidx.fragment.app.j_2.v("===============> Face image decode failure ", e1.getLocalizedMessage(), tag);
				} catch (IllegalArgumentException e2) {
					e2.printStackTrace();
					String tag = LogTags.tagOf(registration);
					androidx.fragment.app.j_2.v("===============> Face image decode failure ", e2.getLocalizedMessage(), tag);
				}

				if (bitmap != null) {
                    String base64;
					Log.d(LogTags.tagOf(registration), "[FaceRegistrationLog] saveRegisteredFaceImage");
                    ByteArrayOutputStream baos =
                            new ByteArrayOutputStream();
					// Re-encoded as PNG at quality 100 and stored as Base64 with flag 0, the
					// default mode, which inserts line breaks.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					base64 = Base64.encodeToString(baos.toByteArray(), 0);
					new PreferenceStore(16).put(base64, "app_state_register_face_img");
                    LocalDateTime now = LocalDateTime.now();
                    DateTimeFormatter formatter =
                            DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss");
                    String formatted = now.format(formatter);
					new PreferenceStore(16).put(formatted, "app_state_register_face_saved_time");
				}
				Analytics.instance.track(registration.activityContext, 6);
                int entryCount =
                        ((Number) new PreferenceStore(16)
                                .get(0, "app_state_first_entry_screen")).intValue();
                CustomDialog modal =
                        new CustomDialog(
                                "face_registration_succesd");
                // A first-entry counter of 6 or more selects the retry text; the dialog tag stays
                // the same.
                if (entryCount >= 6) {
					modal = new CustomDialog("face_registration_succesd_retry");
				}
				modal.onConfirmListener = new FaceRegistrationTask(registration, 2);
				((CustomDialog) modal).cancelOnTouchOutside = false;
				((CustomDialog) modal).U(
                        registration.getSupportFragmentManager(),
                        "face_registration_succesd");
			} else {
				// Ordinal 2 picks the extract-feature title, 5 the missing-image title, and any
				// other value the timeout title.
				int ordinal = detectCode.ordinal();
				if (ordinal != 2) {
					if (ordinal != 5) {
						serialNo = registration.getString(R.string.liveness_fail_timeout_title);
					} else {
						serialNo = registration.getString(R.string.liveness_fail_not_exist_image_title);
					}
				} else {
					serialNo = registration.getString(R.string.liveness_fail_extract_feature_title);
				}

				NullChecks.checkExpression(serialNo, "when(captureImgVO.detect\u2026_title)\n                }");
				// The localized title is compared with these literal codes; every branch, matched
				// or not, ends in the same failure dialog.
				switch (serialNo) {
					case "TIME_OUT":
						NullChecks.checkExpression(registration.getResources().getString(R.string.liveness_fail_timeout_title), "resources.getString(R.st\u2026eness_fail_timeout_title)");
						registration.showRegistrationFailedDialog();
						return;
					case "FAIL_EXTRACT_FEATURE":
						NullChecks.checkExpression(registration.getResources().getString(R.string.liveness_fail_extract_feature_title), "resources.getString(R.st\u2026il_extract_feature_title)");
						registration.showRegistrationFailedDialog();
						return;
					case "NOT_INIT_COMPARE":
						NullChecks.checkExpression(registration.getResources().getString(R.string.liveness_fail_not_init_compare_title), "resources.getString(R.st\u2026l_not_init_compare_title)");
						registration.showRegistrationFailedDialog();
						return;
					case "NOT_FIND_FACE_IMAGE":
						NullChecks.checkExpression(registration.getResources().getString(R.string.liveness_fail_not_exist_image_title), "resources.getString(R.st\u2026il_not_exist_image_title)");
						registration.showRegistrationFailedDialog();
						return;
					case "HACK":
						NullChecks.checkExpression(registration.getResources().getString(R.string.liveness_fail_hack_title), "resources.getString(R.st\u2026liveness_fail_hack_title)");
						registration.showRegistrationFailedDialog();
						return;
					default:
						break;
				}

				registration.showRegistrationFailedDialog();
			}
	}

	@Override
	public void onConsentError(ResponseStatus result) {
		int requestCode = RegistActivity.LAUNCH_CODE;
		RegistActivity registration = (RegistActivity) this.target;
		NullChecks.checkParameter(registration, "this$0");
				// Example: code 3 with message Unavailable is logged as "3: Unavailable".
				String errorMessage = String.format(
						"%s: %s",
                Arrays.copyOf(new Object[] { Integer.valueOf(
                        result.code),
                        result.message }, 2));
		Log.w(
						LogTags.tagOf(registration),
						" checkGDPR() Error " + errorMessage);
	}
}
