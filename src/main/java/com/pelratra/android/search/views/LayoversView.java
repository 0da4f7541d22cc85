/*
 * Custom view that draws a horizontal flight-path line interrupted by one marker per layover, as
 * outlined squares or filled circles, chosen once from XML attributes. The constructors set three
 * layovers by default, read colors, sizes and shape from attributes, and then build the paints,
 * which depend on those values. Callers set the count with setLayoversCount, which also updates
 * the accessibility description, and may add per-marker labels and a subtitle. Both extras are
 * drawn only in square mode. Each setter calls invalidate so onDraw repaints with the new state.
 */
package com.pelratra.android.search.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelratra.android.search.common.R;

import java.util.ArrayList;
import java.util.List;

import app.datetime.DurationFormatter;
import di.ServiceLocator;

public class LayoversView extends View {
   private static final int DEFAULT_LABEL_OFFSET_DP = 8;

   private static final int DEFAULT_SQUARE_WIDTH_DP = 7;

   private static final int DEFAULT_STROKE_WIDTH_DP = 1;

   private static final int DURATION_UNSET = -1;

   /**
    * Stroke, fill and text color, and the non-highlighted color in circle mode.
    */
   private int color;

   /**
    * Gap, equal to twice the stroke width, left between each line end and the neighbouring marker
    * or view edge.
    */
   private int segmentPadding;

   private String durationSubtitle;

   private Paint fillPaint;

   private Paint paint;

   private Paint textPaint;

   /**
    * Used for both line and circles in circle mode when there are more than two layovers.
    */
   private int highlightColor;

   private int labelOffsetPx;

   private int labelTextSizePx;

   private int layoversCount;

   private LayoversView.LayoverShape shape;

   /**
    * Side of a square marker; in circle mode each marker slot is twice this wide.
    */
   private int squareWidthPx;

   private int strokeWidthPx;

   private List<String> layoverLabels;

