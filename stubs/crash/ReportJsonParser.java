// Stand-in for Firebase Crashlytics' report JSON parser: reads plain JSON values, objects as maps and arrays as lists.
package crash;

import android.util.JsonReader;

import app.coroutines.MultiPurposeHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    /**
     * Unlike the real Crashlytics parser, which builds typed report objects, these three readers
     * all return readValue's generic maps, lists and values.
     */
    public static Object readObject(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    public static Object readEntry(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    public static Object readItem(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    public static List readArray(JsonReader reader, MultiPurposeHandler elementParser) throws IOException {
        List values = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(elementParser.readJson(reader));
        }
        reader.endArray();
        return values;
    }

    public static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            // Numbers come back as their text, where the real parser reads each field as an int or
            // long.
            case NUMBER:
                return reader.nextString();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
