/*
 * Draws up to six images loaded by URL with Picasso. A single image fills the padded area, while
 * several are drawn as smaller copies fanned diagonally from top-left to bottom-right. setImages
 * replaces the bitmaps array and starts one load per URL. Each PicassoBitmapTarget writes its
 * bitmap into the array it was created with and invalidates the view, and onDraw paints whichever
 * slots are filled. Images keep their aspect ratio and are centred in their slot, and onDraw sets
 * the view gone when the image list was empty.
 */
package com.pelratra.android.common.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelratra.android.common.ui.ColorResources;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;
import java.util.function.Supplier;

public class StackImageView extends View {

    /**
     * strokePaint outlines each stacked slot; fillPaint paints the slot background and is also the
     * paint used to draw the bitmaps.
     */
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * Reused for every rectangle drawn, so onDraw allocates nothing.
     */
    private Rect destRect;
    private Bitmap[] bitmaps;
    /**
     * Keeps each pending target strongly reachable while its load runs; a slot is cleared once its
     * bitmap arrives.
     */
    private PicassoBitmapTarget[] picassoTarget;
    private int maxImages;

    public StackImageView(Context context) {
        super(context);
        init();
    }

    public StackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StackImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StackImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setImages(List<String> urls, Supplier<ImageLoadListener> callbackSupplier) {
        // URLs beyond maxImages are dropped, and urls must not be null.
        int numImages = Math.min(urls.size(), maxImages);
        if (numImages > 0) {
            setVisibility(VISIBLE);
        }
        // A fresh array on each call makes targets from an earlier call see a different array in
        // onBitmapLoaded, so they discard their results.
        bitmaps = new Bitmap[numImages];
        picassoTarget = new PicassoBitmapTarget[numImages];
        for (int i = 0; i < numImages; i++) {
            ImageLoadListener callback = null;
            if (callbackSupplier != null) {
                // The supplier is called once per image, so each load gets its own listener, and
                // onLoadStarted fires before its request starts.
                callback = callbackSupplier.get();
            }
            if (callback != null) {
                callback.onLoadStarted();
            }
            picassoTarget[i] = new PicassoBitmapTarget(bitmaps, i, callback);
            Picasso.get().load(urls.get(i)).into(picassoTarget[i]);
        }
    }

    private void init() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(ContextCompat.getColor(getContext(), ColorResources.Colors.brand_gray_dark));
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        fillPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.Colors.brand_white));
        fillPaint.setStyle(Paint.Style.FILL);

        destRect = new Rect();
        maxImages = 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // null means setImages was never called, so nothing is drawn and visibility is left
        // unchanged.
        if (bitmaps == null) {
            return;
        }
        if (bitmaps.length == 0) {
            setVisibility(GONE);
            return;
        }
        else {
            setVisibility(VISIBLE);
        }

        int innerHeight = getHeight() - (getPaddingTop() + getPaddingBottom());
        int innerWidth = getWidth() - (getPaddingStart() + getPaddingEnd());

        // Each image is two thirds of the inner area, and the remaining space is split into equal
        // steps. With a 300 by 300 inner area and 3 images, each image is 200 by 200 and the step
        // is (300 - 200 - 1) / 2 = 49, so the images start at 0, 49 and 98.
        if (bitmaps.length > 1) {
            int gap = 1;
            int imgWidth = (innerWidth * 2) / 3;
            int imgHeight = (innerHeight * 2) / 3;

            int horizontalGap = (innerWidth - imgWidth - gap) / (bitmaps.length - 1);
            int verticalGap = (innerHeight - imgHeight - gap) / (bitmaps.length - 1);
            for (int i = 0; i < bitmaps.length; i++) {
                // Drawing from the last slot to the first puts the first URL's image on top, at
                // the bottom-right offset.
                Bitmap bitmap = bitmaps[bitmaps.length - 1 - i];
                // Slots whose load has not finished or has failed are null and are skipped,
                // leaving a gap in the fan.
                if (bitmap != null) {
                    drawBitmap(canvas, bitmap, imgWidth, imgHeight, i * horizontalGap + getPaddingStart(), i * verticalGap + getPaddingTop(), true);
                }
            }
        }
        else if (bitmaps[0] != null) {
            drawBitmap(canvas, bitmaps[0], innerWidth, innerHeight, getPaddingStart(), getPaddingTop(), false);
        }
    }

    private void drawBitmap(Canvas canvas, Bitmap source, int width, int height, int left, int top, boolean stroke) {
        int imgWidth = width;
        int imgHeight = height;
        // A zero size would divide by zero in the ratio or draw nothing, so such calls return
        // early.
        if (imgWidth == 0 || imgHeight == 0 || source.getWidth() == 0 || source.getHeight() == 0) {
            return;
        }
        // Landscape sources keep the slot width and take height width / ratio, and other sources
        // keep the slot height. For example, a 400 by 200 source in a 200 by 200 slot has ratio 2,
        // so it is drawn 200 by 100 with contentTop at top + 50.
        float widthRatio = (float)source.getWidth() / source.getHeight();
        if (widthRatio > 1f) {
            imgHeight = (int)((float)imgWidth / widthRatio);
        }
        else {
            imgWidth = (int)((float)imgHeight * widthRatio);
        }
        int contentLeft = left + (width - imgWidth) / 2;
        int contentTop = top + (height - imgHeight) / 2;
        // Stacked images get a filled, outlined card the full slot size behind them so that
        // overlapping images stay distinct.
        if (stroke) {
            destRect.set(left, top, left + width, top + height);
            canvas.drawRect(destRect, fillPaint);
            canvas.drawRect(destRect, strokePaint);
        }
        destRect.set(contentLeft, contentTop, contentLeft + imgWidth, contentTop + imgHeight);
        canvas.drawBitmap(source, null, destRect, fillPaint);
    }

    private class PicassoBitmapTarget implements Target {

        private final ImageLoadListener callback;
        private Bitmap[] myBitmaps;
        private int index;

        public PicassoBitmapTarget(Bitmap[] myBitmaps, int index, ImageLoadListener callback) {
            this.callback = callback;
            this.index = index;
            this.myBitmaps = myBitmaps;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // A result for an array that setImages has since replaced is dropped, but the callback
            // is still told the load finished.
            if (StackImageView.this.bitmaps == myBitmaps) {
                myBitmaps[index] = bitmap;
                invalidate();
                // Releases this target once its bitmap is stored.
                StackImageView.this.picassoTarget[index] = null;
            }
            if (callback != null) {
                callback.onLoaded(from);
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // Ignored.
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Ignored.
        }

    }
}
