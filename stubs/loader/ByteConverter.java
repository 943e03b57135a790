// Stand-in for Glide ByteArrayLoader.Converter: wraps bytes as the data class.
package loader;

public interface ByteConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
