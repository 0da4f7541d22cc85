/*
 * Renders a paging load state inside a RecyclerView row with Compose: an error shows a failure
 * message with a retry action, and loading shows a small spinner. Content chooses the branch from
 * the item's LoadState and hands both helpers the same padded, full-width modifier, so both states
 * get identical outer spacing.
 */
package app.search.paging

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioActionText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCircularProgressIndicator
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.recyclerview.ComposeViewHolder
import com.pelratra.android.search.common.R

/**
 * Only passes the parent on to ComposeViewHolder and holds no state of its own.
 */
class SearchLoadViewHolder(
    parent: ViewGroup,
) : ComposeViewHolder<SearchLoadItem>(parent) {

    /**
     * An item in NotLoading state renders nothing.
     */
    @Composable
    override fun Content(item: SearchLoadItem) {
        // Shared by both branches so error and loading content get the same insets.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = BrivelioTheme.gap.medium,
                top = BrivelioTheme.gap.medium,
                end = BrivelioTheme.gap.medium,
                bottom = BrivelioTheme.gap.veryHuge,
            )
        // Error is matched by type because each instance carries its own throwable, while Loading
        // is a singleton and is matched by equality.
        when (item.loadState) {
            is LoadState.Error -> {
                // Retry is forwarded unchanged, so tapping it runs the callback
                // SearchLoadStateAdapter was created with.
                ErrorContent(modifier = modifier, retry = item.retry)
            }

            LoadState.Loading -> {
                LoadingContent(modifier = modifier)
            }

            else -> {}
        }
    }

    /**
     * Stacks the failure text above a tappable retry label, both centred horizontally within the
     * full-width column.
     */
    @Composable
    fun ErrorContent(modifier: Modifier, retry: () -> Unit) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrivelioText(
                text = stringResource(R.string.SEARCH_PAGING_FAILED_TEXT),
                modifier = Modifier.padding(bottom = BrivelioTheme.gap.small),
                style = BrivelioTheme.typography.bodyMediumEmphasis,
            )
            BrivelioActionText(
                text = stringResource(R.string.SEARCH_PAGING_RETRY_BUTTON),
                onClick = retry,
            )
        }
    }

    /**
     * Shows only a small progress indicator, laid out with the same alignment as ErrorContent.
     */
    @Composable
    fun LoadingContent(modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrivelioCircularProgressIndicator(
                modifier = Modifier.padding(top = BrivelioTheme.gap.small),
                size = BrivelioSize.Small,
            )
        }
    }
}
