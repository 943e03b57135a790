// Stand-in for Glide UriLoader: loads local Uris through the fetchers its source makes.
package loader;

public final class UriLoader implements ModelLoader {
    private final UriFetcherSource source;

    public UriLoader(UriFetcherSource source) {
        this.source = source;
    }
}
