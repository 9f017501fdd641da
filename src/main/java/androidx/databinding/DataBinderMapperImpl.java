/*
 * Registers one child mapper by package name, which the merged parent then tries whenever a
 * binding class is looked up.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the data-binding compiler would generate it to merge the app's
 * mapper. The app's mapper is named by its package, so it is loaded when a layout is first asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("br.com.velrerix");
  }
}
