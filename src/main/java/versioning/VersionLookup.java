package versioning;

import runtime.RuntimeVersion;

public final class VersionLookup {
    /**
     * Returns the runtime version string if its class is available; otherwise returns null.
     */
    public static String getVersionIfPresent() {
        // Catching NoClassDefFoundError lets callers run when RuntimeVersion is absent at runtime.
        try {
            return RuntimeVersion.CURRENT.toString();
        }
        catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
