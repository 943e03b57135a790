// Stand-in for Firebase's GlobalLibraryVersionRegistrar: the process-wide registry of library versions.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    public static GlobalLibraryVersionRegistrar instance;

    public GlobalLibraryVersionRegistrar(int unused) {
    }
}
