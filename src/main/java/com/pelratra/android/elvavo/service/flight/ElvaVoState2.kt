/*
 * Two search phases, not started or started, logged with invalid-state reports.
 */
package com.pelratra.android.elvavo.service.flight

enum class ElvaVoState2 {
    SEARCH_NOT_STARTED, SEARCH_STARTED;
}
