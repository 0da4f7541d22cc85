/*
 * Backs an account settings screen by exposing LiveData flags that decide which rows appear,
 * LiveData values for the email, real name, display name, phone number and passkey subtitle, and
 * SingleLiveEvent commands that the screen observes to navigate or show a snackbar. Row clicks
 * only fire these commands. The screen launches the target activity and passes the ActivityResult
 * back to the matching result handler, which updates the shown value at once and then calls
 * fetchUserPreferences. That method downloads the profile and then refreshes the phone number and
 * user details. Rx work is handed to the base view model through addSubscription or autoDispose,
 * and results are delivered on the main scheduler.
 */
package com.pelratra.android.profile.account

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.AppResources
import com.pelratra.android.account.history.AccountHistoryActivity
import com.pelratra.android.account.privacy.DataSharingActivity
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.PasskeyAuthenticator
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.login.phone.PhoneNumberEditType
import com.pelratra.android.preferences.social.SocialConnectionsActivity
import com.pelratra.android.profile.account.displayname.ChangeDisplayNameActivity
import app.pending.GoogleServicesChecker
import app.preferences.AppPreferences
import app.server.ServerConfigProvider
import app.user.account.UserProfileExtrasController
import kotlin.reflect.KClass
import kotlinx.coroutines.rx3.rxSingle
import schedulers.SchedulersProvider
import passkey.api.PasskeysService
import user.UserProfileRepository
import user.UserViewModel
import user.resources.UserResourcesProvider

