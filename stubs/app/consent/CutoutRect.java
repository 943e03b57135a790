// Stand-in for the UMP request's display-cutout rectangle.
package app.consent;

public final class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
