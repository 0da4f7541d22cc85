/*
 * Declares scan-failure logging; invalidHeight defaults to false.
 */
package app.talralio

interface TalraLioLogger {
    fun logScanBagFailed(numPoints: Int, invalidHeight: Boolean = false)
}