class AccountViewModel(
    app: Application,
    private val applicationSettings: AppPreferences,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    val appConfig: AppConfig,
    userLiveData: UserViewModel,
    private val kayakContext: UserResourcesProvider,
    private val loginController: LoginManager,
    private val userProfileController: UserProfileRepository,
    private val playServicesAvailability: GoogleServicesChecker,
    private val serverMonitor: ServerConfigProvider,
    private val legalConfig: LegalRepository,
    private val passkeysService: PasskeysService,
    private val credentialManagerRepository: PasskeyAuthenticator
) : BaseObservableViewModel(app) {

    /**
     * Raw phone number from the last fetch or edit result; null means no number is on file, which
     * phoneNumberClick turns into CREATE rather than EDIT, whereas phoneNumber may instead hold
     * loading, error or add text.
     */
    private var phoneNumberString: String? = null

    /**
     * Each flag recomputes only when its source LiveData emits; the sign-in and feature checks
     * inside are read at that moment and are not observed themselves.
     */
    val emailRowVisible = userLiveData.map { loginController.isUserSignedIn && appConfig.Feature_Profile() && !appConfig.Feature_Server_NoPersonalData() }
    /**
     * Built from the profile LiveData rather than userLiveData, and additionally requires the
     * profile to report a password; a null profile gives false.
     */
    val passwordRowVisible = kayakContext.userResources.userProfileLiveData.map { loginController.isUserSignedIn && appConfig.Feature_Profile() && !appConfig.Feature_Server_NoPersonalData() && it?.hasPasswordSet == true }
    /**
     * These rows reuse the email row's visibility unchanged; map only gives each row its own
     * LiveData instance.
     */
    val userNameRowVisible = emailRowVisible.map { it }
    val displayNameRowVisible = emailRowVisible.map { it }
    /**
     * Also requires the phone number feature, so it can be false while the email row is shown.
     */
    val phoneRowVisible = emailRowVisible.map { it && appConfig.Feature_Phone_Number() }
    val socialConnectionsRowVisible = emailRowVisible.map { it }
    val historyRowVisible = emailRowVisible.map { it }
    val dataSharingRowVisible = userLiveData.map { applicationSettings.isAccountEnabled && loginController.isUserSignedIn }
    val passkeysRowVisible = userLiveData.map {
        applicationSettings.isAccountEnabled
                && appConfig.Feature_Passkey_Login()
                && appConfig.Feature_Passkey_Management_UI()
                && serverMonitor.selectedServer()?.isProduction == true
                && loginController.isUserSignedIn
                && playServicesAvailability.isGooglePlayServicesAvailable
    }
    /**
     * Differs from passkeysRowVisible by requiring the management UI flag to be off and API level
     * 28 or higher, so at most one of the two passkey rows is visible; a null selected server
     * makes both false.
     */
    val setupPasskeyRowVisible = userLiveData.map {
        applicationSettings.isAccountEnabled
                && appConfig.Feature_Passkey_Login()
                && !appConfig.Feature_Passkey_Management_UI()
                && serverMonitor.selectedServer()?.isProduction == true
                && loginController.isUserSignedIn
                && playServicesAvailability.isGooglePlayServicesAvailable
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }
    /**
     * Signed-out users can still see these views when data-sharing opt-out is allowed with the
     * CCPA feature, or when the always-show flag is on, but deleteAccountClick only fires when
     * signed in.
     */
    val deleteAccountViewsVisible = userLiveData.map {
        it.isSignedIn || (legalConfig.isDataSharingOptOutAllowed() && appConfig.Feature_CCPA()) || appConfig.Feature_Always_Show_CCPA()
    }

    /**
     * Seeded once from the profile snapshot at construction; later changes come only from
     * onUserChanged and onAddEmailAddressResult, not from the profile LiveData.
     */
    val userEmail = MutableLiveData(kayakContext.userResources.userProfileLiveData.value?.email)
    val userName = MutableLiveData<String?>()
    val displayName = kayakContext.userResources.userProfileLiveData.map { it?.publicName }
    /**
     * Starts as loading text and not clickable until fetchPhoneNumber delivers a result.
     */
    val phoneNumber = MutableLiveData(getString(AppResources.StringResources.ACCOUNT_PHONE_NUMBER_LOADING))
    val phoneNumberClickable = MutableLiveData(false)
    /**
     * A null profile or a missing passkey shows the add text; otherwise the manage text.
     */
    val passkeysSubtitle = kayakContext.userResources.userProfileLiveData.map {
        if (it?.hasPasskey == true) {
            getString(AppResources.StringResources.ACCOUNT_MANAGE_PASSKEYS)
        } else {
            getString(AppResources.StringResources.ACCOUNT_ADD_A_PASSKEY)
        }
    }

    /**
     * Screen commands: the Unit ones carry no data, addPhoneNumberCommand carries the current
     * number and edit type, and simpleActivityLaunchCommand carries the activity class to start.
     */
    val deleteAccountClicked = SingleLiveEvent<Unit?>()
    val addOrEditEmailClicked = SingleLiveEvent<Unit?>()
    val showSnackbarCommand = SingleLiveEvent<String?>()
    val showPasskeysCommand = SingleLiveEvent<Unit?>()
    val changeRealNameCommand = SingleLiveEvent<Unit?>()
    val addPhoneNumberCommand = SingleLiveEvent<Pair<String?, PhoneNumberEditType>?>()
    val simpleActivityLaunchCommand = SingleLiveEvent<KClass<out Activity>?>()
    val changePasswordCommand = SingleLiveEvent<Unit?>()

    init {
        // Run once at construction so the passkey flags can later read
        // isGooglePlayServicesAvailable.
        playServicesAvailability.checkAvailability()
    }

    /**
     * Three outcomes: a value stores and shows the number, an error shows error text and disables
     * the row, and completion without a value clears the stored number and shows add text.
     */
    private fun fetchPhoneNumber() {
        val disposable = kayakUserProfileExtrasController.getPhoneNumber()
            .observeOn(schedulersProvider.main())
            .subscribe({
                phoneNumberString = it.phoneNumber
                phoneNumber.value = phoneNumberString
                phoneNumberClickable.value = true
            }, RxUtils.rx3LogExceptions {
                // phoneNumberString is left as it was, so a later click still uses the previous
                // number.
                phoneNumber.value = getString(AppResources.StringResources.ACCOUNT_PHONE_NUMBER_ERROR)
                phoneNumberClickable.value = false
            }, {
                phoneNumberString = null
                phoneNumber.value = getString(AppResources.StringResources.ACCOUNT_PHONE_NUMBER_ADD)
                phoneNumberClickable.value = true
            })
        addSubscription(disposable)
    }

    /**
     * Does nothing when signed out, leaving earlier values in place; postValue lets it run off the
     * main thread, with values applied later on the main thread.
     */
    private fun onUserChanged() {
        if (loginController.isUserSignedIn) {
            if (kayakContext.userResources.currentUserProfile?.email.isNullOrEmpty()) {
                userEmail.postValue(getString(AppResources.StringResources.ACCOUNT_ADD_EMAIL))
            } else {
                userEmail.postValue(kayakContext.userResources.currentUserProfile?.email)
            }
            // Missing names become empty strings, so first name "Ann" with no last name formats as
            // ("Ann", "").
            val firstName = kayakContext.userResources.currentUserProfile?.firstName ?: ""
            val lastName = kayakContext.userResources.currentUserProfile?.lastName ?: ""
            userName.postValue(
                app.getString(
                    AppResources.StringResources.ACCOUNT_TRAVELERS_NAME_FIRST_LAST_FORMAT,
                    firstName,
                    lastName
                )
            )
        }
    }

    /**
     * Fetches registration parameters for the email, fails with UnknownLoginException if they are
     * not ready, builds a creation request, creates the credential with the activity, then
     * registers it through a suspending call wrapped in rxSingle; the work runs on the io
     * scheduler.
     */
    @SuppressLint("PublicKeyCredential")
    private fun setupPasskey(email: String?, activity: Activity) {
        autoDispose(
            passkeysService.fetchCredentialParams(email)
                .flatMap(ReadyCredentialRequestFilter)
                .map(CreateCredentialRequestMapper)
                .flatMap {
                    credentialManagerRepository.createCredential(it, activity)
                }
                .flatMap {
                    rxSingle { credentialManagerRepository.addPasskeyCredential(it) }
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    showSnackbarCommand.value =
                        getString(AppResources.StringResources.ACCOUNT_SETUP_PASSKEY_SUCCESS)
                }, RxUtils.rx3LogExceptions {
                    // InvalidStateError from the DOM exception maps to the already-exists message;
                    // other errors show the failure message only when isUserFacingException
                    // accepts them, and otherwise no snackbar appears.
                    when {
                        it is CreatePublicKeyCredentialDomException &&
                                it.domError is InvalidStateError ->
                            showSnackbarCommand.value =
                                getString(AppResources.StringResources.ACCOUNT_SETUP_PASSKEY_ALREADY_EXISTS)

                        credentialManagerRepository.isUserFacingException(it) ->
                            showSnackbarCommand.value =
                                getString(AppResources.StringResources.ACCOUNT_SETUP_PASSKEY_FAILED)
                    }
                })
        )
    }

    fun dataSharingRowClick() {
        simpleActivityLaunchCommand.setValue(DataSharingActivity::class)
    }

    /**
     * Returns Unit when the delete event fired and null when signed out, so a caller can tell
     * whether anything happened.
     */
    fun deleteAccountClick(): Unit? {
        return if (loginController.isUserSignedIn) {
            deleteAccountClicked.call()
        } else {
            null
        }
    }

    fun displayNameRowClick() {
        simpleActivityLaunchCommand.value = ChangeDisplayNameActivity::class
    }

    /**
     * Downloads the user profile, then refreshes the phone number and the shown user details.
     */
    fun fetchUserPreferences() {
        // doOnComplete runs before the subscriber's completion, so the phone fetch starts before
        // onUserChanged; if the download fails, neither runs.
        val disposable = userProfileController.downloadUserProfile()
            .observeOn(schedulersProvider.main())
            .doOnComplete { fetchPhoneNumber() }
            .subscribe({
                onUserChanged()
            }, RxUtils.rx3LogExceptions())
        addSubscription(disposable)
    }

    /**
     * Only RESULT_OK is handled; the returned names are shown at once, and the refetch then
     * replaces them with server data.
     */
    fun handleRealNameChange(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                // Extra keys are string literals and must match the keys the name-editing screen
                // writes; a missing extra becomes an empty string.
                val firstName = intent.getStringExtra("ChangeRealNameActivity.EXTRA_FIRST_NAME") ?: ""
                val lastName = intent.getStringExtra("ChangeRealNameActivity.EXTRA_LAST_NAME") ?: ""
                userName.postValue(
                    app.getString(
                        AppResources.StringResources.ACCOUNT_TRAVELERS_NAME_FIRST_LAST_FORMAT,
                        firstName,
                        lastName
                    )
                )
            }
            // Runs even without result data, so the server copy is still reloaded.
            fetchUserPreferences()
        }
    }

    fun historyRowClick() {
        simpleActivityLaunchCommand.setValue(AccountHistoryActivity::class)
    }

    fun nameRowClick() {
        changeRealNameCommand.call()
    }

    fun onAddEmailAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A missing intent or extra shows an empty email until the refetch posts the profile
            // email.
            userEmail.postValue(
                intent?.getStringExtra("MagicCodeConfirmationFragment.KEY_EMAIL") ?: ""
            )
            showSnackbarCommand.value =
                getString(AppResources.StringResources.ACCOUNT_EMAIL_ADDRESS_ADDED)
            fetchUserPreferences()
        }
    }

    fun onAddOrEditEmailClicked() {
        addOrEditEmailClicked.call()
    }

    fun onAddPhoneNumberResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A null or empty number here means the number was removed.
            phoneNumberString = intent?.getStringExtra("EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER")
            phoneNumber.value = phoneNumberString
            val phoneNumberEditType = result.data?.let {
                // Uses the type-safe getSerializableExtra on API 33 and up; older versions cast,
                // giving null for a missing or different type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(
                        "EnterPhoneNumberActivity.EXTRA_EDIT_TYPE",
                        PhoneNumberEditType::class.java
                    )
                } else {
                    @Suppress("deprecation")
                    it.getSerializableExtra("EnterPhoneNumberActivity.EXTRA_EDIT_TYPE") as? PhoneNumberEditType
                }
            }

            // Empty number means removed, EDIT means changed, and anything else, including a null
            // type, means added; for example, "555" with no type shows the added message.
            val message = if (phoneNumberString.isNullOrEmpty()) {
                getString(AppResources.StringResources.ACCOUNT_PHONE_NUMBER_REMOVED)
            } else if (phoneNumberEditType == PhoneNumberEditType.EDIT) {
                getString(AppResources.StringResources.ACCOUNT_PHONE_NUMBER_CHANGED)
            } else {
                getString(AppResources.StringResources.ACCOUNT_PHONE_NUMBER_ADDED)
            }
            showSnackbarCommand.value = message
            fetchUserPreferences()
        }
    }

    fun passkeysRowClick() {
        showPasskeysCommand.call()
    }

    fun passwordRowClick() {
        changePasswordCommand.call()
    }

    fun phoneNumberClick() {
        // Pairs the current number with CREATE when it is null, otherwise EDIT.
        addPhoneNumberCommand.value = phoneNumberString to if (phoneNumberString == null) {
            PhoneNumberEditType.CREATE
        } else {
            PhoneNumberEditType.EDIT
        }
    }

    fun setupPasskeyRowClick(activity: Activity) {
        // The current profile email is passed as is, including null.
        setupPasskey(kayakContext.userResources.currentUserProfile?.email, activity)
    }

    fun socialConnectionsRowClick() {
        simpleActivityLaunchCommand.setValue(SocialConnectionsActivity::class)
    }

    /**
     * Shows cached profile values immediately, then downloads fresh ones.
     */
    fun updateUI() {
        onUserChanged()
        fetchUserPreferences()
    }
}
