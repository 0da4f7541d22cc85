/*
 * Shows a ReviewsLegendData as the visibility of the root LinearLayout and the text of two
 * TextViews, legend and count. setViewModel stores the model, sets dirty bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2. Later, executeBindings takes and clears the flags under the
 * lock, and if either bit is set it reads all three values and applies them together. The model is
 * never registered as an observable, so a change inside the same object appears only after
 * setViewModel or invalidateAll runs again.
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

import com.pelratra.android.elvavo.results.details.hotel.ReviewsLegendData;

public class HotelDetailsReviewDetailsBinding extends HotelDetailsReviewDetailsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  // runtime
  private long mDirtyFlags = -1;

  public HotelDetailsReviewDetailsBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings collects the three tagged views into an array indexed by their binding slot: 0
    // is the root, 1 is the legend text, 2 is the count text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HotelDetailsReviewDetailsBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags that mapBindings used to find the views leaves each view's tag free once
    // the binding has been set up.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Requesting a rebind in the constructor means the first frame shows a default state even
    // before any model is set: visible root and null texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assignment instead of OR still covers a pending model change, because executeBindings
        // checks both bits with the 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 58 is accepted; for any other id this returns false and changes nothing.
    if (58 == variableId) {
      setViewModel((ReviewsLegendData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final ReviewsLegendData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The property-changed notification is sent before the rebind request, so observers of this
    // binding learn of the new model right away, without waiting for executeBindings.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no field of this binding is observed, matching the local field
    // count of 0 passed to the superclass.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing inside one synchronized block means that a setter running during
        // binding sets a fresh bit, which the next pass picks up instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final ReviewsLegendData viewModel = mViewModel;
    final String viewModelReviewsLegend = (dirtyFlags & 0x3L) != 0 && viewModel != null ? (viewModel).getReviewsLegend() : null;
    // With a null model the visibility falls back to 0, which is View.VISIBLE, and both texts
    // become null. So clearing the model leaves an empty but visible row.
    final int viewModelVisibility = (dirtyFlags & 0x3L) != 0 && viewModel != null ? (viewModel).getVisibility() : 0;
    final String viewModelReviewsCount = (dirtyFlags & 0x3L) != 0 && viewModel != null ? (viewModel).getReviewsCount() : null;

    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setVisibility(viewModelVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReviewsLegend);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReviewsCount);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
