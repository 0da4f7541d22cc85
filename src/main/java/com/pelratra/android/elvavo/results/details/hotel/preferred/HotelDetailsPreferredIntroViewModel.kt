package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.search.amenities.PromotedBannerBinder
import com.pelratra.android.R
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.search.details.stays.modular.model.ColorPalette
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The intro banner section view model
 *
 * @param preferredIntroVisible Is intro mode displayed at all?
 * @param preferredIntroTitle The title of the intro banner
 * @param preferredIntroText The text of the intro banner
 * @param preferredIntroTitleVisible True to display the title on the banner
 * @param preferredIntroTextVisible True to display the text on the banner
 * @param palette The palette of the banner
 * @param logo The logo source string
 * @param darkModeLogo The logo-darkmode source string
 * @param imagePlaceholderResId Image placeholder resource id
 */
data class HotelDetailsPreferredIntroViewModel(
    val preferredIntroVisible: Boolean,
    val preferredIntroTitle: String?,
    val preferredIntroText: String?,
    val preferredIntroTitleVisible: Boolean,
    val preferredIntroTextVisible: Boolean,
    private val palette: ColorPalette?,
    private val logo: String?,
    private val darkModeLogo: String?,
    val imagePlaceholderResId: Int? = R.drawable.ic_kayak_miami_beach_logo,
) : Parcelable, KoinComponent {

    /**
     * These injected helpers are declared in the class body, so they are left out of the
     * data-class equals, hashCode and copy and are never parceled. Koin resolves them again on a
     * recreated instance.
     */
    private val darkModeStateHolder: DarkModeProvider by inject()
    private val resizeServlet: ImageUrlBuilder by inject()
    private val styleFormatter: PromotedBannerBinder by inject()

    /**
     * The background drawable to display on the banner
     */
    fun getBackgroundDrawable(context: Context) = styleFormatter.buildPromotedBannerBackground(context, palette)

    /**
     * The logo as an URL to the image
     */
    fun getLogo(context: Context): String? {
        val width = context.resources.getDimensionPixelSize(R.dimen.kayak_hotel_intro_banner_width)
        val height = context.resources.getDimensionPixelSize(R.dimen.kayak_hotel_intro_banner_height)
        // The dark-mode logo is used only when dark mode is on and darkModeLogo is non-null.
        // Otherwise it falls back to logo, which may itself be null.
        return resizeServlet.getImageResizeUrl(
            darkModeLogo?.takeIf { darkModeStateHolder.isDarkMode() } ?: logo,
            width,
            height,
            false
        )
    }

    /**
     * The text color on the banner
     */
    fun getTextColor(context: Context) = styleFormatter.buildPromotedBannerPrimaryTextColor(context, palette)

    /**
     * The write order must match the read order in CREATOR field for field, because parcel values
     * are read back by position alone. Adding a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (preferredIntroVisible) 1 else 0)
        parcel.writeString((preferredIntroTitle))
        parcel.writeString((preferredIntroText))
        parcel.writeInt(if (preferredIntroTitleVisible) 1 else 0)
        parcel.writeInt(if (preferredIntroTextVisible) 1 else 0)
        parcel.writeParcelable(palette, flags)
        parcel.writeString(logo)
        parcel.writeString(darkModeLogo)
        // A nullable Int is written as a flag (0 for null, 1 for present) followed by the value
        // only when present. CREATOR reads the flag first to decide whether to read a second Int.
        if (imagePlaceholderResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imagePlaceholderResId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDetailsPreferredIntroViewModel> {
            // The palette is read with this class's loader so the nested Parcelable type can be
            // resolved.
            override fun createFromParcel(parcel: Parcel) = HotelDetailsPreferredIntroViewModel(
                parcel.readInt() != 0, // preferredIntroVisible
                parcel.readString(), // preferredIntroTitle
                parcel.readString(), // preferredIntroText
                parcel.readInt() != 0, // preferredIntroTitleVisible
                parcel.readInt() != 0, // preferredIntroTextVisible
                parcel.readParcelable(HotelDetailsPreferredIntroViewModel::class.java.classLoader), // palette
                parcel.readString(), // logo
                parcel.readString(), // darkModeLogo
                if (parcel.readInt() == 0) null else parcel.readInt(), // imagePlaceholderResId
            )

            override fun newArray(size: Int) = arrayOfNulls<HotelDetailsPreferredIntroViewModel>(size)
        }
    }
}
