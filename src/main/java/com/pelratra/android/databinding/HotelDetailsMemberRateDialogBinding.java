/*
 * Binds a member-rate dialog to a MemberRateDialogViewModel, showing an observed title and
 * description and wiring a close control and a go-to-site button. The two LiveData are registered
 * as local fields 0 and 1, and their emissions set dirty bits 0x1 and 0x2 through onFieldChange.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings re-reads only the parts whose
 * masks match and then updates the matching views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HotelDetailsMemberRateDialogBinding extends HotelMemberRateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // memberDeal has an id but no binding expression, so mapBindings finds it by id and places
        // it in slot 5.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.memberDeal, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;

    public HotelDetailsMemberRateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root card 0, views 1 to 4 from tags, and memberDeal in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotelDetailsMemberRateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each observed LiveData; slots 1, 3, 5 and 2 go to the base
        // class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below, so it alone refreshes every view.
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
            // Only id 58 is accepted; any other id returns false and nothing is stored.
            if (58 == variableId) {
                setViewModel((com.pelratra.android.elvavo.results.details.hotel.MemberRateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.MemberRateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new model re-reads both LiveData, re-registers them and
            // re-reads the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the description and case 1 the title, matching the registration indexes in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberRateDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMemberRateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberRateDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemberRateDescription, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberRateTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemberRateTitle, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so emissions during the pass are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelCloseListener = null;
        java.lang.String viewModelMemberRateTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMemberRateTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMemberRateDescription = null;
        android.view.View.OnClickListener viewModelGoToSiteListener = null;
        com.pelratra.android.elvavo.results.details.hotel.MemberRateDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelMemberRateDescriptionGetValue = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = description emitted (0x1), new model (0x4) or full invalidation (0x8); a
            // title-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberRateDescription
                        viewModelMemberRateDescription = viewModel.getMemberRateDescription();
                    }
                    // With a null model this clears slot 0, so an old description LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelMemberRateDescription);


                    if (viewModelMemberRateDescription != null) {
                        // read viewModel.memberRateDescription.getValue()
                        viewModelMemberRateDescriptionGetValue = viewModelMemberRateDescription.getValue();
                    }
            }
            // 0xc = new model or full invalidation only; the listeners are not observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeListener
                        viewModelCloseListener = viewModel.getCloseListener();
                        // read viewModel.goToSiteListener
                        viewModelGoToSiteListener = viewModel.getGoToSiteListener();
                    }
            }
            // 0xe = title emitted (0x2), new model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberRateTitle
                        viewModelMemberRateTitle = viewModel.getMemberRateTitle();
                    }
                    updateLiveDataRegistration(1, viewModelMemberRateTitle);


                    if (viewModelMemberRateTitle != null) {
                        // read viewModel.memberRateTitle.getValue()
                        viewModelMemberRateTitleGetValue = viewModelMemberRateTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model both listeners are null, which clears the click handlers.
            this.closeButton.setOnClickListener(viewModelCloseListener);
            this.mboundView4.setOnClickListener(viewModelGoToSiteListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null LiveData or value sets null text on the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelMemberRateDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMemberRateTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberRateDescription
        flag 1 (0x2L): viewModel.memberRateTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
