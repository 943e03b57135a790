// Stand-in for Firebase components' deferred handler: told when a deferred component becomes available.
package e8;

public interface e_2 {
    void e(t6.k_2 provider);
}
