/*
 * Drives the explore discovery section from an ExploreDiscoveryViewModel. A LinearLayout holds two
 * text views and a RecyclerView; their visibility follows one LiveData, and the list gets items,
 * decorations and a scroll listener. setViewModel, invalidateAll and the two LiveData callbacks in
 * onFieldChange each set a dirty bit and request a rebind. executeBindings then reads the snapshot
 * of bits and refreshes only the views those bits cover. The dirty bits are guarded by the
 * binding's own monitor.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.frontdoor.explore.ExploreDiscoveryViewModel;

import app.renrino.ItemGapDecoration;

import java.util.List;

public class FrontdoorExploreBinding extends AbstractFrontdoorExploreBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map is needed, because all four views are bound and are found through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final RecyclerView mboundView3;

  private long mDirtyFlags = -1L;

  public FrontdoorExploreBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are needed: the root LinearLayout at 0 and the three bound children at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FrontdoorExploreBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields: the adapter-items LiveData at id 0 and the
    // visibility LiveData at id 1.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is invalidate-all and matches every mask in executeBindings, so the first pass sets
        // every view.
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
        // Only variable id 58 is accepted, and it goes to setViewModel. Any other id returns
        // false.
        if (58 == variableId) {
            setViewModel((ExploreDiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExploreDiscoveryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 marks the view model as replaced. It matches all three sub-masks, so every value is
        // read from the new model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local ids match the registrations in executeBindings: 0 is the adapter items and 1
            // is the visibility LiveData.
            return onChangeViewModelAdapterItems((MutableLiveData<List<AdapterItem>>) object, fieldId);
        case 1 :
            return onChangeViewModelIsVisible((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAdapterItems(MutableLiveData<List<AdapterItem>> ViewModelAdapterItems, int fieldId) {
    // LiveData changes arrive with fieldId 0. Setting 0x1 later refreshes only the list items.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisible(LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
    // Setting 0x2 later refreshes only the visibility of the three child views.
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
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets its bit again and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List<AdapterItem> viewModelAdapterItemsGetValue = null;
    LiveData<List<AdapterItem>> viewModelAdapterItems = null;
    LiveData<java.lang.Boolean> viewModelIsVisible = null;
    RecyclerView.OnScrollListener viewModelScrollListener = null;
    List<ItemGapDecoration> viewModelDecorations_1 = null;
    ExploreDiscoveryViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsVisibleGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is the adapter-items bit, the view-model bit or invalidate-all. Example: an items
        // emission gives 0x1, which matches 0xd but not 0xc or 0xe, so only the item list is
        // rebound.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                }

                // Registering replaces whatever LiveData id 0 observed before, so a new view model
                // stops updates from the old one. Null just drops the registration.
                updateLiveDataRegistration(0, viewModelAdapterItems);

                if (viewModelAdapterItems != null) {
                    // read viewModel.adapterItems.getValue()
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
        }
        // Scroll listener and decorations are plain values, not LiveData, so only a new view model
        // or invalidate-all (0xc) makes them get read again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollListener
                    viewModelScrollListener = viewModel.getScrollListener();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }

                // Id 1 is registered independently of id 0, so the two LiveData sources can each
                // trigger their own partial pass.
                updateLiveDataRegistration(1, viewModelIsVisible);

                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.getValue()
                    viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.decorations()
                    viewModelDecorations_1 = viewModel.decorations();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The same Boolean drives all three children, so they show or hide together. The value is
        // null when there is no view model or no value yet.
        ViewBindingAdapters.setViewVisible(this.mboundView1, viewModelIsVisibleGetValue);
        ViewBindingAdapters.setViewVisible(this.mboundView2, viewModelIsVisibleGetValue);
        ViewBindingAdapters.setViewVisible(this.mboundView3, viewModelIsVisibleGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null view model, null decorations and a null scroll listener are passed on.
        com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView3, viewModelDecorations_1);
        com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setOnScrollListener(this.mboundView3, viewModelScrollListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The three trailing nulls leave the extra parameters of bindAdapterItems unset. A null
        // item list reaches the adapter call when the view model or its value is missing.
        RecyclerViewBindings.bindAdapterItems(this.mboundView3, viewModelAdapterItemsGetValue, null, null, null);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.adapterItems
        flag 1 (0x2L): viewModel.isVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
