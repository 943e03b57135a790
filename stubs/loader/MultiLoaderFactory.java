// Stand-in for Glide MultiModelLoaderFactory: finds the loader for a model and data class.
package loader;

public interface MultiLoaderFactory {
    ModelLoader loaderFor(Class modelClass, Class dataClass);
}
