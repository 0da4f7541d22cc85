/*
 * Renders one day cell of a calendar as a checkable text view, with a separately managed selection
 * drawable behind the day number and an optional coloured marker beneath it. Selection setters
 * record whether the day is a range start, end or middle. They push matching states into the
 * view's own drawable state through onCreateDrawableState and straight into the selection
 * drawable. Layout then insets the drawable's bounds so that adjacent range days join.
 * setSelectionResource must be called before the view is laid out or drawn, because layout,
 * drawing and setDate all read the lateinit selection drawable; only edit mode gives it a
 * transparent placeholder.
 */
package com.pelratra.android.common.calendar.legacy.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.res.ResourcesCompat
import di.ServiceLocator
import app.preferences.AppPreferences
import com.pelratra.android.common.calendar.legacy.CalendarResources
import com.pelratra.android.common.calendar.legacy.model.CalendarColor
import androidx.core.content.ContextCompat
import java.time.LocalDate
import java.util.ArrayList

class CalendarDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {
    /**
     * Range flags are written together by setSelectionState, and each public selection setter
     * passes at most one true, so at most one of the three is set at a time.
     */
    private var isStartSelection = false
    private var isEndSelection = false
    private var isMiddleSelection = false
    /**
     * Chooses drawRect or drawOval for the marker itself; the white ring drawn on selected days is
     * always an oval.
     */
    var isDayMarkerRectangle = true
    var isShowingMarkedDay = false
    var dayMarkerColour = 0
    var isShowingMarkedDayBounds = false
    /**
     * Pixel width of the white ring drawn around the marker on selected days.
     */
    var dayMarkerOutlineSize = 0f
    /**
     * Gap in pixels between the bottom of the first text line and the top of the marker.
     */
    var separatorHeight: Int
    private lateinit var selectionDrawable: Drawable
    /**
     * Inset used by updateDrawingRect on the top and bottom edges and, depending on the range
     * role, on the left and right edges.
     */
    private val selectionPadding: Int = resources.getDimensionPixelSize(CalendarResources.Dimen.calendar_day_view_selection_default_padding)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds: Rect = Rect()
    /**
     * dayMarkerBounds holds only the marker's size at the origin, as set by setDayMarkerSize;
     * dayMarkerDrawBounds is a scratch copy moved into place on every draw.
     */
    private var dayMarkerBounds: RectF = RectF()
    private var dayMarkerDrawBounds: RectF = RectF()
    private val drawRect: Rect = Rect()
    /**
     * Last colour passed to setColor; onCreateDrawableState reads it to add the matching colour
     * state.
     */
    private var color: CalendarColor? = null

    init {
        paint.style = Paint.Style.FILL
        val ta = context.obtainStyledAttributes(attrs, CalendarResources.Styleable.CalendarDayView)
        // separatorHeight comes from a fixed dimension resource, not from the styled attributes.
        separatorHeight = resources.getDimensionPixelSize(CalendarResources.Dimen.calendar_day_separator_height)
        dayMarkerBounds = RectF(0f, 0f, 0f, 0f)
        ta.recycle()
        // In the layout editor no selection resource is set, so a transparent drawable fills the
        // lateinit field and today's date gives the cell visible text.
        if (isInEditMode) {
            selectionDrawable = ColorDrawable(Color.TRANSPARENT)
            val now = LocalDate.now()
            setDate(now)
        }
    }

    /**
     * Adds or removes one state in the selection drawable's current state array. Adding appends
     * without checking for duplicates, so adding the same state twice leaves two copies. Removing
     * filters out every copy, e.g. [enabled, pressed, pressed] minus pressed gives [enabled].
     */
    private fun updateDrawableState(state: Int, add: Boolean) {
        val currentState = selectionDrawable.state
        if (add) {
            setSelectionDrawableState(intArrayOf(*currentState, state), false)
        } else {
            val newState: MutableCollection<Int> = ArrayList()
            for (current in currentState) {
                if (current != state) {
                    newState.add(current)
                }
            }
            setSelectionDrawableState(newState.toIntArray(), false)
        }
    }

    /**
     * Applies the single-state update to each entry in order, and each step reads the state left
     * by the previous one.
     */
    private fun updateDrawableState(states: IntArray, add: Boolean) {
        for (state in states) {
            updateDrawableState(state, add)
        }
    }

    private fun clearColors() {
        // The plus operator concatenates the three one-element arrays, so all three colour states
        // are stripped from the selection drawable.
        updateDrawableState(STATE_DAY_RED + STATE_DAY_GREEN + STATE_DAY_YELLOW, false)
    }

    private fun drawDayMarker(canvas: Canvas) {
        dayMarkerDrawBounds.set(dayMarkerBounds)
        // Centres the marker within the text line width and places it separatorHeight below the
        // line, e.g. a 40px line with an 8px marker gives left 16 past the line's left edge.
        dayMarkerDrawBounds.offsetTo(
            (textBounds.left + textBounds.width() / 2 - dayMarkerDrawBounds.width() / 2),
            (textBounds.bottom + separatorHeight).toFloat()
        )

        // The ring is drawn first so the marker paints over its centre; drawDayMarkerBounds also
        // restores the draw bounds it enlarged.
        if (isShowingMarkedDayBounds) {
            drawDayMarkerBounds(canvas)
        }

        paint.color = dayMarkerColour
        if (isDayMarkerRectangle) {
            canvas.drawRect(dayMarkerDrawBounds, paint)
        } else {
            canvas.drawOval(dayMarkerDrawBounds, paint)
        }
    }

