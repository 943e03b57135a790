// Stand-in for Firebase datatransport's SQLiteEventStore helper: applies a function to a cursor and closes it.
package persistence;

import android.database.Cursor;

public final class EventStore {
    private EventStore() {
    }

    public static Object readCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
