/*
 * Appends both texts to the given builder and returns its whole content. A reused builder keeps
 * its earlier text, so a second call with the same builder yields "plugged_mediaplugged_media".
 */
package app.coroutines;

/**
 * Joins two texts through the given builder, e.g. ("plugged", "_media") gives "plugged_media".
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
