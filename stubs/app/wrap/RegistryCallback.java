// Stand-in for the Crashlytics handler run when the analytics connector becomes available (it never does here).
package app.wrap;

public final class RegistryCallback {
    public final Registry registry;

    public RegistryCallback(Registry registry) {
        this.registry = registry;
    }
}
