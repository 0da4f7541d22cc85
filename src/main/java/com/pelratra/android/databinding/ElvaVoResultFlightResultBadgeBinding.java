/*
 * Binds a ResultBadge to a single TextView: its text resource, background tint, text color and
 * visibility. The root view is itself the badge text view, so only one binding slot is mapped.
 * setViewModel sets dirty bit 1 and invalidateAll sets bit 2. executeBindings reads the badge once
 * and applies all four properties whenever either bit is set. With a null badge the text is
 * cleared, the resource ids fall back to 0 and the view is hidden.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.elvavo.results.list.flight.ResultBadge;

public class ElvaVoResultFlightResultBadgeBinding extends FlightResultBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView badgeTextView;
    /**
     * Bit 1 is a new view model and bit 2 is invalidateAll; -1 keeps everything dirty until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ElvaVoResultFlightResultBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ElvaVoResultFlightResultBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, so the badge is not observed. Changes inside it show only
        // after a new setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.badgeTextView = (TextView) bindings[0];
        this.badgeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean visible;
        int badgeTextColor;
        int badgeBackgroundColor;
        int badgeText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResultBadge badge = this.mViewModel;
        // pageSize holds the dirty bits masked with 3, so both a new model and an invalidation
        // trigger the full update.
        long pageSize = dirtyFlags & 3L;
        // With no relevant dirty bits or no badge, every value defaults to 0 or false. The
        // defaults reach the view only when pageSize is nonzero, which is the null-badge case.
        if (pageSize == 0 || badge == null) {
            badgeTextColor = 0;
            badgeBackgroundColor = 0;
            visible = false;
            badgeText = 0;
        } else {
            badgeTextColor = badge.getBadgeTextColor();
            visible = badge.isVisible();
            badgeText = badge.getBadgeText();
            badgeBackgroundColor = badge.getBadgeBackgroundColor();
        }
        if (pageSize != 0) {
            // A text resource id of 0 means no text, so the view is cleared with null instead of
            // looking up resource 0.
            if (badgeText != 0) {
                this.badgeTextView.setText(badgeText);
            } else {
                this.badgeTextView.setText(null);
            }
            // The background and text colors are passed as resource ids, which are 0 for a null
            // badge.
            TextViewHelper.setBackgroundDrawableTintResId(this.badgeTextView, badgeBackgroundColor);
            TextViewStyles.setTextColorId(this.badgeTextView, badgeTextColor);
            ViewBindingAdapters.setViewVisible(this.badgeTextView, visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false.
        if (58 == variableId) {
            setViewModel((ResultBadge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ResultBadge viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
