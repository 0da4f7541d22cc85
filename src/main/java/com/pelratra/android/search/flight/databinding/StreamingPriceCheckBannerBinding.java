/*
 * Binds the price check banner header: it maps the root ConstraintLayout and the title and
 * description text views out of the inflated view and gives them to PriceCheckBannerBinding. A
 * long dirty flag drives the library's rebind cycle. invalidateAll sets the flag and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. The view model is stored
 * when set, but no view reads it and the store does not schedule a rebind.
 */
package com.pelratra.android.search.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.flight.BindingIds;
import com.pelratra.android.search.flight.FlightResourceIds;
import com.pelratra.android.search.flight.pricecheck.header.PriceCheckBannerBindingGenerator;

public class StreamingPriceCheckBannerBinding extends PriceCheckBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to bindings-array slot: title goes to 1 and description to 2, while slot 0 is the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(FlightResourceIds.ViewIds.title, 1);
    sViewsWithIds.put(FlightResourceIds.ViewIds.description, 2);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  // views
  private final ConstraintLayout rootLayout;

  public StreamingPriceCheckBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StreamingPriceCheckBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes description before title, so slot 2 (description) is passed first and slot
    // 1 (title) second; swapping them would put each text in the other view.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the layout tag used for mapping, then setRootTag attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts the binding dirty so one rebind pass is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value counts as pending.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; other ids yield false, and a value that is not a
    // PriceCheckBannerBindingGenerator throws ClassCastException.
    if (BindingIds.viewModel == variableId) {
      setViewModel((PriceCheckBannerBindingGenerator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PriceCheckBannerBindingGenerator viewModel) {
    // Stores the reference without marking dirty, so no rebind follows.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag only; the pass writes nothing to the views.
      mDirtyFlags = 0;
    }
  }
}
