/*
 * A coroutine body that copies one image file into the public Downloads folder under the name
 * WhoRU_ followed by a timestamp and .jpg, then posts whether that worked to the view model's
 * mutableSaveResult. invoke builds a fresh instance through create, tied to the given continuation
 * and scope, and runs its invokeSuspend once. On API 29 and above the copy goes through a
 * MediaStore Downloads entry. Below 29 it writes straight into the external public Downloads
 * directory. Copy failures are logged and give false.
 */
package app.intruder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import coroutine.LambdaImpl;

import functions.Function2;

import strings.StringConcat;

import jvm.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import coroutines.AuthScreenState;

import streams.AlarmIdLock;

import continuations.Continuation;

import closing.Closeables;

import files.FileCopier;

import debug.ResultLogger;

import app.runtime.Unit;

import logging.LogTags;

public final class SaveImageCoroutine extends LambdaImpl implements Function2 {
    /**
     * Set only by create; invokeSuspend reads it once, for the tag of the final log line.
     */
    public Object scope;
    public final IntruderBigPictureViewModel viewModel;
    public final Context context2;
    public final File file;

    public SaveImageCoroutine(final IntruderBigPictureViewModel viewModel, final Context context2, final File file, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context2 = context2;
        this.file = file;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final AuthScreenState scope = (AuthScreenState)o;
        // Each call works on its own copy, so the instance passed at launch keeps its null
        // continuation and no scope. The value invokeSuspend returns is dropped and Unit is
        // returned.
        final SaveImageCoroutine saveImageCoroutine = (SaveImageCoroutine)this.create((Continuation)o2, scope);
        final Unit unit = Unit.INSTANCE;
        saveImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object scope) {
        final SaveImageCoroutine saveImageCoroutine = new SaveImageCoroutine(this.viewModel, this.context2, this.file, continuation);
        saveImageCoroutine.scope = scope;
        return saveImageCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        try {
            com.bumptech.glide.c_2.x(value);
            final AuthScreenState scope = (AuthScreenState)this.scope;
            final Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue((Object)instance, "getInstance()");
            // The second Calendar is only given the first one's time, so the result equals
            // formatting the current instant once.
            final long timeInMillis = instance.getTimeInMillis();
            final Calendar instance2 = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue((Object)instance2, "getInstance()");
            instance2.setTimeInMillis(timeInMillis);
            // The pattern gives 18 characters: 14 date-time digits, a dot and 3 millisecond
            // digits. Two saves clash in name only within the same millisecond.
            final String format = new SimpleDateFormat("yyyyMMddHHmmss.SSS").format(instance2.getTime());
            Intrinsics.checkNotNullExpressionValue((Object)format, "sdf.format(cal.time)");
            final String displayName = StringConcat.join("WhoRU_", format, ".jpg");
            boolean saved = false;
            // API 29 is Android Q. From there, writes to shared Downloads go through MediaStore
            // instead of a direct file path.
            if (Build.VERSION.SDK_INT >= 29) {
                final ContentResolver contentResolver = this.context2.getContentResolver();
                Intrinsics.checkNotNullExpressionValue((Object)contentResolver, "context.contentResolver");
                final ContentValues contentValues = new ContentValues();
                // These keys are the values of MediaStore.MediaColumns DISPLAY_NAME, MIME_TYPE and
                // RELATIVE_PATH. Setting the relative path to the Downloads directory places the
                // entry there.
                contentValues.put("_display_name", displayName);
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                // A null Uri means the row was not created; that goes to the failure log below.
                final Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                if (insert != null) {
                    final OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    // logged also serves as the success flag. It only becomes non-null once the
                    // copy and the input close have finished, since Log.d returns a boxed int.
                    Integer logged = null;
                    // A null output stream leaves logged null, so the result counts as a failure.
                    if (openOutputStream != null) {
                        // Both streams are closed. A failed copy is printed and its empty entry removed.
                        try {
                            final FileInputStream fileInputStream = new FileInputStream(this.file);
                            try {
                                // Copies in chunks of 8192 bytes.
                                AlarmIdLock.copy(fileInputStream, openOutputStream, 8192);
                            }
                            catch (final Throwable e) {
                                // Closes the input with the failure attached, then rethrows so the
                                // outer catch deals with the output stream and the entry.
                                Closeables.closeFinally(fileInputStream, e);
                                throw e;
                            }
                            Closeables.closeFinally(fileInputStream, null);
                            logged = Log.d(LogTags.tag((Object)this.viewModel), "saveImageToMediaStore Saved image OK");
                        }
                        catch (final Throwable e) {
                            Closeables.closeFinally(openOutputStream, e);
                            // A failed copy leaves logged null, so false is posted below and the
                            // empty entry is removed.
                            e.printStackTrace();
                            contentResolver.delete(insert, null, null);
                        }
                        Closeables.closeFinally(openOutputStream, null);
                    }
                    if (logged != null) {
                        saved = true;
                    }
                    else {
                        Log.i(LogTags.tag((Object)this.viewModel), "saveImageToMediaStore Save Failed");
                    }
                }
                else {
                    Log.i(LogTags.tag((Object)this.viewModel), "saveImageToMediaStore Save Failed");
                }
            }
            else {
                // Below API 29 the file is written directly. The directory is created first when
                // it is missing.
                final File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (!externalStoragePublicDirectory.exists()) {
                    externalStoragePublicDirectory.mkdirs();
                }
                // Uses the same timestamped name as the MediaStore path.
                final File target = new File(externalStoragePublicDirectory, displayName);
                try {
                    FileCopier.copy(this.file, target);
                    Log.d(LogTags.tag((Object)this.viewModel), "saveImageToLegacyStorage Saved image OK");
                    saved = true;
                }
                catch (final Exception e) {
                    e.printStackTrace();
                    Log.i(LogTags.tag((Object)this.viewModel), "saveImageToLegacyStorage Save Failed");
                }
            }
            // The log tag comes from the coroutine scope, not from the view model.
            ResultLogger.log("saveImage2Download Coroutine Result : ", LogTags.tag((Object)scope), saved);
            // postValue is used because this runs on the io thread, where LiveData.setValue would
            // throw.
            this.viewModel.mutableSaveResult.postValue(saved);
            return Unit.INSTANCE;
        }
        catch (final Throwable t) {
            // A Throwable that none of the inner catches handled, for example from insert or
            // mkdirs, leaves here without any value being posted.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions of the stream calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
