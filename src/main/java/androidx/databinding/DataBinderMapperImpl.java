package androidx.databinding;

/**
 * The merged mapper (normally generated): DataBindingUtil creates
 * {@code new androidx.databinding.DataBinderMapperImpl()} by this exact name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvevel.app.DataBinderMapperImpl());
  }
}
