/*
 * An abstract line chart of dated prices. Each point's x comes from its day offset between the
 * first and last point, and its y from its price between the subclass's displayed minimum and
 * maximum. onDraw draws the optional axes and labels first, then a gradient area under the line,
 * then the line. Subclasses supply the price bounds, the gradient end color, the y axis and the
 * height ratio that onMeasure uses.
 */
package com.pelratra.android.common.view.graphs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pelratra.android.R;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * Line chart of prices over dates: the price line with a gradient below it, price labels and lines on the y axis,
 * date labels on the x axis. Subclasses give the displayed price range, the colors and the height ratio.
 */
public abstract class ChartView extends View {

    /**
     * Weeks 0 through this count, so the placeholder has five points a week apart.
     */
    private static final int EMPTY_DATA_WEEKS = 4;

    protected int chartTopPadding;
    protected int chartViewLeftPadding;
    protected int chartViewRightPadding;
    protected int xAxisMarginTop;
    protected int lineStrokeWidth;

    /**
     * When false, no axis or labels are drawn and no label column is reserved.
     */
    protected boolean isDrawAxes;
    /**
     * Number of steps between the lowest and the highest price label.
     */
    protected int maxPriceDivisions;
    /**
     * Most weeks between two date labels.
     */
    protected int maxWeeksBetween;

    protected int lineColor;
    protected int gradientStartColor;

