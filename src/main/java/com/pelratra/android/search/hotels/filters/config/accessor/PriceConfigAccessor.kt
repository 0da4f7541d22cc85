/*
 * Converts the price section of HotelFilterData into a PriceFilterConfig and stores edits back.
 * The display mode comes from the search's current mode, else the first supported mode, else the
 * mode saved in the app settings. set writes the range into filterData and saves the chosen mode
 * through SettingsEditor, which getSavedPriceMode later reads back.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.preferences.AppPreferences
import app.stays.filter.PriceDisplayOption
import app.stays.filter.PriceFilterConfig
import app.stays.filter.priceOptionsHotels
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Accessor for [PriceFilterConfig] objects.
 * It allows accessing and setting the values of [PriceFilterConfig] objects.
 *
 * @property applicationSettings [AppPreferences] The application settings.
 * @property applicationSettingsRepository [SettingsEditor] The application settings repository.
 */
class PriceConfigAccessor(
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
) : FilterConfigAccessor<PriceFilterConfig> {

    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData,
    ): PriceFilterConfig {
        // Without price data the config still carries the saved mode but has range 0..0 and no
        // counts or values.
        val pricesData = filterData.prices ?: return emptyConfig()
        val supportedModes = searchData.supportedPriceModes.orEmpty().map { it.toStayPriceMode() }
        // Example: current mode null and supported modes [TOTAL_TAXES, NIGHTLY_BASE] give
        // TotalPlusTaxes; with both empty the saved preference is used.
        val priceMode = searchData.currentPriceMode?.toStayPriceMode()
            ?: supportedModes.firstOrNull()
            ?: getSavedPriceMode()

        return PriceFilterConfig(
            range = IntRange(
                pricesData.selectedMinimum,
                pricesData.selectedMaximum
            ),
            counts = pricesData.count.toList(),
            priceValues = pricesData.values.toList(),
            priceMode = priceMode,
            supportedPriceModes = supportedModes,
        )
    }

    override fun set(
        config: PriceFilterConfig,
        filterData: HotelFilterData,
    ) {
        // When prices is null the range is dropped, but the mode below is still saved.
        filterData.prices?.selectedMinimum = config.range.first
        filterData.prices?.selectedMaximum = config.range.last
        applicationSettingsRepository.setHotelsPriceOption(
            config.priceMode.priceOptionsHotels.name
        )
    }

    /**
     * Used only when filterData has no price data.
     */
    private fun emptyConfig(): PriceFilterConfig {
        return PriceFilterConfig(
            range = IntRange(0, 0),
            counts = emptyList(),
            priceValues = emptyList(),
            priceMode = getSavedPriceMode(),
            supportedPriceModes = emptyList()
        )
    }

    private fun getSavedPriceMode(): PriceDisplayOption {
        return applicationSettings.selectedHotelsPriceOption.let {
            // valueOf throws IllegalArgumentException if the stored string is not a
            // HotelPriceDisplayMode name.
            HotelPriceDisplayMode.valueOf(it).toStayPriceMode()
        }
    }

    /**
     * The when is exhaustive, so a new HotelPriceDisplayMode value needs a branch here.
     */
    private fun HotelPriceDisplayMode.toStayPriceMode(): PriceDisplayOption {
        return when (this) {
            HotelPriceDisplayMode.NIGHTLY_BASE -> PriceDisplayOption.NightlyBase
            HotelPriceDisplayMode.NIGHTLY_TAXES -> PriceDisplayOption.NightlyPlusTaxes
            HotelPriceDisplayMode.TOTAL_TAXES -> PriceDisplayOption.TotalPlusTaxes
        }
    }
}
