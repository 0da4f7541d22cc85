package commondelegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import com.pelratra.android.trips.details.items.timeline.TimelineItem

/**
 * A layout-only row for EmptyItem, which holds no data of its own.
 */
class EmptyDelegate : LayoutOnlyDelegate<EmptyDelegate.EmptyItem>(
    LayoutIds.common_delegate_empty,
    EmptyItem::class.java
) {
    object EmptyItem : TimelineItem
}
