/*
 * Provides the chip catalog content as composable lambdas, most of them meant to run inside a lazy
 * list item. The lambdas come in pairs: a medium header text, then the sample it titles. The
 * samples are plain chips in default and active state, the same chips with a secondary label, and
 * a filter row shown idle and then loading. The lambdas share no state, and each one reads its
 * strings and theme values itself.
 */
package com.pelratra.android.admin.catalog.ui.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import catalog.R.string as CatalogString
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterItem
import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterRow
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioState
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

/**
 * Each member is a value of function type rather than a function, so a caller can hand it directly
 * to a list wherever LazyItemScope content is expected.
 */
internal object ChipCatalogComposables {

    /**
     * Shows the whole chips catalog screen.
     */
    internal val screen: @Composable () -> Unit = {
        ChipsScreen()
    }

    /**
     * Header for the sample in simpleCatalog.
     */
    internal val simpleTitle: @Composable LazyItemScope.() -> Unit = {
        BrivelioText(text = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_SIMPLE), style = BrivelioTheme.typography.headerMedium)
    }
    /**
     * The two chips sit side by side, separated by the theme's small gap.
     */
    internal val simpleCatalog: @Composable LazyItemScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small)) {
            // This item passes no state, so it takes whatever default that parameter declares.
            BrivelioChipCatalogItem(
                title = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_DEFAULT),
            )
            BrivelioChipCatalogItem(
                title = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_ACTIVE),
                state = BrivelioState.Active,
            )
        }
    }

    /**
     * Header for the chipWithPriceCatalog sample, even though this value's name suggests a chip.
     */
    internal val chipWithPrice: @Composable LazyItemScope.() -> Unit = {
        BrivelioText(text = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_PRICE), style = BrivelioTheme.typography.headerMedium)
    }
    /**
     * Same pair as simpleCatalog, with the same secondary label added to both chips.
     */
    internal val chipWithPriceCatalog: @Composable LazyItemScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small)) {
            BrivelioChipCatalogItem(
                title = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_DEFAULT),
                subtitle = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_SECONDARY_LABEL),
            )
            BrivelioChipCatalogItem(
                title = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_ACTIVE),
                subtitle = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_SECONDARY_LABEL),
                state = BrivelioState.Active,
            )
        }
    }

    /**
     * Header for the sample in chipFilterRowCatalog.
     */
    internal val chipFilterRow: @Composable LazyItemScope.() -> Unit = {
        BrivelioText(text = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_FILTER_ROW), style = BrivelioTheme.typography.headerMedium)
    }
    /**
     * The remember call has no key, so the list and its label are built once when this item enters
     * composition and reused on recomposition. Six filters follow the all-filters chip, which
     * shows a count of five. The callbacks do nothing because the row is only shown, not acted on.
     */
    internal val chipFilterRowCatalog: @Composable LazyItemScope.() -> Unit = {
        val item = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_LABEL)
        val chipList = remember {
            (1..6).map {
                // Keys run from 1 to 6 and every item shares one label, so only the key tells
                // items apart. The parity test marks keys 2, 4 and 6 active and keys 1, 3 and 5
                // inactive.
                HorizontalFilterItem(
                    key = it,
                    name = item,
                    isActive = it % 2 == 0,
                )
            }
        }
        HorizontalFilterRow(
            items = chipList,
            count = 5,
            onClickItem = {},
            onClickAllFiltersIcon = {},
            onClearClickItem = {},
            isLoading = false,
        )
    }

    /**
     * Header for the loading variant below.
     */
    internal val chipFilterRowLoading: @Composable LazyItemScope.() -> Unit = {
        BrivelioText(text = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_FILTER_ROW_LOADING), style = BrivelioTheme.typography.headerMedium)
    }
    /**
     * Differs from chipFilterRowCatalog only in passing isLoading as true. It builds and remembers
     * its own list.
     */
    internal val chipFilterRowLoadingCatalog: @Composable LazyItemScope.() -> Unit = {
        val item = stringResource(id = CatalogString.BRIVELIO_CATALOG_CHIP_LABEL)
        val chipList = remember {
            (1..6).map {
                // Same parity rule as above: the even keys 2, 4 and 6 are active.
                HorizontalFilterItem(
                    key = it,
                    name = item,
                    isActive = it % 2 == 0,
                )
            }
        }
        HorizontalFilterRow(
            items = chipList,
            count = 5,
            onClickItem = {},
            onClickAllFiltersIcon = {},
            onClearClickItem = {},
            isLoading = true,
        )
    }
}
