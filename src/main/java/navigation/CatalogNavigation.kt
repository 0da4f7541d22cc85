/*
 * Sealed navigation actions for the component catalog, grouped into Section, Sheets and Settings
 * so that a when can match the group before the single destination. Each data object passes its
 * name string up to NavigationAction's name, and every name here equals its object's simple name.
 */
package navigation

import app.navigation2.NavigationAction

/**
 * Where the component catalog's main list navigates to: one screen per catalog section, the bottom
 * sheet dialog and the theme settings.
 */
sealed class CatalogNavigation(override val name: String) : NavigationAction {

    sealed class Section(name: String) : CatalogNavigation(name) {
        data object Colors : Section("Colors")
        data object Icons : Section("Icons")
        data object Images : Section("Images")
        data object ListItems : Section("ListItems")
        data object ButtonStyle : Section("ButtonStyle")
        data object CardStyle : Section("CardStyle")
        /**
         * This name is distinct from the TopAppBarDismiss name of
         * CatalogNavigationAction.TopAppBar.Dismiss, so the two strings never collide.
         */
        data object TopAppBar : Section("TopAppBar")
        data object Typography : Section("Typography")
        data object TextAppearance : Section("TextAppearance")
        data object Messages : Section("Messages")
        data object TextFields : Section("TextFields")
        data object Chips : Section("Chips")
        data object Text : Section("Text")
        data object Charts : Section("Charts")
        /**
         * Section.BottomSheet and Sheets.BottomSheetDialog are two separate destinations with
         * different names. A new object should also get a name no other object in this hierarchy
         * uses.
         */
        data object BottomSheet : Section("BottomSheet")
        data object Dialog : Section("Dialog")
        data object Switch : Section("Switch")
        data object Checkbox : Section("Checkbox")
        data object RadioButtons : Section("RadioButtons")
        data object Tabs : Section("Tabs")
        data object ProgressIndicators : Section("ProgressIndicators")
        data object RecyclerViewLazyList : Section("RecyclerViewLazyList")
    }

    sealed class Sheets(name: String) : CatalogNavigation(name) {
        data object BottomSheetDialog : Sheets("BottomSheetDialog")
    }

    sealed class Settings(name: String) : CatalogNavigation(name) {
        data object ThemeSettings : Settings("ThemeSettings")
    }
}
