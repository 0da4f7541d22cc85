/*
 * Shows one search result row: an icon and up to three text views, chosen by the result's concrete
 * subtype. The companion helpers bindIconView and bindTextView keep no state beyond the views
 * passed in, so other holders can reuse them with their own isFlightStyle flag. Each bind first
 * resets what a recycled row may carry over, such as the icon margin, a pending image load, and
 * code and subtitle visibility. It then applies the branch for the subtype. A click sends a
 * SmartyLocationEvent for the bound result through the shared dispatcher.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.pelratra.android.R
import app.preferences.AppPreferences as ApplicationSettings
import com.pelratra.android.frontdoor.searchforms.decorateSmartyIcon
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.SmartyKind
import com.pelratra.android.smarty.model.SmartyHotelChain
import com.pelratra.android.smarty.model.SmartyResultAddress
import com.pelratra.android.smarty.model.SmartyResultAirline
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultCity
import com.pelratra.android.smarty.model.SmartyResultCountry
import com.pelratra.android.smarty.model.SmartyResultCountryGroup
import com.pelratra.android.smarty.model.SmartyResultFreeRegion
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultHotelBrand
import com.pelratra.android.smarty.model.SmartyResultHotelBrandGroup
import com.pelratra.android.smarty.model.SmartyResultLandmark
import com.pelratra.android.smarty.model.SmartyResultNeighborhood
import com.pelratra.android.smarty.model.SmartyResultOffice
import com.pelratra.android.smarty.model.SmartyResultRail
import com.pelratra.android.smarty.model.SmartyResultRegion
import com.pelratra.android.smarty.model.SmartyResultRestaurant
import com.pelratra.android.smarty.model.SmartyResultSubRegion
import com.squareup.picasso.Picasso
import org.koin.java.KoinJavaComponent

class SmartyResultViewHolder(itemView: View, private val eventDispatcher: SmartyEventDispatcher) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * View references are looked up once in init and reused across every rebind of this recycled
     * holder.
     */
    private val icon: ImageView
    private val titleText: TextView
    private val subtitleText: TextView
    private val airportCodeText: TextView

    /**
     * The icon is bound with isFlightStyle false, so airport results get the airport icon without
     * indentation. The text is bound with isFlightStyle true, so a non-sub-metro airport shows the
     * city as its title. The click listener is replaced on each bind so it reports the current
     * result.
     */
    fun bindTo(result: SmartyResultBase) {
        bindIconView(icon, result, false)
        bindTextView(titleText, subtitleText, airportCodeText, result, true)
        itemView.setOnClickListener {
            // No index is attached here, unlike the indexed holder, and the final flag is passed
            // as true.
            eventDispatcher.dispatch(SmartyLocationEvent(
                    result,
                    SmartyKind.LIST_ITEM,
                    null,
                    true
            ))
        }
    }

    companion object {

        /**
         * Clears the start margin that a previous airport sub-row may have left on this recycled
         * icon. The cast throws ClassCastException if the icon's parent does not give it margin
         * layout params.
         */
        private fun resetMargins(iconView: View) {
            val params = iconView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            iconView.layoutParams = params
        }

        /**
         * Indents the icon by gap_base, which is used for airports listed under a metro entry in
         * flight style.
         */
        private fun setSubRowMargins(iconView: View) {
            val params = iconView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = iconView.context.resources.getDimensionPixelSize(R.dimen.gap_base)
            iconView.layoutParams = params
        }

        /**
         * Uses the given pair only when both are non-blank; otherwise both lines fall back to
         * searchFormPrimary and searchFormSecondary, with null turned into an empty string. For
         * example, title "Hilton" with subtitle "" yields the two search form fields and discards
         * "Hilton" as well. The result always has exactly two entries, which bindTextView indexes.
         */
        private fun setTextAs(
                title: String?,
                subtitle: String?,
                result: SmartyResultBase
        ): List<String> {
            return if (title != null && !title.isBlank()
                    && subtitle != null && !subtitle.isBlank()
            ) {
                listOf(title, subtitle)
            } else listOf<String>(result.searchFormPrimary ?: "", result.searchFormSecondary ?: "")
        }

        /**
         * Hides the subtitle view as a side effect and returns an empty second entry so the caller
         * can still index two items.
         */
        private fun setTitleHideSubtitle(title: String, subtitle: View): List<String> {
            subtitle.visibility = View.GONE

            return listOf<String>(
                    title,
                    ""
            )
        }

        /**
         * Sets a bundled drawable for each subtype through FS.Resources_setImageResource, except
         * for airlines, whose logo is fetched remotely.
         */
        fun bindIconView(icon: ImageView, result: SmartyResultBase, isFlightStyle: Boolean) {
            // The margin reset and request cancellation come first because the holder is recycled.
            // Without the cancel, a slow airline logo load started for an earlier result could
            // land on this icon later.
            resetMargins(icon)
            Picasso.get().cancelRequest(icon)
            if (result is SmartyResultAddress) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_address
                )
            } else if (result is SmartyResultAirline) {
                // Remove the tint before loading the airline logo
                ImageViewCompat.setImageTintList(icon, null)
                // The image base is read from AppPreferences, resolved through Koin on each bind;
                // a failed load falls back to the smarty_airline drawable.
                val imageUrl = KoinJavaComponent.get<ApplicationSettings>(ApplicationSettings::class.java)
                        .getServerImageUrl(result.squareLogoPath)
                Picasso.get().load(imageUrl).error(
                        com.pelratra.android.R.drawable.smarty_airline
                ).into(icon)
            } else if (result is SmartyResultAirport) {
                // subMetro is nullable, so null counts as not sub-metro. In flight style a
                // top-level airport is drawn with the city icon; otherwise it gets the airport
                // icon, indented only in flight style.
                if (result.subMetro != true && isFlightStyle) {
                    FS.Resources_setImageResource(icon,
                            com.pelratra.android.R.drawable.smarty_city
                    )
                } else {
                    if (isFlightStyle) {
                        setSubRowMargins(icon)
                    }
                    FS.Resources_setImageResource(icon,
                            com.pelratra.android.R.drawable.smarty_airport
                    )
                }
            } else if (result is SmartyResultCity) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_city
                )
            } else if (result is SmartyResultNeighborhood) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_city
                )
            } else if (result is SmartyResultOffice) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_office
                )
            } else if (result is SmartyResultCountry) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_country
                )
            } else if (result is SmartyResultCountryGroup) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_flag
                )
            } else if (result is SmartyResultFreeRegion) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_flag
                )
            } else if (result is SmartyResultLandmark) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_landmark
                )
            } else if (result is SmartyResultRegion) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_flag
                )
            } else if (result is SmartyResultSubRegion) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_subregion
                )
            } else if (result is SmartyResultHotel) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_hotel
                )
            } else if (result is SmartyHotelChain) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_hotel
                )
            } else if (result is SmartyResultHotelBrand) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_hotel_brand
                )
            } else if (result is SmartyResultHotelBrandGroup) {
                FS.Resources_setImageResource(icon,
                        com.pelratra.android.R.drawable.smarty_hotel_brand
                )
            } else if (result is SmartyResultRestaurant) {
                FS.Resources_setImageResource(icon,
                        R.drawable.ic_restaurant
                )
            } else if (result is SmartyResultRail) {
                FS.Resources_setImageResource(icon,
                        R.drawable.smarty_train
                )
            }
        }

        /**
         * Always hides the code view and shows the subtitle before branching, so a recycled row
         * does not keep the state of its last subtype. Only airports show the code, and the
         * title-only branches hide the subtitle again.
         */
        fun bindTextView(
                title: TextView,
                subtitle: TextView,
                code: TextView,
                result: SmartyResultBase,
                isFlightStyle: Boolean
        ) {
            val texts: List<String>
            code.visibility = View.GONE
            subtitle.visibility = View.VISIBLE

            if (result is SmartyResultAddress) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultAirline) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultAirport) {
                code.text = result.airportCode
                code.visibility = View.VISIBLE
                // Title and subtitle swap here. A sub-metro airport, or any airport outside flight
                // style, shows the airport name over the city; otherwise the city goes over the
                // airport name, e.g. "London" over "Heathrow".
                if (result.subMetro == true || !isFlightStyle) {
                    texts = setTextAs(result.airportName, result.localizedCityName, result)
                } else {
                    texts = setTextAs(result.localizedCityName, result.airportName, result)
                }
            } else if (result is SmartyResultCity) {
                texts = setTextAs(result.localizedCityNameWithoutCountry, result.country, result)
            } else if (result is SmartyResultNeighborhood) {
                texts = setTextAs(result.searchFormPrimary, result.searchFormSecondary, result)
            } else if (result is SmartyResultCountry) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultCountryGroup) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultFreeRegion) {
                texts = setTextAs(result.searchFormPrimary, result.searchFormSecondary, result)
            } else if (result is SmartyResultLandmark) {
                texts = setTextAs(result.landmarkName, result.localizedCityName, result)
            } else if (result is SmartyResultRegion) {
                texts = setTextAs(result.localizedRegionName, result.country, result)
            } else if (result is SmartyResultSubRegion) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultHotel) {
                texts = setTextAs(result.hotelName, result.localizedCityName, result)
            } else if (result is SmartyHotelChain) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultHotelBrand) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultHotelBrandGroup) {
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            } else if (result is SmartyResultRestaurant) {
                texts = setTextAs(result.restaurantName, result.localizedCityName, result)
            } else if (result is SmartyResultOffice) {
                texts = setTextAs(result.name, result.searchFormSecondary, result)
            } else if (result is SmartyResultRail) {
                // A blank primary or secondary is replaced by name or cityName, while a null one
                // stays null, which makes setTextAs fall back to the search form fields. For
                // example, primary " ", name "Central" and secondary "Zurich" give "Central" over
                // "Zurich".
                texts = setTextAs(
                        result.searchFormPrimary?.let { if (it.isBlank()) result.name else it },
                        result.searchFormSecondary?.let { if (it.isBlank()) result.cityName else it },
                        result
                )
            } else {
                // Any subtype not matched above shows only its localizedDisplayName.
                texts = setTitleHideSubtitle(result.localizedDisplayName ?: "", subtitle)
            }

            // texts always holds two entries, since every branch goes through setTextAs or
            // setTitleHideSubtitle.
            title.text = texts[0]
            subtitle.text = texts[1]
        }
    }

    init {
        // The !! makes construction fail fast if the inflated layout lacks one of these ids.
        icon = itemView.findViewById<ImageView>(com.pelratra.android.R.id.smarty_location_icon)!!
        titleText = itemView.findViewById<TextView>(com.pelratra.android.R.id.smarty_title_text)!!
        subtitleText = itemView.findViewById<TextView>(com.pelratra.android.R.id.smarty_subtitle_text)!!
        airportCodeText = itemView.findViewById<TextView>(com.pelratra.android.R.id.smarty_airport_code)!!
        // Decoration is applied once at creation rather than on every bind.
        decorateSmartyIcon(icon)
        decorateSmartyTextView(titleText)
        decorateSmartyTextView(subtitleText)
        decorateSmartyTextView(airportCodeText)
    }
}
