// Stand-in for the Firebase inject Deferred: a dependency that may become available later.
package com.google.firebase.inject;

public interface Deferred {
}
