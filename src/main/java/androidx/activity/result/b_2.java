package androidx.activity.result;

/** ActivityResultCallback under its obfuscated name: its implementers take the result in c(). */
public interface b_2 extends ActivityResultCallback<Object> {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}
