// Stand-in for Firebase datatransport's cursor function (reads a value from a cursor).
package persistence;

public interface CursorFunction {
    Object apply(Object input);
}
