/*
 * Registers VisiblePositionsFinder as a Koin factory, so every injection receives a new instance.
 */
package app.di2

import com.pelratra.android.core.ui.tooling.widget.recyclerview.VisiblePositionsFinder
import org.koin.dsl.module

object RecyclerViewWidgetModule {

    val module = module {
        factory { VisiblePositionsFinder() }
    }
}
