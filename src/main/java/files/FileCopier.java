package files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;

/** Copies a file to a new file; an existing target is not overwritten. */
public final class FileCopier {
    private FileCopier() {
    }

    public static File copy(File source, File target) throws IOException {
        if (target.exists()) {
            throw new FileAlreadyExistsException(target.getPath());
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            streams.AlarmIdLock.copy(in, out, 8192);
        }
        return target;
    }
}
