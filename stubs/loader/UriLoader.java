// Stand-in for Glide UriLoader: the loader for local Uris (the loads go through RequestBuilder).
package loader;

public final class UriLoader implements ModelLoader {
    public UriLoader(UriFetcherSource source) {
    }
}
