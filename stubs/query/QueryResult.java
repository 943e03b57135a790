// Stand-in for AndroidX SupportSQLiteProgram: the statement a query binds its arguments to.
package query;

public interface QueryResult {
}
