/*
 * Binds a PaymentMethodsViewModel onto the payment-methods screen, with its list, loading view and
 * empty state. Four values are read once each time the view model is set or the binding is
 * invalidated: the empty-state image, its vertical bias, its end margin and the add-button click.
 * Five LiveData values are each observed through their own local field slot, 0 to 4: list items,
 * empty-state visibility, description, list visibility and loading visibility. When one of them
 * emits, onFieldChange sets only that slot's dirty bit, and executeBindings re-reads and
 * re-applies just the views tied to it. A new view model (0x20) or invalidateAll (0x40) dirties
 * every group, because each group's mask contains 0x60.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentMethodsBinding extends PaymentMethodsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private PaymentMethodsBinding.AddPaymentMethodClickListener mViewModelAddPaymentMethodClickAndroidViewViewOnClickListener;

    public PaymentMethodsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root ConstraintLayout and slots 1 to 7 are the views cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves one observer slot per LiveData (0 to 4), matching the
        // ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.pelratra.android.appbase.views.LoadingLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.btnEmptyStateAddPaymentMethod.setTag(null);
        this.ivEmptyState.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPaymentMethods.setTag(null);
        this.tvEmptyStateDescription.setTag(null);
        this.tvEmptyStateTitle.setTag(null);
        this.tvPageDescription.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x40, which every group mask in executeBindings includes (0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x70), so all views are refreshed.
                mDirtyFlags = 0x40L;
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
        // Only variable id 58 is accepted, routed to setViewModel. Other ids return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.payments.PaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.payments.PaymentMethodsViewModel ViewModel) {
        // Bit 0x20 is in every group mask. Swapping the view model therefore re-fetches all five
        // LiveData objects and moves each observer onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n. For example, slot 3, the list visibility, sets 0x8. An unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyStateViewsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentMethodsDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentMethodsListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel>> ViewModelAdapterItems, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the base class to schedule
        // a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateViewsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyStateViewsVisible, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodsDescription(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelPaymentMethodsDescription, int fieldId) {
        // Same pattern for slot 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodsListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPaymentMethodsListVisible, int fieldId) {
        // Same pattern for slot 3, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingViewVisible, int fieldId) {
        // Same pattern for slot 4, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive during the view updates,
        // so they lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model, a LiveData or its current value
        // is null.
        int viewModelEmptyStateImage = 0;
        float viewModelEmptyStateImageVerticalBias = 0f;
        PaymentMethodsBinding.AddPaymentMethodClickListener viewModelAddPaymentMethodClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel>> viewModelAdapterItems = null;
        int viewModelEmptyStateImageMarginEnd = 0;
        com.pelratra.android.profile.payments.PaymentMethodsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPaymentMethodsListVisibleJavaLangBooleanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateViewsVisible = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelPaymentMethodsDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaymentMethodsListVisible = null;
        java.lang.Boolean viewModelEmptyStateViewsVisibleJavaLangBooleanGetValue = null;
        java.lang.Boolean viewModelLoadingViewVisibleGetValue = null;
        java.lang.CharSequence viewModelPaymentMethodsDescriptionGetValue = null;
        java.util.List<com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel> viewModelAdapterItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingViewVisible = null;

        // The mask 0x7f covers all seven bits, so this skips all reading when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // These four values are plain getters, not LiveData. They are re-read only when the
            // view model is replaced or everything is invalidated, never on a LiveData emission.
            if ((dirtyFlags & 0x60L) != 0) {

                    // A single listener object is created lazily and then re-pointed with setValue
                    // at each new view model instead of being rebuilt. With a null view model this
                    // block is skipped, so the button gets a null listener and the image settings
                    // get 0.
                    if (viewModel != null) {
                        // read viewModel::addPaymentMethodClick
                        viewModelAddPaymentMethodClickAndroidViewViewOnClickListener = (((mViewModelAddPaymentMethodClickAndroidViewViewOnClickListener == null) ? (mViewModelAddPaymentMethodClickAndroidViewViewOnClickListener = new PaymentMethodsBinding.AddPaymentMethodClickListener()) : mViewModelAddPaymentMethodClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.emptyStateImage
                        viewModelEmptyStateImage = viewModel.getEmptyStateImage();
                        // read viewModel.emptyStateImageVerticalBias
                        viewModelEmptyStateImageVerticalBias = viewModel.getEmptyStateImageVerticalBias();
                        // read viewModel.emptyStateImageMarginEnd
                        viewModelEmptyStateImageMarginEnd = viewModel.getEmptyStateImageMarginEnd();
                    }
            }
            // Runs for an items emission (0x1) or a view-model change or invalidation (0x60).
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel != null ? viewModel.getAdapterItems() : null;
                    // Moves the slot-0 observer onto the current LiveData, or onto none when it is
                    // null, so emissions from a replaced view model's LiveData are no longer tied
                    // to this slot.
                    updateLiveDataRegistration(0, viewModelAdapterItems);


                    // A LiveData that has no value yet yields null, which is passed on to the
                    // adapter binding unchanged.
                    if (viewModelAdapterItems != null) {
                        // read viewModel.adapterItems.getValue()
                        viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.emptyStateViewsVisible
                    viewModelEmptyStateViewsVisible = viewModel != null ? viewModel.getEmptyStateViewsVisible() : null;
                    // Slot 1 follows the same registration pattern for the empty-state visibility.
                    updateLiveDataRegistration(1, viewModelEmptyStateViewsVisible);


                    if (viewModelEmptyStateViewsVisible != null) {
                        // read viewModel.emptyStateViewsVisible.getValue()
                        viewModelEmptyStateViewsVisibleJavaLangBooleanGetValue = viewModelEmptyStateViewsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.paymentMethodsDescription
                    viewModelPaymentMethodsDescription = viewModel != null ? viewModel.getPaymentMethodsDescription() : null;
                    // Slot 2 follows the same registration pattern for the description text.
                    updateLiveDataRegistration(2, viewModelPaymentMethodsDescription);


                    if (viewModelPaymentMethodsDescription != null) {
                        // read viewModel.paymentMethodsDescription.getValue()
                        viewModelPaymentMethodsDescriptionGetValue = viewModelPaymentMethodsDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.paymentMethodsListVisible
                    viewModelPaymentMethodsListVisible = viewModel != null ? viewModel.getPaymentMethodsListVisible() : null;
                    // Slot 3 follows the same registration pattern for the list visibility.
                    updateLiveDataRegistration(3, viewModelPaymentMethodsListVisible);


                    if (viewModelPaymentMethodsListVisible != null) {
                        // read viewModel.paymentMethodsListVisible.getValue()
                        viewModelPaymentMethodsListVisibleJavaLangBooleanGetValue = viewModelPaymentMethodsListVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.loadingViewVisible
                    viewModelLoadingViewVisible = viewModel != null ? viewModel.getLoadingViewVisible() : null;
                    // Slot 4 follows the same registration pattern for the loading visibility.
                    updateLiveDataRegistration(4, viewModelLoadingViewVisible);


                    if (viewModelLoadingViewVisible != null) {
                        // read viewModel.loadingViewVisible.getValue()
                        viewModelLoadingViewVisibleGetValue = viewModelLoadingViewVisible.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnEmptyStateAddPaymentMethod.setOnClickListener(viewModelAddPaymentMethodClickAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.ivEmptyState, viewModelEmptyStateImage);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setConstraintVerticalBias(this.ivEmptyState, viewModelEmptyStateImageVerticalBias);
            // Only the end-margin value is supplied, and every other margin argument is left null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setMargins(this.ivEmptyState, null, viewModelEmptyStateImageMarginEnd, null, null, null, null);
        }
        // One Boolean drives all four empty-state views together, so they always appear or
        // disappear as a group. A null Boolean is passed through as is.
        if ((dirtyFlags & 0x62L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.btnEmptyStateAddPaymentMethod, viewModelEmptyStateViewsVisibleJavaLangBooleanGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.ivEmptyState, viewModelEmptyStateViewsVisibleJavaLangBooleanGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvEmptyStateDescription, viewModelEmptyStateViewsVisibleJavaLangBooleanGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvEmptyStateTitle, viewModelEmptyStateViewsVisibleJavaLangBooleanGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loading, viewModelLoadingViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The list and the page description share one visibility flag.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rvPaymentMethods, viewModelPaymentMethodsListVisibleJavaLangBooleanGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvPageDescription, viewModelPaymentMethodsListVisibleJavaLangBooleanGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The current item list, possibly null, is handed to the RecyclerView with the
                // other three options left null.
                com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.rvPaymentMethods, viewModelAdapterItemsGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageDescription, viewModelPaymentMethodsDescriptionGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AddPaymentMethodClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on every view-model change
         * while the listener object itself is kept.
         */
        private com.pelratra.android.profile.payments.PaymentMethodsViewModel value;
        /**
         * Returns null for a null view model so the caller would install no listener. Otherwise it
         * returns this so the call can be used as the listener directly.
         */
        public AddPaymentMethodClickListener setValue(com.pelratra.android.profile.payments.PaymentMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's addPaymentMethodClick. value is
            // expected to be set, since the listener is only installed after setValue received a
            // non-null view model.
            this.value.addPaymentMethodClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterItems
        flag 1 (0x2L): viewModel.emptyStateViewsVisible
        flag 2 (0x4L): viewModel.paymentMethodsDescription
        flag 3 (0x8L): viewModel.paymentMethodsListVisible
        flag 4 (0x10L): viewModel.loadingViewVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
