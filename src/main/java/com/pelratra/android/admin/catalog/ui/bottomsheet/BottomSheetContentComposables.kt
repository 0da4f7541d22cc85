package com.pelratra.android.admin.catalog.ui.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import catalog.CatalogScreen
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBottomSheetContent
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

/**
 * The text takes the padding that BrivelioBottomSheetContent passes in. The message comes from the
 * CatalogScreen string keys.
 */
@Composable
internal fun BottomSheetContentFragment() = BrivelioBottomSheetContent { paddingValues ->
    BrivelioText(
        text = stringResource(CatalogScreen.Keys.CATALOG_MESSAGE_ANOTHER_EXAMPLE),
        modifier = Modifier.padding(paddingValues)
    )
}
