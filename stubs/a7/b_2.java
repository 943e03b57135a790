// Stand-in for play-services OnCanceledListener (renamed).
package a7;

public interface b_2 {
    void k();
}
