package app.explore.search

/**
 * Tracks the fee assistant sheet: bag count changes carry the new quantity, payment method
 * changes carry the method.
 */
interface LannenexFeeAssistantTracker {
    fun trackFeeAssistantCarryOnBagsDecremented(newQuantity: Int)
    fun trackFeeAssistantCarryOnBagsIncremented(newQuantity: Int)
    fun trackFeeAssistantCheckedBagsDecremented(newQuantity: Int)
    fun trackFeeAssistantCheckedBagsIncremented(newQuantity: Int)
    fun trackFeeAssistantCollapse()
    fun trackFeeAssistantExpand()
    fun trackFeeAssistantPaymentMethodDeselected(paymentMethod: String)
    fun trackFeeAssistantPaymentMethodSelected(paymentMethod: String)
}
