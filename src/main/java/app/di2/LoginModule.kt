/*
 * Registers the login and sign-up feature's objects with Koin so screens and deep-link handling
 * can resolve them. Repositories and helpers are held as singles, while view models, launchers and
 * deep-link plugins are built anew on each request, and many are also published under an interface
 * or plugin type. Each get() is filled by type from the container when the definition runs. View
 * models that need runtime values receive them by position from parameters the caller supplies.
 */
package app.di2

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.TypedDeepLinkParserPlugin
import com.pelratra.android.core.user.login.ExpectedLoginErrorRecorder as LoginErrorRecorder
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.login.CredentialSheetController
import com.pelratra.android.login.CredentialsSheetHost
import com.pelratra.android.login.EmailLoginIntentBuilder
import com.pelratra.android.login.ExpectedLoginErrorRecorder
import com.pelratra.android.login.ExternalAuthRedirectResolver
import com.pelratra.android.login.ExternalAuthRepository
import com.pelratra.android.login.ExternalAuthenticationDeepLinkActionHandlerPlugin
import com.pelratra.android.login.ExternalAuthenticationDeepLinkParser
import com.pelratra.android.login.ExternalAuthenticationResponseHandler
import com.pelratra.android.login.ExternalAuthenticationResponseHandlerImpl
import com.pelratra.android.login.LoginSignupActivity
import com.pelratra.android.appbase.LoginChallengeType as LoginSignupType
import com.pelratra.android.login.LoginSignupViewModel
import com.pelratra.android.login.ReLoginData
import com.pelratra.android.login.email.AuthSecurityCodeGenerator
import com.pelratra.android.login.email.EnterEmailViewModel
import com.pelratra.android.login.magiccode.MagicCodeViewModel
import com.pelratra.android.login.magiccode.repository.AuthenticationLoginTypeUseCaseImpl
import com.pelratra.android.login.magiccode.repository.AuthenticationRepository
import com.pelratra.android.login.magiccode.repository.AuthenticationRepositoryImpl
import com.pelratra.android.login.magiccode.repository.EmailErrorStateHandler
import com.pelratra.android.login.password.ForgotPasswordViewModel
import com.pelratra.android.login.password.PasswordDoneSource
import com.pelratra.android.login.password.PasswordDoneViewModel
import com.pelratra.android.login.password.PasswordViewModel
import com.pelratra.android.login.phone.PhoneNumberEditType
import com.pelratra.android.login.phone.PhoneNumberEditViewModel
import com.pelratra.android.login.phone.PhoneVerificationViewModel
import com.pelratra.android.login.register.RegisterViewModel
import com.pelratra.android.login.security.AccountLockedViewModel
import com.pelratra.android.login.security.SecurityAlertAccountLockedBottomSheetFactory
import com.pelratra.android.login.sso.OpenSSOCommand
import com.pelratra.android.login.sso.OpenSSOViewModel
import com.pelratra.android.login.sso.SSOIntentCreator
import com.pelratra.android.web.ExternalAuthUriParser
import com.pelratra.android.web.ExternalLoginWebViewModel as ExternalLoginViewModel
import com.pelratra.android.web.LoginLauncher
import com.pelratra.android.web.WebViewLoginLauncher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Exposes the definitions as one Module value for loading into a Koin container.
 */
object LoginModule {

