/*
 * Exposes a Koin module where every injection gets its own `UiMessageManager`, regardless of the
 * `ComposeStability` receiver.
 */
package app.di

import com.pelratra.android.core.ui.tooling.compose.ComposeStability
import com.pelratra.android.core.ui.tooling.compose.message.UiMessageManager
import org.koin.core.module.Module
import org.koin.dsl.module

private val composeMessageModule = module {
    factory { UiMessageManager() }
}

val ComposeStability.module: Module
    get() = composeMessageModule
