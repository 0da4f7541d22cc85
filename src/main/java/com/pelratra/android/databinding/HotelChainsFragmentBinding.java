/*
 * Binds a hotel chain preferences screen to a HotelChainPreferencesViewModel, filling texts,
 * hints, click handlers, three RecyclerView adapters and several visibility flags. setViewModel
 * and the change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits in one synchronized step and refreshes only the view groups
 * whose bits are set. Two LiveData values from the view model, loading and suggested-chain
 * visibility, are observed through registration slots 0 and 1, and the view model itself through
 * slot 2. A change to any of them lands in onFieldChange and marks its own bit.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem;
import com.pelratra.android.profile.hotelchains.PreferredHotelChainItem;
import com.pelratra.android.profile.hotelchains.SuggestedHotelChainAdapterItem;

public class HotelChainsFragmentBinding extends HotelChainsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three views that have no bound expression to fixed slots 12, 13 and 14 of the bindings
     * array, so mapBindings still collects them for the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.preferredTitle, 12);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.preferredSectionExplanation, 13);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.suggestedHotelChainsBarrier, 14);
    }
    // views
    private final com.pelratra.android.appbase.views.LoadingLayout loadingLayout;
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    // listeners
    private HotelChainsFragmentBinding.PreferredHotelChainsClickListener preferredHotelChainsClickListener;
    private HotelChainsFragmentBinding.AvoidHotelChainsClickListener avoidHotelChainsClickListener;
    /**
     * Bit 0x1 marks the loading LiveData, 0x2 the suggested-visibility LiveData, 0x4 the view
     * model and 0x8 a full invalidation; the constructor's invalidateAll replaces the initial -1
     * with 0x8.
     */
    private long mDirtyFlags = -1;

    public HotelChainsFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: 0 to 11 for tagged views and 12 to 14 for the views listed in
        // sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HotelChainsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three local field ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate views during mapBindings; clearing them leaves each
        // view's tag free.
        this.avoidHotelChainsSearchView.setTag(null);
        this.avoidSectionExplanation.setTag(null);
        this.avoidTitle.setTag(null);
        this.divider.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.loadingLayout = (com.pelratra.android.appbase.views.LoadingLayout) bindings[11];
        this.loadingLayout.setTag(null);
        this.preferredHotelChainsSearchView.setTag(null);
        this.rvAvoidedHotelChains.setTag(null);
        this.rvPreferredHotelChains.setTag(null);
        this.rvSuggestedHotelChains.setTag(null);
        this.suggestedHotelChainsTitle.setTag(null);
        this.tvPageDescription.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, since no view holds bound data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it is part of every mask executeBindings tests (0xc,
                // 0xd, 0xe), so the next pass refreshes all views.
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
        // Only variable id 58 is routed to setViewModel; any other id returns false, telling the
        // caller this layout has no such variable.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel ViewModel) {
        // Registering on slot 2 observes the new view model and drops the observer on the previous
        // one, so an old instance no longer triggers rebinds.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches the 0xc, 0xd and 0xe blocks, so swapping the view model re-reads every
            // value, including both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 for the two LiveData values, 2 for the
        // view model. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestedHotelChainsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingViewVisibility, int fieldId) {
        // A LiveData change is reported with fieldId 0, and that case marks the loading bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestedHotelChainsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuggestedHotelChainsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks the view model dirty; a
        // notification for a single named property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingViewVisibilityValue = null;
        boolean viewModelAvoidSectionVisible = false;
        java.lang.String viewModelPreferredHotelChainsText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuggestedHotelChainsVisibility = null;
        HotelChainsFragmentBinding.AvoidHotelChainsClickListener viewModelAvoidFragmentBindingClassViewModelAvoidClickAndroidViewViewNull = null;
        java.lang.Boolean viewModelSuggestedHotelChainsVisibilityValue = null;
        HotelChainsFragmentBinding.PreferredHotelChainsClickListener viewModelPreferredHotelChainsSearchViewClickAndroidViewViewNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingViewVisibility = null;
        com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel viewModel = mViewModel;
        DefaultMutableAnyAdapter<PreferredHotelChainItem> viewModelPreferredHotelChainsAdapter = null;
        java.lang.String viewModelPageDescription = null;
        DefaultMutableAnyAdapter<SuggestedHotelChainAdapterItem> viewModelSuggestedHotelChainsAdapter = null;
        DefaultMutableAnyAdapter<AvoidedHotelChainItem> viewModelAvoidedHotelChainsAdapter = null;

        // 0xf covers all four bits, and the inner checks split the work by mask. For example, a
        // loading LiveData update leaves only 0x1 set: 0xc and 0xe fail, 0xd passes, and only the
        // loading layout visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // With no view model, every local keeps its default, so texts, hints, adapters
                    // and click listeners are set to null and the avoid-section flag to false.
                    if (viewModel != null) {
                        viewModelPageDescription = viewModel.getPageDescription();
                    }

                    if (viewModel != null) {
                        viewModelAvoidSectionVisible = viewModel.getAvoidSectionVisible();
                    }
                    if (viewModel != null) {
                        viewModelPreferredHotelChainsText = viewModel.getPreferredHotelChainsText();
                    }

                    if (viewModel != null) {
                        viewModelPreferredHotelChainsAdapter = viewModel.getPreferredHotelChainsAdapter();
                    }
                    if (viewModel != null) {
                        // Each listener object is created once and reused; setValue only points it
                        // at the current view model.
                        if (this.avoidHotelChainsClickListener == null) {
                            this.avoidHotelChainsClickListener = new HotelChainsFragmentBinding.AvoidHotelChainsClickListener();
                        }
                        viewModelAvoidFragmentBindingClassViewModelAvoidClickAndroidViewViewNull = this.avoidHotelChainsClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        viewModelAvoidedHotelChainsAdapter = viewModel.getAvoidedHotelChainsAdapter();
                    }

                    if (viewModel != null) {
                        if (this.preferredHotelChainsClickListener == null) {
                            this.preferredHotelChainsClickListener = new HotelChainsFragmentBinding.PreferredHotelChainsClickListener();
                        }
                        viewModelPreferredHotelChainsSearchViewClickAndroidViewViewNull = this.preferredHotelChainsClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        viewModelSuggestedHotelChainsAdapter = viewModel.getSuggestedHotelChainsAdapter();
                    }
                }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                    }


                    // Re-registering slot 0 follows whichever LiveData the current view model
                    // returns. If the view model changed, the old LiveData stops being observed,
                    // and a null value removes the observer.
                    updateLiveDataRegistration(0, viewModelLoadingViewVisibility);


                if (viewModelLoadingViewVisibility != null) {
                    // The Boolean is null when the LiveData holds no value yet; it is passed to
                    // setViewVisible unchanged.
                    viewModelLoadingViewVisibilityValue = viewModelLoadingViewVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSuggestedHotelChainsVisibility = viewModel.getSuggestedHotelChainsVisibility();
                    }


                    // Slot 1 tracks the suggested-chain visibility LiveData of the current view
                    // model in the same way slot 0 tracks the loading one.
                    updateLiveDataRegistration(1, viewModelSuggestedHotelChainsVisibility);


                if (viewModelSuggestedHotelChainsVisibility != null) {
                    viewModelSuggestedHotelChainsVisibilityValue = viewModelSuggestedHotelChainsVisibility.getValue();
                }
            }
        }
        // One avoid-section flag drives the search view, explanation, title, divider and avoided
        // list together, so they show or hide as a group.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avoidHotelChainsSearchView.setHint(viewModelPreferredHotelChainsText);
            this.avoidHotelChainsSearchView.setOnClickListener(viewModelAvoidFragmentBindingClassViewModelAvoidClickAndroidViewViewNull);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.avoidHotelChainsSearchView, viewModelAvoidSectionVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.avoidSectionExplanation, viewModelAvoidSectionVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.avoidTitle, viewModelAvoidSectionVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.divider, viewModelAvoidSectionVisible);
            this.preferredHotelChainsSearchView.setHint(viewModelPreferredHotelChainsText);
            this.preferredHotelChainsSearchView.setOnClickListener(viewModelPreferredHotelChainsSearchViewClickAndroidViewViewNull);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.rvAvoidedHotelChains, viewModelAvoidedHotelChainsAdapter);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rvAvoidedHotelChains, viewModelAvoidSectionVisible);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.rvPreferredHotelChains, viewModelPreferredHotelChainsAdapter);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.rvSuggestedHotelChains, viewModelSuggestedHotelChainsAdapter);
            this.tvPageDescription.setText(viewModelPageDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With only bit 0x1 set, this is the sole view touched by the pass.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loadingLayout, viewModelLoadingViewVisibilityValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The suggested list and its title follow the same LiveData value and share bit 0x2.
            // The list's adapter is set in the 0xc block, so its content and its visibility
            // refresh on different triggers.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rvSuggestedHotelChains, viewModelSuggestedHotelChainsVisibilityValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.suggestedHotelChainsTitle, viewModelSuggestedHotelChainsVisibilityValue);
        }
    }
    /**
     * Holds the view model the search view should notify. onClick reads the field at click time,
     * so setValue on a rebind redirects clicks without attaching a new listener. setValue returns
     * null for a null view model, so the caller can clear the click listener instead.
     */
    public static class PreferredHotelChainsClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel value;
        public PreferredHotelChainsClickListener setValue(com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.preferredHotelChainsSearchViewClick(view); 
        }
    }
    /**
     * Same shape as PreferredHotelChainsClickListener, but forwards clicks to the avoid search
     * handler.
     */
    public static class AvoidHotelChainsClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel value;
        public AvoidHotelChainsClickListener setValue(com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.avoidHotelChainsSearchViewClick(view); 
        }
    }
}
