package com.pelratra.android.admin.features.common.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.tooling.compose.widget.emptycontent.EmptyContentDimens
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon

// Holds the composable lambda that shows the filter icon at the empty-content icon size
object IconPreviewSingletons {
    /**
     * Held in an object, so this lambda is created once and every caller gets the same instance.
     */
    internal val lambda1 =
        @Composable {
            BrivelioIcon(BrivelioIcons.Icons.filter, modifier = Modifier.size(EmptyContentDimens.iconSize))
        }
}
