// Stand-in for Firebase components' ComponentContainer: hands out the registered instances of a type.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    Set setOf(Class type);
}