    val module: Module = module {
        single { SecurityAlertAccountLockedBottomSheetFactory() }
        single { AuthSecurityCodeGenerator() }
        single { SSOIntentCreator() }
        // One shared instance, resolvable both as its own class and as AuthenticationRepository;
        // its four arguments are looked up by constructor parameter type.
        single { AuthenticationRepositoryImpl(get(), get(), get(), get()) }
            .bind<AuthenticationRepository>()
        // A factory gives each consumer a new instance, and requests for EmailErrorStateHandler
        // receive this use case.
        factory { AuthenticationLoginTypeUseCaseImpl(get(), get(), get(), get()) }
            .bind<EmailErrorStateHandler>()
        // Declared with the interface as its type, so only ExternalAuthRedirectResolver resolves
        // to it; a request for ExternalAuthRepository itself finds no definition here.
        single<ExternalAuthRedirectResolver> { ExternalAuthRepository(get(), get(), get(), get()) }

        // Destructured values are matched by position, not name, so callers must pass two Strings,
        // the start info, the Boolean and then the namespace in that order; a missing or mistyped
        // value fails when resolved.
        viewModel { (emailArg: String, emailErrorMessage: String, lannenexStartInfo: LannenexActivityInfo, enableRememberMe: Boolean, namespace: String) ->
            EnterEmailViewModel(get(), emailArg, emailErrorMessage, get(), lannenexStartInfo, get(), get(), get(), get(), get(), get(), get(), get(), namespace, get(), get(), get(), enableRememberMe, get(), get(), get())
        }
        viewModel { (email: String?, eventInvoker: String?) ->
            PasswordViewModel(get(), get(), email, eventInvoker, get(), get(), get())
        }
        viewModel { (email: String) ->
            ForgotPasswordViewModel(get(), email, get(), get(), get())
        }
        viewModel { (source: PasswordDoneSource) ->
            PasswordDoneViewModel(get(), source)
        }
        viewModel { (phoneNumber: String, editType: PhoneNumberEditType, isOptional: Boolean) ->
            PhoneNumberEditViewModel(get(), phoneNumber, editType, isOptional, get(), get(), get(), get(), get(), get())
        }
        viewModel { (phoneNumber: String, editType: PhoneNumberEditType) ->
            PhoneVerificationViewModel(get(), phoneNumber, editType, get(), get(), get())
        }
        viewModel { (email: String, password: String) ->
            RegisterViewModel(get(), get(), email, password, get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        viewModel { (command: OpenSSOCommand) ->
            OpenSSOViewModel(get(), command)
        }
        // loginSignupType is the appbase LoginChallengeType under a local alias.
        viewModel { (loginSignupType: LoginSignupType, reLoginData: ReLoginData) ->
            LoginSignupViewModel(get(), get(), get(), get(), loginSignupType, get(), reLoginData, get(), get())
        }
        single {
            ExternalAuthUriParser(get())
        }
        // Takes no caller parameters, so all five arguments must be resolvable from the container.
        viewModel {
            ExternalLoginViewModel(get(), get(), get(), get(), get())
        }
        viewModel { (email: String, message: String) ->
            AccountLockedViewModel(get(), email, message, get(), get(), get(), get())
        }
        // Callers pass isCodeType third and shouldSendCodeInitially fourth, but the constructor
        // takes shouldSendCodeInitially fourth and isCodeType tenth, so the lambda reorders them;
        // swapping the two Booleans at a call site compiles and silently swaps the flags.
        viewModel { (defaultOtpAuthEmailBodyCopy: String, linkedEmail: String, isCodeType: Boolean, shouldSendCodeInitially: Boolean) ->
            MagicCodeViewModel(get(), defaultOtpAuthEmailBodyCopy, linkedEmail, shouldSendCodeInitially, get(), get(), get(), get(), get(), isCodeType, get(), get(), get(), get(), get(), get())
        }

        factory { EmailLoginIntentBuilder(get()) }
        // Built per request for the activity passed as a parameter; inject() hands the controller
        // lazy references resolved on first use, while get() resolves immediately.
        factory<CredentialsSheetHost> { (activity: LoginSignupActivity) ->
            CredentialSheetController(activity, get(), inject(), get(), get(), get(), inject(), inject(), get())
        }
        // The concrete recorder from the login package is also published under the core recorder
        // type, imported here as LoginErrorRecorder because both classes share a name.
        factory { ExpectedLoginErrorRecorder(get()) }
            .bind<LoginErrorRecorder>()

        // Requests for LoginLauncher get a new WebView-based launcher each time.
        factory { WebViewLoginLauncher(get(), get(), get(), get()) }
            .bind<LoginLauncher>()

        // Registered under both parser plugin types, so lookups of either one find this parser.
        factory { ExternalAuthenticationDeepLinkParser(get(), get(), get()) }
            .binds(arrayOf(TypedDeepLinkParserPlugin::class, DeepLinkParserPlugin::class))

        factory { ExternalAuthenticationResponseHandlerImpl(get(), get(), get(), get(), get()) }
            .bind<ExternalAuthenticationResponseHandler>()

        // Bound under the star-projected DeepLinkActionHandler2, so it is found by lookups for
        // that type whatever its type argument.
        factory { ExternalAuthenticationDeepLinkActionHandlerPlugin(get()) }
            .bind<DeepLinkActionHandler2<*>>()
    }
}
