// Stand-in for a Firebase components provider.
package t6;

public interface k_2 {
}
