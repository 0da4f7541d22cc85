/*
 * Draws a flight price forecast as a line chart on top of ChartView, supplying its padding,
 * colors, aspect ratio and the price range for the y axis. setPoints turns forecast data into
 * sorted points, or into empty data when fewer than two arrive. setGraphColors then repaints with
 * a line color and a gradient that fades the start color to a low alpha. When prices vary and the
 * lowest is not negative, the displayed range has a top on a multiple of 10 and a span that is a
 * multiple of 40.
 */
package com.pelratra.android.elvavo.results.list.flight;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.graphs.ChartView;
import com.pelratra.android.elvavo.model.flight.FlightPriceForecastChartData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlightPriceForecastGraphView extends ChartView {

    public FlightPriceForecastGraphView(Context context) {
        super(context);
        init();
    }

    public FlightPriceForecastGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Attribute parsing runs after init, so anything it sets is applied on top of the resource
        // defaults.
        initFromAttributes(context, attrs);
    }

    public FlightPriceForecastGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initFromAttributes(context, attrs);
    }

    /**
     * Rounds the highest price up to the next multiple of 10 one step at a time, so 123 gives 130
     * and 120 stays 120.
     */
    private int findBestMax() {
        int currentMax = getMaxPrice();
        while (currentMax % 10 != 0) {
            currentMax++;
        }
        return currentMax;
    }

    /**
     * Steps down from the lowest price, at most 40 below it, to the first multiple of 10 whose
     * distance to findBestMax divides by 40. Example: prices 57 to 123 give a top of 130; 57 down
     * to 51 fail, and 50 leaves a gap of 80, so 50 is returned. With a non-negative minimum a
     * match always exists among those 41 candidates.
     */
    private int findBestMin() {
        int bestMax = findBestMax();

        int currentMin = getMinPrice();
        int lowestMin = currentMin < 0 ? 0 : currentMin - 40;
        while (currentMin >= lowestMin) {
            if (currentMin % 10 == 0 && (bestMax - currentMin) % 40 == 0) {
                return currentMin;
            }
            currentMin--;
        }
        // Reached only when the minimum price is negative.
        return Integer.MIN_VALUE;
    }

    private int getDim(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    private void init() {
        chartTopPadding = getDim(AppResources.dimen.priceForecastGraphTopPadding);
        chartViewLeftPadding = getDim(AppResources.dimen.priceForecastGraphLeftPadding);
        chartViewRightPadding = getDim(AppResources.dimen.priceForecastGraphRightPadding);
        xAxisMarginTop = getDim(AppResources.dimen.priceForecastGraphXAxisLabelMargin);
        lineStrokeWidth = getDim(AppResources.dimen.priceForecastGraphLineStrokeWidth);

        isDrawAxes = true;
        maxPriceDivisions = 4;
        maxWeeksBetween = 4;
    }

    @Override
    protected void drawYAxis(Canvas canvas, Paint fillPaint, Paint strokePaint) {
        List<String> yAxisLabels = getPriceLabels();
        // A single label leaves no range to divide, so only the baseline is drawn; otherwise one
        // horizontal line per label is placed by index i out of size minus one intervals.
        if (yAxisLabels.size() == 1) {
            canvas.drawLine(getEffectiveChartViewLeft(), getEffectiveChartBottom(),
                    getEffectiveChartViewRight(), getEffectiveChartBottom(), fillPaint);
        } else {
            for (int i = 0; i < yAxisLabels.size(); i++) {
                float lineY = getVerticalIntermediatePoint(i, yAxisLabels.size() - 1);
                canvas.drawLine(getEffectiveChartViewLeft(), lineY, getEffectiveChartViewRight(), lineY, fillPaint);
            }
        }
    }

    @Override
    protected int getDefaultGradientStartColor() {
        return ContextCompat.getColor(getContext(), AppResources.color.priceAlertsEmptyChartGradientColor);
    }

    @Override
    protected double getDesiredRatio() {
        // Landscape gets the flatter 0.45 only where rotation is allowed; portrait and
        // portrait-only setups use 0.75.
        if (!getResources().getBoolean(AppResources.bool.portrait_only) &&
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 0.45;
        }

        return 0.75;
    }

    @Override
    protected int getDisplayMaxPrice() {
        // A flat series keeps its raw price; otherwise the rounded top from findBestMax is shown.
        return getMaxPrice() - getMinPrice() == 0 ? getMaxPrice() : findBestMax();
    }

    @Override
    protected int getDisplayMinPrice() {
        // Same flat-series rule; otherwise findBestMin, which yields Integer.MIN_VALUE when the
        // lowest price is negative.
        return getMaxPrice() - getMinPrice() == 0 ? getMinPrice() : findBestMin();
    }

    @Override
    protected int getGradientEndColor() {
        // Same color as the gradient start with alpha 20 out of 255, so the fill fades almost to
        // transparent.
        return ColorUtils.setAlphaComponent(gradientStartColor, 20);
    }

    public void setGraphColors(int lineColor, int gradientStartColor) {
        // Colors are dropped, not stored, while the chart has no valid data; invalidate schedules
        // the redraw.
        if (isValidChartData()) {
            this.lineColor = lineColor;
            this.gradientStartColor = gradientStartColor;

            invalidate();
        }
    }

    public void setPoints(List<FlightPriceForecastChartData> points, String currencyCode) {
        // Null or fewer than two points cannot form a line, so makeEmptyData supplies placeholder
        // data instead; the currency code is stored either way.
        if (points != null && points.size() > 1) {
            this.points = new ArrayList<>(points.size());
            for (FlightPriceForecastChartData datum : points) {
                Point point = new Point(datum.getDate(), datum.getPrice());
                this.points.add(point);
            }

            // Points are ordered by their natural ordering, so the caller's input order does not
            // matter.
            Collections.sort(this.points);
        } else {
            this.points = makeEmptyData();
        }

        this.currencyCode = currencyCode;
    }
}
