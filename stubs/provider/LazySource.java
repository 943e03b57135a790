// Stand-in for the Firebase components Deferred: a dependency that may become available later.
package provider;

public interface LazySource {
}
