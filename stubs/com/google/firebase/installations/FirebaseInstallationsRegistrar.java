// Stand-in for the Firebase installations registrar's factory: there are no installations, so it makes nothing.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }
}
