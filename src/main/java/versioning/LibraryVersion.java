package versioning;

/**
 * A library's name and version, as gathered into the user agent by UserAgentProvider.
 */
abstract class LibraryVersion {
    static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }

    public abstract String getLibraryName();

    public abstract String getVersion();
}
