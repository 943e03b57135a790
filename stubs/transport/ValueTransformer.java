// Stand-in for Firebase datatransport's Function (one value to another).
package transport;

public interface ValueTransformer {
    Object apply(Object input);
}
