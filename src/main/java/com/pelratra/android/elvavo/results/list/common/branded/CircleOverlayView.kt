/*
 * Draws an opaque colour over the whole view except for a circular hole, plus a vertical gradient
 * over the lower part of the filled area, so content behind the view shows through the hole. The
 * init block reads the colour, radius and vertical centre from XML attributes, or uses defaults
 * when there are none. Both paths are rebuilt from the current size in setupPaths on every layout
 * and on every setRadius call, and the gradient shader is rebuilt in setupGradient. setRadius is
 * kept so it can be reached by name as an animated property; each call reshapes the hole and
 * redraws.
 */
package com.pelratra.android.elvavo.results.list.common.branded

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.pelratra.android.R

/**
 * An overlay to produce a hole punch in the main layout to reveal a background behind.
 */
class CircleOverlayView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Hole radius; it is -1 when the attribute is absent or there are no attributes.
     */
    private var radius: Float = 0f
    /**
     * A negative value means the hole is centred vertically in the view (see setupPaths).
     */
    private var centerY: Float = 0f

    private val pathGradient = Path()
    private val paintGradient: Paint
    private val pathBackground = Path()
    private val paintBackground: Paint
    /**
     * Y coordinate where the gradient and its path begin; both run down to the bottom edge.
     */
    private var gradientTop: Int = 0
    private var gradientColourStart: Int = 0
    private var gradientColourEnd: Int = 0

    init {

        val typedArray: TypedArray?
        var color: Int

        if (attrs != null) {
            typedArray = getContext().theme.obtainStyledAttributes(attrs, R.styleable.CircleOverlayView, 0, 0)
            try {
                // The attribute is read as a colour resource id and resolved to a colour when the
                // paint is built below.
                color = typedArray.getResourceId(R.styleable.CircleOverlayView_cov_color, R.color.brand_primary)

                // Width and height are still 0 here, so the paths built now are replaced on the
                // first layout.
                setRadius(typedArray.getFloat(R.styleable.CircleOverlayView_cov_radius, -1f))
                centerY = typedArray.getFloat(R.styleable.CircleOverlayView_cov_centerY, -1f)
            } finally {
                typedArray.recycle()
            }
        } else {
            color = R.color.privateDealsColor
            setRadius(-1f)
            centerY = -1f
        }

        paintBackground = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setColor(ContextCompat.getColor(context, color))
        }

        paintGradient = Paint(Paint.ANTI_ALIAS_FLAG)
        gradientColourStart = 0
        gradientColourEnd = 0
    }

    private fun setupGradient() {
        // OVERLAY mode blends the gradient with the pixels beneath it rather than painting over
        // them.
        paintGradient.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
        // The start colour sits at gradientTop and the end colour at the bottom edge.
        paintGradient.shader = LinearGradient(
                0f, gradientTop.toFloat(),
                0f, height.toFloat(),
                gradientColourStart, gradientColourEnd,
                Shader.TileMode.MIRROR)
    }

    private fun setupPaths() {
        // Integer division happens before the conversion, so a width of 301 gives 150.
        val x = (width / 2).toFloat()
        val y = if (centerY < 0) height / 2f else centerY
        pathBackground.reset()
        pathBackground.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        pathBackground.addCircle(x, y, radius, Path.Direction.CW)
        // EVEN_ODD leaves unfilled the area covered by both the rectangle and the circle, which
        // turns the circle into a hole.
        pathBackground.setFillType(Path.FillType.EVEN_ODD)

        pathGradient.reset()
        pathGradient.addRect(
                0f, gradientTop.toFloat(),
                width.toFloat(), height.toFloat(),
                Path.Direction.CW
        )
        // Clipping to the background path keeps the gradient out of the hole.
        pathGradient.op(pathBackground, Path.Op.INTERSECT)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The overlay paths are drawn after the default drawing, so they end up on top.
        super.dispatchDraw(canvas)
        canvas.drawPath(pathBackground, paintBackground)
        canvas.drawPath(pathGradient, paintGradient)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Both helpers use width and height, so they must run again whenever layout may have
        // changed the size.
        setupPaths()
        setupGradient()
    }

    fun getCenterY(): Float {
        return centerY
    }

    fun getRadius(): Float {
        return radius
    }

    @Keep
    fun setRadius(radius: Float) {
        this.radius = radius
        setupPaths()
        invalidate()
    }

    fun setCenterY(centerY: Float) {
        // Only stores the value; the hole moves on the next layout or setRadius call.
        this.centerY = centerY
    }

    /**
     * The shader is rebuilt at once, as this may come after the layout pass; the gradient's path
     * follows on the next layout or setRadius call.
     */
    fun setGradient(gradientTop: Int, gradientColourStart: Int, gradientColourEnd: Int) {
        this.gradientTop = gradientTop
        this.gradientColourStart = gradientColourStart
        this.gradientColourEnd = gradientColourEnd
        setupGradient()
    }

}
