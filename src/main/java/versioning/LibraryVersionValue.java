/*
 * Immutable LibraryVersion holding a non-null library name and version, with value equality
 * against any LibraryVersion.
 */
package versioning;

final class LibraryVersionValue extends LibraryVersion {
    private final String libraryName;
    private final String version;

    LibraryVersionValue(String libraryName, String version) {
        // Null arguments are rejected here, so the getters, equals, hashCode and toString never
        // meet null fields.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override 
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override 
    public String getVersion() {
        return this.version;
    }

    @Override 
    public boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return bl;
        }
        if (object instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion)object;
            // Equal only when both name and version match; the other object may be any
            // LibraryVersion implementation and is compared through its getters.
            return !this.libraryName.equals(libraryVersion.getLibraryName()) || !this.version.equals(libraryVersion.getVersion()) ? false : bl;
        }
        return false;
    }

    @Override 
    public int hashCode() {
        // Mixes both fields, so objects that are equal under equals always produce the same hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override 
    public String toString() {
        // Output has the form LibraryVersion{libraryName=a, version=1.0} for name a and version
        // 1.0.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("LibraryVersion{libraryName=");
        sb2.append(this.libraryName);
        sb2.append(", version=");
        sb2.append(this.version);
        sb2.append("}");
        return sb2.toString();
    }
}
