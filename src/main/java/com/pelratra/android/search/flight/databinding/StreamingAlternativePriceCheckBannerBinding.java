/*
 * Binds the alternative price check banner: it maps the root ConstraintLayout and two text views,
 * found by the ids aiHint and tvSavingOnAlternative, out of the inflated view and passes the text
 * views to the parent class. A long dirty flag drives the library's rebind cycle. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports whether the flag is non-zero,
 * and executeBindings clears it. The view model is stored on set, but no step writes it to any
 * view, and setting it does not mark the binding dirty.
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
import com.pelratra.android.search.flight.pricecheck.inline.AlternativePriceCheckBannerBindingGenerator;

public class StreamingAlternativePriceCheckBannerBinding extends ElvavoResultsItemAlternativePriceCheckBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array that mapBindings fills; slot 0 is kept for
   * the root, so the ids take slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(FlightResourceIds.ViewIds.aiHint, 1);
    sViewsWithIds.put(FlightResourceIds.ViewIds.tvSavingOnAlternative, 2);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  // views
  private final ConstraintLayout rootLayout;

  public StreamingAlternativePriceCheckBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size: the root plus the two id-mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StreamingAlternativePriceCheckBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields; bindings[1] (aiHint) is the parent's first text view argument
    // and bindings[2] (tvSavingOnAlternative) the second.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read, and setRootTag then stores this binding on the
    // root so a later lookup of the root's binding finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings true until executeBindings resets it.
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
    // Any other variable id returns false so the caller knows it was not handled; a value of the
    // wrong type fails the cast with ClassCastException.
    if (BindingIds.viewModel == variableId) {
      setViewModel((AlternativePriceCheckBannerBindingGenerator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlternativePriceCheckBannerBindingGenerator viewModel) {
    // Only stores the reference, with no dirty bit and no requestRebind, so views are not
    // refreshed by this call.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
