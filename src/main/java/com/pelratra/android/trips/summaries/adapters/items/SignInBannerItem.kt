/*
 * Trip list banner holding a header, button label and the SignInListener invoked to open sign-in.
 */
package com.pelratra.android.trips.summaries.adapters.items

data class SignInBannerItem(
    val header: CharSequence,
    val buttonText: CharSequence,
    val buttonListener: SignInListener,
) : AbstractTripItem() {

    /**
     * Constant ID shared by every sign-in banner instance.
     */
    override val itemId: String
        get() = ID

    override fun toString(): String =
        "TripsSignInBannerItem(header=$header, buttonText=$buttonText, buttonListener=$buttonListener)"

    companion object {
        private const val ID = "TripsSignInBannerItem.ID"
    }
}
