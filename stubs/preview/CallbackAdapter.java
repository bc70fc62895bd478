// Stands in for a library internal the app's merged DispatchAdapter references (a datatransport SQLiteEventStore lambda); does nothing.
package preview;

import java.util.Map;

import com.google.android.gms.internal.ads.cb;

import eventstore.SqlEventStore;
import lambdas.Mapper;

public class CallbackAdapter implements Mapper {
    public CallbackAdapter(SqlEventStore store, Map counts, cb encoder, int kind) {
    }

    @Override
    public Object map(Object value) {
        return null;
    }
}
