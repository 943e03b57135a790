// Stand-in for AndroidX SupportSQLiteDatabase.
package app.database;

/**
 * Declares none of SupportSQLiteDatabase's methods.
 */
public interface DatabaseConnection {
}
