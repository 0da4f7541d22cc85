/*
 * Binds a layout made of a ConstraintLayout holding a DateHourView to a
 * CalendarTimeSelectorViewModel, handing the model's start date-time view model to the
 * DateHourView. setSelectorViewModel and the field-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * the child model and writes it into the view. The constructor maps two view slots from the root,
 * clears their tags and calls invalidateAll, so the first pass writes the view even before any
 * model is set.
 */
package com.pelratra.android.databinding;

import android.view.View;

public class DateTimeSelectorBinding2 extends DateTimeSelectorBindingBase {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot table for this
     * layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public DateTimeSelectorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the root into a two-slot array: the private constructor casts slot 0 to the
        // ConstraintLayout and slot 1 to the DateHourView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DateTimeSelectorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only local field 0, the selector view
        // model, is registered, in setSelectorViewModel.
        super(bindingComponent, root, 1
            , (com.pelratra.android.dateselector.widgets.DateHourView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.firstDateTimeView.setTag(null);
        this.timeSelectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x4 alone still falls inside the 0x7 mask
                // tested in executeBindings, so a full rebind follows.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted; any other id returns false and leaves the stored model
        // as it was.
        if (47 == variableId) {
            setSelectorViewModel((com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectorViewModel(com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel SelectorViewModel) {
        // Registers the model as observed local field 0, so its later change notifications come
        // back through onFieldChange case 0.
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
                return onChangeSelectorViewModel((com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorViewModel(com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel SelectorViewModel, int fieldId) {
        // fieldId 0 marks the whole model changed and sets 0x1, fieldId 51 sets 0x2, which the
        // flag mapping ties to the start date-time view model, and any other field returns false
        // so no rebind is asked for.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.dateselector.calendar.CalendarTimeSelectorViewModel selectorViewModel = mSelectorViewModel;
        com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel selectorViewModelStartDateTimeViewModel = null;

        // Any of bits 0x1, 0x2 or 0x4 triggers the re-read; with a null selector model the child
        // stays null and null is passed to the view.
        if ((dirtyFlags & 0x7L) != 0) {


                if (selectorViewModel != null) {
                    // read selectorViewModel.getStartDateTimeViewModel()
                    selectorViewModelStartDateTimeViewModel = selectorViewModel.getStartDateTimeViewModel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.firstDateTimeView.setViewModel(selectorViewModelStartDateTimeViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectorViewModel
        flag 1 (0x2L): selectorViewModel.startDateTimeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
