package explore

/**
 * What kind of code an explore destination id is; its name is sent as the destinationCodeType
 * query parameter.
 */
enum class DestinationCodeType {
    REGION,
    FREE_REGION,
}
