package app.database;

import query.QueryResult;

/**
 * Callback interface for database results.
 */
public interface ResultCallback {

    /**
     * Called with a result.
     *
     * @param result The result, represented by an instance of {@link QueryResult}.
     */
    void onResult(QueryResult result);

    /**
     * Returns the key associated with this callback.
     *
     * @return The key associated with this callback.
     */
    String getKey();
}
