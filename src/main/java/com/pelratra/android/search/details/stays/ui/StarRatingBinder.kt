/*
 * Shows or hides the five star and five circle icons of a rating row, each from its own flag on
 * the model.
 */
package com.pelratra.android.search.details.stays.ui

import androidx.core.view.isVisible
import app.stays.model.StayStarsModel
import com.pelratra.android.search.details.stays.databinding.StarsBinding

fun StarsBinding.bindTo(model: StayStarsModel) {
    firstStar.isVisible = model.isFirstStarVisible
    secondStar.isVisible = model.isSecondStarVisible
    thirdStar.isVisible = model.isThirdStarVisible
    fourthStar.isVisible = model.isFourthStarVisible
    fifthStar.isVisible = model.isFifthStarVisible

    // Circles are set independently of stars; nothing here makes them exclusive, so the model
    // alone decides which appear.
    firstCircle.isVisible = model.isFirstCircleVisible
    secondCircle.isVisible = model.isSecondCircleVisible
    thirdCircle.isVisible = model.isThirdCircleVisible
    fourthCircle.isVisible = model.isFourthCircleVisible
    fifthCircle.isVisible = model.isFifthCircleVisible
}
