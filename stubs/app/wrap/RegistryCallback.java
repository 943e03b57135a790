// Stand-in for the Crashlytics handler run when the analytics connector becomes available (it never does here).
package app.wrap;

public final class RegistryCallback {
    public RegistryCallback(Registry registry) {
    }
}
