/*
 * Compound row view that shows an image, a title and a subtitle taken from XML attributes. The
 * constructor reads the attributes before inflating the child layout, so the fields are set by the
 * time init fills the views.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.pelratra.android.R;

public class SortOptionLayout extends LinearLayout {

    private int imageSrc;
    private String titleText;
    private String subtitleText;

    public SortOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.elvavo_filters_sortoptionlayout, this);

        FS.Resources_setImageResource(((ImageView) findViewById(R.id.image)), imageSrc);
        ((TextView) findViewById(R.id.title)).setText(titleText);
        ((TextView) findViewById(R.id.subtitle)).setText(subtitleText);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SortOptionLayout);
        // A missing imageSrc gives 0, and missing title or subtitle attributes give null.
        imageSrc = a.getResourceId(R.styleable.SortOptionLayout_imageSrc, 0);
        titleText = a.getString(R.styleable.SortOptionLayout_titleText);
        subtitleText = a.getString(R.styleable.SortOptionLayout_subtitleText);
        // Recycling returns the TypedArray to its pool, so it must come after all reads.
        a.recycle();
    }

    /**
     * res is a string resource id. Only the shown title changes, and the titleText field keeps its
     * attribute value.
     */
    public void setTitleText(int res) {
        ((TextView) findViewById(R.id.title)).setText(res);
    }
}
