// Stand-in for Firebase's DefaultUserAgentPublisher: made from the library versions it would report (nothing reads them).
package useragent;

import java.util.Set;

public class UserAgentBuilder {
    public UserAgentBuilder(Set versions, VersionRegistry registry) {
    }
}
