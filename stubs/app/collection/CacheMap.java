// Stand-in for AndroidX ArrayMap as the versioned-parcel caches use it.
package app.collection;

import java.util.HashMap;

public class CacheMap<K, V> extends HashMap<K, V> {
}
