// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.io;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class FileBuffers {
    public static MappedByteBuffer map(Context context, Uri uri) {
        return null;
    }
}
