package versioning;

import kotlin.KotlinVersion;

public final class VersionLookup {
    /**
     * Returns the runtime version string if its class is available; otherwise returns null.
     */
    public static String getVersionIfPresent() {
        // Catching NoClassDefFoundError lets callers run when KotlinVersion is absent at runtime.
        try {
            return KotlinVersion.CURRENT.toString();
        }
        catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
