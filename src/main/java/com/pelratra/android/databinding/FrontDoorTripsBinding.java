/*
 * Binds a trips section to a FrontDoorTripsViewModel. A TextView, a RecyclerView and the title are
 * shown or hidden together by viewModel.isVisible. The list is fed from viewModel.adapterItems and
 * configured with the view model's decorations, scroll listener and snap helper, and a click on
 * the TextView calls onShowAllClick. Changes are kept as bits in mDirtyFlags: 0x1 for isVisible,
 * 0x2 for adapterItems, 0x4 for the view model and 0x8 for a full invalidate. executeBindings
 * reads and clears the bits together and updates only the views whose masks match. Both LiveData
 * values are observed through slots 0 and 1 and re-registered each time their section runs.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

public class FrontDoorTripsBinding extends BaseFrontDoorTripsBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView2;
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback225;

    public FrontDoorTripsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 4 views of this layout in index order for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrontDoorTripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots. bindings[0] and bindings[1] go to the
        // superclass as frontDoorTrips and tripsTitle, which is why the lines below reach them
        // through this.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.frontDoorTrips.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tripsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new bindingcallbacks.ClickCallback(this, 1);
        // Without this first full invalidate, nothing would be bound until a view model or
        // LiveData change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 3 is set, and each mask in executeBindings contains 0x8, so every section
            // runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 58 is the only one accepted; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.trips.FrontDoorTripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.trips.FrontDoorTripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model re-reads every value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds isVisible as a LiveData and slot 1 holds adapterItems as a
                // MediatorLiveData, matching the slot numbers used in executeBindings.
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        switch (fieldId) {
            // A whole-value change of isVisible sets flag 0, which only mask 0xd tests.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelAdapterItems, int fieldId) {
        switch (fieldId) {
            // A whole-value change of adapterItems sets flag 1, which only mask 0xe tests.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one synchronized step, so a change made during the
            // bind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener tripsListScrollListenerViewModel = null;
        java.lang.Boolean viewModelIsVisibleGetValue = null;
        androidx.recyclerview.widget.SnapHelper listSnapHelperViewModel = null;
        java.util.List<app.renrino.ItemGapDecoration> viewModelDecorations = null;
        com.pelratra.android.frontdoor.trips.FrontDoorTripsViewModel viewModel = mViewModel;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelAdapterItemsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelAdapterItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Decorations, scroll listener and snap helper come from plain getters and are re-read
            // together only for a new view model or a full invalidate; they stay null without a
            // view model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.decorations()
                        viewModelDecorations = viewModel.decorations();
                        // read viewModel.getTripsListScrollListener()
                        tripsListScrollListenerViewModel = viewModel.getTripsListScrollListener();
                        // read viewModel.getListSnapHelper()
                        listSnapHelperViewModel = viewModel.getListSnapHelper();
                    }
            }
            // Mask 0xd covers isVisible, the view model and a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        ViewModelIsVisible = viewModel.isVisible();
                    }
                    // Registers even a null LiveData, so the observation of an old view model's
                    // isVisible is removed.
                    updateLiveDataRegistration(0, ViewModelIsVisible);


                    if (ViewModelIsVisible != null) {
                        // read viewModel.isVisible.getValue()
                        viewModelIsVisibleGetValue = ViewModelIsVisible.getValue();
                    }
            }
            // Mask 0xe covers adapterItems, the view model and a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterItems
                        ViewModelAdapterItems = viewModel.getAdapterItems();
                    }
                    // Slot 1 follows the current adapterItems, or nothing when it is null.
                    updateLiveDataRegistration(1, ViewModelAdapterItems);


                    if (ViewModelAdapterItems != null) {
                        // read viewModel.adapterItems.getValue()
                        viewModelAdapterItemsGetValue = ViewModelAdapterItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached once on a full invalidate and looks up mViewModel only when
            // clicked.
            this.mboundView2.setOnClickListener(mCallback225);
        }
        // One isVisible value drives three views. For example, an isVisible emission gives
        // dirtyFlags 0x1, which runs only this block and leaves the list setup and items
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView2, viewModelIsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView3, viewModelIsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tripsTitle, viewModelIsVisibleGetValue);
        }
        // All three list settings are applied together, and they receive nulls when there is no
        // view model.
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView3, viewModelDecorations);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setOnScrollListener(this.mboundView3, tripsListScrollListenerViewModel);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewSnapHelper(this.mboundView3, listSnapHelperViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null items when the view model or the MediatorLiveData's value is null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView3, viewModelAdapterItemsGetValue, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelratra.android.frontdoor.trips.FrontDoorTripsViewModel viewModel = mViewModel;



        // The local copy keeps the check and the call on the same object, and with no view model
        // the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Unlike the list binding's click handler, this call passes no view.
            viewModel.onShowAllClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.adapterItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
