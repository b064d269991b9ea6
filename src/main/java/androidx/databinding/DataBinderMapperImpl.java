package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil looks up by this name: it asks each package's
 * mapper in turn for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** Each package named here has its own DataBinderMapperImpl, loaded by name when first needed. */
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.nornenix.baselibrary");
        addMapper("com.nornenix.commonlibrary");
        addMapper("com.cylefen.doctor");
        addMapper("com.cylefen.doctor.usermodule");
        addMapper("com.cylefen.doctor.visits");
        addMapper("com.cylefen.doctor.herbs");
        addMapper("com.cylefen.doctor.cash");
        addMapper("com.cylefen.doctor.education");
    }
}
