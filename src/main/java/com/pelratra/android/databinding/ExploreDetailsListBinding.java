/*
 * Binds a layout of a LinearLayout, a RecyclerView and a TextView to an
 * UpcomingDeparturesViewModel. The LinearLayout's visibility follows viewModel.visible, the list
 * takes its items from viewModel.listItems and its divider from getListDivider(), and a click on
 * the TextView calls onFindMoreClick. setViewModel, invalidateAll and the LiveData change
 * callbacks record changes as bits in mDirtyFlags. executeBindings then consumes all of them in
 * one pass and updates only the views whose bits are set. The two LiveData objects use observer
 * slots 0 and 1 and are re-registered whenever their section runs, so replacing the view model
 * moves the observation to the new objects.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

public class ExploreDetailsListBinding extends BaseExploreDetailsBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings returns
     * only the three tagged bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback101;

    public ExploreDetailsListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views into an array indexed as the layout numbers them, and the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreDetailsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes, listItems and visible.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new bindingcallbacks.ClickCallback(this, 1);
        // Forces the first full bind; without it the views stay unbound until a view model or
        // LiveData change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed, to flag 3 (0x8) alone. Every mask in
            // executeBindings includes 0x8, so this one bit makes every section run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted, and it is cast to the view model type. Any other id
        // returns false so the caller knows the value was not applied here.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.UpcomingDeparturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.UpcomingDeparturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) marks the view model itself as changed. It appears in masks 0xc, 0xd
            // and 0xe, so a new view model refreshes the divider, the items and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for listItems and 1
        // for visible. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItems((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.UpcomingDepartureItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.UpcomingDepartureItem>> ViewModelListItems, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole value, is handled. It sets flag 0, which only
            // mask 0xd tests, so only the list items are rebound.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            // Sets flag 1, which only mask 0xe tests, so only the visibility is rebound; other
            // field ids return false.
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
            // The flags are read and cleared under the lock. A change that arrives later in this
            // method sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.UpcomingDepartureItem>> ViewModelListItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible = null;
        int viewModelListDivider = 0;
        java.lang.Boolean viewModelVisibleGetValue = null;
        com.pelratra.android.explore.details.UpcomingDeparturesViewModel viewModel = mViewModel;
        java.util.List<com.pelratra.android.explore.details.UpcomingDepartureItem> viewModelListItemsGetValue = null;

        // 0xf is the union of all four flags; the masks below pick the sections to run.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit (0x4) plus the full-invalidate bit (0x8). The divider
            // comes from a plain getter, not LiveData, so only those two bits re-read it, and it
            // stays 0 without a view model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getListDivider()
                        viewModelListDivider = viewModel.getListDivider();
                    }
            }
            // 0xd adds flag 0. For example, a listItems emission leaves dirtyFlags at 0x1, which
            // passes 0xd but fails 0xc and 0xe, so only the adapter items are updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItems
                        ViewModelListItems = viewModel.getListItems();
                    }
                    // Runs even when ViewModelListItems is null, so a replaced or null view model
                    // drops the old observation held in slot 0.
                    updateLiveDataRegistration(0, ViewModelListItems);


                    if (ViewModelListItems != null) {
                        // read viewModel.listItems.getValue()
                        viewModelListItemsGetValue = ViewModelListItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        ViewModelVisible = viewModel.getVisible();
                    }
                    // Slot 1 is updated the same way for visible, including when it is null.
                    updateLiveDataRegistration(1, ViewModelVisible);


                    if (ViewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = ViewModelVisible.getValue();
                    }
            }

        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, its visible LiveData or that LiveData's value is
            // null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView1, viewModelListItemsGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewVerticalItemDecorationDrawable(this.mboundView1, viewModelListDivider, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidate. It reads mViewModel at click
            // time, so a new view model needs no rebinding here.
            this.mboundView2.setOnClickListener(mCallback101);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.explore.details.UpcomingDeparturesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local so the null check and the call see the same object; a
        // click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onFindMoreClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItems
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
