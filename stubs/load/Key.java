// Stand-in for Glide Key: identifies a load (model and signatures) for the memory cache.
package load;

public interface Key {
}
