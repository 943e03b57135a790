// Stand-in for Glide ModelLoaderFactory: builds a ModelLoader.
package loader;

public interface LoaderFactory {
    ModelLoader build(MultiLoaderFactory factory);
}
