package app.database;

import java.io.Closeable;

/**
 * A closeable database that exposes its name, a connection and a write-ahead logging switch.
 */
public interface SupportDatabase extends Closeable {

    /**
     * Returns the name of the database.
     *
     * @return The name of the database.
     */
    String getDatabaseName();

    /**
     * Returns a connection to the database.
     */
    DatabaseConnection getConnection();

    /**
     * Enables or disables write-ahead logging for the database.
     *
     * @param enabled True to enable write-ahead logging, false to disable.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

}
