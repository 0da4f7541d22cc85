package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's own mapper, which adds the module mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelratra.android.DataBinderMapperImpl());
  }
}
