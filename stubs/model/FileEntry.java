// Stand-in for Firebase Crashlytics' report file entry (nothing reads its file name and contents).
package model;

public class FileEntry {
    public FileEntry(String fileName, byte[] contents) {
    }
}
