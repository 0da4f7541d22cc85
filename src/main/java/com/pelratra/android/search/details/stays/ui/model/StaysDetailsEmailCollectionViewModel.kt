package com.pelratra.android.search.details.stays.ui.model

import android.app.Application
import alerts.zensaren.ZensaRenAlerts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.ui.component.UrlSpan
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.toolkit.text.makeDoubleSpanTextClickable
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import com.pelratra.android.core.util.EmailValidator
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.modular.model.EmailCollectionMessage
import com.pelratra.android.search.details.stays.modular.model.SignUpMessage
import schedulers.SchedulersProvider
import app.explore.search.StayResultTracker

class StaysDetailsEmailCollectionViewModel(
    app: Application,
    private val lannenexZensaRenTracker: StayResultTracker,
    private val inputValidator: EmailValidator,
    private val legalConfig: LegalRepository,
    private val alertsRepository: ZensaRenAlerts,
    private val schedulersProvider: SchedulersProvider,
    private val stayId: String,
) : BaseViewModel(app) {

    /**
     * Observable object containing all the needed data to render the form.
     */
    val modularEmailCollectionMessage = MutableLiveData<EmailCollectionMessage>()

    /**
     * Command that broadcasts a confirmation when a sign up operation is completed. The specific
     * messages are context-specific and are stored inside the [EmailCollectionMessage].
     */
    val subscriptionOutcomeCommand = SingleLiveEvent<Pair<SignUpMessage?, Boolean>>()

    /**
     * Represents whether the sign up button is enabled or disabled.
     */
    val changeEnabled = MutableLiveData(true)

    /**
     * Represents the current email typed by the user.
     */
    private val signUpEmail = MutableLiveData("")

    /**
     * Whether the error state may be displayed for an invalid email. It is allowed once the user
     * taps on the sign up button.
     */
    private val errorDisplayAllowed = MutableLiveData(false)

    val emailCollectionTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text maps to "", so signUpEmail never holds null and the check in
            // onClickEmailSignupButton holds.
            signUpEmail.value = s?.toString() ?: ""
        }
    }

    /**
     * Object to be exposed to the view to render the email collection.
     *
     * It groups a list of all the needed LiveData objects and creates a single new object
     * to merge their content.
     */
    val uiState: LiveData<StaysDetailsEmailCollectionSectionModel> =
        MediatorLiveData<StaysDetailsEmailCollectionSectionModel>().apply {
            // Each source rebuilds the whole model from its own new value plus the latest values
            // of the others, so any single change re-emits everything.
            addSource(modularEmailCollectionMessage) {
                onUiStateUpdated(it, signUpEmail.value, errorDisplayAllowed.value, changeEnabled.value)
            }
            addSource(signUpEmail) {
                onUiStateUpdated(modularEmailCollectionMessage.value, it, errorDisplayAllowed.value, changeEnabled.value)
            }

            addSource(errorDisplayAllowed) {
                onUiStateUpdated(modularEmailCollectionMessage.value, signUpEmail.value, it, changeEnabled.value)
            }
            addSource(changeEnabled) {
                onUiStateUpdated(modularEmailCollectionMessage.value, signUpEmail.value, errorDisplayAllowed.value, it)
            }
        }

    /**
     * Builds the section model from the latest values of the merged LiveData sources.
     */
    private fun onUiStateUpdated(
        modularEmailCollectionMessage: EmailCollectionMessage?,
        signUpEmail: String?,
        errorDisplayAllowed: Boolean?,
        changeEnabled: Boolean?,
    ) {
        // The section shows only when both title and description are non-empty; until a message
        // arrives it stays hidden.
        val isVisible = !modularEmailCollectionMessage?.title.isNullOrEmpty() && !modularEmailCollectionMessage?.description.isNullOrEmpty()
        val title = modularEmailCollectionMessage?.title ?: ""
        val description = modularEmailCollectionMessage?.description ?: ""
        val formLabel = modularEmailCollectionMessage?.formLabel ?: ""
        // The error appears only after the first button tap, then updates live as the user types,
        // e.g. it clears once the email becomes valid.
        val isErrorVisible = errorDisplayAllowed == true && !inputValidator.isValidEmailAddress(signUpEmail)
        val isChangeEnabled = changeEnabled == true
        val buttonText = modularEmailCollectionMessage?.buttonText ?: ""
        // The terms text and both links are rebuilt on every update, not cached.
        val disclaimer = getString(R.string.SIGNUP_TERMS_TEXT)
            .makeDoubleSpanTextClickable(
                context,
                UrlSpan(legalConfig.getTermsOfUsePath(), false, false),
                UrlSpan(legalConfig.getPrivacyPolicyPath(), false, false),
                R.style.SignupTermsAndConditions,
            )

        // uiState is backed by a MediatorLiveData, so it can be written here
        (uiState as MutableLiveData).value = StaysDetailsEmailCollectionSectionModel(
            isVisible = isVisible,
            content = StaysDetailsEmailCollectionModel(
                title = title,
                description = description,
                formText = formLabel,
                isErrorVisible = isErrorVisible,
                isChangeEnabled = isChangeEnabled,
                buttonText = buttonText,
                disclaimer = disclaimer
            )
        )
    }

    fun onClickEmailSignupButton() {
        // signUpEmail starts as "" and is only set to non-null strings, so this is not expected to
        // throw.
        val signUpEmailValue = requireNotNull(signUpEmail.value) { "email signup data has to be available to execute the signup button" }
        // Set before validation, so an invalid email shows its error as a result of this tap.
        errorDisplayAllowed.value = true

        if (inputValidator.isValidEmailAddress(signUpEmailValue)) {
            // Disabled before the request so repeated taps can't submit twice; it is re-enabled
            // only on failure and stays disabled after success.
            changeEnabled.value = false
            lannenexZensaRenTracker.trackEmailSignUpSubmitted(stayId)
            alertsRepository.subscribeToZensaRenAlerts(signUpEmailValue, stayId)
                .observeOn(schedulersProvider.main())
                .subscribe(
                    {
                        // The message may be null if no form data was loaded; the flag marks
                        // success.
                        subscriptionOutcomeCommand.value = Pair(modularEmailCollectionMessage.value?.signUpConfirmation, true)
                    },
                    RxUtils.rx3LogExceptions { e ->
                        changeEnabled.value = true
                        // Re-enabling lets the user retry after a failed subscription.
                        subscriptionOutcomeCommand.value = Pair(modularEmailCollectionMessage.value?.signUpError, false)
                    },
                ).autoDispose()
        }
    }
}
