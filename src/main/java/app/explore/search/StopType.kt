/*
 * Two stop filters, NON_STOP and ONE_STOP; no multi-stop constant exists.
 */
package app.explore.search

enum class StopType {
    

    NON_STOP,

    

    ONE_STOP
}
