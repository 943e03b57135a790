// Stand-in for play-services' telemetry logging client (renamed).
package i6;

public abstract class d_2 extends g6.e_2 {
}
