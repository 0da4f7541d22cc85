/*
 * A picker for flight stops offers three options: any, one stop, and nonstop. It is driven by a
 * nested BaseObservable view model bound to its inflated layout. A click writes the chosen
 * StopsFilter into a MutableLiveData and calls BradeDor.onStopsFilterSet. It then notifies every
 * @Bindable getter so the layout rereads backgrounds, text colors and icons derived from the
 * current value. The LiveData instance itself can be swapped from outside, which lets the view
 * share its selection with a caller.
 */
package com.pelratra.android.explore.filters.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.BR
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.AppResources
import di.ServiceLocator
import com.pelratra.android.databinding.FlightsFiltersStopsViewBinding
import com.pelratra.android.explore.BradeDor
import com.pelratra.android.explore.ExploreOptions.StopsFilter

class ExploreHorizontalFlightStopsView @JvmOverloads constructor(context: Context,
                                                                 attrs: AttributeSet? = null,
                                                                 @AttrRes defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val binding: FlightsFiltersStopsViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.flights_filters_stops_view, this, true)

    /**
     * Public so binding adapters can reach into it and replace its LiveData.
     */
    val viewModel: FlightStopsViewModel = FlightStopsViewModel(context)

    init {
        // This runs after the binding initializer because the properties are declared first.
        binding.viewModel = viewModel
    }

    /**
     * The Context is kept for resolving strings at construction and drawables and colors on every
     * getter call.
     */
    class FlightStopsViewModel(var context: Context) : BaseObservable() {

        /**
         * This is a var, not a val, so FlightStopsBindings can swap in an external instance; the
         * default starts at ANY.
         */
        var selectedFlightStopsOption = MutableLiveData<StopsFilter>().apply { value = StopsFilter.ANY }
        /**
         * Labels are resolved once, when the view model is built.
         */
        val anyStopsFlightOptionText = context.getString(AppResources.StringResources.FILTER_OPTION_ANY)
        val oneStopFlightOptionText = context.getString(AppResources.StringResources.EXPLORE_HORIZONTAL_FILTERS_ONE_STOP)
        val nonStopFlightOptionText = context.getString(AppResources.StringResources.EXPLORE_HORIZONTAL_FILTERS_NONSTOP)

        fun onAnyStopsViewClicked() {
            // Re-clicking the current option returns early, so no listener call or redraw happens.
            if (this.selectedFlightStopsOption.value == StopsFilter.ANY) {
                return
            }

            // Setting value applies the option at once, so the refresh below reads the new
            // option.
            this.selectedFlightStopsOption.value = StopsFilter.ANY
            BradeDor.onStopsFilterSet()
            updateViewsStates()
        }

        fun onNonStopViewClicked() {
            // Same guard as the any-stops click, keyed on NONSTOP.
            if (this.selectedFlightStopsOption.value == StopsFilter.NONSTOP) {
                return
            }

            this.selectedFlightStopsOption.value = StopsFilter.NONSTOP
            BradeDor.onStopsFilterSet()
            updateViewsStates()
        }

        fun onOneStopViewClicked() {
            // Same guard as the any-stops click, keyed on ONE_STOP.
            if (this.selectedFlightStopsOption.value == StopsFilter.ONE_STOP) {
                return
            }

            this.selectedFlightStopsOption.value = StopsFilter.ONE_STOP
            BradeDor.onStopsFilterSet()
            updateViewsStates()
        }

        /**
         * A null value matches none of the options.
         */
        private fun isAnyStopOptionSelected() = this.selectedFlightStopsOption.value == StopsFilter.ANY
        private fun isOneStopOptionSelected() = this.selectedFlightStopsOption.value == StopsFilter.ONE_STOP

        /**
         * This holds for ONE_STOP as well as NONSTOP, so choosing one stop draws both the one-stop
         * and nonstop options as selected.
         */
        private fun isNonStopOptionSelected() = isOneStopOptionSelected() || this.selectedFlightStopsOption.value == StopsFilter.NONSTOP

        fun updateViewsStates() {
            notifyPropertyChanged(BR.anyStopsLayoutBackground)
            notifyPropertyChanged(BR.anyStopsTextColor)
            notifyPropertyChanged(BR.anyStopsIcon)

            notifyPropertyChanged(BR.oneStopLayoutBackground)
            notifyPropertyChanged(BR.oneStopTextColor)
            notifyPropertyChanged(BR.oneStopIcon)

            notifyPropertyChanged(BR.nonStopLayoutBackground)
            notifyPropertyChanged(BR.nonStopTextColor)
            notifyPropertyChanged(BR.nonStopIcon)
        }

        @Bindable()
        fun getAnyStopsLayoutBackground(): Drawable? {
            return if (isAnyStopOptionSelected())
                getDrawable(context, AppResources.DrawableResources.flight_stop_layout_selected_background)
            else
                getDrawable(context, AppResources.DrawableResources.flight_stop_layout_normal_background)
        }

        @Bindable()
        fun getAnyStopsTextColor(): Int {
            return if (isAnyStopOptionSelected())
                // The config flag, looked up on every call, swaps the palette: selected is white
                // or brand, and unselected is brand or black.
                getColor(context, if (ServiceLocator.get(BuildConfigHelper::class.java).isMomondo) AppResources.ColorIds.text_white else AppResources.ColorIds.text_brand)
            else
                getColor(context, if (ServiceLocator.get(BuildConfigHelper::class.java).isMomondo) AppResources.ColorIds.text_brand else AppResources.ColorIds.text_black)
        }

        @Bindable()
        fun getAnyStopsIcon(): Int {
            return if (isAnyStopOptionSelected())
                AppResources.DrawableResources.ic_any_stops_selected_primary
            else
                AppResources.DrawableResources.ic_any_stops_disabled
        }

        @Bindable()
        fun getOneStopLayoutBackground(): Drawable? {
            return if (isOneStopOptionSelected())
                getDrawable(context, AppResources.DrawableResources.flight_stop_layout_selected_background)
            else
                getDrawable(context, AppResources.DrawableResources.flight_stop_layout_normal_background)
        }

        @Bindable()
        fun getOneStopTextColor(): Int {
            return if (isOneStopOptionSelected())
                getColor(context, if (ServiceLocator.get(BuildConfigHelper::class.java).isMomondo) AppResources.ColorIds.text_white else AppResources.ColorIds.text_brand)
            else
                getColor(context, if (ServiceLocator.get(BuildConfigHelper::class.java).isMomondo) AppResources.ColorIds.text_brand else AppResources.ColorIds.text_black)
        }

        @Bindable()
        fun getOneStopIcon(): Int {
            return if (isOneStopOptionSelected())
                AppResources.DrawableResources.ic_one_stop_selected_primary
            else
                AppResources.DrawableResources.ic_one_stop_disabled
        }

        @Bindable()
        fun getNonStopLayoutBackground(): Drawable? {
            return if (isNonStopOptionSelected())
                getDrawable(context, AppResources.DrawableResources.flight_stop_layout_selected_background)
            else
                getDrawable(context, AppResources.DrawableResources.flight_stop_layout_normal_background)
        }

        @Bindable()
        fun getNonStopTextColor(): Int {
            return if (isNonStopOptionSelected())
                getColor(context, if (ServiceLocator.get(BuildConfigHelper::class.java).isMomondo) AppResources.ColorIds.text_white else AppResources.ColorIds.text_brand)
            else
                getColor(context, if (ServiceLocator.get(BuildConfigHelper::class.java).isMomondo) AppResources.ColorIds.text_brand else AppResources.ColorIds.text_black)
        }

        @Bindable()
        fun getNonStopIcon(): Int {
            return if (isNonStopOptionSelected())
                AppResources.DrawableResources.ic_non_stop_selected_primary
            else
                AppResources.DrawableResources.ic_non_stop_disabled
        }
    }
}
