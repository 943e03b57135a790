// Stand-in for play-services OnCanceledListener.
package a7;

public interface b_2 {
    void k();
}
