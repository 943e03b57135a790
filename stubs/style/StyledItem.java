// Stand-in for AndroidX core FontsContractCompat.FontInfo's style: weight level and italic flag.
package style;

public final class StyledItem {
    public int level;
    public boolean flag;
}
