package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It adds the app's mapper, and MergedDataBinderMapper also adds
 * every mapper that one lists in collectDependencies (the library's and the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvonex.DataBinderMapperImpl());
  }
}
