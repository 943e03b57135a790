// Stand-in for Firebase's LibraryVersion (a library name and version registered in the container).
package com.google.firebase.platforminfo;

public class LibraryVersion {
}
