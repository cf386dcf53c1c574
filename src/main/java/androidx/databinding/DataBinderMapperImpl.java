package androidx.databinding;

/**
 * The app-wide data binding mapper that DataBindingUtil creates: it merges the app's own mapper
 * (com.talrira.patientaid.DataBinderMapperImpl) and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talrira.patientaid.DataBinderMapperImpl());
    }
}
