// Stand-in for play-services DefaultClock (the wall clock of the measurement code).
package app.time;

public class WallClock {
}
