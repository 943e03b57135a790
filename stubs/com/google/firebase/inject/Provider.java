// Stand-in for the Firebase inject Provider interface (no method of it is called).
package com.google.firebase.inject;

public interface Provider {
}
