/*
 * Keeps the widths of seven weekday cells in step with a calendar selector's item size. The
 * constructor takes the row layout and the seven text views from the array that mapBindings fills,
 * then marks everything dirty. setViewModel and the change callbacks set bits in mDirtyFlags and
 * request a rebind, and executeBindings later consumes those bits in one pass. The selector is
 * registered as observable slot 0, so its reported changes reach the views through onFieldChange
 * without another setViewModel call. Every flag access goes through synchronized(this), so updates
 * cannot interleave with the read-and-clear in executeBindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarWeekDaysBinding extends CalendarWeekDayView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView dayView1;
    @NonNull
    private final android.widget.TextView dayView2;
    @NonNull
    private final android.widget.TextView dayView3;
    @NonNull
    private final android.widget.TextView dayView4;
    @NonNull
    private final android.widget.TextView dayView5;
    @NonNull
    private final android.widget.TextView dayView6;
    @NonNull
    private final android.widget.TextView dayView7;

    public CalendarWeekDaysBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the LinearLayout row and 1 to 7 are the day views. With no
        // includes and no id map, views are located only by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarWeekDaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration that
        // setViewModel makes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dayView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to place this view in the array, once the reference
        // is held.
        this.dayView1.setTag(null);
        this.dayView2 = (android.widget.TextView) bindings[2];
        this.dayView2.setTag(null);
        this.dayView3 = (android.widget.TextView) bindings[3];
        this.dayView3.setTag(null);
        this.dayView4 = (android.widget.TextView) bindings[4];
        this.dayView4.setTag(null);
        this.dayView5 = (android.widget.TextView) bindings[5];
        this.dayView5.setTag(null);
        this.dayView6 = (android.widget.TextView) bindings[6];
        this.dayView6.setTag(null);
        this.dayView7 = (android.widget.TextView) bindings[7];
        this.dayView7.setTag(null);
        this.weekDaysLayout.setTag(null);
        setRootTag(root);
        // Java runs the initializer of mDirtyFlags before this body, so this call replaces the
        // all-ones value with the 0x4 bit, which still makes the first pass write every width.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so a full invalidate
                // always reapplies the widths.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted, and any other id returns false. An object of the wrong type for
        // 58 fails the cast with ClassCastException.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.dateselector.calendar.BaseCalendarSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.dateselector.calendar.BaseCalendarSelector ViewModel) {
        // Moves observable slot 0 to the new selector, so its later changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelratra.android.dateselector.calendar.BaseCalendarSelector) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.dateselector.calendar.BaseCalendarSelector viewModel, int fieldId) {
        // Field id 0 marks the whole selector dirty and 24 marks only its item size. Either
        // returns true to ask for a rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change during the view writes below sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemSize = 0;
        com.pelratra.android.dateselector.calendar.BaseCalendarSelector viewModel = mViewModel;

        // Every defined bit lies within 0x7, so a new selector, a size change and a full
        // invalidate all lead to the same single read. A null selector gives width 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.itemSize
            viewModelItemSize = (viewModel != null) ? viewModel.getItemSize() : 0;
        }
        // All seven cells get the same width: an item size of 48 sets each day view's layout width
        // to 48 through setLayoutWidth.
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.dayView1, viewModelItemSize);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.dayView2, viewModelItemSize);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.dayView3, viewModelItemSize);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.dayView4, viewModelItemSize);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.dayView5, viewModelItemSize);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.dayView6, viewModelItemSize);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.dayView7, viewModelItemSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.itemSize
        flag 2 (0x4L): null
    flag mapping end*/
}
