/*
 * Maps feature toggle key strings to enum entries so callers can turn a raw key into a typed
 * toggle.
 */
package app.flight.poll

enum class FeatureToggle(
    val value: String,
) {
    PAYMENT_FEES_ENABLED("paymentFeesEnabled"),
    BAGGAGE_FEES_ENABLED("baggageFeesEnabled"),
    CARRY_ON_FEES_ENABLED("carryOnFeesEnabled"),
    CUBA("cuba"),
    ;

    companion object {
        fun of(value: String?): FeatureToggle? {
            // The match is exact and case-sensitive, and a null or unknown key returns null
            // instead of throwing.
            return entries.firstOrNull { it.value == value }
        }
    }
}
