/*
 * Renders a card of provider items split into payment-option tabs, where each tab can show a short
 * "rolled" list or a full "unrolled" list. CarProviderList keeps two pieces of remembered state:
 * the selected tab index and a rolled flag for each tab position. It turns the selected index into
 * a CarPaymentOption through tabIdOrder and looks that option up in tabDataMap. It then draws
 * Tabs, the chosen item list and an optional toggle line. Tabs is stateless: it draws one tab per
 * entry in tabIdOrder and reports clicks back as positions, and the caller stores the new
 * selection.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBorderWidth
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalDivider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.AppIds
import kotlin.collections.forEachIndexed

@Composable
fun CarProviderList(
    uiState: CarProvidersUiState,
    onButtonClick: (index: Int) -> Unit,
) {
    val tabIdOrder = uiState.tabIdOrder
    val tabDataMap = uiState.tabDataMap
    // The index is remembered without a key, so it keeps its value when a new uiState arrives. If
    // tabIdOrder gets shorter, the index can end up out of range, and the getOrNull call below
    // covers that case.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // Per tab index: true while the tab shows only its rolled provider items
    val rolledStates = remember {
        mutableStateMapOf<Int, Boolean>().apply {
            // The map is filled once, from the tabIdOrder present on first composition, and is
            // keyed by tab position rather than tab id. A flag therefore belongs to a slot: if the
            // tabs are reordered, the flag applies to whichever tab now sits at that position.
            tabIdOrder.forEachIndexed { index, _ -> this[index] = true }
        }
    }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        BrivelioText(
            stringResource(AppIds.StringResources.CAR_PROVIDERS_LIST_HEADER_TITLE),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = BrivelioTheme.gap.large,
                    bottom = BrivelioTheme.gap.verySmall
                ),
            style = BrivelioTheme.typography.bodyLargeEmphasis,
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Start
        )

        BrivelioCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            variant = getBrivelioCardVariantAllBrands()
        ) {
            // getOrNull gives null for an empty tabIdOrder or a stale index. The chain then yields
            // no tab data, and only the tabs and one divider are drawn.
            val selectedTab = tabIdOrder.getOrNull(selectedTabIndex)

            val currentTabData = selectedTab?.let {
                tabDataMap[selectedTab]
            }
            // Comparing with false means a position with no entry counts as rolled. Only an
            // explicit false, written by the toggle, shows the full list.
            val isRolled = rolledStates[selectedTabIndex] != false

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The selection lambda is remembered without keys because it only writes through
                // the state delegate, so one instance stays valid for the whole composition.
                Tabs(
                    selectedTabIndex = selectedTabIndex,
                    tabIdOrder = tabIdOrder,
                    tabDataMap = tabDataMap,
                    onTabSelected = remember {
                        { index: Int ->
                            selectedTabIndex = index
                        }
                    }
                )

                Divider()

                // When the selected option has no entry in tabDataMap, this block is skipped and
                // the card holds just the tab row and a divider.
                currentTabData?.let { currentTabData ->
                    val rolledAvailableProviders = if (isRolled) {
                        currentTabData.rolledProviderItems
                    } else {
                        currentTabData.unrolledProviderItems
                    }
                    // This is the number of items hidden while rolled. With the preview's ALL data
                    // it is 3 unrolled minus 2 rolled, which gives 1.
                    val pluralParamShowAll =
                        currentTabData.unrolledProviderItems.size - currentTabData.rolledProviderItems.size

                    for (item in rolledAvailableProviders) {
                        // The click lambda is keyed on both the callback and the item, so each row
                        // keeps a stable lambda. The callback receives item.index, a value carried
                        // in the data, not the row's position in this loop.
                        val onCurrentItemClicked = remember(onButtonClick, item) { { onButtonClick(item.index) } }
                        CarProviderItem(item, onCurrentItemClicked)
                        Divider()
                    }
                    // The toggle line exists only for tabs whose data marks them as unrollable.
                    // Every other tab just lists its items.
                    if (currentTabData.isUnrollable) {
                        val titleString = if (isRolled) {
                            // pluralParamShowAll is passed twice: once as the quantity that picks
                            // the plural form and once as the first format argument. The minimum
                            // price is the second argument. For example, a count of 1 with
                            // "US$120" selects the singular form.
                            pluralStringResource(
                                AppIds.PluralResourceIds.PROVIDER_LIST_DEALS_REMAINING,
                                pluralParamShowAll,
                                pluralParamShowAll,
                                currentTabData.minUnrolledOnlyPrice
                            )
                        } else {
                            stringResource(AppIds.StringResources.CAR_PROVIDERS_LIST_SHOW_LESS_TITLE)
                        }
                        BrivelioText(
                            titleString,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = remember(isRolled) {
                                        {
                                            // Only the selected tab's flag flips, so each tab
                                            // keeps its own rolled state. The lambda is re-created
                                            // whenever isRolled changes, which means it always
                                            // negates the current value. selectedTabIndex is read
                                            // through the state delegate when the click happens.
                                            rolledStates[selectedTabIndex] = !isRolled
                                        }
                                    }
                                )
                                .padding(
                                    vertical = BrivelioTheme.gap.large
                                ),
                            style = BrivelioTheme.typography.bodySmallEmphasis,
                            color = BrivelioTheme.colorScheme.foregroundActionDefault,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun Divider() {
    // The same full-width, medium-width divider separates the tab row from the items and follows
    // every item, including the last one.
    BrivelioHorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(),
        style = BrivelioBorderWidth.Medium,
        color = BrivelioTheme.colorScheme.borderDefault
    )
}

@Composable
@ThemesPreview
private fun PreviewTabList(
    theme: ThemeItem
) {
    // The preview renders only the tab row, not the full list. PAY_AT_PICKUP comes first but has
    // no entry in the map, so its price line is empty, while the ALL tab shows "US$150".
    BrivelioThemePreview(theme) {
        val tabIdOrder = remember { listOf(CarPaymentOption.PAY_AT_PICKUP, CarPaymentOption.ALL) }
        val tabDataMap = remember {
            mapOf(
                CarPaymentOption.ALL to CarProvidersListData(
                    minPrice = "US$150",
                    rolledProviderItems = listOf(
                        CarProviderItemUiState(
                            index = 0,
                            price = "US$150",
                            providerLogoUrl = null,
                            providerName = "A very long name of the prov",
                            buttonLabel = "Go to deal",
                            buttonVariant = ButtonVariant.Solid.action,
                            pricingModelLabel = "$125 before taxes"
                        ),
                        CarProviderItemUiState(
                            index = 1,
                            price = "US$100",
                            providerLogoUrl = null,
                            providerName = "B provider",
                            buttonLabel = "Go to deal",
                            buttonVariant = ButtonVariant.Solid.action,
                            pricingModelLabel = "$85 before taxes"
                        )
                    ),
                    minUnrolledOnlyPrice = "US$120",
                    unrolledProviderItems = listOf(
                        CarProviderItemUiState(
                            index = 0,
                            price = "US$150",
                            providerLogoUrl = null,
                            providerName = "A very long name of the prov",
                            buttonLabel = "Go to deal",
                            buttonVariant = ButtonVariant.Solid.action,
                            pricingModelLabel = "$125 before taxes"
                        ),
                        CarProviderItemUiState(
                            index = 1,
                            price = "US$100",
                            providerLogoUrl = null,
                            providerName = "B provider",
                            buttonLabel = "Go to deal",
                            buttonVariant = ButtonVariant.Solid.action,
                            pricingModelLabel = "$85 before taxes"
                        ),
                        CarProviderItemUiState(
                            index = 2,
                            price = "US$120",
                            providerLogoUrl = null,
                            providerName = "C Company",
                            buttonLabel = "Go to deal",
                            buttonVariant = ButtonVariant.Solid.action,
                            pricingModelLabel = "$85 before taxes"
                        )
                    )
                )
            )
        }
        // Index 0 selects the PAY_AT_PICKUP tab. The click lambda is empty, so tapping a tab in
        // the preview never changes the selection.
        Tabs(0, tabIdOrder, tabDataMap) { index ->

        }
    }
}

@Composable
fun Tabs(
    selectedTabIndex: Int,
    tabIdOrder: List<CarPaymentOption>,
    tabDataMap: Map<CarPaymentOption, CarProvidersListData>,
    onTabSelected: (index: Int) -> Unit
) {
    // The indicator and divider slots are empty, so the selection is shown only by each tab's
    // background and border colours.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .padding(
                horizontal = BrivelioTheme.gap.small,
                vertical = BrivelioTheme.gap.small
            ),
        containerColor = BrivelioTheme.colorScheme.elevationOneSurface,
        contentColor = BrivelioTheme.colorScheme.elevationOneContent,
        edgePadding = BrivelioTheme.gap.zero,
        indicator = @Composable { },
        divider = {}
    ) {
        tabIdOrder.forEachIndexed { index, tabId ->
            val isSelected = selectedTabIndex == index
            // Order matters here. Padding comes before clip, so the gap falls outside the rounded
            // shape. Background and border come after the clip, so both follow the rounded
            // corners.
            val guiThemeTabModifier = Modifier
                .padding(
                    end = BrivelioTheme.gap.verySmall
                )
                .clip(
                    shape = RoundedCornerShape(
                        BrivelioTheme.cornerRadius.medium
                    )
                )
                .background(
                    if (isSelected) {
                        BrivelioTheme.colorScheme.elevationOneSurfaceAlt
                    } else {
                        BrivelioTheme.colorScheme.elevationOneSurface
                    }
                )
                .border(
                    width = BrivelioTheme.border.large,
                    color = if (isSelected) {
                        BrivelioTheme.colorScheme.borderFocus
                    } else {
                        BrivelioTheme.colorScheme.borderDefault
                    },
                    shape = RoundedCornerShape(
                        BrivelioTheme.cornerRadius.medium
                    )
                )

            Tab(
                selected = isSelected,
                modifier = guiThemeTabModifier,
                onClick = remember(onTabSelected, index) { { onTabSelected(index) } },
                text = {
                    Column {
                        // getTabTitle returns null for TOP, and in that case the title line shows
                        // an empty string rather than a resource lookup.
                        BrivelioText(text = getTabTitle(tabId)?.let { stringResource(it) } ?: "")
                        // A tab with no data in the map gets an empty price line instead of
                        // failing the lookup.
                        BrivelioText(text = tabDataMap[tabId]?.minPrice?.toString() ?: "")
                    }
                }
            )
        }
    }
}

@Composable
private fun getBrivelioCardVariantAllBrands(): BrivelioBadgeStyle {
    val variant: BrivelioBadgeStyle =
        BrivelioBadgeStyle.CustomBadgeStyle(
            backgroundColor = BrivelioTheme.colorScheme.elevationOneSurface,
            contentColor = BrivelioTheme.colorScheme.elevationOneContent,
            borderColor = BrivelioTheme.colorScheme.borderDefault,
            elevation = BrivelioTheme.elevations.level0
        )

    return variant
}

private fun getTabTitle(tabId: CarPaymentOption): Int? {
    // Because this when is an expression with no else branch, Kotlin requires it to cover every
    // CarPaymentOption entry. Adding a new option therefore forces a choice of title here. TOP
    // maps to null, which means it has no title string.
    return when (tabId) {
        CarPaymentOption.ALL -> AppIds.StringResources.CAR_PROVIDERS_LIST_TAB_TITLE_ALL
        CarPaymentOption.PREPAY -> AppIds.StringResources.CAR_PROVIDERS_LIST_TAB_TITLE_PREPAY
        CarPaymentOption.PAY_AT_PICKUP -> AppIds.StringResources.CAR_PROVIDERS_LIST_TAB_TITLE_PAY_AT_PICKUP
        CarPaymentOption.TOP -> null
    }
}
