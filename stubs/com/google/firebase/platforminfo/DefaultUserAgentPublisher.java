// Stand-in for Firebase's DefaultUserAgentPublisher: made from the library versions it would report (nothing reads them).
package com.google.firebase.platforminfo;

import java.util.Set;

public class DefaultUserAgentPublisher {
    /**
     * Both arguments are dropped, whereas Firebase's publisher builds its user-agent string from
     * them.
     */
    public DefaultUserAgentPublisher(Set versions, GlobalLibraryVersionRegistrar registry) {
    }
}
