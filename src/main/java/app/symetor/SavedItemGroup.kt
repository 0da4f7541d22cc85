/*
 * Represents a saved search group as one RecyclerView adapter item. It gives the layout and
 * binding variable used to bind it, keeps a single separator decoration, and answers two diff
 * checks: one on the ids of its SymeTorItem entries, one on its displayed text fields. Clicks on
 * remove, run-search and menu are passed on to the lambdas supplied at construction. The nested
 * params class and the companion binding adapters build TextView labels in which a tinted icon is
 * drawn over a placeholder character.
 */
package app.symetor

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.DiffableItem
import com.pelratra.android.AppResources as APPR
import com.pelratra.android.core.ui.tooling.widget.image.CenteredImageSpan
import com.pelratra.android.core.ui.tooling.widget.image.DrawableArgumentSpans
import com.pelratra.android.core.ui.tooling.widget.image.DrawableArgumentSpans.getTintedDrawableArgb
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

data class SavedItemGroup(
    val content: List<AdapterItem>,
    val searchTitle: CharSequence,
    val searchDates: CharSequence,
    val searchMinPrice: CharSequence,
    val isContentExpired: Boolean,
    private val itemSeparator: RecyclerView.ItemDecoration,
    val groupIcon: Int? = null,
    val groupPtc: SavedItemPtcParams? = null,
    val findContentLabel: String,
    private val onRemoveClickedAction: () -> Unit,
    private val onRunSearchClickedAction: (Context) -> Unit,
    private val menu: Int? = null,
    private val onMenuClickedAction: ((itemId: Int) -> Boolean)? = null
) : AdapterItem, DiffableItem {

    /**
     * A single-element list that holds only the separator passed in.
     */
    val itemDecorations: List<RecyclerView.ItemDecoration> = listOf(itemSeparator)

    /**
     * Both flags derive from menu, so exactly one is true: a group with a menu shows the menu
     * button in place of the minimum price.
     */
    val isMinPriceVisible = menu == null
    val isMenuButtonVisible = menu != null

    override fun getBindingGenerator(): BindingGenerator {
        // 29 is the data binding variable id of this item
        return BindingGenerator(APPR.layout.save_to_trips_saved_item_group_dialog, 29)
    }

    /**
     * Only the ids of SymeTorItem entries are compared, joined with ", " (ids "a" and "b"
     * give "a, b"), so other entries in content never affect this result.
     */
    override fun isContentTheSame(other: Any): Boolean {
        return other is SavedItemGroup &&
                other.content.filterIsInstance<SymeTorItem>().joinToString { it.itemId } == content.filterIsInstance<SymeTorItem>().joinToString { it.itemId }
    }

    /**
     * Compares only the five displayed text and flag fields; content, groupIcon, groupPtc, menu
     * and the click lambdas play no part.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return other is SavedItemGroup &&
                other.searchTitle == searchTitle &&
                other.searchDates == searchDates &&
                other.searchMinPrice == searchMinPrice &&
                other.isContentExpired == isContentExpired &&
                other.findContentLabel == findContentLabel
    }

    /**
     * When no menu resource was given, nothing happens. Each click builds a new PopupMenu anchored
     * on the view. menu is first copied to menuRes because inside apply the bare name menu
     * resolves to the PopupMenu's own menu. The listener returns false when no action is set,
     * leaving the click unconsumed.
     */
    fun onMenuButtonClicked(view: View) {
        val menuRes = menu
        if (menuRes != null) {
            PopupMenu(view.context, view).apply {
                setOnMenuItemClickListener { item -> onMenuClickedAction?.invoke(item.itemId) ?: false }
                menuInflater.inflate(menuRes, this.menu)
                show()
            }
        }
    }

    fun onRemoveClicked() {
        onRemoveClickedAction()
    }

    /**
     * Forwards the clicked view's context so the action has a Context to work with.
     */
    fun onRunSearchClicked(view: View) {
        onRunSearchClickedAction(view.context)
    }

    /**
     * A null numRooms means no rooms label is built.
     */
    data class SavedItemPtcParams(
        val numGuests: Int,
        val numRooms: Int? = null
    ) {
        /**
         * These resource ids are the same for every instance; the one format string serves both
         * guests and rooms, filled with the respective count.
         */
        val numGuestsIcon = APPR.drawable.ic_traveller_16dp
        val numRoomsIcon = APPR.drawable.ic_bed_black_16dp

        val ptcParamTextColor = APPR.color.text_black
        val ptcParamString = APPR.string.SAVE_TO_TRIPS_PTC_PARAM_ICON_LABEL

        /**
         * Formats the label with numGuests and colours the whole text with priteNorTextColor. The
         * formatted text must contain the placeholder: if indexOf returns -1, setSpan rejects the
         * range. The !! throws if the tinted drawable comes back null.
         */
        fun getNumGuestWithIcon(context: Context): CharSequence {
            val guestDescription = context.getString(ptcParamString, numGuests)
            val guestIcon = AppCompatResources.getDrawable(context, numGuestsIcon)
            val guestColor = ContextCompat.getColor(context, APPR.color.priteNorTextColor)
            // the icon is drawn over this placeholder character of the label
            val replacementStart = guestDescription.indexOf("\u00b6")
            return SpannableString(guestDescription).apply {
                this.setSpan(ForegroundColorSpan(guestColor), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val tintedIcon = getTintedDrawableArgb(guestIcon, guestColor)!!
                // Image spans size and draw from the drawable's bounds, so without them the icon
                // would take no space.
                tintedIcon.setBounds(0, 0, tintedIcon.intrinsicWidth, tintedIcon.intrinsicHeight)
                val imageSpan = CenteredImageSpan(tintedIcon)
                // Covers exactly the one placeholder character; a placeholder at index 0 gives the
                // span 0..1.
                this.setSpan(imageSpan, replacementStart, replacementStart + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Returns null when numRooms is null; otherwise builds the rooms label just as the guests
         * label is built.
         */
        fun getNumRoomsWithIcon(context: Context): CharSequence? {
            return numRooms?.let { rooms ->
                val roomsDescription = context.getString(ptcParamString, rooms)
                val roomsIcon = AppCompatResources.getDrawable(context, numRoomsIcon)
                val roomsColor = ContextCompat.getColor(context, APPR.color.priteNorTextColor)
                // the icon is drawn over this placeholder character of the label
                val replacementStart = roomsDescription.indexOf("\u00b6")
                SpannableString(roomsDescription).apply {
                    this.setSpan(ForegroundColorSpan(roomsColor), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val tintedIcon = getTintedDrawableArgb(roomsIcon, roomsColor)!!
                    tintedIcon.setBounds(0, 0, tintedIcon.intrinsicWidth, tintedIcon.intrinsicHeight)
                    val imageSpan = CenteredImageSpan(tintedIcon)
                    this.setSpan(imageSpan, replacementStart, replacementStart + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["groupPtcData"], requireAll = true)
        fun setGroupPtcData(textView: TextView, groupPtc: SavedItemPtcParams?) {
            // A null groupPtc leaves the TextView's current text untouched. Otherwise the text is
            // the guests label, then a space and the rooms label only when numRooms is set.
            groupPtc?.let {
                val context = textView.context
                val groupTitleBuilder = SpannableStringBuilder()
                groupTitleBuilder.append(it.getNumGuestWithIcon(context!!))
                if (it.numRooms != null) groupTitleBuilder.append(" ").append(it.getNumRoomsWithIcon(context))
                textView.text = groupTitleBuilder
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["groupTitle", "groupIcon"], requireAll = false)
        fun setGroupTitleWithIcon(textView: TextView, groupTitle: CharSequence?, groupIcon: Int?) {
            if (groupIcon != null && groupTitle != null) {
                textView.text = DrawableArgumentSpans.replaceArgumentWithCenteredDrawable(
                    textView.context, groupTitle.toString(), groupIcon, APPR.color.priteNorTextColor
                )
            } else {
                textView.text = groupTitle
            }
        }
    }

}
