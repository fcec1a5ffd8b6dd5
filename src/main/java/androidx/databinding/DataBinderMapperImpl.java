package androidx.databinding;

/**
 * What the binding compiler generates for an app: DataBindingUtil loads this class by name. The
 * app's mapper brings in the library mapper (androidx.databinding.library.baseAdapters) through
 * its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new daldelin.videosaver.storysaver.DataBinderMapperImpl());
    }
}
