/*
 * Derives the display properties of one header search tab from its selection state and header
 * style, all computed once at construction. RegionalizedV1 and V2 styles get their own colors,
 * backgrounds and label rules, and any other style falls to the default branches. The icon shows
 * exactly when the label does not.
 */
package frontdoor.header2

import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.frontdoor.ui.header.HeaderTabsStyle
import com.pelratra.android.frontdoor.ui.header.HeaderTabsStyle.RegionalizedV1TabsStyle
import com.pelratra.android.frontdoor.ui.header.HeaderTabsStyle.RegionalizedV2TabsStyle
import com.pelratra.android.frontdoor.ui.header.getIconResId
import com.pelratra.android.frontdoor.ui.header.getLabel
import com.pelratra.android.search.common.SearchVertical

class SearchVerticalTab(
    val selected: Boolean,
    val searchVertical: SearchVertical,
    val style: HeaderTabsStyle,
) {

    val icon = searchVertical.getIconResId()
    val label = searchVertical.getLabel()

    /**
     * Must stay above iconVisible and imageTint, because properties initialize in declaration
     * order and those read this value.
     */
    val labelVisible = isLabelVisible()

    val labelColor = getLabelTextColorRes()
    val labelBold = style is RegionalizedV1TabsStyle || selected
    val labelBackground = getLabelBackgroundRes()

    val iconVisible = !labelVisible
    val imageTint = !labelVisible
    val collapsedIconColor: Int = getCollapsedColorRes()

    val expandedBackground = getExpandedBackgroundRes()
    val expandedIconColor = getExpandedIconColorRes()

    private fun isLabelVisible(): Boolean {
        // && binds before ||, so V1 shows text only when textInsteadOfIconTabs is set, and V2
        // always does.
        return style is RegionalizedV1TabsStyle && style.textInsteadOfIconTabs || style is RegionalizedV2TabsStyle
    }

    private fun getLabelTextColorRes(): Int {
        // Only V2 varies by selection; an unselected V2 tab shares the default color.
        return when (style) {
            is RegionalizedV1TabsStyle -> ColorIds.foreground_white_static
            is RegionalizedV2TabsStyle -> {
                if (selected) {
                    ColorIds.foreground_nav_default
                } else {
                    ColorIds.elevation_app_content
                }
            }

            else -> ColorIds.elevation_app_content
        }
    }

    private fun getLabelBackgroundRes(): Int? {
        // V2 labels get no background drawable, hence the nullable return.
        return when (style) {
            is RegionalizedV1TabsStyle -> DrawableResources.selector_front_door_tab_text
            is RegionalizedV2TabsStyle -> null
            else -> DrawableResources.selector_front_door_tab_text
        }
    }

    private fun getCollapsedColorRes(): Int {
        // V1 picks its own selected color and otherwise the shared collapsed color; for example,
        // another style that is unselected also yields front_door_tab_collapsed_icon.
        return if (style is RegionalizedV1TabsStyle && selected) ColorIds.front_door_regionalized_tab_selected else if (style is RegionalizedV1TabsStyle) ColorIds.front_door_tab_collapsed_icon else if (selected) ColorIds.front_door_tab_selected else ColorIds.front_door_tab_collapsed_icon
    }

    private fun getExpandedBackgroundRes(): Int {
        return if (style is RegionalizedV1TabsStyle) DrawableResources.selector_front_door_regionalized_tab else DrawableResources.selector_front_door_tab
    }

    private fun getExpandedIconColorRes(): Int {
        // Selection decides the color; V1 swaps in its own color only when selected, and
        // unselected always uses front_door_tab_icon.
        return if (style is RegionalizedV1TabsStyle && selected) ColorIds.front_door_tab_regionalized_icon_selected else if (selected) ColorIds.front_door_tab_icon_selected else ColorIds.front_door_tab_icon
    }
}
