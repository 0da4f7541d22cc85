/*
 * Binds the calendar legend layout to a BaseCalendarSelector. It finds the legend container and
 * three legend text views and observes the view model. On each rebind it reads
 * getShowColorCodedLegend() and passes the value, with the container, to
 * CalendarFragment.showColorCodedLegend. Setting the model, a change to the whole model, or a
 * change to the one tracked property each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock before it touches any view. With
 * a null view model the legend is passed false.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;

public class CalendarLegendBinding extends CalendarLegendViewDataBinding {
    /**
     * No layouts are included here, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each legend view id to its slot in the bindings array; slot 0 is left for the
        // tagged root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.greenLegend, 1);
        sViewsWithIds.put(AppResources.ViewIds.yellowLegend, 2);
        sViewsWithIds.put(AppResources.ViewIds.redLegend, 3);
    }

    public CalendarLegendBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root at index 0 and the three legend views at indexes 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model, which setViewModel registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.cccLegend.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first rebind applies the legend visibility even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x4 alone falls inside the 0x7
                // mask that executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58: id of the viewModel variable
        if (58 == variableId) {
            setViewModel((BaseCalendarSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseCalendarSelector ViewModel) {
        // Moves the property observer under local field 0 to this view model, so that
        // onFieldChange hears its changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseCalendarSelector) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BaseCalendarSelector ViewModel, int fieldId) {
        // 0: the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind is needed; any other property id
            // returns false and leaves the views as they are.
            return true;
        }
        // 49: id of the single tracked view model property
        else if (fieldId == 49) {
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
            // The flags are copied and reset under the lock, so a change that arrives while the
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowColorCodedLegend = false;
        com.pelratra.android.dateselector.calendar.BaseCalendarSelector viewModel = mViewModel;

        // Every flag leads to the same single read. For example, a property change gives
        // dirtyFlags 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showColorCodedLegend
                    viewModelShowColorCodedLegend = viewModel.getShowColorCodedLegend();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.pelratra.android.dateselector.calendar.CalendarFragment.showColorCodedLegend(this.cccLegend, viewModelShowColorCodedLegend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showColorCodedLegend
        flag 2 (0x4L): null
    flag mapping end*/
}
