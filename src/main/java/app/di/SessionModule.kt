/*
 * Assembles a Koin module for the HTTP session layer and exposes it through an extension property
 * on CoreUtils. A SessionCheckControllerImpl and a SessionInterceptor are singletons kept for the
 * life of the Koin container, while a LogContextAttacher and six response evaluators are rebuilt
 * on each request. The evaluators are all bound to SessionEvaluator. The interceptor's wrappers
 * argument is filled with getAll, which returns every definition of that parameter's element type.
 */
package app.di

import app.logging.LogContextAttacher
import com.pelratra.android.core.CoreUtils
import com.pelratra.android.core.session.interceptor.CurrencySessionEvaluator
import com.pelratra.android.core.session.interceptor.IrisSessionEvaluator
import com.pelratra.android.core.session.interceptor.OptionalSessionEvaluator
import com.pelratra.android.core.session.interceptor.ResultSessionEvaluator
import com.pelratra.android.core.session.interceptor.Session401ResponseEvaluator
import com.pelratra.android.core.session.interceptor.Session403ResponseEvaluator
import com.pelratra.android.core.session.interceptor.SessionCheckControllerImpl
import com.pelratra.android.core.session.interceptor.SessionEvaluator
import com.pelratra.android.core.session.interceptor.SessionInterceptor
import com.pelratra.android.core.session.interceptor.SessionRefresher
import okhttp3.Interceptor
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

private fun Module.registerSession() {
    // A single controller instance is kept and is also returned for SessionRefresher lookups.
    single { provideSessionInterceptor(this, it) } bind
SessionRefresher::class
// Bound to okhttp3.Interceptor so it can be resolved wherever an Interceptor is requested; its
// arguments are resolved once, on first resolution.
single { provideCookieSessionInterceptor(this, it) } bind Interceptor::class
// Registered without a secondary binding, so it is found only by its own type.
factory { provideLoginHandler(this, it) }
// Each evaluator takes no arguments and is a factory, so every lookup, including each getAll call,
// builds fresh instances.
factory { provideRequestInterceptor(this, it) } bind SessionEvaluator::class
factory { provideHeaderInterceptor(this, it) } bind SessionEvaluator::class
factory { provideRetryInterceptor(this, it) } bind SessionEvaluator::class
factory { provideTokenInterceptor(this, it) } bind SessionEvaluator::class
factory { provideErrorInterceptor(this, it) } bind SessionEvaluator::class
factory { provideStateInterceptor(this, it) } bind SessionEvaluator::class
}

private fun provideSessionInterceptor(scope: Scope, parameters:
ParametersHolder): SessionCheckControllerImpl = SessionCheckControllerImpl()

private fun provideCookieSessionInterceptor(scope: Scope, parameters:
ParametersHolder): SessionInterceptor = SessionInterceptor(
wrappers = scope.getAll(),
sessionCheckController = scope.get(),
cookieJar = scope.get(),
coroutineDispatchers = scope.get(),
unconfinedScope = scope.get(),
)

private fun provideLoginHandler(scope: Scope, parameters: ParametersHolder):
LogContextAttacher = LogContextAttacher(scope.get(), scope.get())

private fun provideRequestInterceptor(scope: Scope, parameters:
ParametersHolder): CurrencySessionEvaluator = CurrencySessionEvaluator()

private fun provideHeaderInterceptor(scope: Scope, parameters: ParametersHolder):
ResultSessionEvaluator = ResultSessionEvaluator()

private fun provideRetryInterceptor(scope: Scope, parameters: ParametersHolder):
IrisSessionEvaluator = IrisSessionEvaluator()

private fun provideTokenInterceptor(scope: Scope, parameters: ParametersHolder):
OptionalSessionEvaluator = OptionalSessionEvaluator()

private fun provideErrorInterceptor(scope: Scope, parameters: ParametersHolder):
Session401ResponseEvaluator = Session401ResponseEvaluator()

private fun provideStateInterceptor(scope: Scope, parameters: ParametersHolder):
Session403ResponseEvaluator = Session403ResponseEvaluator()

/**
 * Created once at file initialization and shared by every read of sessionModule.
 */
private val sessionModuleInstance: Module = module { registerSession() }

val CoreUtils.sessionModule: Module
get() = sessionModuleInstance
