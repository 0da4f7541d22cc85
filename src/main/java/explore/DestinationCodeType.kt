package explore

/**
 * The kind of place an explore destination id names; the server receives it by name.
 */
enum class DestinationCodeType {
    REGION,
    FREE_REGION,
}
