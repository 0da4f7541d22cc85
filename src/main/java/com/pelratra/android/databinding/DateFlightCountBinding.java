/*
 * Fills an upcoming-departure list item from an UpcomingDepartureItem: two text views show its
 * date and flight count, and the root LinearLayout gets a click listener. setViewModel marks bit
 * 0x1 and invalidateAll marks bit 0x2. executeBindings takes and clears these bits, then refreshes
 * only the views they cover. _internalCallbackOnClick forwards a click to the current view model's
 * onClick.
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

import com.pelratra.android.core.uicomponents.FitTextView;

public class DateFlightCountBinding extends ExploreUpcomingDeparturesListItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FitTextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @Nullable
  private final android.view.View.OnClickListener mCallback223;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
   * first pass sets the listener and both texts.
   */
  private long mDirtyFlags = -1L;

  public DateFlightCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views are collected from the root, with no included layouts and no id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DateFlightCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback223 = new bindingcallbacks.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 58 is accepted; any other id returns false, which tells the caller this
      // binding has no such variable.
      if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.UpcomingDepartureItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelratra.android.explore.details.UpcomingDepartureItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes a local field count of 0, so nothing is observed and this always
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the bits are read and cleared under the lock, a setViewModel that arrives during
    // this pass leaves fresh bits and another rebind, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelratra.android.explore.details.UpcomingDepartureItem ViewModel = mViewModel;
    java.lang.String ViewModelFlightCountText = null;
    java.lang.String ViewModelDateText = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.dateText
                    ViewModelDateText = ViewModel.getDateText();
                    // read ViewModel.flightCountText
                    ViewModelFlightCountText = ViewModel.getFlightCountText();
                }
    }
    // Example: after setViewModel alone the bits are 0x1. 0x1 & 0x3 is non-zero, so both texts are
    // refreshed, while 0x1 & 0x2 is zero, so the listener is not set again.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView0.setOnClickListener(mCallback223);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model leaves both strings null, which clears the texts shown for the
        // previous item.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelDateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelFlightCountText);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.pelratra.android.explore.details.UpcomingDepartureItem viewModel = mViewModel;

    // mViewModel was first copied to a local, so a concurrent setViewModel(null) cannot clear it
    // between the null check and the call. sourceId is unused, and a click with no view model does
    // nothing.
    boolean viewModelIsNull = false;



    viewModelIsNull = (viewModel) == (null);
    if (!viewModelIsNull) {


        {
            viewModel.onClick(callbackArg_0);
        }
    }
  }
}
