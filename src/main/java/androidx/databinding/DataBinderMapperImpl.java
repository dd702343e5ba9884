// Written as the data-binding compiler generates it: the mapper DataBindingUtil loads by this name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belvomex.hotlights.DataBinderMapperImpl());
  }
}
