// Stand-in for Glide ModelLoader: turns a model into data a decoder can read.
package loader;

public interface ModelLoader {
}