   public LayoversView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.layoversCount = 3;
      this.layoverLabels = new ArrayList();
      // readAttrs must run before init, because init copies color, stroke width and label text
      // size into the paints.
      this.readAttrs(attrs);
      this.init();
   }

   public LayoversView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.layoversCount = 3;
      this.layoverLabels = new ArrayList();
      this.readAttrs(attrs);
      this.init();
   }

   private void drawCircle(Canvas canvas) {
      float size = (float)this.getHeight();
      float y = size / 2.0F;
      size = (float)this.getWidth();
      int count = this.layoversCount;
      int squareWidth = this.squareWidthPx;
      // Each circle takes a slot of 2 * squareWidth and the rest is split into count + 1 equal
      // line sections; e.g. width 400, count 3, squareWidth 7 gives (400 - 42) / 4 = 89.5.
      float sectionWidth = (float)(size - (float)(count * squareWidth * 2)) / (float)(count + 1);
      float offset = 0.0F;

      for(int i = 0; i < this.layoversCount; ) {
         float segmentOffset = offset + sectionWidth;
         float lineEnd = (float)(this.squareWidthPx * 2) + segmentOffset;
         canvas.drawLine(offset + (float)this.segmentPadding, y, segmentOffset - (float)this.segmentPadding, y, this.paint);
         // The centre sits in the middle of the slot, and the radius of squareWidth +
         // segmentPadding makes the circle reach past the slot by segmentPadding on each side,
         // covering the padded line ends.
         canvas.drawCircle((float)this.squareWidthPx + segmentOffset, y, (float)(this.squareWidthPx + this.segmentPadding), this.fillPaint);
         ++i;
         offset = lineEnd;
      }

      // Final section runs to the right edge; with zero layovers the loop is skipped and this
      // single line spans the whole width.
      canvas.drawLine(offset + (float)this.segmentPadding, y, (float)this.getWidth() - (float)this.segmentPadding, y, this.paint);
   }

   private void drawSquare(Canvas canvas) {
      float size = (float)this.getHeight();
      float y = size / 2.0F;
      size = (float)this.getWidth();
      int squareWidth = this.squareWidthPx;
      float squareRadius = ((float)squareWidth / 2.0F);
      float squareTop = y - squareRadius;
      float squareBottom = y + squareRadius;
      int count = this.layoversCount;
      squareWidth = this.squareWidthPx;
      // Squares take squareWidth each; e.g. width 400, count 3, squareWidth 7 gives (400 - 21) / 4
      // = 94.75, placing squares at x = 94.75, 196.5 and 298.25.
      float sectionWidth = (float)(size - (float)(count * squareWidth)) / (float)(count + 1);
      float offset = 0.0F;

      float nextOffset;
      int i;
      for(i = 0; i < this.layoversCount; offset = nextOffset) {
         nextOffset = offset + sectionWidth;
         float squareRight = nextOffset + (float)this.squareWidthPx;
         canvas.drawLine(offset + (float)this.segmentPadding, y, nextOffset - (float)this.segmentPadding, y, this.paint);
         canvas.drawRect(nextOffset, squareTop, squareRight, squareBottom, this.paint);
         // Labels map to squares by index: extra labels are ignored and squares without one stay
         // unlabeled.
         if(this.layoverLabels.size() > i) {
            // Subtracting descent puts the lowest glyph parts labelOffsetPx above the square's top
            // edge.
            float labelY = squareTop - (float)this.labelOffsetPx - this.textPaint.descent();
            canvas.drawText((String)this.layoverLabels.get(i), (nextOffset + squareRight) / 2.0F, labelY, this.textPaint);
         }

         ++i;
      }

      canvas.drawLine(offset + (float)this.segmentPadding, y, (float)this.getWidth() - (float)this.segmentPadding, y, this.paint);
      if(this.durationSubtitle != null) {
         int width = this.getWidth();
         // ascent is negative, so subtracting it puts the text top labelOffsetPx below the
         // square's bottom edge.
         float subtitleY = squareBottom + (float)this.labelOffsetPx - this.textPaint.ascent();
         int divisor = 2;
         canvas.drawText(this.durationSubtitle, (float)(width / divisor), subtitleY, this.textPaint);
      }

   }

   private CharSequence getDescriptionForAutomation(int layoversCount) {
      // Any count other than 0 or 1 keeps the multiple-stops text.
      CharSequence description = this.getResources().getString(R.string.MULTIPLE_STOPS_LOWERCASE);
      if(layoversCount == 0) {
         description = this.getResources().getString(R.string.NONSTOP_LOWERCASE);
      } else if(layoversCount == 1) {
         description = this.getResources().getString(R.string.ONE_STOP_LOWERCASE);
      }

      return description;
   }

   private void init() {
      this.segmentPadding = this.strokeWidthPx * 2;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint newPaint = new Paint(1);
      this.paint = newPaint;
      newPaint.setColor(this.color);
      this.paint.setStrokeWidth((float)this.strokeWidthPx);
      this.paint.setStyle(Paint.Style.STROKE);
      newPaint = new Paint(1);
      this.fillPaint = newPaint;
      newPaint.setColor(this.color);
      this.fillPaint.setStrokeWidth((float)this.strokeWidthPx);
      // FILL_AND_STROKE makes the circle markers solid, unlike the outlined squares drawn with
      // paint.
      this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      TextPaint newTextPaint = new TextPaint(1);
      this.textPaint = newTextPaint;
      newTextPaint.setColor(this.color);
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      this.textPaint.setTextSize((float)this.labelTextSizePx);
   }

   private void readAttrs(AttributeSet attrs) {
      int defaultColor = ContextCompat.getColor(this.getContext(), R.color.foreground_neutral_default);
      // Uses the same color resource as the default color, so highlighting changes nothing unless
      // the highlightColor attribute is set.
      int defaultHighlightColor = ContextCompat.getColor(this.getContext(), R.color.foreground_neutral_default);
      float displayDensity = this.getResources().getDisplayMetrics().density;
      TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.LayoversView);
      this.color = a.getColor(R.styleable.LayoversView_color, defaultColor);
      this.highlightColor = a.getColor(R.styleable.LayoversView_highlightColor, defaultHighlightColor);
      this.strokeWidthPx = a.getDimensionPixelSize(R.styleable.LayoversView_strokeWidth, (int)(displayDensity * 1.0F));
      this.squareWidthPx = a.getDimensionPixelSize(R.styleable.LayoversView_shapeWidth, (int)(displayDensity * 7.0F));
      this.labelTextSizePx = a.getDimensionPixelSize(R.styleable.LayoversView_labelTextSize, this.getResources().getDimensionPixelSize(R.dimen.font_size_x_small));
      // Always taken from resources; no attribute overrides it.
      this.labelOffsetPx = this.getResources().getDimensionPixelSize(R.dimen.gap_xx_small);
      LayoversView.LayoverShape layoverShape;
      // A missing attribute gives -1, which falls to the default, so any value other than 2 draws
      // squares.
      switch(a.getInt(R.styleable.LayoversView_layoverShape, -1)) {
      case 1:
         layoverShape = LayoversView.LayoverShape.SQUARE;
         break;
      case 2:
         layoverShape = LayoversView.LayoverShape.CIRCLE;
         break;
      default:
         layoverShape = LayoversView.LayoverShape.SQUARE;
      }

      this.shape = layoverShape;
      // recycle returns the TypedArray to the framework; it must not be read after this.
      a.recycle();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      int color;
      switch(this.shape) {
      case SQUARE:
         this.drawSquare(canvas);
         break;
      case CIRCLE:
         Paint shapePaint = this.paint;
         // Colors are reassigned on every draw, so lowering the count back to two or fewer
         // restores the normal color.
         if(this.layoversCount > 2) {
            color = this.highlightColor;
         } else {
            color = this.color;
         }

         shapePaint.setColor(color);
         shapePaint = this.fillPaint;
         if(this.layoversCount > 2) {
            color = this.highlightColor;
         } else {
            color = this.color;
         }

         shapePaint.setColor(color);
         this.drawCircle(canvas);
         break;
      default:
         throw new IllegalArgumentException("unsupported shape specified for LayoversView");
      }

   }

   /**
    * The list is kept as given and read on each draw.
    */
   public void setLayoverLabels(List<String> layoverLabels) {
      this.layoverLabels = layoverLabels;
      this.invalidate();
   }

   /**
    * Reads layoversCount at call time, so call it after setLayoversCount; a later count change
    * does not rebuild this text.
    */
   public void setLayoverSubtitleText(Integer layoverDuration) {
      if(this.layoversCount == 0) {
         this.durationSubtitle = this.getResources().getString(R.string.FLIGHT_DETAILS_STOPS_NONSTOP);
      } else if(this.layoversCount == 1 && layoverDuration != null && layoverDuration != -1) {
         String totalDuration = ((DurationFormatter)ServiceLocator.get(DurationFormatter.class)).duration(layoverDuration.intValue());
         this.durationSubtitle = this.getResources().getString(R.string.FLIGHT_DETAILS_STOPS_ONE_STOP_AND_DURATION, new Object[]{totalDuration});
      } else {
         Resources resources = this.getResources();
         int pluralsId = R.plurals.LAYOVER_STOPS;
         int count = this.layoversCount;
         // The count is both the plural selector and the format argument.
         this.durationSubtitle = resources.getQuantityString(pluralsId, count, new Object[]{Integer.valueOf(count)});
      }

      this.invalidate();
   }

   public void setLayoversCount(int layoversCount) {
      this.layoversCount = layoversCount;
      // Only the content description is updated here; the subtitle keeps the text built for the
      // previous count.
      this.setContentDescription(this.getDescriptionForAutomation(layoversCount));
      this.invalidate();
   }

   private enum LayoverShape {
      SQUARE,
      CIRCLE
   }
}
