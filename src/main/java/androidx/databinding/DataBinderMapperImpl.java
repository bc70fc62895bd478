package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name (what the build tools generate for an
 * app): it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new net.sylelin.whoru.DataBinderMapperImpl());
    }
}
