/*
 * Draws a horizontal flight-stops line with one marker per layover and spaces the markers evenly
 * across the view's full width. The marker shape is fixed by an XML attribute read once at
 * construction: squares also carry per-stop labels and a subtitle under the line, while circles
 * carry only the markers and switch to the highlight colour above two stops. Callers should call
 * setLayoversCount before setLayoverSubtitleText, because the subtitle text is chosen from the
 * count stored at that moment; every setter calls invalidate so the next onDraw uses the new
 * values.
 */
package com.pelratra.android.elvavo.results.list.flight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drarivel.mobile.R;
import com.pelratra.android.trips.util.DurationFormatter;

import java.util.ArrayList;
import java.util.List;

public class LayoversView extends View {

    private enum Shape {
        SQUARE,
        CIRCLE
    }

    private static final int DEFAULT_SQUARE_WIDTH_DP = 7;
    private static final int DEFAULT_LABEL_OFFSET_DP = 8;
    private static final int DEFAULT_STROKE_WIDTH_DP = 1;
    /**
     * Passing this to setLayoverSubtitleText with one stop selects the one-stop text that has no
     * formatted duration.
     */
    private static final int DURATION_UNSET = -1;

    private Paint paint;
    private Paint fillPaint;
    private Paint textPaint;
    private Shape shape;

    private int segmentPadding;
    private int strokeWidthPx;
    private int squareWidthPx;
    private int color;
    private int highlightColor;
    private int labelTextSizePx;
    private int labelOffsetPx;
    /**
     * Drawn as three stops until setLayoversCount is called.
     */
    private int layoversCount = 3;
    /**
     * Labels pair with stops by index; a list shorter than the stop count leaves the remaining
     * squares unlabelled, and extra entries are ignored.
     */
    private List<String> layoverLabels = new ArrayList<>();
    private String durationSubtitle;

