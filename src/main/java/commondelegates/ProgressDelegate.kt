package commondelegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import com.pelratra.android.trips.details.items.timeline.TimelineItem

/**
 * A layout-only row for ProgressItem, which holds no data of its own.
 */
class ProgressDelegate : LayoutOnlyDelegate<ProgressDelegate.ProgressItem>(
    LayoutIds.common_delegate_progress,
    ProgressItem::class.java
) {
    object ProgressItem : TimelineItem
}
