// Stand-in for Firebase components' OptionalProvider, the Deferred it hands out: whenAvailable keeps the handler until the dependency arrives (here it never does).
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;

public interface OptionalProvider extends Deferred {
    void whenAvailable(Object handler);
}
