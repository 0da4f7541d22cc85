package com.pelratra.android.elvavo.results.list.flight

/**
 * How saving or unsaving a result ended; the results screens rebuild their list on either.
 */
sealed class SaveResultOutcome {
    object Success : SaveResultOutcome()
    object Error : SaveResultOutcome()
}
