// Stand-in for AndroidX core FontsContract's style reader: a font's weight level and italic flag.
package reader;

public interface StyleReader {
    int getLevel(Object item);

    boolean hasFlag(Object item);
}
