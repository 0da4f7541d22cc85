/*
 * Binds a layout whose root is a ConstraintLayout holding an image button and three text views,
 * and it has no variables to push into them. The constructor finds the four child views by id,
 * hands them to the parent type and schedules a first pass. After that the only dirty bit is the
 * invalidate-all flag, and executeBindings just clears it because there are no expressions to
 * evaluate.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public class BookingProviderItemBinding extends AbstractBookingProviderItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array built by mapBindings. Slot 0 is the root, so
   * the size of 5 passed in the constructor covers the root plus these four entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.ViewIds.closeBtn, 1);
    sViewsWithIds.put(AppResources.ViewIds.providerName, 2);
    sViewsWithIds.put(AppResources.ViewIds.pqsBadge, 3);
    sViewsWithIds.put(AppResources.ViewIds.description, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work until its first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public BookingProviderItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BookingProviderItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag that was used to locate the root during mapping, so the view's tag is
    // free for other uses.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout has.
        mDirtyFlags = 0x1L;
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

  // This layout declares no variables, yet every variable id is reported as set.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, since no view gets a bound value.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
