/*
 * Names three car payment types as plain constants with no extra data.
 */
package app.carsearch

enum class CarPaymentType {
    PAY_AT_PICKUP,
    PREPAY,
    DEPOSIT,
}
