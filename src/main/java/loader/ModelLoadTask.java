package loader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.liveness.TeldaRenLiveness;

/**
 * Gives the path of one licence or model file for the liveness engine: a file already on disk
 * (kind 4), or an asset copied into filesDir once (kind 3). It always counts down the engine's
 * initLatch, so a missing file fails its own task instead of blocking init.
 */
public final class ModelLoadTask implements Callable<String> {
    public final Context context;
    public final String assetName;
    public final File file;
    public final TeldaRenLiveness owner;
    public final int kind;

    public ModelLoadTask(Context context, String assetName, TeldaRenLiveness owner, int kind) {
        this.context = context;
        this.assetName = assetName;
        this.file = null;
        this.owner = owner;
        this.kind = kind;
    }

    public ModelLoadTask(File file, Context context, TeldaRenLiveness owner, int kind) {
        this.context = context;
        this.assetName = null;
        this.file = file;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        try {
            if (file != null) {
                return file.getAbsolutePath();
            }
            File target = new File(context.getFilesDir(), assetName);
            if (!target.exists()) {
                File part = new File(context.getFilesDir(), assetName + ".part");
                try (InputStream in = context.getAssets().open(assetName);
                     OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!part.renameTo(target)) {
                    throw new java.io.IOException("Cannot write " + target);
                }
            }
            return target.getAbsolutePath();
        } finally {
            CountDownLatch latch = owner.initLatch;
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
