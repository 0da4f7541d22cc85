package commondelegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import com.pelratra.android.trips.details.items.timeline.TimelineItem

/**
 * A layout-only row for ErrorItem, which holds no data of its own.
 */
class ErrorDelegate : LayoutOnlyDelegate<ErrorDelegate.ErrorItem>(
    LayoutIds.common_delegate_error,
    ErrorItem::class.java
) {
    object ErrorItem : TimelineItem
}
