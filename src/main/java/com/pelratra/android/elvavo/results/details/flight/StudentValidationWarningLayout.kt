/*
 * A ConstraintLayout that inflates the student-validation warning into itself and shows or hides
 * the studentValidation child from one flag. readDetailsResponse sets the flag from the response's
 * providers, and showError clears it.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pelratra.android.R
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import org.koin.core.component.KoinComponent

class StudentValidationWarningLayout : ConstraintLayout, KoinComponent {

    /**
     * Starts false, but the inflated layout's own visibility applies until the first update call.
     */
    private var shouldDisplay: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.elvavo_flights_details_student_validation_warning, this)
    }

    private fun updateUi() {
        // isVisible false sets the view to GONE, so it takes no space.
        findViewById<View>(R.id.studentValidation).isVisible = shouldDisplay
    }

    /**
     * Reads FlightDetailsResponse and shows the warning when any provider is marked as student option.
     */
    fun readDetailsResponse(response: FlightDetailsResponse) {
        // A null provider list counts as no student option, so the warning stays hidden.
        shouldDisplay = response.providers?.any { it.isStudent } ?: false
        updateUi()
    }

    /**
     * Hides the warning whenever the details could not be loaded.
     */
    fun showError() {
        shouldDisplay = false
        updateUi()
    }
}
