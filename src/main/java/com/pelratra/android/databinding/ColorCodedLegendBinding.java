/*
 * Binds a calendar legend layout to a BaseCalendarSelector view model. When the model is set or
 * reports a change, dirty bits are raised and a rebind is requested; executeBindings then reads
 * getShowColorCodedLegend() and passes it to CalendarFragment.showColorCodedLegend with the legend
 * container. Pending work lives in mDirtyFlags, guarded by synchronized(this): 0x1 marks the
 * model, 0x2 one of its fields, and 0x4 a full invalidation.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;
import com.pelratra.android.dateselector.calendar.CalendarFragment;

public class ColorCodedLegendBinding extends CalendarLegacyLegendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each legend view id to its slot in the array built by mapBindings. Slot 0 is the
        // root container, so green, yellow and red land at 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.greenLegend, 1);
        sViewsWithIds.put(AppResources.ViewIds.yellowLegend, 2);
        sViewsWithIds.put(AppResources.ViewIds.redLegend, 3);
    }

    private long mDirtyFlags = -1L;

    public ColorCodedLegendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The TextViews are passed from slots 1, 3 and 2, so the superclass receives green, red,
     * yellow in that order. The 1 is the count of observed local fields, matching the single
     * registration at id 0.
     */
    private ColorCodedLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cccLegend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the starting -1 becomes just the full-refresh bit,
                // which the 0x7 mask in executeBindings includes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((BaseCalendarSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseCalendarSelector ViewModel) {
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
                return onChangeViewModel((BaseCalendarSelector) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed. Any id other than 0 or 49 returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModel(BaseCalendarSelector ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, false is passed to showColorCodedLegend instead of the call
        // being skipped.
        boolean viewModelShowColorCodedLegend = false;
        BaseCalendarSelector viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.showColorCodedLegend
                viewModelShowColorCodedLegend = viewModel.getShowColorCodedLegend();
            }
        if((dirtyFlags & 0x7L) != 0) {

            CalendarFragment.showColorCodedLegend(this.cccLegend, viewModelShowColorCodedLegend);
        }
        }
    }
}
