// Stand-in for a UMP SDK internal provider interface (renamed).
package app.consent;

public interface t0_2 {
    Object a();
}
