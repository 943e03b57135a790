// Stand-in for the Crashlytics breadcrumb source interface.
package queue;

public interface RequestQueue {
}