    protected List<Point> points;
    protected String currencyCode;

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This runs inside the constructors, so an override cannot rely on the subclass's own
        // fields yet. The line color starts equal to it.
        gradientStartColor = getDefaultGradientStartColor();
        lineColor = gradientStartColor;
        points = makeEmptyData();
        axisPaint.setColor(0x1F000000);
        axisPaint.setStrokeWidth(1f);
        linePaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(0x8A000000);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
    }

    /**
     * Reads the line and gradient colors that the layout sets.
     */
    protected void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChartView);
        try {
            // The current colors are the defaults, and finally recycles the array even if a read
            // fails.
            lineColor = a.getColor(R.styleable.ChartView_chartLineColor, lineColor);
            gradientStartColor = a.getColor(R.styleable.ChartView_chartGradientStartColor, gradientStartColor);
        } finally {
            a.recycle();
        }
    }

    protected abstract void drawYAxis(Canvas canvas, Paint fillPaint, Paint strokePaint);

    protected abstract int getDefaultGradientStartColor();

    /**
     * Height of the view as a share of its width.
     */
    protected abstract double getDesiredRatio();

    protected abstract int getDisplayMaxPrice();

    protected abstract int getDisplayMinPrice();

    protected abstract int getGradientEndColor();

    /**
     * Flat placeholder line over a few weeks from today, shown while there are no prices.
     */
    protected List<Point> makeEmptyData() {
        List<Point> empty = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int week = 0; week <= EMPTY_DATA_WEEKS; week++) {
            empty.add(new Point(today.plusWeeks(week), 0));
        }
        return empty;
    }

    protected boolean isValidChartData() {
        // Fewer than two points, or only zero prices as in the placeholder, count as no data.
        if (points == null || points.size() < 2) {
            return false;
        }
        for (Point point : points) {
            if (point.price != 0) {
                return true;
            }
        }
        return false;
    }

    protected int getMaxPrice() {
        // On an empty list this returns Integer.MIN_VALUE, and getMinPrice returns
        // Integer.MAX_VALUE.
        int max = Integer.MIN_VALUE;
        for (Point point : points) {
            max = Math.max(max, point.price);
        }
        return max;
    }

    protected int getMinPrice() {
        int min = Integer.MAX_VALUE;
        for (Point point : points) {
            min = Math.min(min, point.price);
        }
        return min;
    }

    /**
     * Price labels from the displayed minimum up to the displayed maximum, one a division; a single label when the
     * range is empty.
     */
    protected List<String> getPriceLabels() {
        List<String> labels = new ArrayList<>();
        int min = getDisplayMinPrice();
        int max = getDisplayMaxPrice();
        if (max == min || maxPriceDivisions <= 0) {
            labels.add(formatPrice(min));
        } else {
            for (int i = 0; i <= maxPriceDivisions; i++) {
                // Multiplying before dividing keeps the top label exactly at the maximum: 0..10 in
                // 3 divisions gives 0, 3, 6 and 10.
                labels.add(formatPrice(min + (max - min) * i / maxPriceDivisions));
            }
        }
        return labels;
    }

    private String formatPrice(int price) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        if (currencyCode != null) {
            format.setCurrency(Currency.getInstance(currencyCode));
        }
        format.setMaximumFractionDigits(0);
        return format.format(price);
    }

    private float getLabelWidth() {
        float width = 0f;
        if (isDrawAxes) {
            // The widest label sets the room left of the plot, since the labels start at the left
            // padding.
            for (String label : getPriceLabels()) {
                width = Math.max(width, labelPaint.measureText(label));
            }
        }
        return width;
    }

    protected float getEffectiveChartViewLeft() {
        return getPaddingLeft() + chartViewLeftPadding + getLabelWidth();
    }

    protected float getEffectiveChartViewRight() {
        return getWidth() - getPaddingRight() - chartViewRightPadding;
    }

    protected float getEffectiveChartTop() {
        return getPaddingTop() + chartTopPadding;
    }

    protected float getEffectiveChartBottom() {
        // Reserves the date row: its text size plus xAxisMarginTop.
        return getHeight() - getPaddingBottom() - xAxisMarginTop - labelPaint.getTextSize();
    }

    /**
     * Height of the {@code index}-th of {@code divisions} equal steps from the chart's bottom to its top.
     */
    protected float getVerticalIntermediatePoint(int index, int divisions) {
        float bottom = getEffectiveChartBottom();
        // Index 0 is the bottom and index divisions the top. With bottom 300, top 100 and 4
        // divisions, index 1 is 250.
        return bottom - (bottom - getEffectiveChartTop()) * index / divisions;
    }

    private float getX(Point point) {
        LocalDate first = points.get(0).date;
        // At least one day, so one-date data cannot divide by zero. On a 10-day span drawn from x
        // 50 to 250, day 5 maps to 150.
        long days = Math.max(1, ChronoUnit.DAYS.between(first, points.get(points.size() - 1).date));
        float left = getEffectiveChartViewLeft();
        return left + (getEffectiveChartViewRight() - left) * ChronoUnit.DAYS.between(first, point.date) / days;
    }

    private float getY(Point point) {
        int min = getDisplayMinPrice();
        int max = getDisplayMaxPrice();
        float bottom = getEffectiveChartBottom();
        // An empty price range puts every point on the bottom.
        if (max == min) {
            return bottom;
        }
        // With a range of 100..300, bottom 400 and top 100, a price of 200 lands at 250. Prices
        // outside the range fall outside the plot.
        return bottom - (bottom - getEffectiveChartTop()) * (point.price - min) / (float) (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores the parent's request; 1080 px at a ratio of 0.5 gives 540.
        setMeasuredDimension(width, (int) (width * getDesiredRatio()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With fewer than two points nothing is drawn, axes included.
        if (points == null || points.size() < 2) {
            return;
        }
        if (isDrawAxes) {
            drawYAxis(canvas, axisPaint, linePaint);
            drawPriceLabels(canvas);
            drawDateLabels(canvas);
        }

        Path line = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = getX(points.get(i));
            float y = getY(points.get(i));
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }

        Path fill = new Path(line);
        float bottom = getEffectiveChartBottom();
        fill.lineTo(getX(points.get(points.size() - 1)), bottom);
        fill.lineTo(getX(points.get(0)), bottom);
        fill.close();
        // A vertical gradient from the plot top to its bottom; CLAMP keeps the end colors beyond
        // that band.
        gradientPaint.setShader(new LinearGradient(0, getEffectiveChartTop(), 0, bottom,
                gradientStartColor, getGradientEndColor(), Shader.TileMode.CLAMP));
        canvas.drawPath(fill, gradientPaint);

        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineStrokeWidth);
        canvas.drawPath(line, linePaint);
    }

    private void drawPriceLabels(Canvas canvas) {
        List<String> labels = getPriceLabels();
        float left = getPaddingLeft();
        for (int i = 0; i < labels.size(); i++) {
            // Labels go bottom to top in ascending order. A lone label sits on the bottom, which
            // avoids zero divisions.
            float y = labels.size() == 1 ? getEffectiveChartBottom() : getVerticalIntermediatePoint(i, labels.size() - 1);
            canvas.drawText(labels.get(i), left, y, labelPaint);
        }
    }

    /**
     * Date labels under the first point and then every few weeks, at most {@link #maxWeeksBetween} weeks apart.
     */
    private void drawDateLabels(Canvas canvas) {
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
        LocalDate first = points.get(0).date;
        LocalDate last = points.get(points.size() - 1).date;
        float y = getHeight() - getPaddingBottom();
        int weeks = Math.max(1, maxWeeksBetween);
        // Steps maxWeeksBetween weeks, at least one, from the first date. Over 30 days with 2
        // weeks, labels fall on days 0, 14 and 28, so the last date is labelled only when a step
        // lands on it.
        for (LocalDate date = first; !date.isAfter(last); date = date.plusWeeks(weeks)) {
            canvas.drawText(date.format(formatter), getX(new Point(date, 0)), y, labelPaint);
        }
    }

    /**
     * One price on one date; points sort by date.
     */
    public static class Point implements Comparable<Point> {
        public final LocalDate date;
        public final int price;

        public Point(LocalDate date, int price) {
            this.date = date;
            this.price = price;
        }

        @Override
        public int compareTo(Point other) {
            // Compares dates only, so two points on one date rank equal.
            return date.compareTo(other.date);
        }
    }
}
