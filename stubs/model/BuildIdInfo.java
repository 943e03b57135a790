// Stand-in for Firebase Crashlytics' native build-id record.
package model;

public class BuildIdInfo {
    public BuildIdInfo(String arch, String libraryName, String buildId) {
    }
}
