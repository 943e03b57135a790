// Stand-in for Firebase components' ComponentRegistrarProcessor: turns a registrar into its components (processRegistrar).
package com.google.firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
