package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the data-binding compiler's merged mapper, which hands
 * each layout to the app module's mapper (br.com.velrerix.DataBinderMapperImpl, found by name).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("br.com.velrerix");
  }
}
