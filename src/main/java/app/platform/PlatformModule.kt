/*
 * Koin module registering two singletons: a phone dialer as DialerLauncher, and a URL opener built
 * from an injected UrlHelper and bound to UrlOpener.
 */
package app.platform

import com.pelratra.android.core.util.DialerLauncher
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.util.UrlOpener
import org.koin.dsl.bind
import org.koin.dsl.module

/***
 * DI module providing platform dependencies built on android.
 */

object PlatformModule {
    val module = module {
        single<DialerLauncher> { PhoneDialerImpl() }
        single { UrlOpenerImpl(get<UrlHelper>()) } bind UrlOpener::class
    }
}
