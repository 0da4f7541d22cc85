package com.pelratra.android.core.ui.tooling.widget.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;

/**
 * A RecyclerView {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} that can be used to draw the divider between items
 * in {@link androidx.recyclerview.widget.LinearLayoutManager} based lists.
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read by the single-argument constructor for its divider drawable.
     */
    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};

    private Drawable divider;
    private boolean skipFirst;
    private boolean skipLast;

    /**
     * Creates a divider {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} that can be used with a {@link androidx.recyclerview.widget.LinearLayoutManager}.
     *
     * @param context Current context, it will be used to access resources.
     */
    public DividerItemDecoration2(final Context context) {
        // This constructor leaves skipFirst and skipLast false.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = resolveDrawable(a, 0);
        // TypedArray instances are pooled and must be recycled once read.
        a.recycle();
    }

    /**
     * Creates a divider {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} that can be used with a {@link androidx.recyclerview.widget.LinearLayoutManager}.
     *
     * @param context Current context, it will be used to access resources.
     * @param drawableRes Resource id of the divider drawable.
     */
    public DividerItemDecoration2(final Context context, @DrawableRes final int drawableRes) {
        this(context, drawableRes, false);
    }

    /**
     * Creates a divider {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} that can be used with a {@link androidx.recyclerview.widget.LinearLayoutManager}.
     *
     * @param context Current context, it will be used to access resources.
     * @param drawableRes Resource id of the divider drawable.
     * @param skipLast If true, the last entry won't show a divider below it
     */
    public DividerItemDecoration2(final Context context, @DrawableRes final int drawableRes, final boolean skipLast) {
        this(context, drawableRes, skipLast, false);
    }

    /**
     * Creates a divider {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} that can be used with a {@link androidx.recyclerview.widget.LinearLayoutManager}.
     *
     * @param context Current context, it will be used to access resources.
     * @param drawableRes Resource id of the divider drawable.
     * @param skipLast If true, the last entry won't show a divider below it
     * @param skipFirst If true, the first entry won't show a divider below it
     */
    public DividerItemDecoration2(final Context context, @DrawableRes final int drawableRes, final boolean skipLast, final boolean skipFirst) {
        // The divider must not be null; getItemOffsets and onDraw use it without a check.
        divider = ContextCompat.getDrawable(context, drawableRes);
        this.skipFirst = skipFirst;
        this.skipLast = skipLast;
    }

    public static Drawable resolveDrawable(@NonNull TypedArray array, int n) {
        if ((Object) array instanceof Context) {
            return FS.Resources_getDrawable((Context) (Object) array, n);
        } else if ((Object) array instanceof Resources) {
            return FS.Resources_getDrawable((Resources) (Object) array, n);
        } else {
            return array.getDrawable(n);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The item at adapter position 0 gets no top gap. Every other item gets a gap as tall as
        // the divider, so the drawable needs an intrinsic height: Drawable reports -1 when it has
        // none.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // The divider spans the width between the left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Counts attached children, not adapter items, so skipLast drops the last visible child
        // and skipFirst the first visible one. Example: 5 children with both flags set draws
        // dividers under children 1, 2 and 3.
        final int childCount = parent.getChildCount() - (skipLast ? 1 : 0);

        for (int childIndex = skipFirst ? 1 : 0; childIndex < childCount; childIndex++) {
            final View child = parent.getChildAt(childIndex);
            // The cast requires children laid out by RecyclerView, which always carry
            // RecyclerView.LayoutParams.
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Drawn directly below each child, past its bottom margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
