package com.pelratra.android.elvavo.results

/**
 * AlleVoDialogPresenter picks its approval message from this value; CAR uses its fallback
 * branch.
 */
enum class SearchVertical {
    FLIGHT, STAY, CAR
}
