// Stand-in for the Firebase A/B testing registrar's factory: there is no A/B testing, so it makes nothing.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }
}
