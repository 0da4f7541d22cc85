/*
 * Declares one no-argument callback per vertical for recording that a redirect happened.
 */
package app.tracking2

interface RedirectTracker {
    fun carRedirect()
    fun flightRedirect()
    fun hotelRedirect()
}
