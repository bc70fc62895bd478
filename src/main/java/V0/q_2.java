package V0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery (final in the library) under the name and short member names its
 * callers use: a(argCount, sql) acquires, k binds a string, r releases.
 */
public final class q_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q_2 a(int argCount, String sql) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void k(int index, String value) {
        query.bindString(index, value);
    }

    public void r() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
