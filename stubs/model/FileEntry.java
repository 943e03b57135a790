// Stand-in for Firebase Crashlytics' report file entry (file name and contents).
package model;

public class FileEntry {
    public final String fileName;
    public final byte[] contents;

    public FileEntry(String fileName, byte[] contents) {
        this.fileName = fileName;
        this.contents = contents;
    }
}
