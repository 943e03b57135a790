// Stand-in for a Firebase components provider built from a holder.
package t6;

public class d_2 {
    public d_2(c_2 source) {
    }
}
