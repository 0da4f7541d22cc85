/*
 * Concrete binding for the horizontal themes filter that finds its views once at construction,
 * then attaches a click listener to btnDone when bindings next run. mapBindings fills four slots:
 * the root ConstraintLayout at 0, a TextView found by tag at 1, and the two views listed in
 * sViewsWithIds at 2 and 3. mDirtyFlags holds pending work as bits, 1 for a view-model change and
 * 2 for a full invalidation, and executeBindings reads and clears them under the object lock. A
 * click goes through mCallback to _internalCallbackOnClick, which reads mViewModel at click time,
 * so a model set later is still used without rebinding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.AppResources;
import explore.filters.ExploreFiltersViewModel;
import explore.filters.ThemesFilterViewModel;

public class ExploreHorizontalThemesFilterBinding2 extends ExploreHorizontalThemesFilterBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each index given here is that view's slot in the bindings array passed to the private
        // constructor.
        sparseIntArray.put(AppResources.ViewIds.rvThemesList, 2);
        sparseIntArray.put(AppResources.ViewIds.themesLayoutDivider, 3);
    }

    public ExploreHorizontalThemesFilterBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ExploreHorizontalThemesFilterBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (TextView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3]);
        // -1 sets every bit until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        // Clearing the tag drops the marker mapBindings used to locate this view.
        this.btnDone.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // One listener instance, created with this binding as its target and source id 1, is
        // reused by every rebind.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(ExploreFiltersViewModel exploreFiltersViewModel, int fieldId) {
        // Field id 0 is the change notification for the whole view model; other property ids mark
        // nothing dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // bindingcallbacks.ClickCallback.ClickCallbackListener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ExploreFiltersViewModel exploreFiltersViewModel = this.mViewModel;
        // A click before a view model is set, or while its themes filter model is null, does
        // nothing.
        if (exploreFiltersViewModel != null) {
            ThemesFilterViewModel themesFilterModel = exploreFiltersViewModel.getThemesFilterModel();
            if (themesFilterModel != null) {
                themesFilterModel.onDoneButtonClicked();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidation bit attaches the listener; bit 1 from a model change needs no view
        // update here because the listener looks the model up itself.
        if ((dirtyFlags & 2) != 0) {
            this.btnDone.setOnClickListener(this.mCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the model registered in setViewModel, is observed, matching the
        // count of 1 given to the superclass.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ExploreFiltersViewModel) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Variable id 58 is the one routed to setViewModel; any other id is reported as unhandled.
        if (58 != variableId) {
            return false;
        }
        setViewModel((ExploreFiltersViewModel) obj);
        return true;
    }

    @Override // com.pelratra.android.databinding.ExploreHorizontalThemesFilterBinding
    public void setViewModel(ExploreFiltersViewModel exploreFiltersViewModel) {
        // Registering under local field 0 replaces any observer on a previous model, so
        // onFieldChange hears changes from the new one.
        updateRegistration(0, exploreFiltersViewModel);
        this.mViewModel = exploreFiltersViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
