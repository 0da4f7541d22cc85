/*
 * Registers date formatting, styled-text parsing and custom tab helpers in one Koin module. The
 * formatters, clock, parser, tabs helper and URL holder are shared singletons. The activity helper
 * and tab opener are factories rebuilt on each request. Where bind is used, the instance can be
 * injected by the bound interface as well as by its own class.
 */
package app.di

import app.datetime.DateFormatHelper
import app.datetime.DateRangeFormatter
import app.datetime.DurationFormatter
import app.datetime.SystemClock2
import com.pelratra.android.core.toolkit.text.KayakStyledTextParser
import com.pelratra.android.core.toolkit.text.StyledTextParser
import com.pelratra.android.core.toolkit.web.CustomTabActivityHelper
import com.pelratra.android.core.toolkit.web.CustomTabActivityHelperImpl
import com.pelratra.android.core.toolkit.web.CustomTabHelper
import com.pelratra.android.core.toolkit.web.CustomTabOpener
import com.pelratra.android.core.toolkit.web.CustomTabsHelper
import com.pelratra.android.core.toolkit.web.WebCustomTabOpener
import com.pelratra.android.core.toolkit.web.WebViewUrls
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val webToolkitKoinModule = module {
    single {
        DateFormatHelper(get())
    }
    single { DateRangeFormatter(get(), get(),) }
    single { DurationFormatter(get(), ) }
    single { SystemClock2() }
    // bind adds StyledTextParser as a second key, so requests for either type return this same
    // single instance.
    single { KayakStyledTextParser() } bind StyledTextParser::class
    single { CustomTabsHelper(get()) } bind CustomTabHelper::class
    single { WebViewUrls() }
    // As a factory, each caller gets its own helper instead of a shared one.
    factory { CustomTabActivityHelperImpl(get()) } bind CustomTabActivityHelper::class
    // Its four arguments are resolved by type at each creation, and one missing registration makes
    // every request fail.
    factory { WebCustomTabOpener(get(), get(), get(), get()) } bind CustomTabOpener::class
}

/**
 * The receiver is unused, so every WebToolkitModule instance yields the same module.
 */
val WebToolkitModule.module: Module
    get() = webToolkitKoinModule

/**
 * Holds this file's Koin module, which the app registers through [AppModules][app.di2.AppModules].
 */
class WebToolkitModule
