// Stand-in for the UMP request's app info block: package name, label and version.
package app.consent;

public final class AppDetails {
    public String packageName;
    public String label;
    public String version;
}
