/*
 * Backs the profile screen. It turns sign-in state, app settings, feature flags and the cached
 * user profile into LiveData rows, visibility flags and one-shot SingleLiveEvent commands, which
 * the view turns into navigation, dialogs or activity launches. Most rows are ProfileInfoItem
 * values held in LiveData typed as read-only and written through casts by private update methods,
 * and updateUI runs all of those methods in one pass. Several flags are MediatorLiveData derived
 * from other fields, and they recompute only while something observes them. Traveler and card
 * descriptions load through Rx and reach their rows through intermediate text LiveData, while the
 * profile photo loads through Picasso into a field-held Target that also moves loadState from
 * REFRESHING to RECEIVED.
 */
package com.pelratra.android.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.preferences.AppPreferences
import app.tracking4.TrackingEvent
import app.tracking4.UserConditionTracker
import alerts.PriceCheckTracker
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R.drawable as DrawableResources
import com.pelratra.android.R.string as StringResources
import com.pelratra.android.account.AccountPreferencesBackgroundJob
import com.pelratra.android.account.trips.AccountTripsSettingsActivity
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.profile.model.AccountPaymentsCreditCard
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.server.model.business.BusinessViewModel
import com.pelratra.android.core.server.model.business.BusinessViewModelState
import com.pelratra.android.core.server.model.business.ConsentRegion
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.model.business.HomeAirport
import com.pelratra.android.core.user.model.business.UserProfile
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.feedback.ui.FeedbackLaunchAction
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import feedback.prompt.UserExperiencePromptLauncher
import feedback.prompt.PromptStartType
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.notifications.NotificationsActivity
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.StartAdminOverviewAction
import com.pelratra.android.preferences.DarkModeStatus
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.model.SimpleCurrency
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListViewModel
import com.pelratra.android.profile.airports.AirportsActivity
import com.pelratra.android.profile.ccpa.DoNotSellMyInformationActivity
import com.pelratra.android.profile.payments.PaymentMethodsActivity
import com.pelratra.android.profile.travelers.TravelersActivity
import com.pelratra.android.setting.about.AboutActivity
import com.pelratra.android.web.WebViewActivity
import com.pelratra.android.whisky.CardBrand
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import app.server.ServerConfigProvider
import app.navigation2.NavigationAction
import ui.action.UiAction
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import java.io.File
import java.util.Locale
import user.MutableBooleanLiveData
import user.UserProfileRepository
import user.resources.UserResourcesProvider
import cards.CreditCardApi
import state.LoadState
import image.transform.ImageTransformation
import schedulers.SchedulersProvider

/**
 * Navigator members are delegated to navigationViewModelDelegate, so navigateTo calls go straight
 * to it, and navigationCommand below is overridden to expose the delegate's event.
 */
