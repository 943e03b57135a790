// Stand-in for Glide UriLoader.LocalUriFetcherFactory: the data fetcher for a Uri.
package loader;

import android.net.Uri;

public interface UriFetcherSource {
    com.bumptech.glide.load.data.e_2 fetcherForUri(Uri uri);
}
