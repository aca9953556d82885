package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil creates. It merges the mappers of the app's
 * modules, each named by its package as the data binding compiler names them
 * (package.DataBinderMapperImpl); a module's mapper is loaded when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.wellaria.zenverex.eclient.main");
        addMapper("com.wellaria.zenverex.eclient.module_order");
        addMapper("com.wellaria.zenverex.eclient.module_distribution");
        addMapper("com.wellaria.zenverex.eclient.module_setting");
        addMapper("com.wellaria.zenverex.common");
    }
}
