// Stand-in for AndroidX DataBindingUtil: a is the app's merged mapper.
package androidx.databinding;

/**
 * No inflate or bind methods.
 */
public final class DataBindingUtil {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }
}
