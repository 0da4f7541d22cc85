/*
 * Maps a star count to ten visibility flags for a five-icon rating row, drawing stars normally or
 * circles when stars are prohibited.
 */
package app.stays.model

data class StayStarsModel(
    val isFirstStarVisible: Boolean = false,
    val isSecondStarVisible: Boolean = false,
    val isThirdStarVisible: Boolean = false,
    val isFourthStarVisible: Boolean = false,
    val isFifthStarVisible: Boolean = false,
    val isFirstCircleVisible: Boolean = false,
    val isSecondCircleVisible: Boolean = false,
    val isThirdCircleVisible: Boolean = false,
    val isFourthCircleVisible: Boolean = false,
    val isFifthCircleVisible: Boolean = false
) {

    /**
     * Slot n shows when starCount exceeds n-1, so counts above five show five icons and zero or
     * negatives show none; e.g. starCount 3 with stars allowed shows the first three stars and no
     * circles.
     */
    constructor(isStarsProhibited: Boolean, starCount: Int) : this(
        isFirstStarVisible = starCount > 0 && !isStarsProhibited,
        isSecondStarVisible = starCount > 1 && !isStarsProhibited,
        isThirdStarVisible = starCount > 2 && !isStarsProhibited,
        isFourthStarVisible = starCount > 3 && !isStarsProhibited,
        isFifthStarVisible = starCount > 4 && !isStarsProhibited,
        isFirstCircleVisible = starCount > 0 && isStarsProhibited,
        isSecondCircleVisible = starCount > 1 && isStarsProhibited,
        isThirdCircleVisible = starCount > 2 && isStarsProhibited,
        isFourthCircleVisible = starCount > 3 && isStarsProhibited,
        isFifthCircleVisible = starCount > 4 && isStarsProhibited
    )
}
