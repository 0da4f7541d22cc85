/*
 * Drives a calendar RecyclerView by handing view types, holder creation and binding to a
 * DelegateManager holding day, month and week delegates. Drag selection comes from the delegated
 * DragSelectAdapter2, but selectRange is intercepted so calendarLogic can veto a range first. The
 * list is replaced through submitList and diffed with DefaultDiffCallback. For ItemDateProvider,
 * only day holders report a date.
 */
package app.calendar.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarItem
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.ui.adapter.DragSelectAdapter2
import com.pelratra.android.common.calendar.legacy.ui.adapter.ItemDateProvider
import com.pelratra.android.common.calendar.ui.DayViewHolder
import com.pelratra.android.common.calendar.utilities.RangeDragSelectHandler
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.DefaultDiffCallback
import java.time.LocalDate

internal class CalendarAdapter(
    private val calendarLogic: CalendarSelection,
    private val draggableAdapter: DragSelectAdapter2 = RangeDragSelectHandler(),
    onItemClicked: (com.pelratra.android.common.calendar.legacy.CalendarItem) -> Unit,
) : ListAdapter<CalendarItem, RecyclerView.ViewHolder>(
    DefaultDiffCallback(),
),
    DragSelectAdapter2 by draggableAdapter,
    ItemDateProvider {

    private var delegateManager: DelegateManager<CalendarItem> = DelegateManager()

    init {
        // Each item type must match one registered delegate, or view-type lookup for it has no
        // delegate to use.
        delegateManager = DelegateManager<CalendarItem>().apply {
            addDelegate(DayDelegate(onItemClicked))
            addDelegate(MonthDelegate())
            addDelegate(WeekDelegate())
        }
    }

    /**
     * Month and week holders, or any other holder, yield null.
     */
    override fun getDateForItem(item: RecyclerView.ViewHolder): LocalDate? = (item as? DayViewHolder)?.date

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The list size is passed along with the item so the delegate can see how many items are
        // shown.
        delegateManager.onBindViewHolder(holder, item, currentList.size)
    }

    override fun selectRange(fromPosition: Int, toPosition: Int) {
        // currentPressedHandle comes from the delegated drag adapter; a range that fails
        // verification is ignored.
        if (calendarLogic.verifySelectionRange(fromPosition, toPosition, currentPressedHandle)) {
            draggableAdapter.selectRange(fromPosition, toPosition)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return delegateManager.getItemViewType(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateManager.onCreateViewHolder(parent, viewType)
    }

    fun updateItems(calendarItems: List<CalendarItem>) {
        submitList(calendarItems)
    }

    /**
     * currentList is the last committed list, which can lag behind updateItems while a diff is
     * still running.
     */
    fun getItems(): List<CalendarItem> = currentList
}
