package persistence;

/** The RoomDatabase transaction calls, as the callers that cast a DAO's database name them. */
public interface Database {
    void assertNotMainThread();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