    public LayoversView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // readAttrs has to run first because init builds the paints from the colour, stroke width
        // and text size it reads.
        readAttrs(attrs);
        init();
    }

    public LayoversView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(attrs);
        init();
    }

    private void drawCircle(Canvas canvas) {
        int usableHeight = getHeight();
        int usableWidth = getWidth();

        float centerY = usableHeight / 2f;
        float availableWidth = usableWidth - 2 * layoversCount * squareWidthPx;
        float increment = availableWidth / (layoversCount + 1);

        float x = 0f;
        for (int i = 0; i < layoversCount; ++i) {
            float leftX = x + increment;
            float circleCenterX = leftX + squareWidthPx;
            float rightX = leftX + 2 * squareWidthPx;
            canvas.drawLine(x + segmentPadding, centerY, leftX - segmentPadding, centerY, paint);
            // The radius is widened by segmentPadding, so the circle edge lands exactly where the
            // neighbouring lines stop and the pad does not show as a gap.
            canvas.drawCircle(circleCenterX, centerY, squareWidthPx + segmentPadding, fillPaint);
            x = rightX;
        }
        canvas.drawLine(x + segmentPadding, centerY, usableWidth - segmentPadding, centerY, paint);
    }

    /**
     * Example with width 100, two stops and squareWidthPx 7: the gap is (100 - 14) / 3 ≈ 28.67, so
     * the squares span 28.67..35.67 and 64.33..71.33, and the final line runs from 71.33 to the
     * right edge.
     */
    private void drawSquare(Canvas canvas) {
        int usableHeight = getHeight();
        int usableWidth = getWidth();
        float centerY = usableHeight / 2f;

        float squareTop = centerY - squareWidthPx / 2f;
        float squareBottom = centerY + squareWidthPx / 2f;

        float availableWidth = usableWidth - layoversCount * squareWidthPx;
        float increment = availableWidth / (layoversCount + 1);

        float x = 0f;
        for (int i = 0; i < layoversCount; ++i) {
            float leftX = x + increment;
            float rightX = leftX + squareWidthPx;

            // Each line stops segmentPadding short of both the previous and the next marker, which
            // leaves a small visible gap around each square.
            canvas.drawLine(x + segmentPadding, centerY, leftX - segmentPadding, centerY, paint);
            canvas.drawRect(leftX, squareTop, rightX, squareBottom, paint);
            float squareCenterX = (leftX + rightX) / 2f;

            if (layoverLabels.size() > i) {
                // The baseline is lifted by the text descent, so the bottom of the glyphs sits
                // labelOffsetPx above the square; text is centred on squareCenterX because
                // textPaint uses centre alignment.
                canvas.drawText(layoverLabels.get(i), squareCenterX, squareTop - labelOffsetPx - textPaint.descent(), textPaint);
            }
            x = rightX;
        }
        canvas.drawLine(x + segmentPadding, centerY, usableWidth - segmentPadding, centerY, paint);
        if (durationSubtitle != null) {
            // ascent() is negative, so subtracting it puts the top of the text labelOffsetPx below
            // the square; usableWidth / 2 is integer division.
            canvas.drawText(durationSubtitle, usableWidth / 2, squareBottom + labelOffsetPx - textPaint.ascent(), textPaint);
        }
    }

    private void init() {
        // The gap between lines and markers is twice the stroke width, so it scales with the
        // configured stroke.
        segmentPadding = strokeWidthPx * 2;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidthPx);
        paint.setStyle(Paint.Style.STROKE);

        // The filled paint is used only for the circles; squares are drawn as outlines with paint.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(color);
        fillPaint.setStrokeWidth(strokeWidthPx);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(labelTextSizePx);
    }

    private void readAttrs(AttributeSet attrs) {
        int defaultColor = ContextCompat.getColor(getContext(), R.color.foreground_neutral_default);
        int defaultHighlightColor = ContextCompat.getColor(getContext(), R.color.foreground_neutral_default);
        float density = getResources().getDisplayMetrics().density;

        // Plain numeric indices into the LayoversView styleable: 0 colour, 1 highlight colour, 2
        // label text size, 3 shape, 4 square width, 5 stroke width.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LayoversView);
        color = array.getColor(0, defaultColor);
        highlightColor = array.getColor(1, defaultHighlightColor);
        // The dp defaults are converted to pixels by display density and truncated, so 1 dp at
        // density 2.75 gives 2 px.
        strokeWidthPx = array.getDimensionPixelSize(5, (int) (DEFAULT_STROKE_WIDTH_DP * density));
        squareWidthPx = array.getDimensionPixelSize(4, (int) (DEFAULT_SQUARE_WIDTH_DP * density));
        labelTextSizePx = array.getDimensionPixelSize(2, getResources().getDimensionPixelSize(R.dimen.font_size_x_small));
        labelOffsetPx = getResources().getDimensionPixelSize(R.dimen.gap_xx_small);
        // Attribute value 1 selects squares and 2 selects circles; a missing or unknown value
        // falls back to squares.
        switch (array.getInt(3, -1)) {
            case 1:
                shape = Shape.SQUARE;
                break;
            case 2:
                shape = Shape.CIRCLE;
                break;
            default:
                shape = Shape.SQUARE;
        }
        array.recycle();
    }

    public void setLayoverLabels(List<String> layoverLabels) {
        this.layoverLabels = layoverLabels;
        invalidate();
    }

    /**
     * With zero stops the duration is ignored; with two or more it is ignored too, and only the
     * stop count is formatted into the text. The subtitle is drawn only by the square shape.
     */
    public void setLayoverSubtitleText(Integer duration) {
        switch (layoversCount) {
            case 0:
                durationSubtitle = getResources().getString(R.string.FLIGHT_DETAILS_STOPS_NONSTOP);
                break;
            case 1:
                int durationCount = duration;
                if (durationCount != DURATION_UNSET) {
                    durationSubtitle = getResources().getString(R.string.FLIGHT_DETAILS_STOPS_ONE_STOP_AND_DURATION, DurationFormatter.duration(duration));
                } else {
                    durationSubtitle = getResources().getString(R.string.FLIGHT_DETAILS_STOPS_ONE_STOP);
                }
                break;
            default:
                durationSubtitle = getResources().getString(R.string.FLIGHT_DETAILS_STOPS_TWO_PLUS, layoversCount);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (shape) {
            case SQUARE:
                drawSquare(canvas);
                return;
            case CIRCLE:
                // Both paints are recoloured on every draw, so changing the count back to two or
                // fewer restores the normal colour.
                paint.setColor(layoversCount > 2 ? highlightColor : color);
                fillPaint.setColor(layoversCount > 2 ? highlightColor : color);
                drawCircle(canvas);
                return;
            default:
                throw new IllegalArgumentException("unsupported shape specified for LayoversView");
        }
    }

    /**
     * The content description is updated together with the count, so accessibility text always
     * describes the stops being drawn.
     */
    public void setLayoversCount(int count) {
        this.layoversCount = count;
        setContentDescription(getDescriptionForAutomation(count));
        invalidate();
    }

    /**
     * Every count above one maps to the same multiple-stops text; negative counts also take this
     * default branch.
     */
    private CharSequence getDescriptionForAutomation(int numberOfStops) {
        switch (numberOfStops) {
            case 0:
                return getResources().getString(R.string.NONSTOP_LOWERCASE);
            case 1:
                return getResources().getString(R.string.ONE_STOP_LOWERCASE);
            default:
                return getResources().getString(R.string.MULTIPLE_STOPS_LOWERCASE);
        }

    }
}