    /**
     * On any kind of selection, paints a white oval grown by dayMarkerOutlineSize on every side,
     * then shrinks the bounds back. For example, an 8px marker with outline 2 gives a 12px white
     * oval with the 8px marker on top, leaving a 2px ring. On unselected days it draws nothing and
     * leaves the bounds unchanged.
     */
    private fun drawDayMarkerBounds(canvas: Canvas) {
        if (isSelected || isStartSelection || isEndSelection || isMiddleSelection) {
            paint.color = Color.WHITE

            dayMarkerDrawBounds.set(
                dayMarkerDrawBounds.left - dayMarkerOutlineSize,
                dayMarkerDrawBounds.top - dayMarkerOutlineSize,
                dayMarkerDrawBounds.right + dayMarkerOutlineSize,
                dayMarkerDrawBounds.bottom + dayMarkerOutlineSize
            )
            canvas.drawOval(dayMarkerDrawBounds, paint)

            dayMarkerDrawBounds.set(
                dayMarkerDrawBounds.left + dayMarkerOutlineSize,
                dayMarkerDrawBounds.top + dayMarkerOutlineSize,
                dayMarkerDrawBounds.right - dayMarkerOutlineSize,
                dayMarkerDrawBounds.bottom - dayMarkerOutlineSize
            )
        }
    }

    /**
     * Swaps in a new selection drawable and gives it exactly one state, chosen in the priority
     * order middle, start, end, selected, pressed, replacing whatever state the drawable had. With
     * none of these set, the drawable keeps its own state. Its bounds are only assigned in
     * onLayout.
     */
    private fun setSelectionDrawable(drawable: Drawable) {
        selectionDrawable = drawable

        if (isMiddleSelection) {
            setSelectionDrawableState(STATE_DAY_MIDDLE_SELECTED, false)
        } else if (isStartSelection) {
            setSelectionDrawableState(STATE_DAY_SELECTED_START, false)
        } else if (isEndSelection) {
            setSelectionDrawableState(STATE_DAY_SELECTED_END, false)
        } else if (isSelected) {
            setSelectionDrawableState(STATE_DAY_SELECTED, false)
        } else if (isPressed) {
            setSelectionDrawableState(STATE_DAY_PRESSED, false)
        }
    }

    /**
     * With clear true the state is emptied and the passed array is ignored; every caller here
     * passes false.
     */
    private fun setSelectionDrawableState(state: IntArray, clear: Boolean) {
        if (clear) {
            selectionDrawable.state = intArrayOf()
        } else {
            selectionDrawable.state = state
        }
    }

    private fun setSelectionState(start: Boolean, end: Boolean, middle: Boolean) {
        isStartSelection = start
        isEndSelection = end
        isMiddleSelection = middle
        // refreshDrawableState makes the framework call onCreateDrawableState again, so state
        // lists on the view itself, such as the text colour, see the new range flags.
        refreshDrawableState()
    }

