// Stand-in for play-services' telemetry logging client.
package i6;

public abstract class d_2 extends g6.e_2 {
}
