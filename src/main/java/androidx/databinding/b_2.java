package androidx.databinding;

/**
 * The name callers use for DataBindingUtil's mapper holder: a is the merged mapper.
 */
public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
