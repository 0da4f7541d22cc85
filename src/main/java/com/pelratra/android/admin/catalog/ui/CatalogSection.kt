/*
 * Names each section of the catalog. The values serve as ids of the list items and are mapped to
 * title strings by textRes.
 */
package com.pelratra.android.admin.catalog.ui

enum class CatalogSection {
    TextAppearance,
    Typography,
    Text,
    Colors,
    Icons,
    Images,
    ListItems,
    ButtonStyle,
    CardStyle,
    TopAppBar,
    Messages,
    TextFields,
    Chips,
    Charts,
    BottomSheet,
    Dialog,
    Switch,
    Checkbox,
    RadioButtons,

    RecyclerViewLazyList,
    Tabs,
    ProgressIndicators
}
