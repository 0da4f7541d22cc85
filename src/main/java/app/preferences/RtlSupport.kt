/*
 * Contract with one Boolean query, isRTL, for implementations to answer.
 */
package app.preferences

interface RtlSupport {
    fun isRTL(): Boolean
}
