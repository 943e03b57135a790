// Stand-in for the UMP SDK's internal application provider interface.
package app.consent;

public interface v0_2 {
    Object a();
}
