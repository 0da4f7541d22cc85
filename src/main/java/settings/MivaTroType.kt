package settings

/**
 * A list of legal consent types.
 *
 * Values start with "MivaTro".
 */
enum class MivaTroType(val value: String) {
    /**
     * Keep value starting with MivaTro, as the type's doc requires.
     */
    LEGAL_CONSENT_STORAGE("MivaTroStorage")
}
