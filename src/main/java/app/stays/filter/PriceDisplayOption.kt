/*
 * The three ways a stay price can be shown, mapped by the extension properties in
 * PriceDisplayOptionKt.
 */
package app.stays.filter

enum class PriceDisplayOption {
    NightlyBase,
    NightlyPlusTaxes,
    TotalPlusTaxes
}
