/*
 * Drives a screen for entering, replacing or deleting the user's phone number. `init` builds the
 * country-code adapter from the server config. It also splits any existing number into a
 * preselected country index and the local digits held in `phoneNumberText`. The spinner listener
 * records the chosen country. On send, the digits are validated, normalised, prefixed with that
 * calling code and submitted to request a confirmation code, and `openConfirmationCodeCommand`
 * then carries the full number onward. Deletion first emits a dialog command and only calls the
 * profile controller once confirmed. Errors appear through `errorText`/`errorVisible` and are
 * hidden again as soon as the number text changes.
 */
package com.pelratra.android.login.phone

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import user.resources.UserResourcesProvider
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.error.extractIrisErrorResponse
import com.pelratra.android.core.server.model.business.CountryCallingCode
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.phone.PhoneNumberHelper
import app.user.account.UserProfileExtrasController
import schedulers.SchedulersProvider
import app.server.ServerConfigProvider

internal class PhoneNumberEditViewModel(
    app: Application,
    private val phoneNumber: String?,
    val editType: PhoneNumberEditType,
    val isVerified: Boolean,
    private val phoneNumberValidator: PhoneNumberHelper,
    private val schedulers: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val i18NUtils: StringResources,
    serverMonitor: ServerConfigProvider,
    kayakContext: UserResourcesProvider,
) : BaseViewModel(app) {
    val loadingVisible = MutableLiveData(false)
    val errorText = MutableLiveData("")
    val errorVisible = MutableLiveData(false)
    val closeCommand = SingleLiveEvent<Unit>()
    val closeAfterPhoneDeletionCommand = SingleLiveEvent<Unit>()
    val openConfirmationCodeCommand = SingleLiveEvent<Pair<String, PhoneNumberEditType>>()
    val showDeletePhoneDialogCommand = SingleLiveEvent<String>()
    val currentPhoneNumberLabelVisible = !phoneNumber.isNullOrEmpty()
    /**
     * The delete label needs both an existing number and a non-blank email on the current user
     * profile, read once at construction.
     */
    val deletePhoneNumberLabelVisible = !phoneNumber.isNullOrEmpty() && !kayakContext.userResources.currentUserProfile?.email.isNullOrBlank()
    /**
     * This is chosen once from `isVerified`: a verified number gets the negative colour and an
     * unverified one the disabled colour.
     */
    val deleteTextColor: Int = if (isVerified) {
        ContextCompat.getColor(context, AppResources.ColorIds.foreground_negative_default)
    } else {
        ContextCompat.getColor(context, AppResources.ColorIds.foreground_disabled)
    }
    val currentPhoneNumberLabel = i18NUtils.getString(AppResources.StringIds.CURRENT_PHONE_NUMBER_LABEL_V2, phoneNumber ?: "")

    /**
     * Any edit to the number text hides the error shown. It is attached with `observeForever`, so
     * `onCleared` must detach it.
     */
    private val phoneUpdateObserver = Observer<String> {
        errorVisible.value = false
    }
    /**
     * The observer is attached at construction, so the text `init` assigns also fires it.
     */
    val phoneNumberText = MutableLiveData("").apply { observeForever(phoneUpdateObserver) }
    private val countryCodes = serverMonitor.serverConfig().countryCallingCodes
    /**
     * This is set only by `onCountrySelected` and stays null until the spinner reports a
     * selection, which `addPhoneNumber` checks.
     */
    private var selectedCountryCode: CountryCallingCode? = null
    val countryCodesAdapter = MutableLiveData<CountryCodesAdapter?>(null)
    val defaultCountryIndex = MutableLiveData(0)

    /**
     * The adapter and `defaultCountryIndex` come from the same `countryCodes` list, so spinner
     * positions line up with list indexes.
     */
    fun init() {
        countryCodesAdapter.value = CountryCodesAdapter(countryCodes)
        // An existing number preselects the country whose calling code prefixes it; otherwise the SMS default country
        phoneNumber?.let {
            // The first code in list order whose calling code prefixes the number wins. For
            // example, with "+44" at index 3, "+441234" gives index 3 and text "1234". When
            // nothing matches, index 0 is used, `removePrefix` leaves the number unchanged, and
            // the list must be non-empty.
            val indexFiRphoneCallcode = countryCodes.indexOfFirst { countryCallingCode ->
                phoneNumber.startsWith(countryCallingCode.callingCode)
            }
            val indexPhoneCallCode = if (indexFiRphoneCallcode != -1) indexFiRphoneCallcode else 0
            phoneNumberText.value = phoneNumber.removePrefix(countryCodes[indexPhoneCallCode].callingCode)
            defaultCountryIndex.value = indexPhoneCallCode
        } ?: run {
            // With no existing number, the first SMS-default country is preselected, falling back
            // to index 0.
            defaultCountryIndex.value = countryCodes.indexOfFirst { it.isSMSDefault }.takeIf { it != -1 } ?: 0
        }
    }

    override fun onCleared() {
        phoneNumberText.removeObserver(phoneUpdateObserver)
        super.onCleared()
    }

    /**
     * This passes the current number, possibly null, to the dialog. Deletion itself waits for
     * `onPhoneDeletionRequested`.
     */
    fun onDeleteClick() = showDeletePhoneDialogCommand.setValue(phoneNumber)

    /**
     * On success the loading state is left on because the screen closes. On failure it is cleared
     * and the generic error dialog is shown.
     */
    fun onPhoneDeletionRequested() {
        loadingVisible.value = true
        addSubscription(
            kayakUserProfileExtrasController.deletePhoneNumber()
                .observeOn(schedulers.main())
                .subscribe(
                    { closeAfterPhoneDeletionCommand.call() },
                    RxUtils.rx3LogExceptions {
                        loadingVisible.value = false
                        showUnexpectedErrorDialogCommand.call()
                    }
                )
        )
    }

    /**
     * Validation uses the selected calling code, which may still be null, together with the typed
     * digits. Invalid input only shows the inline error, and no request is made.
     */
    fun onSendCodeClickClick() {
        when {
            phoneNumberValidator.isValidPhoneNumber(selectedCountryCode?.callingCode, phoneNumberText.value) -> {
                val validPhoneNumber = phoneNumberValidator.removeLeadingZeroForInternationalNumbers(phoneNumberText.value, selectedCountryCode?.callingCode)
                validPhoneNumber?.let {
                    // Writing the normalised text fires `phoneUpdateObserver`, so any visible
                    // error is hidden here as well.
                    phoneNumberText.setValue(it)
                }

                // The keyboard and loading state change only when online. Offline, the number
                // stays normalised but nothing is sent.
                if (isDeviceOnline()) {
                    hideKeyboardCommand.call()
                    loadingVisible.value = true
                    addPhoneNumber()
                } else {
                    showNoInternetDialogCommand.call()
                }
            }

            else -> {
                errorText.value = i18NUtils.getString(AppResources.StringIds.ENTER_PHONE_NUMBER_ERROR)
                errorVisible.value = true
            }
        }
    }

    /**
     * The spinner index maps directly into `countryCodes` because the adapter was built from that
     * same list.
     */
    val onCountrySelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, index: Int, id: Long) {
            selectedCountryCode = countryCodes[index]
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private fun addPhoneNumber() {
        if (selectedCountryCode != null) {
            // The calling code and local digits are concatenated without a separator. For example,
            // "+44" and "1234" give "+441234", which is also what the confirmation screen
            // receives.
            val completePhoneNumber = selectedCountryCode?.callingCode + phoneNumberText.value
            addSubscription(
                kayakUserProfileExtrasController.sendPhoneConfirmationCode(completePhoneNumber)
                    .observeOn(schedulers.main())
                    .subscribe(
                        { openConfirmationCodeCommand.value = completePhoneNumber to editType },
                        RxUtils.rx3LogExceptions { throwable ->
                            loadingVisible.value = false
                            // A server error with at least one entry shows the first description
                            // inline. Anything else falls back to the generic dialog.
                            val irisErrorResponse = throwable.extractIrisErrorResponse()
                            if (irisErrorResponse != null && irisErrorResponse.errors.isNotEmpty()) {
                                errorText.value = irisErrorResponse.errors.first().errorDescription
                                errorVisible.value = true
                            } else {
                                showUnexpectedErrorDialogCommand.call()
                            }
                        }
                    )

            )
        } else {
            // This branch shows the inline error without making a request.
            errorText.value = i18NUtils.getString(AppResources.StringIds.SELECT_COUNTRY_CODE)
            errorVisible.value = true
        }
    }

    /**
     * The same items render two ways: the open dropdown lists code and country name, and the
     * closed spinner shows just the code.
     */
    inner class CountryCodesAdapter(items: List<CountryCallingCode>) : ArrayAdapter<CountryCallingCode>(
        context,
        AppResources.LayoutIds.county_code_dropdown_item,
        items
    ) {

        /**
         * Rows come from the base `ArrayAdapter` view, then get a white background and text of
         * calling code, a space and country name.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent) as TextView

            getItem(position)?.let { item ->
                view.setBackgroundColor(ContextCompat.getColor(context, AppResources.ColorIds.background_white))
                view.text = item.callingCode + " " + item.countryName
            }
            return view
        }

        /**
         * The closed spinner shows only the calling code, in the brand text colour.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent) as TextView

            getItem(position)?.let { item ->
                view.text = item.callingCode
                view.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.text_brand))
            }
            return view
        }
    }
}
