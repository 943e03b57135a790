// Stand-in for AndroidX ActivityResultCallback (shrinker name c_2): receives a launcher's result.
package androidx.activity.result;

public interface c_2<O> {
    void e(O result);
}
