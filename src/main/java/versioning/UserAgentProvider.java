/*
 * Builds a user-agent string from LibraryVersion entries. The component collects every
 * LibraryVersion registered in the container, and the constructor joins them once into a fixed
 * prefix. getUserAgent then appends whatever versions VersionRegistry holds at the moment of the
 * call.
 */
package versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
    private final String userAgent;
    private final VersionRegistry versionSource;

    UserAgentProvider(Set<LibraryVersion> versions, VersionRegistry versionSource) {
        this.userAgent = joinLibraryVersions(versions);
        this.versionSource = versionSource;
    }

    // Create the Component for setting up Dependency relationships.
    public static Component<UserAgentSource> component() {
        return Component.builder(UserAgentSource.class)
                        .add(Dependency.setOf(LibraryVersion.class))
                        .factory(c -> createInstance(c))
                        .build();
    }

    private static UserAgentSource createInstance(ComponentContainer container) {
        return new UserAgentProvider(
                container.setOf(LibraryVersion.class),
                VersionRegistry.getInstance()
        );
    }

    /**
     * Produces space-separated name/version pairs in the set's iteration order, with no trailing
     * space. For example, entries (a, 1.0) and (b, 2.0) give "a/1.0 b/2.0", and an empty set gives
     * an empty string.
     */
    private static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder buf = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion v = iterator.next();
            buf.append(v.getLibraryName());
            buf.append('/');
            buf.append(v.getVersion());
            if (iterator.hasNext()) {
                buf.append(' ');
            }
        }
        return buf.toString();
    }

    @Override 
    public String getUserAgent() {
        // With no registry versions, the precomputed string is returned unchanged; otherwise a
        // space and the registry's pairs follow it.
        if (this.versionSource.getVersions().isEmpty()) {
            return this.userAgent;
        }
        StringBuilder buf = new StringBuilder();
        buf.append(this.userAgent);
        buf.append(" ");
        buf.append(joinLibraryVersions(this.versionSource.getVersions()));
        return buf.toString();
    }
}
