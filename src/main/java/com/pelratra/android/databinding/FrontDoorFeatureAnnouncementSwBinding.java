/*
 * Binds a feature announcement screen held in a ScrollView to an AnnouncementViewModel, wiring the
 * close button's click listener and the dot indicator's visibility. Nothing is observed: there are
 * no LiveData fields, so onFieldChange always returns false. Both values are read only when
 * setViewModel sets bit 0x1 or invalidateAll sets 0x2. A change inside the view model therefore
 * reaches the views only after setViewModel is called again or the binding is invalidated.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

public class FrontDoorFeatureAnnouncementSwBinding extends FrontDoorFeatureAnnouncementBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // title and featuresList are located by id at indexes 3 and 4 and keep their tags; indexes
        // 0–2 are found by tag and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.featuresList, 4);
    }

    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public FrontDoorFeatureAnnouncementSwBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bindings: scrollView, closeButton, dotIndicator, title and featuresList at indexes
        // 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrontDoorFeatureAnnouncementSwBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching the onFieldChange below that never requests a rebind.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.closeButton.setTag(null);
        this.dotIndicator.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full rebind re-reads both view-model values.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 58 is the only one accepted; any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.featureannouncement.AnnouncementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.featureannouncement.AnnouncementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered here, so there is no slot to handle and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.featureannouncement.AnnouncementViewModel viewModel = mViewModel;



        boolean viewModelGetDotsVisible = false;
        android.view.View.OnClickListener viewModelGetOnCloseClicked = null;

        // Both values are read together under 0x3; with no view model they keep their defaults,
        // false and null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDotsVisible()
                    viewModelGetDotsVisible = viewModel.getDotsVisible();
                    // read viewModel.getOnCloseClicked()
                    viewModelGetOnCloseClicked = viewModel.getOnCloseClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener from the view model, or no view model at all, leaves the close
            // button with no click listener, and the dots then get the false default through
            // setViewVisible.
            this.closeButton.setOnClickListener(viewModelGetOnCloseClicked);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dotIndicator, viewModelGetDotsVisible);
        }
    }
}
