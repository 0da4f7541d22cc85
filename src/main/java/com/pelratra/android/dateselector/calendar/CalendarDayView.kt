/*
 * Draws one calendar day as a checkable text cell: a selection drawable behind the text, the day
 * number, and an optional rectangular or oval marker centred under the first text line. Public
 * setters for plain, start, middle and end selection, pressed state and colour keep private flags
 * in step. They also write state sets onto the selection drawable directly, while
 * onCreateDrawableState merges the same flags into the view's own drawable state. onLayout
 * measures the first text line and derives the drawable's bounds, which onDraw then uses.
 * setSelectionResource must run before the view is laid out, drawn or pressed, because those paths
 * read the lateinit selectionDrawable.
 */
package com.pelratra.android.dateselector.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.drarivel.mobile.R
import app.preferences.AppPreferences as FeatureFlags
import com.pelratra.android.dateselector.calendar.net.CalendarColor
import com.drarivel.mobile.R.styleable as KayakStyleable
import java.time.LocalDate
import org.koin.java.KoinJavaComponent

/**
 * A checkable text view that displays a day of the month, e.g. 1
 */
class CalendarDayView : AppCompatCheckedTextView {
    /**
     * True draws the marker with drawRect, false with drawOval.
     */
    var isDayMarkerRectangle = true

    @ColorInt var dayMarkerColour = 0
    /**
     * Distance the white oval ring extends past the marker on each side when a marked day is also
     * in a selected state.
     */
    @Dimension var dayMarkerOutlineSize = 0f
    /**
     * Gap in pixels between the bottom of the first text line and the top of the marker; read from
     * a dimension in the constructor.
     */
    @Dimension var separatorHeight = 0
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val textBounds = Rect()
    /**
     * Holds only the marker size at the origin; dayMarkerDrawBounds is scratch space that is
     * recomputed from it on every draw.
     */
    private var dayMarkerBounds: RectF = RectF()
    private var dayMarkerDrawBounds: RectF = RectF()
    /**
     * Assigned only through setSelectionResource, so reading it earlier throws.
     */
    private lateinit var selectionDrawable: Drawable
    private val drawRect = Rect()
    /**
     * Inset applied by updateDrawingRect; read once in the constructor.
     */
    private val selectionPadding: Int

    /**
     * Chooses which colour state setColor writes to the drawable and onCreateDrawableState merges;
     * null adds no colour state.
     */
    private var color: CalendarColor? = null

    var isShowingMarkedDay: Boolean = false

