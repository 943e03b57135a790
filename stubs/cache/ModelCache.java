// Stand-in for Glide ModelCache: remembers results per model.
package cache;

/**
 * Empty here, unlike Glide's ModelCache, which has get and put.
 */
public final class ModelCache {
}
