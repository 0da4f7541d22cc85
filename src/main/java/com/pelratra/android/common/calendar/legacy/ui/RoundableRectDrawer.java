/*
 * Builds android.graphics.Path outlines of a rectangle and strokes them onto a Canvas with the
 * caller's Paint. drawRoundableWithMissingEdge picks which vertical edge to leave open. One of two
 * private routines then walks the other three sides, handing each straight run to a side helper
 * and each far corner to a corner helper. Every helper only extends the current path with lineTo
 * or arcTo, so they must run in the order shown, each starting where the previous one stopped.
 * drawParallelLines is separate and draws only the top and bottom edges.
 */
package com.pelratra.android.common.calendar.legacy.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.pelratra.android.common.calendar.legacy.ui.view.FlexRangeItemDecoration;

/**
 * Draws a rectangle with one edge missing and optionally rounded corners on the opposite side.
 */
public class RoundableRectDrawer {
    /**
     * Corner radius in canvas units; side helpers stop this far short of a corner even when
     * corners are square, so both corner styles meet the sides at the same points.
     */
    private final float roundedCornerRadius;
    /**
     * Precomputed width and height of the square box passed to arcTo for each rounded corner.
     */
    private final float roundedCornerDiameter;

    public RoundableRectDrawer(float roundedCornerRadius) {
        this.roundedCornerRadius = roundedCornerRadius;
        this.roundedCornerDiameter = roundedCornerRadius * 2;
    }

    public void drawParallelLines(Canvas canvas, RectF rect, Paint paint) {
        // Two moveTo calls give two unconnected subpaths, so no vertical edge is drawn between the
        // lines; the radius plays no part here.
        Path path = new Path();

        path.moveTo(rect.right, rect.bottom);
        path.lineTo(rect.left, rect.bottom);
        path.moveTo(rect.left, rect.top);
        path.lineTo(rect.right, rect.top);

        canvas.drawPath(path, paint);
    }

    /**
     * Draws a rectangle with a missing edge.
     */
    public void drawRoundableWithMissingEdge(FlexRangeItemDecoration.Side side, boolean isLeft,
                                             Canvas canvas, RectF rect, boolean rounded, Paint paint) {
        // The left edge is missing when isLeft is true with side LEFT, or isLeft is false with
        // side RIGHT; every other combination, for example isLeft true with side RIGHT, leaves the
        // right edge missing.
        if ((isLeft && side == FlexRangeItemDecoration.Side.LEFT) || (!isLeft && side == FlexRangeItemDecoration.Side.RIGHT)) {
            drawRoundableRectWithMissingLeft(canvas, rect, rounded, paint);
        } else {
            drawRoundableRectWithMissingRight(canvas, rect, rounded, paint);
        }
    }

    /**
     * Draws a rectangle with the left edge missing.
     */
    private void drawRoundableRectWithMissingLeft(Canvas canvas, RectF rect, boolean rounded, Paint paint) {
        Path path = new Path();

        // Trace with radius 8 and rect (0, 0, 100, 40), rounded: the top runs to (92, 0), the arc
        // in box (84, 0, 100, 16) ends at (100, 8), the right side reaches (100, 32), the arc in
        // box (84, 24, 100, 40) ends at (92, 40), and the last line goes to (0, 40), so the left
        // edge is never stroked.
        path.moveTo(rect.left, rect.top);

        pathTopSide(path, rect);
        pathTopRightCorner(path, rect, rounded);
        pathRightSide(path, rect);
        pathBottomRightCorner(path, rect, rounded);
        path.lineTo(rect.left, rect.bottom);

        canvas.drawPath(path, paint);
    }

    /**
     * Draws a rectangle with the right edge missing.
     */
    private void drawRoundableRectWithMissingRight(Canvas canvas, RectF rect, boolean rounded, Paint paint) {
        Path path = new Path();

        // Mirror of the missing-left walk: it starts at the bottom-right corner, heads left,
        // climbs the left side and ends at the top-right corner without drawing the right edge.
        path.moveTo(rect.right, rect.bottom);

        pathBottomSide(path, rect);
        pathBottomLeftCorner(path, rect, rounded);
        pathLeftSide(path, rect);
        pathTopLeftCorner(path, rect, rounded);
        path.lineTo(rect.right, rect.top);

        canvas.drawPath(path, paint);
    }

    private void pathTopSide(Path path, RectF rect) {
        path.lineTo(rect.right - roundedCornerRadius, rect.top);
    }

    private void pathRightSide(Path path, RectF rect) {
        path.lineTo(rect.right, rect.bottom - roundedCornerRadius);
    }

    private void pathBottomSide(Path path, RectF rect) {
        path.lineTo(rect.left + roundedCornerRadius, rect.bottom);
    }

    private void pathLeftSide(Path path, RectF rect) {
        path.lineTo(rect.left, rect.top + roundedCornerRadius);
    }

    private void pathBottomRightCorner(Path path, RectF rect, boolean rounded) {
        // arcTo without forceMoveTo joins the arc to the current point; the arc starts at 0
        // degrees, which is (right, bottom - radius), exactly where pathRightSide stopped, so no
        // extra segment appears.
        if (rounded) {
            RectF cornerRect = new RectF(rect.right - roundedCornerDiameter, rect.bottom - roundedCornerDiameter, rect.right, rect.bottom);
            path.arcTo(cornerRect, 0, 90);
        } else {
            // Square corner: go to the true corner, then back along the bottom by the radius so
            // the pen ends where the arc would have ended.
            path.lineTo(rect.right, rect.bottom);
            path.lineTo(rect.right - roundedCornerRadius, rect.bottom);
        }
    }

    private void pathBottomLeftCorner(Path path, RectF rect, boolean rounded) {
        if (rounded) {
            RectF cornerRect = new RectF(rect.left, rect.bottom - roundedCornerDiameter, rect.left + roundedCornerDiameter, rect.bottom);
            path.arcTo(cornerRect, 90, 90);
        } else {
            path.lineTo(rect.left, rect.bottom);
            path.lineTo(rect.left, rect.bottom - roundedCornerRadius);
        }
    }

    private void pathTopRightCorner(Path path, RectF rect, boolean rounded) {
        if (rounded) {
            // Box is the top-right diameter square; sweeping 90 degrees from 270 runs from (right
            // - radius, top) to (right, top + radius).
            RectF cornerRect = new RectF(rect.right - roundedCornerDiameter, rect.top, rect.right, rect.top + roundedCornerDiameter);
            path.arcTo(cornerRect, 270, 90);
        } else {
            path.lineTo(rect.right, rect.top);
            path.lineTo(rect.right, rect.top + roundedCornerRadius);
        }
    }

    private void pathTopLeftCorner(Path path, RectF rect, boolean rounded) {
        if (rounded) {
            RectF cornerRect = new RectF(rect.left, rect.top, rect.left + roundedCornerDiameter, rect.top + roundedCornerDiameter);
            path.arcTo(cornerRect, 180, 90);
        } else {
            path.lineTo(rect.left, rect.top);
            path.lineTo(rect.left + roundedCornerRadius, rect.top);
        }
    }
}
