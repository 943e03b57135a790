// Stand-in for a UMP SDK internal provider interface.
package app.consent;

public interface u0_2 {
    Object a();
}
