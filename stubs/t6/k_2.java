// Stand-in for a Firebase components provider (renamed).
package t6;

public interface k_2 {
}
