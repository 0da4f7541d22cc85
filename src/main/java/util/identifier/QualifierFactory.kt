package util.identifier

/**
 * Create a qualifier from its [name].
 */
fun of(name: String): QualifierHolder = QualifierHolder(name)

/**
 * Create a qualifier from its [name].
 */
fun fromName(name: String): QualifierHolder = QualifierHolder(name)
