/*
 * Draws one clickable text row of a lazy list from the string at the given index, styled with the
 * theme's bodyMedium typography.
 */
package com.pelratra.android.admin.overview.vestigoactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

class LazyTextItem(
    private val texts: List<String>,
    private val onClick: (String) -> Unit,
    private val onAfterClick: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the list throws here before anything is drawn.
        val text = texts[index]
        BrivelioText(
            text = text,
            modifier = Modifier.clickable {
                // Each click calls onClick with this row's string first, then onAfterClick with no
                // argument, so the second always sees the first's effects.
                onClick(text)
                onAfterClick()
            },
            style = BrivelioTheme.typography.bodyMedium
        )
    }
}
