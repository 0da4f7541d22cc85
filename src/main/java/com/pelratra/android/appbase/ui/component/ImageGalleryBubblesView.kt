/*
 * Shows up to five page-indicator dots for a ViewPager, scaling and tinting them so the selected
 * page's dot is largest and its neighbours are middle-sized. The view inflates the dot layout and
 * hides every dot. attach hands the dots to a PagerBubbleController, which registers itself on the
 * pager as page-change and adapter-change listener and on the current adapter as data-set
 * observer, so the pager keeps it alive. Each selection or data change recomputes which dot is
 * selected and tags every dot with the page it stands for. Scroll callbacks then use those tags to
 * blend styles between two selections.
 */
package com.pelratra.android.appbase.ui.component

import android.content.Context
import android.database.DataSetObserver
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.appbase.R
import kotlin.math.absoluteValue

/**
 * The layout must contain ImageViews with ids bubble1 to bubble5; they are added in that order, so
 * a list index equals the on-screen slot.
 */
class ImageGalleryBubblesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val bubbles = mutableListOf<ImageView>()
    @ColorInt
    private var regularBubbleColor = 0
    @ColorInt
    private var selectedBubbleColor = 0

    init {
        // The attributes are read inside try so the TypedArray is recycled even if a lookup
        // throws; an unset color reads as 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageGalleryBubblesView)
        val bubblesLayout = try {
            regularBubbleColor = typedArray.getColor(R.styleable.ImageGalleryBubblesView_regularBubbleColor, 0)
            selectedBubbleColor = typedArray.getColor(R.styleable.ImageGalleryBubblesView_selectedBubbleColor, 0)
            typedArray.getResourceId(R.styleable.ImageGalleryBubblesView_bubblesLayout, R.layout.image_gallery_bubbles)
        } finally {
            typedArray.recycle()
        }
        val view = View.inflate(context, bubblesLayout, this)
        bubbles.add(view.findViewById(R.id.bubble1))
        bubbles.add(view.findViewById(R.id.bubble2))
        bubbles.add(view.findViewById(R.id.bubble3))
        bubbles.add(view.findViewById(R.id.bubble4))
        bubbles.add(view.findViewById(R.id.bubble5))
        // Dots stay hidden until a controller runs onPageSelected with at least two pages.
        bubbles.forEach { it.visibility = View.GONE }
    }

    /**
     * Each call builds an independent controller on the same dots, and nothing detaches an earlier
     * one.
     */
    fun attach(pager: ViewPager) {
        PagerBubbleController(
            pager,
            bubbles,
            regularBubbleColor = regularBubbleColor,
            selectedBubbleColor = selectedBubbleColor,
        )
    }

    private class PagerBubbleController(
        private val pager: ViewPager,
        private val bubbles: List<ImageView>,
        @ColorInt regularBubbleColor: Int,
        @ColorInt selectedBubbleColor: Int,
    ) : ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

        /**
         * NaN scale is applied as 0, so an invalid interpolation result hides the dot rather than
         * reaching the view.
         */
        data class BubbleStyle(val scale: Float, @ColorInt val color: Int) {
            fun applyTo(bubble: ImageView) {
                bubble.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                bubble.scaleX = scale.takeIf { !scale.isNaN() } ?: 0f
                bubble.scaleY = scale.takeIf { !scale.isNaN() } ?: 0f
            }
        }

        /**
         * With five dots this is 2, the slot the selected dot keeps while pages remain on both
         * sides.
         */
        private val middleBubbleIndex = bubbles.size / 2
        private val bubbleCount = bubbles.size

        init {
            pager.addOnPageChangeListener(this)
            pager.addOnAdapterChangeListener(this)
        }

        /**
         * Declared between the two init blocks because initializers run in source order and the
         * second block registers this observer.
         */
        private val adapterObserver = AdapterObserver()

        private val selectedBubbleStyle: BubbleStyle
        private val neighborBubbleStyle: BubbleStyle
        private val farBubbleStyle: BubbleStyle

        init {
            pager.adapter?.registerDataSetObserver(adapterObserver)
            // A color of 0 means none was configured, so the default bubble colors are used.
            val regularColor = if (regularBubbleColor == 0) {
                ContextCompat.getColor(pager.context, R.color.imageGalleryBubble)
            } else {
                regularBubbleColor
            }
            val selectedColor = if (selectedBubbleColor == 0) {
                ContextCompat.getColor(pager.context, R.color.imageGalleryBubbleSelected)
            } else {
                selectedBubbleColor
            }
            selectedBubbleStyle = BubbleStyle(SCALE_SELECTED, selectedColor)
            neighborBubbleStyle = BubbleStyle(SCALE_NEIGHBOR, regularColor)
            farBubbleStyle = BubbleStyle(SCALE_FAR, regularColor)
            // Runs last so the three styles exist before the first layout is applied.
            onPageSelected(selectedPage)
        }

        private val pageCount get() = pager.adapter?.count ?: 0

        private val selectedPage get() = pager.currentItem

        private fun isOpenStart(currentPage: Int): Boolean = pageCount > bubbleCount && currentPage > middleBubbleIndex

        /**
         * With 5 dots and 10 pages the bound is 10 - 2 - 1 = 7, so pages 0 to 6 still have pages
         * beyond the last dot.
         */
        private fun isOpenEnd(currentPage: Int): Boolean =
            pageCount > bubbleCount && currentPage < pageCount - (bubbleCount - middleBubbleIndex - 1) - 1

        /**
         * With 5 dots and 10 pages, page 1 is open only at the end and keeps slot 1, page 5 is
         * open both ways and sits at slot 2, and page 8 is pinned to the end at 8 + 5 - 10 = 3.
         * With five pages or fewer neither side is open and the slot equals the page.
         */
        private fun getSelectedBubbleIndex(currentPage: Int): Int {
            val openStart = isOpenStart(currentPage)
            val openEnd = isOpenEnd(currentPage)

            return when {
                openStart && openEnd -> {
                    // Both sides are open, selected bubble must be the one in the middle.
                    middleBubbleIndex
                }
                !openEnd && openStart -> {
                    // End is fixed, timeline must have its end pinned to the bubbles' end.
                    currentPage + bubbleCount - pageCount
                }
                else -> {
                    // When the start is fixed, the selected bubble matches the current page position.
                    currentPage
                }
            }
        }

        /**
         * The observer moves to the new adapter so count changes keep triggering redraws.
         */
        override fun onAdapterChanged(pager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            oldAdapter?.unregisterDataSetObserver(adapterObserver)
            newAdapter?.registerDataSetObserver(adapterObserver)
            onPageSelected(selectedPage)
        }

        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(leftPage: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // A single page or none hides the dots instead of animating them.
            if (pageCount <= 1) {
                bubbles.forEach { it.visibility = View.GONE }
            } else {
                applyIntermediateStyle(leftPage, positionOffset)
            }
        }

        override fun onPageSelected(page: Int) {
            val imageCount = pageCount
            if (imageCount <= 1) {
                bubbles.forEach { it.visibility = View.GONE }
            } else {
                val selectedBubbleIndex = getSelectedBubbleIndex(page)
                bubbles.forEachIndexed { index, bubble ->
                    bubble.visibility = View.VISIBLE
                    bubble.isSelected = (index == selectedBubbleIndex)
                    // The tag is the page this dot represents: page 8 with selected slot 3 tags
                    // dots 5 to 9, and applyIntermediateStyle searches these tags for leftPage.
                    bubble.tag = index - selectedBubbleIndex + page
                    // Clears any shift left over from a partly finished scroll.
                    bubble.translationX = 0f
                }
                // With fewer pages than dots the trailing dots are hidden; for example, 3 pages
                // hide slots 3 and 4.
                if (imageCount < bubbles.size) {
                    (imageCount until bubbles.size).forEach {
                        bubbles[it].visibility = View.GONE
                    }
                }
                applyStyles(generateBubbleStylesFor(selectedBubbleIndex))
            }
        }

        private fun applyIntermediateStyle(leftPage: Int, positionOffset: Float) {
            // Relies on the tags from the last onPageSelected; the last dot has no right sibling
            // to blend toward, so it is skipped along with an unmatched page.
            val intermediateIndex = bubbles.indices.find { bubbles[it].tag == leftPage } ?: -1
            // Fail gracefully, there is no intermediate style to apply here.
            if (intermediateIndex < 0 || intermediateIndex >= bubbles.size - 1) return
            val siblingBubbleIndex = intermediateIndex + 1
            // True when the left page is still selected, so the scroll runs from it toward the
            // next page; otherwise the right page is selected and the blend runs the other way.
            val movingLeft = bubbles[intermediateIndex].isSelected
            // The row slides by a fraction of the gap between adjacent dots only while the window
            // is open on both sides; near either end the dots stay in place and only their styles
            // change.
            val translateX =
                if (leftPage < middleBubbleIndex || leftPage + 1 >= pageCount - middleBubbleIndex)
                    0f
                else if (movingLeft)
                    -positionOffset * (bubbles[siblingBubbleIndex].left - bubbles[intermediateIndex].left)
                else
                    (1 - positionOffset) * (bubbles[siblingBubbleIndex].left - bubbles[intermediateIndex].left)
            val thisStyles = generateBubbleStylesFor(intermediateIndex)
            val siblingStyles = generateBubbleStylesFor(siblingBubbleIndex)
            // With offset 0.3 and the left dot selected, that dot's scale becomes 1.0 + (0.7 -
            // 1.0) * 0.3 = 0.91, and its color is 30% of the way to the regular color.
            val intermediateStyle = if (movingLeft) {
                linearInterpolation(thisStyles, siblingStyles, positionOffset)
            } else {
                linearInterpolation(siblingStyles, thisStyles, 1 - positionOffset)
            }
            applyStyles(intermediateStyle, translateX)
        }

        /**
         * Both lists hold one entry per dot, so zip pairs every dot; all dots get the same
         * translation, so the row moves as one.
         */
        private fun applyStyles(styles: List<BubbleStyle>, translationX: Float = 0f) {
            bubbles.zip(styles).forEach { (bubble, style) ->
                style.applyTo(bubble)
                bubble.translationX = translationX
            }
        }

        /**
         * An index with no matching slot, such as -1 or 5, leaves at most one in-range neighbour,
         * and every other dot takes the far style.
         */
        private fun generateBubbleStylesFor(selectedBubbleIndex: Int): List<BubbleStyle> = bubbles.indices.map { index ->
            when (index) {
                selectedBubbleIndex -> selectedBubbleStyle
                selectedBubbleIndex - 1, selectedBubbleIndex + 1 -> neighborBubbleStyle
                else -> farBubbleStyle
            }
        }

        /**
         * A scale difference at or below the threshold leaves the start scale unchanged; with
         * these constants only equal scales fall under it, since the smallest gap between them is
         * 0.3.
         */
        private fun linearInterpolation(from: List<BubbleStyle>, to: List<BubbleStyle>, ratio: Float) =
            from.zip(to).map { (a, b) ->
                a.copy(
                    scale = a.scale + ((b.scale - a.scale).takeIf { it.absoluteValue > SCALE_DETECT_THRESHOLD }?.times(ratio) ?: 0f),
                    color = ColorUtils.blendARGB(a.color, b.color, ratio),
                )
            }

        inner class AdapterObserver : DataSetObserver() {
            override fun onChanged() {
                // Added or removed pages redraw the dots for the current item, updating slot and
                // visibility.
                this@PagerBubbleController.onPageSelected(selectedPage)
            }
        }

        companion object {
            const val TWO = 2
            const val SCALE_SELECTED = 1.0f
            const val SCALE_NEIGHBOR = 0.7f
            const val SCALE_FAR = 0.25f
            const val SCALE_DETECT_THRESHOLD = 0.1f
        }
    }
}
