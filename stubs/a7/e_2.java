// Stand-in for play-services OnSuccessListener.
package a7;

public interface e_2 {
    void l(Object result);
}
