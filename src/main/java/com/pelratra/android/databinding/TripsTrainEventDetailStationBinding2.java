/*
 * Binds a train station row: a TripTrainStationViewModel's station title and time are written into
 * two TextViews. Nothing inside the model is observed, so the texts refresh only when setViewModel
 * is called again or invalidateAll forces a full rebind. executeBindings reads and clears
 * mDirtyFlags and sets both texts whenever either bit is set.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

@SuppressWarnings("unchecked")
public class TripsTrainEventDetailStationBinding2 extends TripsTrainEventDetailStationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The status view has no binding expression, so it is located by id into slot 3 and handed
        // to the superclass without being set here.
        sViewsWithIds.put(R.id.status, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    private final android.widget.TextView boundView2;

    // monitor: 0x1 = viewModel changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public TripsTrainEventDetailStationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 2 the time text and 3 the status view; the superclass receives
        // slots 1 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TripsTrainEventDetailStationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no case and always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.stationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.trips.viewmodel.TripTrainStationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.trips.viewmodel.TripTrainStationViewModel ViewModel) {
        // No updateRegistration here: changes inside the model after this call are not seen until
        // the next setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTime = null;
        java.lang.CharSequence viewModelStationTitle = null;
        com.pelratra.android.trips.viewmodel.TripTrainStationViewModel viewModel = mViewModel;

        // A null model leaves both values null, which clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getStationTitle()
                viewModelStationTitle = viewModel.getStationTitle();
                // read viewModel.getTime()
                viewModelTime = viewModel.getTime();
            }
        }
        // Same 0x3 mask as above: setViewModel gives 0x1 and the constructor's invalidateAll gives
        // 0x2, and either one rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationTitle, viewModelStationTitle);
        }
    }
}
