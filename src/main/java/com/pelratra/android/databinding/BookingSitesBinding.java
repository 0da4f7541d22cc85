/*
 * Drives the booking-sites screen from a BookingSitesViewModel: a scroll view with a loading
 * overlay, preferred and avoided provider lists, and two tappable search fields. setViewModel and
 * invalidateAll set dirty bits and request a rebind, and onFieldChange sets a bit when the
 * loading-visibility LiveData emits. executeBindings later takes a snapshot of the bits and pushes
 * only the affected values to the views. The two nested listener classes are stored in fields,
 * reused on every pass and re-pointed at the current view model. Reads and writes of mDirtyFlags
 * happen while holding the binding's own monitor.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.profile.bookingsites.AvoidedBookingProviderAdapterItem;
import com.pelratra.android.profile.bookingsites.BookingSitesViewModel;
import com.pelratra.android.profile.bookingsites.PreferredBookingProviderItem;

public class BookingSitesBinding extends AbstractBookingSitesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 11 are views reached only by id and never receive bound values. Slots 1 to 5 hold
   * the bound views, which are found through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.ViewIds.tvPageDescription, 6);
    sViewsWithIds.put(AppResources.ViewIds.preferredTitle, 7);
    sViewsWithIds.put(AppResources.ViewIds.preferredSectionExplanation, 8);
    sViewsWithIds.put(AppResources.ViewIds.divider, 9);
    sViewsWithIds.put(AppResources.ViewIds.avoidTitle, 10);
    sViewsWithIds.put(AppResources.ViewIds.avoidSectionExplanation, 11);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final LoadingLayout mboundView5;
  // variables
  private AvoidBookingSitesClickListener mViewModelAvoidBookingSitesSearchViewClickAndroidViewViewOnClickListener;
  private PreferredBookingSitesClickListener mViewModelPreferredBookingSitesSearchViewClickAndroidViewViewOnClickListener;

  /**
   * All bits start set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public BookingSitesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are needed: the root at 0, the bound views at 1 to 5, and the id-only views at
    // 6 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private BookingSitesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields. It matches the single LiveData that
    // executeBindings registers under id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (View) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Removes the layout tags used during mapping, which frees each view's tag for other uses.
    this.mboundView0.setTag(null);
    this.mboundView5 = (LoadingLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.rvAvoidedBookingProviders.setTag(null);
    this.rvPreferredBookingProviders.setTag(null);
    this.searchAvoidedBookingProviders.setTag(null);
    this.searchPreferredBookingProviders.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks in executeBindings (0x7 and 0x6), so every value is read again.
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
        // Only variable id 58 is accepted, and it goes to setViewModel. Any other id returns false
        // so the caller knows nothing was set.
        if (58 == variableId) {
            setViewModel((BookingSitesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingSitesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 marks the view model itself as changed. This re-reads the adapters, the listeners
        // and the loading LiveData.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the loading-visibility LiveData that executeBindings registered
            // under that id.
            return onChangeViewModelLoadingViewVisibility((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingViewVisibility(MutableLiveData<Boolean> ViewModelLoadingViewVisibility, int fieldId) {
    // A LiveData change is reported with fieldId 0. Returning true after setting 0x1 asks the base
    // class to schedule a pass that refreshes only the loading overlay.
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
        // The snapshot is taken and the field cleared under the lock. A change that arrives during
        // the pass then sets its bit again and causes another pass, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DefaultMutableAnyAdapter<PreferredBookingProviderItem> viewModelPreferredBookingProvidersAdapter = null;
    java.lang.Boolean viewModelLoadingViewVisibilityGetValue = null;
    AvoidBookingSitesClickListener viewModelAvoidBookingSitesSearchViewClickAndroidViewViewOnClickListener = null;
    PreferredBookingSitesClickListener viewModelPreferredBookingSitesSearchViewClickAndroidViewViewOnClickListener = null;
    LiveData<java.lang.Boolean> viewModelLoadingViewVisibility = null;
    DefaultMutableAnyAdapter<AvoidedBookingProviderAdapterItem> viewModelAvoidedBookingProvidersAdapter = null;
    BookingSitesViewModel viewModel = mViewModel;

    // Example: the loading LiveData emits, so dirtyFlags is 0x1. The 0x7 test passes and
    // visibility is read again, but the 0x6 test fails, so the adapters and click listeners are
    // left as they were.
    if ((dirtyFlags & 0x7L) != 0) {

        // With a null view model these locals stay null. Both lists then get a null adapter and
        // both search fields a null click listener.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.preferredBookingProvidersAdapter
            viewModelPreferredBookingProvidersAdapter = viewModel.getPreferredBookingProvidersAdapter();
            // read viewModel::preferredBookingSitesSearchViewClick
            viewModelPreferredBookingSitesSearchViewClickAndroidViewViewOnClickListener = (null == mViewModelPreferredBookingSitesSearchViewClickAndroidViewViewOnClickListener ? (mViewModelPreferredBookingSitesSearchViewClickAndroidViewViewOnClickListener = new PreferredBookingSitesClickListener()) : mViewModelPreferredBookingSitesSearchViewClickAndroidViewViewOnClickListener).setValue(viewModel);
            // read viewModel.avoidedBookingProvidersAdapter
            viewModelAvoidedBookingProvidersAdapter = viewModel.getAvoidedBookingProvidersAdapter();
            // read viewModel::avoidBookingSitesSearchViewClick
            viewModelAvoidBookingSitesSearchViewClickAndroidViewViewOnClickListener = (null == mViewModelAvoidBookingSitesSearchViewClickAndroidViewViewOnClickListener ? (mViewModelAvoidBookingSitesSearchViewClickAndroidViewViewOnClickListener = new AvoidBookingSitesClickListener()) : mViewModelAvoidBookingSitesSearchViewClickAndroidViewViewOnClickListener).setValue(viewModel);
        }
        // read viewModel != null ? viewModel.loadingViewVisibility : null
        viewModelLoadingViewVisibility = ((viewModel != null) ? viewModel.getLoadingViewVisibility() : null);

        // Registering under id 0 replaces any LiveData observed earlier, so swapping view models
        // stops updates from the old one. A null argument only drops the registration.
        updateLiveDataRegistration(0, viewModelLoadingViewVisibility);

        if (viewModelLoadingViewVisibility != null) {
            // read viewModel.loadingViewVisibility.getValue()
            viewModelLoadingViewVisibilityGetValue = viewModelLoadingViewVisibility.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The value passed is null when there is no view model or the LiveData holds no value yet.
        // How null maps to visibility is up to setViewVisible.
        ViewBindingAdapters.setViewVisible(this.mboundView5, viewModelLoadingViewVisibilityGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        RecyclerViewBindings.setRecyclerViewAdapter(this.rvAvoidedBookingProviders, viewModelAvoidedBookingProvidersAdapter);
        RecyclerViewBindings.setRecyclerViewAdapter(this.rvPreferredBookingProviders, viewModelPreferredBookingProvidersAdapter);
        this.searchAvoidedBookingProviders.setOnClickListener(viewModelAvoidBookingSitesSearchViewClickAndroidViewViewOnClickListener);
        this.searchPreferredBookingProviders.setOnClickListener(viewModelPreferredBookingSitesSearchViewClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class AvoidBookingSitesClickListener implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each pass. onClick forwards the tapped view to the view model's
         * avoidBookingSitesSearchViewClick.
         */
        private BookingSitesViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.avoidBookingSitesSearchViewClick(arg0); 
        }
        public AvoidBookingSitesClickListener setValue(BookingSitesViewModel value) {
            this.value = value;
            // For a null view model it returns null, so a caller would clear the click listener
            // rather than install one with no target.
            return value == null ? null : this;
        }
    }
  public static class PreferredBookingSitesClickListener implements android.view.View.OnClickListener{
        private BookingSitesViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.preferredBookingSitesSearchViewClick(arg0); 
        }
        /**
         * Works the same way as the avoided listener, but calls
         * preferredBookingSitesSearchViewClick.
         */
        public PreferredBookingSitesClickListener setValue(BookingSitesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
  /* flag mapping
        flag 0 (0x1L): viewModel.loadingViewVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
