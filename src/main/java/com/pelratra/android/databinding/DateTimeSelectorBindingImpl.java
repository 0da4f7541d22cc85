/*
 * Connects a date-time selector layout to a TimeRangeOptionsItem by pushing the item's start and
 * end TimeSpinnerViewModel objects into two DateHourView widgets. Setting the item, or a property
 * change reported by it, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the widgets whose bits are
 * set. Bit 0x1 marks a new item, 0x2 and 0x4 mark single item properties, and 0x8 marks a full
 * invalidation.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DateTimeSelectorBindingImpl extends DateTimeSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator is listed so it lands in slot 3 of the 4-slot array from mapBindings; the
        // constructor reads the root from slot 0 and the two DateHourView widgets from slots 1 and
        // 2.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.separatorView, 3);
    }

    public DateTimeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DateTimeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setSelectorViewModel
        // registers the item in.
        super(bindingComponent, root, 1
            , (com.pelratra.android.dateselector.widgets.DateHourView) bindings[1]
            , (com.pelratra.android.dateselector.widgets.DateHourView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only needed while mapBindings located the views, so they are cleared.
        // invalidateAll then sets 0x8 so the first executeBindings writes both widgets.
        this.firstDateTimeView.setTag(null);
        this.secondDateTimeView.setTag(null);
        this.timeSelectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8, which
                // every mask in executeBindings contains.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (47 == variableId) {
            setSelectorViewModel((com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectorViewModel(@Nullable com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem SelectorViewModel) {
        // Registering the item in slot 0 before storing it lets later property changes on this
        // item reach onFieldChange.
        updateRegistration(0, SelectorViewModel);
        this.mSelectorViewModel = SelectorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorViewModel((com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole item changed and marks both widgets (0x1). 51 sets 0x2, which only
     * the start mask 0xb contains, and 14 sets 0x4, which only the end mask 0xd contains. For
     * example, a change with fieldId 14 leaves dirtyFlags at 0x4, so only secondDateTimeView is
     * refreshed. Other ids return false and request nothing.
     */
    private boolean onChangeSelectorViewModel(com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem SelectorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.dateselector.calendar.TimeRangeOptionsItem selectorViewModel = mSelectorViewModel;
        com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel selectorViewModelStartDateTimeViewModel = null;
        com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel selectorViewModelEndDateTimeViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (((dirtyFlags & 0xdL) != 0)) {
                        // With a null item both locals stay null, and the widgets are handed null.
                        if (selectorViewModel != null) {
                            // read selectorViewModel.endDateTimeViewModel
                            selectorViewModelEndDateTimeViewModel = selectorViewModel.getEndDateTimeViewModel();
                        }
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (selectorViewModel != null) {
                            // read selectorViewModel.startDateTimeViewModel
                            selectorViewModelStartDateTimeViewModel = selectorViewModel.getStartDateTimeViewModel();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.firstDateTimeView.setViewModel(selectorViewModelStartDateTimeViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.secondDateTimeView.setViewModel(selectorViewModelEndDateTimeViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
