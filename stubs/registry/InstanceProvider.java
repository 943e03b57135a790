// Stand-in for a Firebase components provider interface (no method of it is called).
package registry;

public interface InstanceProvider {
}
