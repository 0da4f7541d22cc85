/*
 * An AppCompatEditText that re-runs text fitting whenever its available size or its text changes.
 * Each refit passes the bounds, a size range and a private TextPaint copy to
 * TextViewExtensionsKt.fitTextIntoTextView. The upper bound is the text size the view has after
 * XML inflation, and the lower bound comes from the minTextSize attribute or an app dimension
 * default. onMeasure, onSizeChanged and onTextChanged all route into refitText. The textAllCaps
 * attribute is also recorded so that isAllCaps can answer for AllCapsCapable.
 */
package com.pelratra.android.core.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.core.ui.tooling.widget.text.AllCapsCapable;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;

public class FitEditText extends AppCompatEditText implements AllCapsCapable {

    private static final int[] TEXTVIEW_ATTR_SET = new int[] {android.R.attr.textAllCaps};
    private static final int TEXT_ALL_CAPS_ATTR_INDEX = 0;

    /**
     * Read once in initialize; nothing in this class updates it if the text size is set later.
     */
    private float maxTextSize;
    private float minTextSize;
    /**
     * Copy of the view's paint handed to the fitting code; setTypeface replaces it so the copy
     * carries the new typeface.
     */
    private TextPaint textPaint;
    private boolean allCaps;

    public FitEditText(final Context context) {
        super(context);
        initialize(context, null);
    }

    public FitEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public FitEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(final Context context, final AttributeSet attrs) {
        textPaint = new TextPaint();
        textPaint.set(getPaint());

        // set the default minimum text size
        final float defaultMinimumTextSize = getResources().getDimensionPixelSize(AppResources.DimenRes.fitTextViewDefaultTextSize);

        // grab the max text size by grabbing the default size set in the xml
        // grab the minimum text size by checking the xml attrs
        final TypedArray fitEditTextStyleable = context.obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.FitEditText);
        // Runs after super has applied the XML attributes, so this is the inflated text size in
        // pixels.
        maxTextSize = getTextSize();
        minTextSize = fitEditTextStyleable.getDimensionPixelSize(AppResources.AppBaseStyleableIds.FitEditText_minTextSize, (int) defaultMinimumTextSize);
        fitEditTextStyleable.recycle();

        // grab the textAllCaps flag
        final TypedArray allCapsStyleable = context.obtainStyledAttributes(attrs, TEXTVIEW_ATTR_SET);
        // Index 0 because TEXTVIEW_ATTR_SET holds only textAllCaps; if the attribute is absent the
        // flag is false.
        allCaps = allCapsStyleable.getBoolean(TEXT_ALL_CAPS_ATTR_INDEX, false);
        allCapsStyleable.recycle();

        // Only in the layout preview: empty text gets sample text so the fitting is visible.
        if (isInEditMode() && getText().toString().equals("")) {
            setText(AppResources.AppBaseStrings.default_dummytext);
        }
    }

    private void refitText(final int width, final int height) {
        // Skips only when both values are non-positive; width 0 with height 120 still refits.
        if (width <= 0 && height <= 0) {
            return;
        }

        TextViewExtensionsKt.fitTextIntoTextView(this, width, height, maxTextSize, minTextSize, textPaint);
    }

    @Override
    public boolean isAllCaps() {
        return allCaps;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Refitting before super.onMeasure lets the measurement use the adjusted text size.
        refitText(parentWidth, parentHeight);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // A height-only change, such as 100x40 to 100x60, does not refit.
        if (w != oldw) {
            refitText(w, h);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        // Before layout, getWidth and getHeight are 0, so the early return in refitText makes this
        // call do nothing.
        refitText(getWidth(), getHeight());
    }

    @Override
    public void setAllCaps(final boolean allCaps) {
        super.setAllCaps(allCaps);
        this.allCaps = allCaps;
    }

    @Override
    public void setTypeface(final Typeface tf) {
        super.setTypeface(tf);
        textPaint = new TextPaint();
        textPaint.set(getPaint());
    }
}
