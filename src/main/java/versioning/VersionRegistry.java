/*
 * Keeps one lazily created registry per process. The registry holds a set of library versions, and
 * each read returns a copy taken under the set's lock, so a caller can iterate the copy without
 * holding the lock.
 */
package versioning;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of library versions that UserAgentProvider adds on each read.
 */
public class VersionRegistry {
    private static volatile VersionRegistry instance;

    private final Set<LibraryVersion> versions = new HashSet<>();

    public static VersionRegistry getInstance() {
        VersionRegistry local = instance;
        // The volatile field plus a second null check under the class lock make racing first calls
        // share a single instance.
        if (local == null) {
            synchronized (VersionRegistry.class) {
                local = instance;
                if (local == null) {
                    instance = local = new VersionRegistry();
                }
            }
        }
        return local;
    }

    Set<LibraryVersion> getVersions() {
        synchronized (versions) {
            return new HashSet<>(versions);
        }
    }
}
