// Stand-in for the gauge library's Range: one coloured band of a gauge, from start to end.
package gauge;

public class GaugeRange {
    public int color;
    public double start;
    public double end;
}
