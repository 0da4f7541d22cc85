/*
 * Maps each catalog section to the string resource id of its title. The `when` is an expression
 * over an enum with no else branch. As a result, adding a CatalogSection value without a matching
 * branch here fails to compile instead of silently having no title.
 */
package com.pelratra.android.admin.catalog.ui

import resources.CatalogScreen

/**
 * The getter has no backing field, so the id is looked up again on each read. Callers receive an
 * Int key into CatalogScreen.string, not the text itself.
 */
val CatalogSection.textRes: Int
    get() = when (this) {
        CatalogSection.TextAppearance -> CatalogScreen.string.BRIVELIO_CATALOG_TEXT_APPEARANCE
        CatalogSection.Typography -> CatalogScreen.string.BRIVELIO_CATALOG_TYPOGRAPHY
        CatalogSection.Text -> CatalogScreen.string.BRIVELIO_CATALOG_TEXT
        CatalogSection.Colors -> CatalogScreen.string.BRIVELIO_CATALOG_COLORS
        CatalogSection.Icons -> CatalogScreen.string.BRIVELIO_CATALOG_ICONS
        CatalogSection.Images -> CatalogScreen.string.BRIVELIO_CATALOG_IMAGES
        CatalogSection.ListItems -> CatalogScreen.string.BRIVELIO_CATALOG_LIST_ITEMS
        // ButtonStyle and CardStyle use the shorter BUTTONS and CARDS keys rather than their enum
        // names.
        CatalogSection.ButtonStyle -> CatalogScreen.string.BRIVELIO_CATALOG_BUTTONS
        CatalogSection.CardStyle -> CatalogScreen.string.BRIVELIO_CATALOG_CARDS
        CatalogSection.TopAppBar -> CatalogScreen.string.BRIVELIO_CATALOG_TOP_APP_BAR
        CatalogSection.Messages -> CatalogScreen.string.BRIVELIO_CATALOG_MESSAGES
        CatalogSection.TextFields -> CatalogScreen.string.BRIVELIO_CATALOG_TEXT_FIELDS
        CatalogSection.Chips -> CatalogScreen.string.BRIVELIO_CATALOG_CHIPS
        CatalogSection.Charts -> CatalogScreen.string.BRIVELIO_CATALOG_CHARTS
        CatalogSection.BottomSheet -> CatalogScreen.string.BRIVELIO_CATALOG_BOTTOM_SHEET
        CatalogSection.Dialog -> CatalogScreen.string.BRIVELIO_CATALOG_DIALOGS
        CatalogSection.Switch -> CatalogScreen.string.BRIVELIO_CATALOG_SWITCH
        CatalogSection.Checkbox -> CatalogScreen.string.BRIVELIO_CATALOG_CHECKBOX
        CatalogSection.RadioButtons -> CatalogScreen.string.BRIVELIO_CATALOG_RADIO_BUTTON
        CatalogSection.ProgressIndicators -> CatalogScreen.string.BRIVELIO_CATALOG_PROGRESS_INDICATOR
        // Tabs is the only key without the BRIVELIO_CATALOG_ prefix.
        CatalogSection.Tabs -> CatalogScreen.string.CATALOG_TABS_TITLE
        // The branch order differs from the enum's declaration order, which has no effect because
        // each branch matches one exact value.
        CatalogSection.RecyclerViewLazyList -> CatalogScreen.string.BRIVELIO_CATALOG_RECYCLER_VIEW_EXAMPLE
    }
