/*
 * Merged mapper that registers the app module's generated data-binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vn.telladex.blackpink_wallpaper.DataBinderMapperImpl());
    }
}
