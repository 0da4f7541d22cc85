package util.identifier

/**
 * QualifierHolder uses value for equality, hashing and toString.
 */
interface Qualifier {
    /**
     * The string value of the qualifier.
     */
    val value: String
}
