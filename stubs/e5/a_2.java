// Stand-in for AdMob AdFormat (renamed).
package e5;

public enum a_2 {
    BANNER
}
