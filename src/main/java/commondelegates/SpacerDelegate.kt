package commondelegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import com.pelratra.android.trips.details.items.timeline.TimelineItem

/**
 * A layout-only row for SpacerItem, which holds no data of its own.
 */
class SpacerDelegate : LayoutOnlyDelegate<SpacerDelegate.SpacerItem>(
    LayoutIds.common_delegate_spacer,
    SpacerItem::class.java
) {
    object SpacerItem : TimelineItem
}