internal class ProfileViewModel(
    app: Application,
    private val loginController: LoginManager,
    private val applicationSettings: AppPreferences,
    private val buildConfigHelper: BuildConfigHelper,
    private val schedulersProvider: SchedulersProvider,
    private val appConfig: com.pelratra.android.common.AppConfig,
    private val serverMonitor: ServerConfigProvider,
    currencyRepository: CurrencyRepository,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    kayakContext: UserResourcesProvider,
    private val userProfileController: UserProfileRepository,
    private val mainActivityIntentBuilder: MainActivityIntentBuilder,
    private val travelerRepository: TravelerDataSource,
    private val applicationSettingsRepository: SettingsEditor,
    private val paymentMethodsService: CreditCardApi,
    private val appRatingConditionTracker: UserConditionTracker,
    private val priceAlertListLiveData: PriceAlertListViewModel,
    private val legalConfig: LegalRepository,
    private val simpleServerChangeLiveData: BusinessViewModel,
    val featuresUpdateLiveData: MutableBooleanLiveData,
    private val priceCheckTracker: PriceCheckTracker,
    private val profileTracker: ProfileTracker,
    private val navigationViewModelDelegate: Navigator,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    companion object {
        /**
         * Page that the ask row opens in WebViewActivity.
         */
        private const val askKayakUrl: String = "https://www.travelsearch.example/ask?headless=true"

        // Bundle extras:
        private const val EXTRA_REDIRECT_TO_NATIVE = "shouldNavigateToNative"

        /**
         * Number of trailing characters of displayCardNumber shown for each card: "XXXX1234" has
         * length 8, so substring(8 - 4) gives "1234".
         */
        private const val LAST_DIGITS = 4
    }

    /**
     * Rows declared as LiveData here are created as MutableLiveData, so the view sees them as
     * read-only, and the update methods below write them by casting back to MutableLiveData.
     */
    val askKayakModel: LiveData<ProfileInfoItem> = MutableLiveData()
    /**
     * Set by initFile and read by getUriFromFile, so getUriFromFile must run after a successful
     * initFile.
     */
    var cameraFile: File? = null
    /**
     * Written by postState, by the Picasso target, by setupUserInitial and by the
     * removeProfilePicture error path, and exposed to the view only as loadState.
     */
    private val loadStateLiveData: MutableLiveData<LoadState> = MutableLiveData()
    val userProfileLiveData: LiveData<UserProfile?> = kayakContext.userResources.userProfileLiveData
    private val homeAirportLiveData: LiveData<HomeAirport?> =
        kayakContext.userResources.homeAirportLiveData
    /**
     * Starts false and stays false until checkIfRegionRowClickable runs as part of updateUI.
     */
    val isRegionRowClickable = MutableLiveData(false)
    val isCurrencyClickable = MutableLiveData(appConfig.Feature_Enable_Currency_Picker())
    val darkModeStateText = MutableLiveData(toUserVisibleString(applicationSettings.darkModeStatus))
    /**
     * The emitted BusinessViewModelState is ignored, and each emission re-reads the selected
     * server's name from serverMonitor; updateSelectedRegion writes the same value directly.
     */
    val selectedRegionText =
        MediatorLiveData<String>().apply {
            addSource(
                simpleServerChangeLiveData,
                Observer<BusinessViewModelState> {
                    this.value = serverMonitor.selectedServer().name
                }
            )
        }

    /**
     * Maps each emitted currency to its code, so the row shows the code rather than a full
     * currency name.
     */
    val selectedCurrencyText: StateFlow<CharSequence> = currencyRepository.currencyFlow
        .map { currency: SimpleCurrency -> currency.code }
        .defaultStateIn("")
    /**
     * Recomputed on every profile emission, but the signed-in check inside getUserNameText is read
     * at that moment and does not itself trigger an update.
     */
    val userNameText: LiveData<CharSequence> =
        userProfileLiveData.map<UserProfile?, CharSequence> { profile ->
            getUserNameText(
                profile
            )
        }
    /**
     * A null airport, or one without a name, maps to "", which setAirportText treats as blank.
     */
    val homeAirportText: LiveData<String> =
        homeAirportLiveData.map { homeAirport -> homeAirport?.name ?: "" }
    val userInitialText: MutableLiveData<String> = MutableLiveData("")
    val emailAddressText: MutableLiveData<CharSequence> = MutableLiveData()
    /**
     * A blank airport name, including the "" produced for a null airport, selects the
     * set-home-airport label; any other name selects the edit label.
     */
    val setAirportText =
        homeAirportText.map { homeAirportName: String ->
            getString(
                if (homeAirportName.isBlank()) {
                    StringResources.PROFILE_SET_HOME_AIRPORT
                } else {
                    StringResources.LABLE_EDIT
                }
            )
        }
    val emailTextViewVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val homeAirportTextViewVisible =
        homeAirportLiveData.map { homeAirport ->
            isHomeAirportTextViewVisible(
                homeAirport
            )
        }
    /**
     * Has no initial value; updateUI, the Picasso target, setupUserInitial and handleState each
     * post to it.
     */
    val profilePhotoImageViewVisible = MutableLiveData<Boolean>()
    val memberOnlyDealsTextVisible = MutableLiveData(false)
    val welcomeTextVisible = MutableLiveData(false)
    val signInTextViewVisible = MutableLiveData(false)
    val loginIconVisible = MutableLiveData(false)
    val profilePhotoLayoutVisible = MutableLiveData(false)
    val editHomeAirportRowVisible = MutableLiveData(false)
    val signOutRowVisible = MutableLiveData(false)
    val travelersRowDescriptionText = MutableLiveData<CharSequence>()
    val paymentMethodsRowDescriptionText = MutableLiveData<CharSequence>()
    val adminSectionVisible = MutableLiveData(false)
    val userInitialTextViewVisible = MutableLiveData(false)
    val darkModeVisible = MutableLiveData(appConfig.Feature_Dark_Mode())
    val userProfilePhotoBitmap = MutableLiveData<Bitmap>()
    /**
     * One-shot commands for the view: click handlers fire them with call(), and the view opens the
     * matching page or dialog.
     */
    val launchProfilePictureDialogCommand = SingleLiveEvent<Unit>()
    val launchAccountPageCommand = SingleLiveEvent<Unit>()
    val confirmSignOutCommand = SingleLiveEvent<Unit>()
    val launchPreferencesPageCommand = SingleLiveEvent<Unit>()
    val launchSendFeedbackPageCommand = SingleLiveEvent<Unit>()
    val launchMivaTroCommand = SingleLiveEvent<Unit>()
    val launchAdminPageCommand = SingleLiveEvent<Unit>()
    val launchHelpPageCommand = SingleLiveEvent<Unit>()

    /**
     * Carries View.VISIBLE or View.GONE, chosen by handleState.
     */
    val setLoadingSignVisibilityCommand = SingleLiveEvent<Int>()
    val launchCurrencyPageCommand = SingleLiveEvent<Unit>()
    val launchRegionPageCommand = SingleLiveEvent<Unit>()
    val snackBarCommand = SingleLiveEvent<String>()
    val action = SingleLiveEvent<UiAction>()
    val openPhotoPicker = SingleLiveEvent<Unit>()
    /**
     * Carries the current stored status so the picker dialog can preselect it.
     */
    val showDarkModePickerDialogCommand = SingleLiveEvent<DarkModeStatus>()
    val openUrlCommand = SingleLiveEvent<String>()
    val loadState: LiveData<LoadState>
        get() = loadStateLiveData
    val mivaTroModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val helpModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val accountModel: LiveData<ProfileInfoItem> = MutableLiveData()

    /**
     * Built once at construction with fixed strings and always visible, and updateUI never
     * rebuilds it.
     */
    val preferencesModel: LiveData<ProfileInfoItem> =
        MutableLiveData(
            ProfileInfoItem(
                true,
                true,
                getString(StringResources.VERTICAL_ACCOUNT_PREFERENCES),
                getString(StringResources.PROFILE_PREFERENCES_ROW_DESCRIPTION)
            ) { launchPreferencesPageCommand.call() }
        )

    /**
     * Rebuilt by updateTravelersModel each time travelersRowDescriptionText changes, so the
     * traveler text loaded in updateTravelersRowDescriptionText reaches the row through this
     * mediator.
     */
    val travelersModel: LiveData<ProfileInfoItem> =
        MediatorLiveData<ProfileInfoItem>().apply {
            addSource(
                travelersRowDescriptionText,
                Observer { description ->
                    updateTravelersModel(
                        description
                    )
                }
            )
        }

    /**
     * Same arrangement as travelersModel: each new paymentMethodsRowDescriptionText value rebuilds
     * the row through updatePaymentMethodsModel.
     */
    val paymentMethodsModel: LiveData<ProfileInfoItem> =
        MediatorLiveData<ProfileInfoItem>().apply {
            addSource(
                paymentMethodsRowDescriptionText,
                Observer { description ->
                    updatePaymentMethodsModel(
                        description
                    )
                }
            )
        }

    val priceAlertsModel: LiveData<ProfileInfoItem> = MutableLiveData()
    val priceCheckModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val notificationsModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val tripsModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val sendFeedbackModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val doNotSellMyInformationModel: LiveData<ProfileInfoItem> = MutableLiveData()

    /**
     * Built once at construction, and its click always launches AboutActivity from the clicked
     * view's context.
     */
    val aboutModel: LiveData<ProfileInfoItem> =
        MutableLiveData(
            ProfileInfoItem(
                true,
                false,
                getString(StringResources.PROFILE_SCREEN_ABOUT_LABEL, getString(StringResources.BRAND_NAME)),
                ""
            ) { v: View ->
                v.context.startActivity(
                    Intent(
                        v.context,
                        AboutActivity::class.java
                    )
                )
            }
        )

    val openSourceLicensesModel: LiveData<ProfileInfoItem> =
        MutableLiveData(
            ProfileInfoItem(
                true,
                false,
                getString(StringResources.PROFILE_SCREEN_OPENSOURCE_ATTRIBUTION),
                ""
            ) { v: View ->
                val context = v.context
                // The title extra carries the localized attribution title to the licenses screen.
                val intent = Intent(v.context, OssLicensesMenuActivity::class.java)
                intent.putExtra("title", getString(StringResources.OPENSOURCE_ATTRIBUTION_TITLE))
                context.startActivity(intent)
            }
        )

    /**
     * The click emits openUrlCommand only when getServerUrl returns a non-null URL for the terms
     * path; otherwise nothing happens.
     */
    val termsAndConditionsModel: LiveData<ProfileInfoItem> =
        MutableLiveData(
            ProfileInfoItem(
                true,
                false,
                getString(StringResources.ABOUT_SCREEN_LABEL_TERMS_AND_CONDITIONS_NO_URL),
                ""
            ) { applicationSettings.getServerUrl(legalConfig.getTermsOfUsePath())?.let { openUrlCommand.setValue(it) } }
        )

    val privacyPolicyModel: LiveData<ProfileInfoItem> =
        MutableLiveData(
            ProfileInfoItem(
                true,
                false,
                getString(StringResources.ABOUT_SCREEN_LABEL_PRIVACY_POLICY_NO_URL),
                ""
            ) {
                // Like the terms row, a null server URL leaves the click without effect.
                applicationSettings.getServerUrl(legalConfig.getPrivacyPolicyPath())?.let {
                    openUrlCommand.setValue(it)
                }
            }
        )

    val howMomondoWorksModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val impressumModel: LiveData<ProfileInfoItem> = MutableLiveData()


    /**
     * False until updateAdminSectionVisible copies isAdminMode into it.
     */
    private val adminSettingsEnabled: LiveData<Boolean> = MutableLiveData(false)
    fun getAdminSettingsEnabled(): LiveData<Boolean> {
        return adminSettingsEnabled
    }

    /**
     * When admin mode is on, this row opens the admin page; otherwise it is an invisible row with
     * empty texts and a no-op click, so the view always receives a non-null item.
     */
    val adminSettingsModel: LiveData<ProfileInfoItem> =
        adminSettingsEnabled.map { enabled: Boolean ->
            if (enabled) {
                ProfileInfoItem(
                    true,
                    false,
                    getString(StringResources.SETTINGS_SCREEN_ADMIN_SETTINGS_LABEL),
                    ""
                ) { launchAdminPageCommand.call() }
            } else {
                ProfileInfoItem(false, false, "", "") {}
            }
        }

    /**
     * Each source observer passes its own new value plus the current values of the other three
     * models to onPersonalDetailsSectionVisibilityUpdated, so the flag reflects whichever model
     * changed last.
     */
    val personalDetailsRowVisible: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(accountModel, Observer { accountModel: ProfileInfoItem? ->
                onPersonalDetailsSectionVisibilityUpdated(
                    accountModel,
                    preferencesModel.value,
                    travelersModel.value,
                    paymentMethodsModel.value,
                )
            })
            addSource(preferencesModel, Observer { preferencesModel: ProfileInfoItem? ->
                onPersonalDetailsSectionVisibilityUpdated(
                    accountModel.value,
                    preferencesModel,
                    travelersModel.value,
                    paymentMethodsModel.value,
                )
            })
            addSource(travelersModel, Observer { travelersModel: ProfileInfoItem? ->
                onPersonalDetailsSectionVisibilityUpdated(
                    accountModel.value,
                    preferencesModel.value,
                    travelersModel,
                    paymentMethodsModel.value,
                )
            })
            addSource(paymentMethodsModel, Observer { paymentMethodsModel: ProfileInfoItem? ->
                onPersonalDetailsSectionVisibilityUpdated(
                    accountModel.value,
                    preferencesModel.value,
                    travelersModel.value,
                    paymentMethodsModel,
                )
            })
        }

    /**
     * True when either the photo or the initial is visible; posts from updateUI and handleState
     * can be replaced as soon as either source emits again.
     */
    val profilePhotoEditVisible: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(profilePhotoImageViewVisible, Observer { visible ->
                updateProfilePhotoEditVisibility(
                    visible,
                    userInitialTextViewVisible.value
                )
            })
            addSource(userInitialTextViewVisible, Observer { visible ->
                updateProfilePhotoEditVisibility(
                    profilePhotoImageViewVisible.value,
                    visible
                )
            })
        }

    /**
     * Kept in a field because Picasso references its targets weakly, so a target held only in a
     * local could be collected before the image arrives.
     */
    private val target: Target = object : Target {
        override fun onBitmapLoaded(
            bitmap: Bitmap?,
            from: Picasso.LoadedFrom?,
        ) {
            // postValue is used because these callbacks are not assumed to run on the main thread.
            userProfilePhotoBitmap.postValue(bitmap)
            profilePhotoImageViewVisible.postValue(true)
            userInitialTextViewVisible.postValue(false)
            // Only a refresh in progress is completed here; any other load state is left as it is.
            if (loadStateLiveData.value === LoadState.REFRESHING) {
                loadStateLiveData.postValue(LoadState.RECEIVED)
            }
        }

        override fun onBitmapFailed(
            e: Exception?,
            errorDrawable: Drawable?,
        ) {
            // A failed image load falls back to the user's initial, which also completes a pending
            // refresh.
            setupUserInitial()
            if (loadStateLiveData.value === LoadState.REFRESHING) {
                loadStateLiveData.postValue(LoadState.RECEIVED)
            }
            AppLog.error(null, null, e)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    /**
     * Mirrors the price alerts row: the section is shown exactly when that row exists and is
     * visible.
     */
    val toolsSectionVisible: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(priceAlertsModel, Observer { priceAlertsModel: ProfileInfoItem? ->
                onToolsSectionVisibilityUpdated(
                    priceAlertsModel
                )
            })
        }

    /**
     * Refreshes account preferences through the background job, which by its name only fetches
     * when online; removeProfilePicture calls it after a successful removal.
     */
    fun fetchPreferences() {
        AccountPreferencesBackgroundJob.fetchAccountPreferencesIfOnline()
    }

    /**
     * Signed out always gives "". Signed in with first and last name both blank gives the
     * welcome-back string; otherwise both names go into the name format, so a blank last name
     * still fills the second slot with "".
     */
    private fun getUserNameText(currentUserProfile: UserProfile?): CharSequence {
        val firstName: String = currentUserProfile?.firstName ?: ""
        val userLastName: String = currentUserProfile?.lastName ?: ""
        return if (loginController.isUserSignedIn()) {
            if (firstName.isBlank() && userLastName.isBlank()) {
                getString(StringResources.PROFILE_WELCOME_BACK)
            } else {
                getString(StringResources.PROFILE_FIRST_NAME_LAST_NAME, firstName, userLastName)
            }
        } else {
            ""
        }
    }

    /**
     * The region picker is disabled for the isPwCProfileEnabled profile or when the default
     * locale's country is KE in any letter case; for example, a device locale of en_KE makes the
     * row unclickable.
     */
    private fun checkIfRegionRowClickable() {
        val disableRegionSelector: Boolean = applicationSettings.isPwCProfileEnabled || Locale.getDefault().country
            .equals("KE", ignoreCase = true)
        isRegionRowClickable.value = !disableRegionSelector
    }

    /**
     * Returns the last value held by userProfileLiveData, which is null before any profile has
     * been emitted.
     */
    private fun getUserProfile(): UserProfile? {
        return userProfileLiveData.value
    }

    /**
     * All three conditions must hold: a non-empty airport name, accounts enabled and a signed-in
     * user.
     */
    private fun isHomeAirportTextViewVisible(homeAirport: HomeAirport?): Boolean {
        return homeAirport?.name?.isNotEmpty() == true && applicationSettings.isAccountEnabled && loginController.isUserSignedIn()
    }

    /**
     * The section is shown when at least one of the four models is non-null and visible; with only
     * the always-visible preferences row present, the result is true.
     */
    private fun onPersonalDetailsSectionVisibilityUpdated(
        accountModel: ProfileInfoItem?,
        preferencesModel: ProfileInfoItem?,
        travelersModel: ProfileInfoItem?,
        paymentMethodsModel: ProfileInfoItem?,
    ) {
        (this.personalDetailsRowVisible as MutableLiveData<Boolean>).setValue(
            (accountModel != null && accountModel.isVisible) ||
                    (preferencesModel != null && preferencesModel.isVisible) ||
                    (travelersModel != null && travelersModel.isVisible) ||
                    (paymentMethodsModel != null && paymentMethodsModel.isVisible)
        )
    }

    private fun onToolsSectionVisibilityUpdated(priceAlertsModel: ProfileInfoItem?) {
        (this.toolsSectionVisible as MutableLiveData<Boolean>).setValue(
            priceAlertsModel != null && priceAlertsModel.isVisible
        )
    }

    /**
     * Hides the photo and shows the initial text only when the profile has a non-null userInitial;
     * a null initial shows "" and keeps the text hidden.
     */
    private fun setupUserInitial() {
        profilePhotoImageViewVisible.postValue(false)
        val userProfile: UserProfile? = getUserProfile()
        val userInitial: String? = userProfile?.userInitial
        userInitialTextViewVisible.postValue(userInitial != null)
        userInitialText.postValue(userInitial ?: "")
        if (loadStateLiveData.value === LoadState.REFRESHING) {
            loadStateLiveData.postValue(LoadState.RECEIVED)
        }
    }

    /**
     * The when covers all three DarkModeStatus values, so every status maps to a string resource.
     */
    private fun toUserVisibleString(status: DarkModeStatus): String {
        val res: Int =
            when (status) {
                DarkModeStatus.MANUAL_OFF -> {
                    StringResources.DARK_MODE_OFF
                }

                DarkModeStatus.MANUAL_ON -> {
                    StringResources.DARK_MODE_ON
                }

                DarkModeStatus.SYSTEM_AUTO -> {
                    StringResources.DARK_MODE_AUTO
                }
            }
        return getString(res)
    }

    /**
     * The row is visible only for a signed-in user with accounts enabled, and its description
     * depends on isPwCProfileEnabled.
     */
    private fun updateAccountModel() {
        (accountModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                applicationSettings.isAccountEnabled && loginController.isUserSignedIn(),
                true,
                getString(StringResources.NAVIGATION_DRAWER_ACCOUNT),
                getString(
                    if (applicationSettings.isPwCProfileEnabled) {
                        StringResources.PROFILE_ACCOUNT_ROW_DESCRIPTION_PWC
                    } else {
                        StringResources.PROFILE_ACCOUNT_ROW_DESCRIPTION
                    }
                )
            ) { launchAccountPageCommand.call() }
        )
    }

    /**
     * Availability controls the whole admin section, while admin mode controls only the admin
     * settings row through adminSettingsModel.
     */
    private fun updateAdminSectionVisible() {
        adminSectionVisible.value = applicationSettings.isAdminAvailable
        (adminSettingsEnabled as MutableLiveData<Boolean>).setValue(applicationSettings.isAdminMode)
    }

    /**
     * The row needs three flags to be visible: buildConfigHelper.isKayak, the ask feature flag and
     * accounts enabled.
     */
    private fun updateAskKayakModel() {
        val title: String = getString(StringResources.PROFILE_ASK_LABEL, getString(StringResources.BRAND_NAME))
        (askKayakModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                isVisible = buildConfigHelper.isKayak
                        && appConfig.Feature_Ask_Kayak_Explore()
                        && applicationSettings.isAccountEnabled,
                isDescriptionVisible = false,
                title = getString(StringResources.AIRLINE_AND_CABIN_CLASS, title, getString(StringResources.PRICE_CHECK_BETA_BADGE_LABEL)),
                description = "",
                clickAction = { v: View ->
                    v.context.startActivity(
                        WebViewActivity
                            .getIntent(
                                v.context,
                                v.context.getString(StringResources.BRAND_NAME),
                                askKayakUrl,
                                false
                            )
                            .apply {
                                putExtra(EXTRA_REDIRECT_TO_NATIVE, true)
                            }
                    )
                }
            )
        )
    }

    /**
     * The && binds tighter than ||, so the row shows when opt-out is allowed and Feature_CCPA is
     * on, or when Feature_Always_Show_CCPA is on, and never under isPwCProfileEnabled. For
     * example, with opt-out disallowed and always-show on, the row is visible.
     */
    private fun updateDoNotSellMyInformationModel() {
        (doNotSellMyInformationModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                isVisible = (legalConfig.isDataSharingOptOutAllowed() && appConfig.Feature_CCPA()
                        || appConfig.Feature_Always_Show_CCPA()) && !applicationSettings.isPwCProfileEnabled,
                isDescriptionVisible = false,
                title = getString(StringResources.PROFILE_SCREEN_DO_NOT_SELL_MY_INFO_V2),
                description = "",
                clickAction = { v: View ->
                    v.context.startActivity(
                        Intent(context, DoNotSellMyInformationActivity::class.java)
                    )
                }
            )
        )
    }

    private fun updateEditHomeAirportRowVisible() {
        editHomeAirportRowVisible.setValue(applicationSettings.isAccountEnabled && loginController.isUserSignedIn())
    }

    /**
     * A non-empty email is shown; otherwise the accountName is shown, which can be null.
     */
    private fun updateEmailAddressText() {
        emailAddressText.value =
            if (getUserProfile()?.email.orEmpty().isNotEmpty()) {
                getUserProfile()?.email
            } else {
                getUserProfile()?.accountName
            }
    }

    /**
     * The view is hidden when the email is null or blank and there is no accountName; otherwise it
     * is shown only for a signed-in user with accounts enabled.
     */
    private fun updateEmailTextViewVisible() {
        emailTextViewVisible.value =
            if (getUserProfile()?.email.isNullOrBlank() && getUserProfile()?.accountName.isNullOrEmpty()) {
                false
            } else {
                applicationSettings.isAccountEnabled && loginController.isUserSignedIn()
            }
    }

    /**
     * Hidden under isPwCProfileEnabled, and a click tracks the event before firing the help
     * command.
     */
    private fun updateHelpModel() {
        (helpModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                !applicationSettings.isPwCProfileEnabled,
                false,
                getString(StringResources.PROFILE_SCREEN_HELP),
                ""
            ) {
                profileTracker.trackHelpClicked()
                launchHelpPageCommand.call()
            }
        )
    }

    /**
     * Visible only when buildConfigHelper.isMomondo is set, and it opens the support path on the
     * current server in WebViewActivity.
     */
    private fun updateHowMomondoWorksModel() {
        (howMomondoWorksModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                buildConfigHelper.isMomondo,
                false,
                getString(StringResources.MM_HOW_MOMONDO_WORKS),
                ""
            ) { v: View ->
                v.context.startActivity(
                    WebViewActivity.getIntent(
                        v.context,
                        getString(StringResources.BRAND_NAME),
                        applicationSettings.getServerUrl(legalConfig.getSupportPath())!!,
                        true
                    )
                )
            }
        )
    }

    /**
     * Visibility comes from the legal repository; a click opens the impressum path on the current
     * server in a web view.
     */
    private fun updateImpressumModel() {
        (impressumModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                legalConfig.isImpressumVisible(),
                false,
                getString(StringResources.ABOUT_IMPRESSUM),
                ""
            ) { v: View ->
                v.context.startActivity(
                    WebViewActivity.getIntent(
                        v.context,
                        getString(StringResources.BRAND_NAME),
                        applicationSettings.getServerUrl(legalConfig.getImpressumPath())!!,
                        true
                    )
                )
            }
        )
    }

    /**
     * Shown only when the privacy banner region is ConsentRegion.Europe; a click tracks the event
     * and then fires launchMivaTroCommand.
     */
    private fun updateMivaTroModel() {
        (mivaTroModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                legalConfig.getPrivacyBanner() === ConsentRegion.Europe,
                false,
                getString(StringResources.LEGAL_CONSENT_PROFILE_LINK_TITLE),
                ""
            ) {
                profileTracker.trackTrackingPreferencesClicked()
                launchMivaTroCommand.call()
            }
        )
    }

    /**
     * The login icon, member deals text, sign-in text and welcome text all use the same rule:
     * accounts enabled and the user signed out.
     */
    private fun updateLoginIconVisible() {
        loginIconVisible.value = applicationSettings.isAccountEnabled && !loginController.isUserSignedIn()
    }

    private fun updateMemberOnlyDealsTextVisible() {
        memberOnlyDealsTextVisible.value = applicationSettings.isAccountEnabled && !loginController.isUserSignedIn()
    }

    /**
     * Shown whenever accounts are enabled, whether or not the user is signed in.
     */
    private fun updateNotificationsModel() {
        (notificationsModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                applicationSettings.isAccountEnabled,
                false,
                getString(StringResources.PROFILE_NOTIFICATIONS),
                ""
            ) { v: View ->
                v.context.startActivity(Intent(v.context, NotificationsActivity::class.java))
            }
        )
    }

    /**
     * Visible only under isPwCProfileEnabled; the description is shown only when it is non-blank,
     * and null becomes "".
     */
    private fun updatePaymentMethodsModel(description: CharSequence?) {
        (
            paymentMethodsModel as MutableLiveData<ProfileInfoItem>
        ).setValue(
            ProfileInfoItem(
                applicationSettings.isPwCProfileEnabled,
                !description.isNullOrBlank(),
                getString(StringResources.VERTICAL_ACCOUNT_PAYMENTS),
                description ?: ""
            ) { v: View ->
                v.context.startActivity(
                    Intent(
                        v.context,
                        PaymentMethodsActivity::class.java
                    )
                )
            }
        )
    }

    /**
     * Under isPwCProfileEnabled, cards are fetched on the io scheduler, formatted on computation
     * and set on main; otherwise the description is cleared to "". Two cards become one line
     * joined by ", ", for example a VISA card ending 1234 and another ending 5678 give the two
     * formatted entries in that order. A failed fetch is only logged and leaves the previous
     * description in place.
     */
    private fun updatePaymentMethodsRowDescriptionText() {
        if (applicationSettings.isPwCProfileEnabled) {
            val subscription =
                paymentMethodsService
                    .fetchCardsList()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.computation())
                    .map { accountPaymentsCreditCards: List<AccountPaymentsCreditCard> ->
                        accountPaymentsCreditCards.joinToString(transform = fun(paymentMethod: AccountPaymentsCreditCard): String {
                            // The card type is uppercased in Locale.US before CardBrand lookup, so
                            // "visa" and "VISA" resolve the same way.
                            return getString(
                                StringResources.PAYMENT_METHODS_CARD_DISPLAY,
                                CardBrand.fromBrandId(paymentMethod.cardType.uppercase(Locale.US)),
                                paymentMethod.displayCardNumber.substring(paymentMethod.displayCardNumber.length - LAST_DIGITS)
                            )
                        })
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        { description: String -> paymentMethodsRowDescriptionText.setValue(description) },
                        RxUtils.rx3LogExceptions()
                    )
            autoDispose(subscription)
        } else {
            paymentMethodsRowDescriptionText.setValue("")
        }
    }

    /**
     * Visible only when accounts are enabled and price alerts are allowed.
     */
    private fun updatePriceAlertsModel() {
        (priceAlertsModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                applicationSettings.isAccountEnabled && applicationSettings.isPriceAlertsAllowed,
                false,
                getString(StringResources.PROFILE_PRICE_ALERTS),
                ""
            ) { v: View ->
                v.context.startActivity(Intent(v.context, PriceAlertListActivity::class.java))
                // The rating condition fires only when the price alert list already holds at least
                // one alert at click time; an empty or null list launches the screen without it.
                val value: List<*>? = priceAlertListLiveData.priceAlerts.value
                if (value != null && value.isNotEmpty()) {
                    appRatingConditionTracker.triggerUserCondition(
                        TrackingEvent.BROWSED_PRICE_ALERT,
                        TrackingCategory.PROFILE
                    )
                }
            }
        )
    }

    /**
     * The label is a single-brand string when buildConfigHelper.isKayak is set and a brand-name
     * format otherwise, and both get the beta badge.
     */
    private fun updatePriceCheckModel() {
        val priceCheckVisible: Boolean = applicationSettings.isAccountEnabled && appConfig.Feature_Price_Check()
        val brand: String = if (buildConfigHelper.isKayak) {
            getString(StringResources.PROFILE_PRICE_CHECK_V1)
        }
        else {
            getString(StringResources.PROFILE_PRICE_CHECK_ALL_BRANDS, getString(StringResources.BRAND_NAME))
        }
        (priceCheckModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                priceCheckVisible,
                false,
                getString(
                    StringResources.AIRLINE_AND_CABIN_CLASS,
                    brand,
                    getString(StringResources.PRICE_CHECK_BETA_BADGE_LABEL)
                ),
                ""
            ) {
                // The click opens the photo picker rather than navigating, after tracking the
                // event.
                priceCheckTracker.trackPriceCheckFromProfileFeaturesClicked()
                openPhotoPicker.call()
            }
        )
    }

    /**
     * Comparing against Boolean.TRUE treats null as false, so two unset sources give false.
     */
    private fun updateProfilePhotoEditVisibility(profilePhotoImageViewVisible: Boolean?, userInitialTextViewVisible: Boolean?) {
        this.profilePhotoEditVisible.setValue(java.lang.Boolean.TRUE == profilePhotoImageViewVisible || java.lang.Boolean.TRUE == userInitialTextViewVisible)
    }

    private fun updateProfilePhotoLayoutVisible() {
        profilePhotoLayoutVisible.setValue(applicationSettings.isAccountEnabled)
    }

    private fun updateSelectedRegion() {
        selectedRegionText.value = serverMonitor.selectedServer().name
    }

    private fun updateSendFeedbackModel() {
        (sendFeedbackModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                !applicationSettings.isPwCProfileEnabled,
                false,
                getString(StringResources.MAIN_SCREEN_TILE_FEEDBACK_OPTION_LABEL),
                ""
            ) { launchSendFeedbackPageCommand.call() }
        )
    }

    private fun updateSignInTextViewVisible() {
        signInTextViewVisible.setValue(applicationSettings.isAccountEnabled && !loginController.isUserSignedIn())
    }

    private fun updateSignOutRowVisible() {
        signOutRowVisible.setValue(applicationSettings.isAccountEnabled && loginController.isUserSignedIn())
    }

    /**
     * Same visibility and description rules as the payment methods row.
     */
    private fun updateTravelersModel(description: CharSequence?) {
        (
            travelersModel as MutableLiveData<ProfileInfoItem>
        ).setValue(
            ProfileInfoItem(
                applicationSettings.isPwCProfileEnabled,
                !description.isNullOrBlank(),
                getString(StringResources.VERTICAL_ACCOUNT_TRAVELERS),
                description ?: ""
            ) { v: View ->
                v.context.startActivity(Intent(v.context, TravelersActivity::class.java))
            }
        )
    }

    /**
     * Under isPwCProfileEnabled each (first, last) pair is formatted with the name format and
     * joined by ", "; otherwise the description becomes "". Only the map and delivery are moved to
     * other schedulers here, and errors are only logged.
     */
    private fun updateTravelersRowDescriptionText() {
        if (applicationSettings.isPwCProfileEnabled) {
            val subscription =
                travelerRepository
                    .loadTravelerNames()
                    .observeOn(schedulersProvider.computation())
                    .map { names: List<Pair<String, String>> ->
                        names.joinToString(transform = {
                            getString(
                                StringResources.PROFILE_FIRST_NAME_LAST_NAME,
                                it.first
                                , it.second
                            )
                        } )
                    }
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        { description: String -> travelersRowDescriptionText.setValue(description) },
                        RxUtils.rx3LogExceptions()
                    )
            autoDispose(subscription)
        } else {
            travelersRowDescriptionText.setValue("")
        }
    }

    /**
     * Requires the trips feature, no-personal-data mode off and a signed-in user.
     */
    private fun updateTripsModel() {
        (tripsModel as MutableLiveData<ProfileInfoItem>).setValue(
            ProfileInfoItem(
                appConfig.Feature_Trips() && !appConfig.Feature_Server_NoPersonalData() && loginController.isUserSignedIn(),
                false,
                getString(StringResources.PROFILE_PREFERENCES_TRIPS),
                ""
            ) { v: View ->
                v.context.startActivity(Intent(v.context, AccountTripsSettingsActivity::class.java))
            }
        )
    }

    fun getUriFromFile(): Uri {
        // The authority is the application id plus ".FileProvider", and it must match the
        // FileProvider the app declares for the URI to resolve; a null cameraFile throws.
        return FileProvider.getUriForFile(context, buildConfigHelper.applicationId + ".FileProvider", cameraFile!!)
    }

    /*
        creates a new Image File and returns its URI
     */
    fun initFile(storageDir: File): Uri {
        // createTempFile inserts a generated part between "JPEG_" and ".jpg", so each call creates
        // a new file in storageDir and replaces the previous cameraFile reference.
        cameraFile = File.createTempFile("JPEG_", ".jpg", storageDir)
        return getUriFromFile()
    }

    /**
     * A picture counts as present when either the stored path or the social picture URL is
     * non-empty.
     */
    fun isProfilePictureExists(): Boolean {
        val profilePicturePath: CharSequence? = getUserProfile()?.profilePicturePath
        if (!profilePicturePath.isNullOrEmpty()) {
            return true
        }
        val socialPictureUrl: CharSequence? = getUserProfile()?.socialPictureUrl
        return !socialPictureUrl.isNullOrEmpty()
    }

    override val navigationCommand: SingleLiveEvent<NavigationAction>
        get() = navigationViewModelDelegate.navigationCommand

    fun currencyRowClick() {
        launchCurrencyPageCommand.call()
    }

    fun darkModeRowClick() {
        // Sends the stored status, so the dialog opens on the current choice.
        showDarkModePickerDialogCommand.postValue(applicationSettings.darkModeStatus)
    }

    fun editHomeAirportTextViewClick(view: View) {
        view.context.startActivity(Intent(view.context, AirportsActivity::class.java))
    }

    /**
     * RECEIVED hides the loading sign. REFRESHING shows it and hides the photo, the initial and
     * the edit control until a load finishes. Every other state, such as the FAILED posted by
     * removeProfilePicture, hides the sign and shows the unexpected-error dialog.
     */
    fun handleState(state: LoadState) {
        when (state) {
            LoadState.RECEIVED -> setLoadingSignVisibilityCommand.postValue(View.GONE)
            LoadState.REFRESHING -> {
                setLoadingSignVisibilityCommand.postValue(View.VISIBLE)
                profilePhotoEditVisible.postValue(false)
                profilePhotoImageViewVisible.postValue(false)
                userInitialTextViewVisible.postValue(false)
            }
            else -> {
                setLoadingSignVisibilityCommand.postValue(View.GONE)
                showUnexpectedErrorDialogCommand.call()
            }
        }
    }

    fun onAdminModeClicked() {
        // The snackbar text is read back from applicationSettings after the toggle, and updateUI
        // then rebuilds every row, including the admin row through adminSettingsEnabled.
        applicationSettingsRepository.setAdminMode(!applicationSettings.isAdminMode)
        val snackbar: String = if (applicationSettings.isAdminMode) "Admin mode ON" else "Admin mode OFF"
        snackBarCommand.setValue(snackbar)
        updateUI()
    }

    fun openFeedbackPage() {
        // Debug builds get the plain feedback action; otherwise the user experience prompt is
        // started with state loss allowed and tagged with the profile category.
        action.value =
            if (applicationSettings.isDebugMode) {
                FeedbackLaunchAction()
            } else {
                UserExperiencePromptLauncher(
                    PromptStartType.ALLOWING_STATE_LOSS,
                    LannenexUserPromptData(
                        TrackingCategory.PROFILE,
                        "profile"
                    )
                )
            }
    }

    fun openMivaTro() {
        navigateTo(CrossModuleAction.ToMivaTroAction)
    }

    fun openPriceCheck() {
        navigateTo(CrossModuleAction.ToPriceCheck(null))
    }

    fun postState(state: LoadState) {
        // postValue lets callers report state from any thread; the value is delivered later on the
        // main thread.
        loadStateLiveData.postValue(state)
    }

    fun profilePictureClick() {
        launchProfilePictureDialogCommand.call()
    }

    fun regionRowClick() {
        launchRegionPageCommand.call()
    }

    fun removeProfilePicture() {
        // On success the account preferences are refetched; on error the exception is logged and
        // FAILED is posted, which handleState treats as an error.
        val subscription =
            userProfileController.removeUserProfilePicture()
                .doOnComplete { this.fetchPreferences() }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    RxUtils.RX3_DO_NOTHING,
                    RxUtils.rx3LogExceptions {
                        loadStateLiveData.postValue(LoadState.FAILED)
                    }
                )
        addSubscription(subscription)
    }

    fun signInTextViewClick(view: View) {
        // The login challenge starts only when the view's context resolves to an Activity;
        // otherwise the click does nothing.
        ContextUtils
            .castContextTo(view.context, Activity::class.java)
            ?.let {
                loginChallengeLauncher.launchLoginChallenge(
                    it,
                    LoginChallengeType.MAIN_LOG_IN,
                    LannenexLoginPayloadEventInvoker.PROFILE
                )
            }
    }

    fun signOutRowClick() {
        confirmSignOutCommand.call()
    }

    fun startAdminPage() {
        action.value = StartAdminOverviewAction(mainActivityIntentBuilder)
    }

    fun updateDarkMode(newStatus: DarkModeStatus) {
        // Unchanged selections are ignored, so choosing the current mode neither writes the
        // setting nor updates the text.
        if (applicationSettings.darkModeStatus !== newStatus) {
            applicationSettingsRepository.setDarkModeStatus(newStatus)
            darkModeStateText.postValue(toUserVisibleString(newStatus))
        }
    }

    /**
     * Recomputes every settings-driven flag and row from current settings and sign-in state,
     * restarts both Rx description loads, and reloads the profile picture. Call it again after
     * anything these depend on changes, as onAdminModeClicked does.
     */
    fun updateUI() {
        checkIfRegionRowClickable()
        updateSelectedRegion()
        updateEmailAddressText()
        updateEmailTextViewVisible()
        updateMemberOnlyDealsTextVisible()
        updateWelcomeTextVisible()
        updateSignInTextViewVisible()
        updateLoginIconVisible()
        updateProfilePhotoLayoutVisible()
        updateEditHomeAirportRowVisible()
        updateNotificationsModel()
        updateSignOutRowVisible()
        updateAccountModel()
        updateTravelersRowDescriptionText()
        updatePaymentMethodsRowDescriptionText()
        updateHowMomondoWorksModel()
        updatePriceAlertsModel()
        updatePriceCheckModel()
        updateAskKayakModel()
        updateImpressumModel()
        updateDoNotSellMyInformationModel()
        updateTripsModel()
        updateSendFeedbackModel()
        updateMivaTroModel()
        updateAdminSectionVisible()
        updateHelpModel()
        // These direct posts give the starting state for the photo area; the image load or
        // setupUserInitial below then adjusts the photo and initial flags.
        profilePhotoImageViewVisible.postValue(applicationSettings.isAccountEnabled)
        profilePhotoEditVisible.postValue(applicationSettings.isAccountEnabled && loginController.isUserSignedIn())

        // Load the profile picture
        if (applicationSettings.isAccountEnabled) {
            // The Elvis falls back to socialPictureUrl only when profilePicturePath is null; an
            // empty path yields a blank URL, so the initial is shown instead of the social
            // picture.
            val userProfilePhotoUrl: String? = getUserProfile()?.profilePicturePath ?: getUserProfile()?.socialPictureUrl
            if (userProfilePhotoUrl.isNullOrBlank()) {
                setupUserInitial()
            } else {
                Picasso.get()
                    .load(userProfilePhotoUrl)
                    .placeholder(DrawableResources.ic_anonymous_profile_picture)
                    .transform(ImageTransformation())
                    .into(target)
            }
        }
    }

    private fun updateWelcomeTextVisible() {
        welcomeTextVisible.value = applicationSettings.isAccountEnabled && !loginController.isUserSignedIn()
    }
}
