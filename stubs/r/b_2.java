// Stand-in for AndroidX SimpleArrayMap/ArrayMap (renamed), sized at construction.
package r;

import java.util.HashMap;

public class b_2<K, V> extends HashMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
