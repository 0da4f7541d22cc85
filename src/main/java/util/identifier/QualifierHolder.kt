/*
 * Wraps a string as a Qualifier. Equality and hash use only the value, and toString returns the
 * value unchanged.
 */
package util.identifier

class QualifierHolder(override val value: String) : Qualifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualifierHolder) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
