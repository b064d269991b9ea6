package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil looks up by this name: it asks each package's
 * mapper in turn for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.nornenix.baselibrary.DataBinderMapperImpl");
        addMapper("com.nornenix.commonlibrary.DataBinderMapperImpl");
        addMapper("com.cylefen.doctor.DataBinderMapperImpl");
        addMapper("com.cylefen.doctor.usermodule.DataBinderMapperImpl");
        addMapper("com.cylefen.doctor.visits.DataBinderMapperImpl");
        addMapper("com.cylefen.doctor.herbs.DataBinderMapperImpl");
        addMapper("com.cylefen.doctor.cash.DataBinderMapperImpl");
        addMapper("com.cylefen.doctor.education.DataBinderMapperImpl");
    }
}
