/*
 * Configures a Koin module that wires together user profile storage, login state, account
 * deletion, social login, passkeys and three screen view models. Most entries are singletons
 * created on first lookup. AccountPreferencesStorage is the exception and is built when the Koin
 * context starts. Several objects are registered once under a writable or concrete type and then
 * registered again under a read-only interface through the private helpers. Both types then
 * resolve to the same shared instance. The profile controller is a router built from two named
 * strategies. Each strategy is looked up by its qualifier string.
 */
package app.di2

import app.user.account.AccountStorage
import app.user.account.UserProfileExtrasController as KayakUserProfileExtrasController
import app.user.account.ProfilePictureSizeProvider
import com.pelratra.android.appbase.user.impl.AccountPreferencesStorage
import com.pelratra.android.appbase.user.impl.UserProfileExtrasRepositoryImpl
import com.pelratra.android.core.experiments.BrivelioThemeKt
import com.pelratra.android.core.experiments.XpTreatmentReporter
import com.pelratra.android.core.user.impl.AnonymousUserStrategy
import com.pelratra.android.core.user.impl.LoggedUserStrategy
import com.pelratra.android.core.user.impl.SocialConnectionsManager
import com.pelratra.android.core.user.impl.UserProfileRouter
import com.pelratra.android.core.user.impl.UserProfileStorageImpl
import com.pelratra.android.core.user.impl.UserProfileStrategy
import com.pelratra.android.core.user.login.CredentialManagerRepositoryImpl
import com.pelratra.android.core.user.login.DistinctLoginStateLiveData
import com.pelratra.android.core.user.login.DistinctStringLiveData
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginSessionStore
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.core.user.login.PasskeyAuthenticator
import com.pelratra.android.core.user.login.StringLiveData
import com.pelratra.android.core.user.login.UserLoginManager
import com.pelratra.android.login.SocialLoginAvailability
import com.pelratra.android.login.SocialLoginAvailabilityImpl
import com.pelratra.android.preferences.social.SocialConnectionsViewModel
import com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel
import com.pelratra.android.profile.ccpa.CcpaSettingsViewModel
import deleteaccount.DeleteAccountRepository
import deleteaccount.DeleteAccountRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import user.resources.UserResources
import storage.DeviceStorage
import user.BooleanLiveData
import user.BooleanStateLiveData
import user.MutableBooleanLiveData
import user.MutableBooleanStateLiveData
import user.ProfilePictureConfig
import user.SocialAccountLinker
import user.UserProfileRepository as UserProfileController
import user.UserProfileClearer
import user.UserProfileStore
import user.UserTypeProvider
import user.UserViewModel

object UserDiModule {

