/*
 * Parameter types for list rows. They form a sealed hierarchy of four families, and each family is
 * its own sealed interface, so a when over a family can cover every case without an else branch.
 * Every subtype is a data class whose isEnabled and showDivider default to true and whose id
 * defaults to null. A row built with only its required text is therefore enabled, has a divider
 * and carries no id. Rows compare equal field by field.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.ui.graphics.painter.Painter

/**
 * The rows that [BrivelioListItem] draws, one subtype for each layout. [id] is any value the
 * caller wants back when the row is clicked.
 */
sealed interface BrivelioListItem {
    /**
     * Declared on the root so that code holding any row can read it without knowing which subtype
     * it is.
     */
    val isEnabled: Boolean
    val showDivider: Boolean
    /**
     * Typed Any?, so any value, or none, can identify the row. It is part of data-class equality,
     * so two rows that differ only in id are not equal.
     */
    val id: Any?

    /**
     * Rows with a control at the end: checkbox, switch, radio button or counter.
     */
    sealed interface ActionItemParams : BrivelioListItem {
        // Title is declared per family rather than on the root, so a plain BrivelioListItem has no
        // title to read.
        val title: String

        // indentationLevel is a plain Int with 0 as the top level, and no bound is checked here.
        // isError is independent of isChecked, so an unchecked box can still show an error.
        data class CheckboxItemParams(
            override val title: String,
            val subtitle: String? = null,
            val secondaryText: String? = null,
            val icon: Painter? = null,
            val isChecked: Boolean = false,
            override val isEnabled: Boolean = true,
            val isError: Boolean = false,
            val indentationLevel: Int = 0,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : ActionItemParams

        // Unlike the checkbox row, this row has no subtitle, secondary text, error flag or
        // indentation.
        data class ToggleItemParams(
            override val title: String,
            val icon: Painter? = null,
            val isChecked: Boolean = false,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : ActionItemParams

        // Each row holds its own isSelected. Keeping a single selection across a group is up to
        // whoever builds the rows.
        data class RadioItemParams(
            override val title: String,
            val secondaryText: String? = null,
            val isSelected: Boolean = false,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : ActionItemParams

        // Holds no count value; only the title and secondary text are carried.
        data class CounterItemParams(
            override val title: String,
            val secondaryText: String? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : ActionItemParams

        // Has the same fields as the counter row, plus an optional icon.
        data class CounterIconItemParams(
            override val title: String,
            val secondaryText: String? = null,
            val icon: Painter? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : ActionItemParams
    }

    /**
     * Text rows, with an optional chevron or icon.
     */
    sealed interface SimpleItemParams : BrivelioListItem {
        /**
         * Every simple row has a title; its other fields vary by subtype.
         */
        val title: String

        /**
         * Text only, with optional secondary text.
         */
        data class SimpleTextItemParams(
            override val title: String,
            val secondaryText: String? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : SimpleItemParams

        /**
         * Has the same fields as SimpleTextItemParams; only the subtype tells the two apart.
         */
        data class SimpleTextChevronItemParams(
            override val title: String,
            val secondaryText: String? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : SimpleItemParams

        /**
         * The icon may be null.
         */
        data class SimpleIconItemParams(
            override val title: String,
            val secondaryText: String? = null,
            val icon: Painter? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : SimpleItemParams

        /**
         * The only simple row whose subtitle is required and non-null.
         */
        data class SimpleIcon2LinesItemParams(
            override val title: String,
            val subtitle: String,
            val icon: Painter? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : SimpleItemParams
    }

    /**
     * Place suggestions: a title with an emphasised secondary text (such as an airport code) and a
     * subtitle below; recent searches show origin and destination instead.
     */
    sealed interface SmartyItemParams : BrivelioListItem {
        /**
         * Title, subtitle and icon can be read from the family type without knowing the subtype.
         */
        val title: String
        /**
         * Each subtype defaults subtitle to an empty string rather than null, so readers always
         * get a String.
         */
        val subtitle: String
        /**
         * Nullable in every subtype, with a null default.
         */
        val icon: Painter?

        data class SmartyDefaultItemParams(
            override val title: String,
            override val subtitle: String = "",
            val secondaryText: String? = null,
            override val icon: Painter? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : SmartyItemParams

        /**
         * Has the same fields as the default suggestion; only the subtype differs.
         */
        data class SmartyIndentedItemParams(
            override val title: String,
            override val subtitle: String = "",
            val secondaryText: String? = null,
            override val icon: Painter? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : SmartyItemParams

        /**
         * Origin and destination are required. Title defaults to an empty string and comes after
         * the subtitle and icon, so positional construction starts with originText.
         */
        data class SmartyRecentSearchItemParams(
            val originText: String,
            val destinationText: String,
            override val subtitle: String = "",
            override val icon: Painter? = null,
            override val title: String = "",
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : SmartyItemParams
    }

    /**
     * Rows of the front door: an icon tile, a photo, or a recent search with its photo.
     */
    sealed interface FrontDoorItemParams : BrivelioListItem {
        /**
         * Every front door row has a title; its other fields differ by subtype.
         */
        val title: String

        /**
         * The icon here is a non-null Painter, unlike the optional icons of the other rows.
         */
        data class FrontDoorIconItemParams(
            override val title: String,
            val icon: Painter,
            val subtitle: String? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : FrontDoorItemParams

        /**
         * imageUrl, subtitle and contentDescription are all optional.
         */
        data class FrontDoorPhotoItemParams(
            override val title: String,
            val imageUrl: String? = null,
            val subtitle: String? = null,
            val contentDescription: String? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : FrontDoorItemParams

        /**
         * Origin, destination and dateRange are required strings; the image and its description
         * stay optional.
         */
        data class FrontDoorRecentSearchRoundTripItemParams(
            override val title: String,
            val originText: String,
            val destinationText: String,
            val dateRange: String,
            val imageUrl: String? = null,
            val contentDescription: String? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : FrontDoorItemParams

        /**
         * Carries a required subtitle in place of separate origin and destination texts.
         */
        data class FrontDoorRecentSearchMultiCityItemParams(
            override val title: String,
            val subtitle: String,
            val dateRange: String,
            val imageUrl: String? = null,
            val contentDescription: String? = null,
            override val isEnabled: Boolean = true,
            override val showDivider: Boolean = true,
            override val id: Any? = null,
        ) : FrontDoorItemParams
    }
}