    var isShowingMarkedDayBounds: Boolean = false
    /**
     * Each public range setter passes true in at most one position, so at most one of these three
     * flags is set after any of them.
     */
    private var isStartSelection: Boolean = false
    private var isEndSelection: Boolean = false
    private var isMiddleSelection: Boolean = false // These states are used for drawing

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The styled attributes are obtained and recycled without being read; in edit mode today's
     * date is set so the preview shows a number.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, KayakStyleable.CalendarDayView)
        separatorHeight = resources.getDimensionPixelSize(R.dimen.calendar_day_separator_height)
        dayMarkerBounds = RectF(0f, 0f, 0f, 0f)
        selectionPadding = resources.getDimensionPixelSize(R.dimen.calendar_day_view_selection_default_padding)
        typedArray.recycle()
        if (isInEditMode) {
            setDate(LocalDate.now())
        }
    }

    private fun drawDayMarker(canvas: Canvas) {
        // Recopied from dayMarkerBounds on every draw, since drawDayMarkerBounds grows and shrinks
        // the scratch rect. Example: text left 10, width 40, marker 8 gives left 10+20-4 = 26.
        dayMarkerDrawBounds.set(dayMarkerBounds)
        dayMarkerDrawBounds.offsetTo(textBounds.left + textBounds.width() / 2 - dayMarkerDrawBounds.width() / 2, (textBounds.bottom + separatorHeight).toFloat())
        // The ring is drawn first so the marker covers its centre.
        if (isShowingMarkedDayBounds) drawDayMarkerBounds(canvas)
        paint.color = dayMarkerColour
        if (isDayMarkerRectangle) {
            canvas.drawRect(dayMarkerDrawBounds, paint)
        } else {
            canvas.drawOval(dayMarkerDrawBounds, paint)
        }
    }

    private fun drawDayMarkerBounds(canvas: Canvas) {
        if (isSelected || isStartSelection || isEndSelection || isMiddleSelection) {
            paint.color = Color.WHITE
            // Example: an 8px marker with outline 2 becomes a 12px white oval, then the next set
            // shrinks it back to 8px for the marker.
            dayMarkerDrawBounds.set(dayMarkerDrawBounds.left - dayMarkerOutlineSize, dayMarkerDrawBounds.top - dayMarkerOutlineSize, dayMarkerDrawBounds.right + dayMarkerOutlineSize, dayMarkerDrawBounds.bottom + dayMarkerOutlineSize)
            canvas.drawOval(dayMarkerDrawBounds, paint)
            dayMarkerDrawBounds.set(dayMarkerDrawBounds.left + dayMarkerOutlineSize, dayMarkerDrawBounds.top + dayMarkerOutlineSize, dayMarkerDrawBounds.right - dayMarkerOutlineSize, dayMarkerDrawBounds.bottom - dayMarkerOutlineSize)
        }
    }

    /**
     * Reapplies the current state to a new drawable in the priority order middle, start, end,
     * pressed, selected; with none of these, the drawable keeps its default state, and any colour
     * state is not reapplied.
     */
    private fun setSelectionDrawable(drawable: Drawable) {
        selectionDrawable = drawable
        if (isMiddleSelection) {
            setSelectionDrawableState(STATE_DAY_MIDDLE_SELECTED, false)
        } else if (isStartSelection) {
            setSelectionDrawableState(STATE_DAY_SELECTED_START, false)
        } else if (isEndSelection) {
            setSelectionDrawableState(STATE_DAY_SELECTED_END, false)
        } else if (isPressed) {
            setSelectionDrawableState(STATE_DAY_PRESSED, false)
        } else if (isSelected) {
            setSelectionDrawableState(STATE_DAY_SELECTED, false)
        }
    }

    /**
     * Each call replaces the drawable's whole state set, so a colour state and a selection state
     * overwrite each other.
     */
    private fun setSelectionDrawableState(state: IntArray, setEmptyState: Boolean) {
        if (setEmptyState) {
            selectionDrawable.state = IntArray(0)
        } else {
            selectionDrawable.state = state
        }
    }

    /**
     * refreshDrawableState makes the view rebuild its state through onCreateDrawableState with the
     * new flags.
     */
    private fun setSelectionState(startSelection: Boolean, endSelection: Boolean, middleSelection: Boolean) {
        isStartSelection = startSelection
        isEndSelection = endSelection
        isMiddleSelection = middleSelection
        refreshDrawableState()
    }

    /**
     * Top and bottom are always inset, while start insets only the left edge, end only the right,
     * middle neither, and anything else both. Example: width 100 with padding 8 gives 8..100 for
     * start, 0..100 for middle and 8..92 for a plain day.
     */
    private fun updateDrawingRect() {
        getDrawingRect(drawRect)
        drawRect.top += selectionPadding
        drawRect.bottom -= selectionPadding
        if (isStartSelection) {
            drawRect.left += selectionPadding
        } else if (isEndSelection) {
            drawRect.right -= selectionPadding
        } else if (!isMiddleSelection) {
            drawRect.left += selectionPadding
            drawRect.right -= selectionPadding
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves extra slots for the custom states; at most one range state and one colour state
        // are merged.
        val drawableState = super.onCreateDrawableState(extraSpace + EXTRA_STATES)
        if (isStartSelection) {
            mergeDrawableStates(drawableState, STATE_DAY_SELECTED_START)
        } else if (isMiddleSelection) {
            mergeDrawableStates(drawableState, STATE_DAY_MIDDLE_SELECTED)
        } else if (isEndSelection) {
            mergeDrawableStates(drawableState, STATE_DAY_SELECTED_END)
        }
        if (color == CalendarColor.RED) mergeDrawableStates(drawableState, STATE_DAY_RED)
        else if (color == CalendarColor.YELLOW) mergeDrawableStates(drawableState, STATE_DAY_YELLOW)
        else if (color == CalendarColor.GREEN) mergeDrawableStates(drawableState, STATE_DAY_GREEN)
        return drawableState
    }

    override fun onDraw(canvas: Canvas) {
        // The selection drawable is painted under the text and the marker on top; the flag is
        // fetched from Koin on every draw of a marked day.
        selectionDrawable.draw(canvas)
        super.onDraw(canvas)
        if (isShowingMarkedDay) {
            val manager = KoinJavaComponent.get<FeatureFlags>(FeatureFlags::class.java)
            if (manager.isColorCalendarEnabled) drawDayMarker(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With no laid-out line, textBounds keeps its earlier values, starting at zero.
        if (lineCount > 0) {
            getLineBounds(0, textBounds)
        }
        updateDrawingRect()
        selectionDrawable.bounds = drawRect
    }

    /**
     * Any of the three colours replaces whatever selection state the drawable held, while null
     * leaves the drawable alone. The view's own drawable state picks up the colour only at its
     * next refresh, since no refresh is requested here.
     */
    fun setColor(newColor: CalendarColor?) {
        this.color = newColor
        if (this.color == CalendarColor.RED) {
            setSelectionDrawableState(STATE_DAY_RED, false)
        } else if (this.color == CalendarColor.YELLOW) {
            setSelectionDrawableState(STATE_DAY_YELLOW, false)
        } else if (this.color == CalendarColor.GREEN) {
            setSelectionDrawableState(STATE_DAY_GREEN, false)
        }
    }

    fun setDate(date: LocalDate) {
        // Days before today are disabled, and today or later are enabled; the text is the unpadded
        // day number, e.g. 5 becomes "5".
        isEnabled = !date.isBefore(LocalDate.now())
        text = date.dayOfMonth.toString()
    }

    fun setDayMarkerSize(@Dimension dayMarkerSize: Float) {
        // Example: 8 gives an 8x8 rect at the origin, which drawDayMarker moves under the text.
        dayMarkerBounds = RectF(0f, 0f, dayMarkerSize, dayMarkerSize)
        dayMarkerDrawBounds = RectF()
    }

    fun setEndSelection(endSelection: Boolean) {
        // super.setSelected skips this class's override, so the other range flags are cleared only
        // through setSelectionState, and false empties the drawable's state.
        super.setSelected(endSelection)
        isChecked = endSelection
        setSelectionState(false, endSelection, false)
        setSelectionDrawableState(STATE_DAY_SELECTED_END, !isEndSelection)
    }

    fun setMiddleSelection(middleSelection: Boolean) {
        // Changes only the checked state, not the view's selected state.
        isChecked = middleSelection
        setSelectionState(false, false, middleSelection)
        setSelectionDrawableState(STATE_DAY_MIDDLE_SELECTED, !middleSelection)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Pressed is shown only while the drawable has no state or holds the pressed array, so it
        // never overrides a selection or colour state; releasing it empties the state.
        if (selectionDrawable.state.isEmpty() || selectionDrawable.state == STATE_DAY_PRESSED) {
            setSelectionDrawableState(STATE_DAY_PRESSED, !pressed)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        isChecked = selected
        // Deselecting clears all three range flags through their setters, and selecting replaces
        // any range state on the drawable with STATE_DAY_SELECTED.
        if (!selected) {
            setStartSelection(false)
            setMiddleSelection(false)
            setEndSelection(false)
        }
        setSelectionDrawableState(STATE_DAY_SELECTED, !selected)
    }

    fun setSelectionResource(resId: Int, context: Context) {
        // Loads the drawable from this view's resources, using the theme of the given context.
        setSelectionDrawable(resources.getDrawable(resId, context.theme))
    }

    fun setStartSelection(startSelection: Boolean) {
        super.setSelected(startSelection)
        isChecked = startSelection
        setSelectionState(startSelection, false, false)
        setSelectionDrawableState(STATE_DAY_SELECTED_START, !startSelection)
    }

    fun setTextColourStateResource(@ColorRes colorResource: Int) {
        setTextColor(AppCompatResources.getColorStateList(context, colorResource))
    }

    companion object {
        private val STATE_DAY_MIDDLE_SELECTED = intArrayOf(R.attr.cdv_state_day_selected)
        private val STATE_DAY_SELECTED_START = intArrayOf(R.attr.cdv_state_day_selected_start)
        private val STATE_DAY_SELECTED_END = intArrayOf(R.attr.cdv_state_day_selected_end)
        private val STATE_DAY_RED = intArrayOf(R.attr.cdv_state_day_red)
        private val STATE_DAY_YELLOW = intArrayOf(R.attr.cdv_state_day_yellow)
        private val STATE_DAY_GREEN = intArrayOf(R.attr.cdv_state_day_green)
        private val STATE_DAY_PRESSED = intArrayOf(android.R.attr.state_pressed)
        private val STATE_DAY_SELECTED = intArrayOf(android.R.attr.state_selected)
        private val EXTRA_STATES = 6
    }
}
