/*
 * Builds the default front door header state from dimension resources, the default tabs style, tab
 * state from the shared header provider and the account flag from preferences.
 */
package frontdoor.header

import android.content.Context
import app.preferences.AppPreferences
import com.pelratra.android.core.util.getDimensionPixelSize
import com.pelratra.android.frontdoor.FrontdoorLayoutConstants.dimen
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState
import com.pelratra.android.frontdoor.ui.header.FrontDoorHeaderProvider
import com.pelratra.android.frontdoor.ui.header.HeaderTabsStyle

class BasicHeaderProvider(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val headerState: FrontDoorHeaderProvider,
) : HeaderProvider {

    override fun provide(): FdHeaderUiState {
        // The fourth size is fixed at 0, so this header adds no extra search bar offset.
        val sz = FdHeaderUiState.Sizes(
            context.getDimensionPixelSize(dimen.front_door_toolbar_height),
            context.getDimensionPixelSize(dimen.front_door_gap),
            context.getDimensionPixelSize(dimen.front_door_tabs_bottom_padding),
            0
        )
        val tabsStyle = HeaderTabsStyle.DefaultTabsStyle

        // The third argument, which the regional provider fills with a hero image, is null here,
        // so this header shows none.
        return FdHeaderUiState(
            null,
            null,
            null,
            headerState.provide(tabsStyle),
            false,
            appPreferences.isAccountEnabled(),
            sizes = sz,
            style = tabsStyle,
        )
    }
}
