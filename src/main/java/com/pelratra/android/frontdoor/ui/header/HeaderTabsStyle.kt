/*
 * Models the header tab styles as a sealed hierarchy, so a when over them can be exhaustive. Both
 * regionalized styles also implement HeaderTabsStyleVariant, which lets code handle them apart
 * from Default. The toString overrides replace the generated class names with short labels.
 */
package com.pelratra.android.frontdoor.ui.header

sealed interface HeaderTabsStyle {

    data object DefaultTabsStyle : HeaderTabsStyle {
        override fun toString() = "Default"
    }

    sealed interface HeaderTabsStyleVariant

    data class RegionalizedV1TabsStyle(val textInsteadOfIconTabs: Boolean) :
        HeaderTabsStyle,
        HeaderTabsStyleVariant {
        override fun toString() = "RegionalizedV1(textInsteadOfIconTabs=$textInsteadOfIconTabs)"
    }

    data object RegionalizedV2TabsStyle :
        HeaderTabsStyle,
        HeaderTabsStyleVariant {
        override fun toString() = "RegionalizedV2"
    }
}
