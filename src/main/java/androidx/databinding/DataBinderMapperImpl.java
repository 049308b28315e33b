/*
 * Registers the app's ViewDataBinderMapper as the only mapper merged into this one, so layout
 * lookups resolve through it.
 */
package androidx.databinding;

/**
 * The mapper that data binding normally generates for an app and that DataBindingUtil creates:
 * it hands the app's layouts to ViewDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.cyvetro.studentportalplus.ViewDataBinderMapper());
    }
}
