/*
 * Models a dotted version number and compares it with major, minor and patch triples or with other
 * versions. Components that are absent default to -1. Ordering checks look only at major, minor
 * and patch, compared lexicographically. Numbers after the third count only for equality and
 * hashing.
 */
package metadata

/**
 * A version made of major, minor and patch numbers, optionally followed by extra numbers.
 */
abstract class BinaryVersion(vararg val numbers: Int) {
    /**
     * A missing component becomes -1, so a version built with no numbers ranks below any version
     * whose components are non-negative.
     */
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    private val patch: Int = numbers.getOrNull(2) ?: -1

    /**
     * Numbers after the third are copied into a separate list. More than 1024 numbers throws
     * IllegalArgumentException.
     */
    private val extraNumbers: List<Int> = if (numbers.size > 3) {
        require(numbers.size <= 1024) { "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}." }
        numbers.asList().subList(3, numbers.size).toList()
    } else emptyList()

    /**
     * Returns on the first component that differs. For example, 1.4.2 checked against (1, 3, 9)
     * has equal majors, and minor 4 > 3 returns true without looking at patch.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) {
            return true
        }

        if (this.major < major) {
            return false
        }

        if (this.minor > minor) {
            return true
        }

        if (this.minor < minor) {
            return false
        }

        return this.patch >= patch
    }

    fun isAtLeastVersion(version: BinaryVersion): Boolean {
        return isAtLeast(version.major, version.minor, version.patch)
    }

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) {
            return true
        }

        if (this.major > major) {
            return false
        }

        if (this.minor < minor) {
            return true
        }

        if (this.minor > minor) {
            return false
        }

        return this.patch <= patch
    }

    /**
     * The javaClass check means two different subclasses that hold the same numbers are never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null &&
                javaClass == other.javaClass &&
                major == (other as BinaryVersion).major &&
                minor == other.minor &&
                patch == other.patch &&
                extraNumbers == other.extraNumbers
    }

    /**
     * For major 0 the minors must match exactly. Otherwise the majors must match and this minor
     * may not exceed ourVersion's, so 1.2 is compatible with 1.5 but not with 2.0.
     */
    protected fun isCompatibleWith(ourVersion: BinaryVersion): Boolean =
        if (major == 0) {
            ourVersion.major == 0 &&
                    minor == ourVersion.minor
        } else {
            major == ourVersion.major &&
                    minor <= ourVersion.minor
        }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        // Printing stops at the first -1. An empty list prints "unknown".
        val numbers = numbers.takeWhile { it != -1 }

        return if (numbers.isEmpty())
            "unknown"
        else
            numbers.joinToString(".")
    }

    companion object {

    }
}