    val module: Module = module {
        // Each get() resolves the constructor parameter's type from the graph, so the argument
        // order must match the constructor.
        single<UserProfileStore> {
            UserProfileStorageImpl(
                get(),
                get(),
                get()
            )
        }

        // Resolves the UserProfileStore singleton above and registers it again as UserResources,
        // so both types share one object.
        single {
            generateUserResource(get())
        }

        // The AccountStorage passed here is the AccountPreferencesStorage bound below, exposed as
        // UserTypeProvider.
        single {
            generateKayakUserExtrasResouces(get())
        }

        // The cast sets the definition's type, so this is looked up as ProfilePictureConfig, not
        // as ProfilePictureSizeProvider.
        single {
            ProfilePictureSizeProvider(applicationContext = get()) as ProfilePictureConfig
        }

        // Both strategies share the UserProfileStrategy type, so the qualifiers are what keep them
        // apart. The strings must match those used by the router below.
        single<UserProfileStrategy>(named("anonymousUserProfileControllerStrategy")) {
            AnonymousUserStrategy(get(), get(), get())
        }

        single<UserProfileStrategy>(named("loggedUserProfileControllerStrategy")) {
            LoggedUserStrategy(get(), get(), get(), get(), get(), get())
        }

        single<UserProfileController> {
            // The router gets the anonymous strategy first and the logged-in one second. Swapping
            // the qualifiers would swap which strategy each position receives.
            UserProfileRouter(
                get(named("anonymousUserProfileControllerStrategy")),
                get(named("loggedUserProfileControllerStrategy"))
            )
        }

        // bind adds DeleteAccountRepository as a second lookup type for the same singleton.
        single { DeleteAccountRepositoryImpl(get(), get()) } bind DeleteAccountRepository::class

        single { DeviceStorage(get()) } bind LoginSessionStore::class
        // The distinct LiveData instances are registered here and exposed again as read-only types
        // in the next two definitions.
        single { DistinctStringLiveData() }
        single { DistinctLoginStateLiveData() }
        single {
            getLoginStateLiveData(get())
        }
        single {
            getLoginSessionRenewLiveData(get())
        }
        // Declared as single rather than viewModel, so one UserViewModel instance exists for the
        // whole Koin context.
        single {
            UserViewModel()
        }
        // The writable login-notification holder, which is re-exposed as BooleanStateLiveData in
        // the next definition.
        single {
            MutableBooleanStateLiveData()
        }
        single {
            getLoginNotificationRequiredLiveData(get())
        }
        // The writable features-update holder, which is re-exposed as BooleanLiveData in the next
        // definition.
        single {
            MutableBooleanLiveData()
        }
        single {
            getFeaturesUpdateLiveData(get())
        }
        single {
            // All twelve dependencies are resolved by parameter type. The cast means only
            // LoginManager can be requested.
            UserLoginManager(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            ) as LoginManager
        }

        single { SocialLoginAvailabilityImpl(get(), get(), get()) } bind SocialLoginAvailability::class

        // Named arguments make each get() resolve the type of that named parameter, so reordering
        // them is harmless.
        single {
            CredentialManagerRepositoryImpl(
                applicationContext = get(),
                schedulers = get(),
                loginController = get(),
                passkeysService = get(),
                dispatchers = get()
            ) as PasskeyAuthenticator
        }

        single {
            BrivelioThemeKt() as XpTreatmentReporter
        }

        // Created eagerly when the Koin context starts
        singleOf(::AccountPreferencesStorage) { createdAtStart() } bind AccountStorage::class

        // The import alias means this binds the app.user.account UserProfileExtrasController type.
        // The next definition re-exposes the same instance as UserProfileClearer.
        single { UserProfileExtrasRepositoryImpl(get(), get()) } bind KayakUserProfileExtrasController::class

        single {
            generateUserProfileExtrasController(get())
        }

        single {
            // Registered only as SocialAccountLinker because of the cast.
            SocialConnectionsManager(get(), get()) as SocialAccountLinker
        }

        // viewModel definitions go through Koin's ViewModel factory, so each owner gets its own
        // instance, unlike the singles above.
        viewModel {
            SocialConnectionsViewModel(
                app = get(),
                schedulersProvider = get(),
                appConfig = get(),
                kayakContext = get(),
                userProfileController = get(),
                countryConfig = get(),
                controller = get(),
            )
        }

        viewModel {
            StrongOptinViewModel(
                app = get(),
                schedulers = get(),
                subscriptionRepository = get(),
                kayakUserProfileExtrasController = get()
            )
        }

        viewModel {
            CcpaSettingsViewModel(
                app = get(),
                schedulersProvider = get(),
                loginController = get(),
                userPersonalDataStorage = get(),
                dataSharingRepository = get(),
                applicationSettings = get(),
                applicationSettingsRepository = get(),
                sessionManager = get()
            )
        }
    }

    // The helpers below expose a registered instance under one of its interfaces
    private fun generateKayakUserExtrasResouces(storage: AccountStorage): UserTypeProvider = storage

    /**
     * Returns its argument unchanged. The narrower return type is the only effect, so no wrapper
     * object is created.
     */
    private fun generateUserProfileExtrasController(kayakController: KayakUserProfileExtrasController): UserProfileClearer = kayakController

    private fun generateUserResource(userProfileStorage: UserProfileStore): UserResources = userProfileStorage

    /**
     * Readers of BooleanLiveData and writers of MutableBooleanLiveData observe the same object,
     * because the argument itself is returned.
     */
    private fun getFeaturesUpdateLiveData(mutableStateLiveData: MutableBooleanLiveData): BooleanLiveData = mutableStateLiveData

    private fun getLoginNotificationRequiredLiveData(mutableStateLiveData: MutableBooleanStateLiveData): BooleanStateLiveData = mutableStateLiveData

    private fun getLoginSessionRenewLiveData(loginSessionRenewMutableLiveData: DistinctStringLiveData): StringLiveData = loginSessionRenewMutableLiveData

    /**
     * Consumers that ask for LoginStateLiveData receive the DistinctLoginStateLiveData singleton,
     * typed as the read-only interface.
     */
    private fun getLoginStateLiveData(loginStateMutableLiveData: DistinctLoginStateLiveData): LoginStateLiveData = loginStateMutableLiveData
}
