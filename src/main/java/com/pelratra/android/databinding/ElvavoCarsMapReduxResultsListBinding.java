/*
 * Binds a CarsMapReduxViewModel to a layout whose root is a ConstraintLayout holding a pull-line
 * image, a results RecyclerView and a FrameLayout bar. A long bitmask records what changed: bit 0
 * means the elevation LiveData changed, bit 1 means the view model was replaced, and bit 2 means a
 * full invalidation. Setters and change callbacks set bits under the object lock and request a
 * rebind. executeBindings then takes and clears the mask, re-reads the view model's
 * pullLineElevation LiveData and applies its value as the pullLineBar elevation.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public class ElvavoCarsMapReduxResultsListBinding extends PullLineMapBinding {

    
    /**
     * No included layouts. sViewsWithIds maps view ids to slots in the bindings array: pullLine
     * goes to slot 2 and pinResults to slot 3. Slots 0 and 1 are the views found by their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.pullLine, 2);
        sViewsWithIds.put(AppResources.ViewIds.pinResults, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    
    // Control Flags
    private long mDirtyFlags = -1L;
    
    public ElvavoCarsMapReduxResultsListBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers slots 0 to 3, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ElvavoCarsMapReduxResultsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives a single observable slot, slot 0, which holds the
        // elevation LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find this view, so the
        // tag is free for other uses.
        this.mboundView0.setTag(null);
        this.pullLineBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies the elevation even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone is enough, because every mask in
                // executeBindings (0x7) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts. Any other id returns false and nothing
        // is stored.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.car.map.redux.CarsMapReduxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.car.map.redux.CarsMapReduxViewModel ViewModel) {
        // The view model itself is not registered for observation; only its elevation LiveData is,
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPullLineElevation((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPullLineElevation(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPullLineElevation, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, dirties the binding; other ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPullLineElevation = null;
        java.lang.Integer viewModelPullLineElevationGetValue = null;
        int viewModelPullLineElevationGetValueSafeUnbox = 0;
        com.pelratra.android.elvavo.results.list.car.map.redux.CarsMapReduxViewModel viewModel = mViewModel;

        // Any of the three bits leads to the same read path, because elevation is the only bound
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pullLineElevation
                    viewModelPullLineElevation = viewModel.getPullLineElevation();
                }
                // Runs even when the LiveData is null, so a replaced or removed view model's old
                // LiveData stops driving updates.
                updateLiveDataRegistration(0, viewModelPullLineElevation);


                if (viewModelPullLineElevation != null) {
                    // read viewModel.pullLineElevation.getValue()
                    viewModelPullLineElevationGetValue = viewModelPullLineElevation.getValue();
                }


                // read safeUnbox(viewModel.pullLineElevation.getValue())
                viewModelPullLineElevationGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPullLineElevationGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 21

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                // setElevation exists only from API 21, hence the guard. safeUnbox turns a null
                // value into 0, so with no view model, or an unset LiveData, the bar's elevation
                // becomes 0.
                this.pullLineBar.setElevation(viewModelPullLineElevationGetValueSafeUnbox);
            }
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.pullLineElevation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
