// Stand-in for AndroidX DataBindingUtil (also named b_2 by the shrinker): a is the app's merged mapper.
package androidx.databinding;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }
}
