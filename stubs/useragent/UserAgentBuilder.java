// Stand-in for Firebase's DefaultUserAgentPublisher: the library versions it would report.
package useragent;

import java.util.Set;

public class UserAgentBuilder {
    public final Set versions;
    public final VersionRegistry registry;

    public UserAgentBuilder(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
