// Stand-in for play-services' parcel codec constants.
package q6;

public final class a_2 {
    public static int a;

    private a_2() {
    }
}
