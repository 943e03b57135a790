// Stand-in for AndroidX core FontsContractCompat.FontInfo's style: weight level and italic flag.
package style;

public final class StyledItem {
    public final int level;
    public final boolean flag;

    public StyledItem(int level, boolean flag) {
        this.level = level;
        this.flag = flag;
    }
}
