/*
 * Travel categories; PriceAlertChangedData.vertical holds one of these or null.
 */
package app.pricealert

enum class Vertical {
    FLIGHTS, STAYS, CARS
}
