// Stand-in for Firebase's GlobalLibraryVersionRegistrar: the process-wide registry of library versions.
package useragent;

public class VersionRegistry {
    public static VersionRegistry instance;

    public VersionRegistry(int unused) {
    }
}
