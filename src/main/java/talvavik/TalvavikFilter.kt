/*
 * A plain set of five flags, one per freebie type, with a check whether any flag is true.
 */
package talvavik

data class TalvavikFilter(
    var freeBreakfast: Boolean = false,
    var freeCancellation: Boolean = false,
    var freeInternet: Boolean = false,
    var freeParking: Boolean = false,
    var postPay: Boolean = false
) {
    fun isAnyFreebieSelected(): Boolean = freeBreakfast || freeCancellation || freeInternet || freeParking || postPay
}
