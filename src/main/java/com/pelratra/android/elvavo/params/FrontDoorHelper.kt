/*
 * Builds intents that open the front door or one vertical's search form, and starts the front door
 * from an activity. The five form builders all go through formIntent. That helper puts the form
 * context under a key specific to its vertical, and any error message under one key shared by
 * every form. getSearchFormIntent gets its target class from getMainActivityClass, and
 * goToSearchForm starts that intent with the activity it was given.
 */
package com.pelratra.android.elvavo.params

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.search.common.SearchVertical

/**
 * Intents to the front door ([MainActivity]) and to each vertical's search form activity. The extra
 * keys are the ones the front door and the search forms read back.
 */
object FrontDoorHelper {

    /**
     * An intent carries the string values, not the constant names, so changing a value changes the
     * key that every reader of that extra has to match.
     */
    private const val EXTRA_SEARCH_VERTICAL = "FrontDoorHelper.EXTRA_SEARCH_VERTICAL"
    /**
     * One key holds the error message for all five form intents, while each vertical's form
     * context has its own key below.
     */
    private const val EXTRA_VALIDATION_ERROR_MESSAGE = "FrontDoorHelper.EXTRA_VALIDATION_ERROR_MESSAGE"
    private const val EXTRA_FLIGHT_FORM_CONTEXT = "FrontDoorHelper.EXTRA_FLIGHT_FORM_CONTEXT"
    private const val EXTRA_STAYS_FORM_CONTEXT = "FrontDoorHelper.EXTRA_STAYS_FORM_CONTEXT"
    private const val EXTRA_CAR_FORM_CONTEXT = "FrontDoorHelper.EXTRA_CAR_FORM_CONTEXT"
    private const val EXTRA_PACKAGE_FORM_CONTEXT = "FrontDoorHelper.EXTRA_PACKAGE_FORM_CONTEXT"
    /**
     * The SymeTor form intent stores its context under this ground transfer key.
     */
    private const val EXTRA_GROUND_TRANSFER_FORM_CONTEXT = "FrontDoorHelper.EXTRA_GROUND_TRANSFER_FORM_CONTEXT"

    @JvmStatic
    fun getMainActivityClass(): Class<out Activity> = MainActivity::class.java

    /**
     * The front door, opened on [searchVertical] when one is given.
     */
    @JvmStatic
    @JvmOverloads
    fun getSearchFormIntent(context: Context, searchVertical: SearchVertical? = null): Intent =
        Intent(context, getMainActivityClass()).apply {
            // With a null vertical no extra is added, so the intent carries no vertical at all.
            searchVertical?.let { putExtra(EXTRA_SEARCH_VERTICAL, it) }
        }

    /**
     * Does nothing without an activity.
     */
    @JvmStatic
    fun goToSearchForm(activity: Activity?, searchVertical: SearchVertical?) {
        // The same activity serves as the intent's context and as its starter, and a null activity
        // means no intent is built.
        activity?.startActivity(getSearchFormIntent(activity, searchVertical))
    }

    @JvmStatic
    @JvmOverloads
    internal fun getFlightSearchFormIntent(context: Context, formContext: FlightSearchFormContext?, errorMessage: String? = null): Intent =
        formIntent(context, FlightSearchFormActivity::class.java, EXTRA_FLIGHT_FORM_CONTEXT, formContext, errorMessage)

    @JvmStatic
    @JvmOverloads
    fun getHotelSearchFormIntent(context: Context, formContext: StaysSearchFormContext?, errorMessage: String? = null): Intent =
        formIntent(context, HotelSearchFormActivity::class.java, EXTRA_STAYS_FORM_CONTEXT, formContext, errorMessage)

    @JvmStatic
    @JvmOverloads
    fun getCarSearchFormIntent(context: Context, formContext: CarSearchFormContext?, errorMessage: String? = null): Intent =
        formIntent(context, CarSearchFormActivity::class.java, EXTRA_CAR_FORM_CONTEXT, formContext, errorMessage)

    @JvmStatic
    @JvmOverloads
    fun getPackageSearchFormIntent(context: Context, formContext: PackageSearchFormContext?, errorMessage: String? = null): Intent =
        formIntent(context, PackageSearchFormActivity::class.java, EXTRA_PACKAGE_FORM_CONTEXT, formContext, errorMessage)

    /**
     * This intent goes to SymeTorSearchFormActivity with the ground transfer context key.
     */
    @JvmStatic
    @JvmOverloads
    fun getSymeTorSearchFormIntent(context: Context, formContext: SymeTorSearchFormContext?, errorMessage: String? = null): Intent =
        formIntent(context, SymeTorSearchFormActivity::class.java, EXTRA_GROUND_TRANSFER_FORM_CONTEXT, formContext, errorMessage)

    /**
     * A null form context or a blank message adds no extra, so the form opens empty and without error.
     */
    private fun formIntent(
        context: Context,
        activityClass: Class<out Activity>,
        formContextKey: String,
        formContext: Parcelable?,
        errorMessage: String?,
    ): Intent = Intent(context, activityClass).apply {
        // Every form context comes in as Parcelable, so one putExtra overload serves all five
        // verticals.
        formContext?.let { putExtra(formContextKey, it) }
        // isNullOrBlank treats a whitespace-only message such as "  " like null, so it is dropped,
        // while a message such as "Pick a date" is added.
        if (!errorMessage.isNullOrBlank()) {
            putExtra(EXTRA_VALIDATION_ERROR_MESSAGE, errorMessage)
        }
    }
}