    /**
     * Computes the selection drawable's bounds from the drawing rect, inset by the selection
     * padding according to the current selection state.
     */
    private fun updateDrawingRect() {
        getDrawingRect(drawRect)
        drawRect.top += selectionPadding
        drawRect.bottom -= selectionPadding

        // Example with padding 4 and width 48: start gives left 4, right 48; end gives left 0,
        // right 44; middle keeps 0 to 48; a single selected or plain day gives 4 to 44. The open
        // edges let consecutive range cells touch.
        when {
            isStartSelection -> drawRect.left += selectionPadding
            isEndSelection -> drawRect.right -= selectionPadding
            !isMiddleSelection -> {
                drawRect.left += selectionPadding
                drawRect.right -= selectionPadding
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // At most one range state and one colour state are merged into the reserved slots.
        val drawableState = super.onCreateDrawableState(extraSpace + EXTRA_STATES)

        // Only one range flag is true at a time, so the order of these branches does not change
        // the result.
        when {
            isStartSelection -> mergeDrawableStates(drawableState, STATE_DAY_SELECTED_START)
            isMiddleSelection -> mergeDrawableStates(drawableState, STATE_DAY_MIDDLE_SELECTED)
            isEndSelection -> mergeDrawableStates(drawableState, STATE_DAY_SELECTED_END)
        }

        color?.let {
            when (it) {
                CalendarColor.RED -> mergeDrawableStates(drawableState, STATE_DAY_RED)
                CalendarColor.YELLOW -> mergeDrawableStates(drawableState, STATE_DAY_YELLOW)
                CalendarColor.GREEN -> mergeDrawableStates(drawableState, STATE_DAY_GREEN)
            }
        }


        return drawableState!!
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn before super.onDraw so the selection shape sits behind the day number.
        selectionDrawable.draw(canvas)
        super.onDraw(canvas)
        // The marker also depends on a user preference fetched from the service locator on every
        // draw, so a change to it shows on the next redraw.
        if (isShowingMarkedDay && (ServiceLocator.get(AppPreferences::class.java) as AppPreferences).isColorCalendarEnabled) {
            drawDayMarker(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // With no text line, textBounds keeps its previous value, which is empty at first.
        if (lineCount > 0) {
            getLineBounds(0, textBounds)
        }
        updateDrawingRect()
        // The insets are recomputed only here, so a range-role change alters the drawable's bounds
        // on the next layout pass.
        selectionDrawable.bounds = drawRect
    }

    fun setColor(newColor: CalendarColor?) {
        // Removes every colour state from the selection drawable before adding the new one, so at
        // most one colour is present, and null leaves none. The stored colour reaches the view's
        // own state the next time onCreateDrawableState runs.
        clearColors()
        color = newColor

        color?.let {
            when (it) {
                // Adds the single colour state to the drawable's existing states.
                CalendarColor.RED -> updateDrawableState(STATE_DAY_RED.clone(), true)
                CalendarColor.YELLOW -> updateDrawableState(STATE_DAY_YELLOW.clone(), true)
                CalendarColor.GREEN -> updateDrawableState(STATE_DAY_GREEN.clone(), true)
            }
        }
    }

    fun setDate(date: LocalDate) {
        // Past dates are disabled; today and later stay enabled.
        isEnabled = !date.isBefore(LocalDate.now())
        // Replaces the whole selection drawable state, dropping any selection, pressed or colour
        // state set earlier, so those must be set again after this call to show on the drawable.
        selectionDrawable.state = if (isEnabled) STATE_DAY_ENABLED else intArrayOf()
        text = date.dayOfMonth.toString()
    }

    fun setDayMarkerSize(size: Float) {
        // Only the size matters here; drawDayMarker moves the square into place below the text on
        // each draw.
        dayMarkerBounds = RectF(0f, 0f, size, size)
        dayMarkerDrawBounds = RectF()
    }

    fun setEndSelection(selected: Boolean) {
        // Calls the base setSelected so that the override's clearing of the other range roles is
        // skipped.
        super.setSelected(selected)
        setChecked(selected)
        setSelectionState(false, selected, false)
        updateDrawableState(STATE_DAY_SELECTED_END.clone(), isEndSelection)
    }

    /**
     * Unlike the start and end setters, this leaves isSelected unchanged.
     */
    fun setMiddleSelection(selected: Boolean) {
        setChecked(selected)
        setSelectionState(false, false, selected)
        updateDrawableState(STATE_DAY_MIDDLE_SELECTED.clone(), selected)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        updateDrawableState(STATE_DAY_PRESSED.clone(), pressed)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setChecked(selected)
        // Deselecting resets all three range roles and removes their states, then the plain
        // selected state is added or removed last.
        if (!selected) {
            setStartSelection(false)
            setMiddleSelection(false)
            setEndSelection(false)
        }
        updateDrawableState(STATE_DAY_SELECTED.clone(), selected)
    }

    fun setSelectionResource(@DrawableRes resId: Int, context: Context) {
        val drawable = ResourcesCompat.getDrawable(resources, resId, context.theme)
        // A null drawable from the resource is ignored, and the previous drawable stays in place.
        if (drawable != null) {
            setSelectionDrawable(drawable)
        }
    }

    fun setStartSelection(selected: Boolean) {
        super.setSelected(selected)
        setChecked(selected)
        setSelectionState(selected, false, false)
        updateDrawableState(STATE_DAY_SELECTED_START.clone(), selected)
    }

    fun setTextColourStateResource(@ColorRes colourListRes: Int) {
        setTextColor(ContextCompat.getColorStateList(context, colourListRes))
    }

    companion object {
        /**
         * One-element state arrays, consumed by the update helpers and by mergeDrawableStates; the
         * public setters pass clones of them.
         */
        private val STATE_DAY_ENABLED = intArrayOf(android.R.attr.state_enabled)
        private val STATE_DAY_MIDDLE_SELECTED = intArrayOf(CalendarResources.Attr2.cdv_state_day_selected)
        private val STATE_DAY_SELECTED_START = intArrayOf(CalendarResources.Attr2.cdv_state_day_selected_start)
        private val STATE_DAY_SELECTED_END = intArrayOf(CalendarResources.Attr2.cdv_state_day_selected_end)
        private val STATE_DAY_RED = intArrayOf(CalendarResources.Attr2.cdv_state_day_red)
        private val STATE_DAY_YELLOW = intArrayOf(CalendarResources.Attr2.cdv_state_day_yellow)
        private val STATE_DAY_GREEN = intArrayOf(CalendarResources.Attr2.cdv_state_day_green)
        private val STATE_DAY_PRESSED = intArrayOf(android.R.attr.state_pressed)
        private val STATE_DAY_SELECTED = intArrayOf(android.R.attr.state_selected)

        /**
         * Drawable states to be added when calculating the new Drawable state
         */
        private const val EXTRA_STATES = 6
    }
}
