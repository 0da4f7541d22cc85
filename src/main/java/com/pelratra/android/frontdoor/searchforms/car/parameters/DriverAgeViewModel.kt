/*
 * Backs a driver age dialog with two choices: a fixed age range and a custom age entry, with
 * bounds read from the server car config. setDriverAge seeds the state. The click handlers switch
 * between the two options and emit keyboard commands. onDoneButtonClick validates the entry and
 * then emits either the custom age or null through closeDialogWithSelectedStopCommand.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.server.ServerConfigProvider
import app.ui.action.DismissDialogAction
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.server.model.business.CarsConfig
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.tracking.elvavo.CarSearchTracker
import ui.action.UiAction

class DriverAgeViewModel(
    app: Application,
    serverMonitor: ServerConfigProvider
) : BaseViewModel(app) {

    private val carSearchConfig: CarsConfig = serverMonitor.serverConfig().cars

    /**
     * The young minimum and senior maximum bound a valid custom age, while the young maximum and
     * senior minimum only label the range option.
     */
    private val minYoungAge: Int = carSearchConfig.minYoungDriverAgeUK
    private val maxYoungAge: Int = carSearchConfig.maxYoungDriverAgeUK
    private val minOldAge: Int = carSearchConfig.minSeniorDriverAgeUK
    private val maxOldAge: Int = carSearchConfig.maxSeniorDriverAgeUK

    val action = SingleLiveEvent<UiAction>()

    val ageRangeChecked = MutableLiveData(false)
    val customAgeChecked = MutableLiveData(false)
    val customAgeVisible = MutableLiveData(false)
    val customAgeText = MutableLiveData<String?>(null)

    val errorVisible = MutableLiveData(false)

    val ageRangeLabel: String =
        getString(AppResources.StringResources.CAR_DRIVER_AGE_BETWEEN, maxYoungAge, minOldAge)

    val customAgeLabel: String =
        getString(AppResources.StringResources.CAR_DRIVER_AGE_OTHER_WITH_RANGE, minYoungAge, maxOldAge)

    val errorLabel: String =
        getString(AppResources.StringResources.ERROR_MSG_DRIVER_AGE, minYoungAge, maxOldAge)

    val command = SingleLiveEvent<CarParameterCommand>()
    val closeDialogWithSelectedStopCommand = SingleLiveEvent<Int?>()

    /**
     * Null or an age below minYoungAge selects the range option and clears the text; for example,
     * if minYoungAge were 21, an age of 30 checks the custom option and shows "30", while 18
     * selects the range.
     */
    fun setDriverAge(driverAge: Int?) {
        ageRangeChecked.value = driverAge == null || driverAge < minYoungAge
        customAgeChecked.value = driverAge != null && driverAge >= minYoungAge
        customAgeVisible.value = driverAge != null && driverAge >= minYoungAge
        customAgeText.value = if (driverAge != null && driverAge >= minYoungAge) driverAge.toString() else null

    }

    /**
     * Switching options also hides any earlier validation error.
     */
    fun onAgeRangeClick() {
        ageRangeChecked.value = true
        customAgeChecked.value = false
        customAgeVisible.value = false
        errorVisible.value = false
        command.value = DriverAgeHideKeyboard
    }

    fun onCustomAgeClick() {
        customAgeChecked.value = true
        customAgeVisible.value = true
        ageRangeChecked.value = false
        errorVisible.value = false
        command.value = DriverAgeShowKeyboard
    }

    fun onCancelButtonClick() {
        action.value = DismissDialogAction
    }

    fun onDoneButtonClick() {

        val selectedAge = customAgeText.value
        // Strips every non-digit before parsing, so "25 yrs" becomes 25, while null, empty or
        // all-letter text becomes null.
        val age = DRIVER_AGE_VALIDATION_REGEX.replace(selectedAge ?: "", "").toIntOrNull()

        // Validation runs only while the custom field is shown, and both bounds are inclusive.
        if (customAgeVisible.value == true && (age == null || age < minYoungAge || age > maxOldAge)) {
            errorVisible.value = true
        } else {
            // Null here means the range option was chosen, and the tracker is only notified once
            // the input passes validation.
            closeDialogWithSelectedStopCommand.value = if (customAgeChecked.value == true) age else null
            CarSearchTracker.onDriverAgeChanged()
        }
    }

    companion object {
        private val DRIVER_AGE_VALIDATION_REGEX = Regex("\\D")
    }
}
