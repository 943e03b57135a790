// Stand-in for Firebase's library-version extractor interface (no method of it is called).
package useragent;

/**
 * Declares no methods, unlike Firebase's version extractor, which has an extract method.
 */
public interface VersionSource {
}
