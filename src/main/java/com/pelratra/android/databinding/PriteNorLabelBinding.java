/*
 * Binds a SelectTripLoadingItem model to a single LoadingLayout, pushing its label text and label
 * color to that layout. setModel and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and, if either bit is set,
 * copies both values into the layout.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel;

public class PriteNorLabelBinding extends PriteNorSelectTripLoadingItemsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the model changed and bit 0x2 means a full invalidation, so the mask 0x3 in
   * executeBindings catches either. Starting at -1 sets every bit, until the constructor's
   * invalidateAll overwrites the value with 2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LoadingLayout loadingLayout;

  public PriteNorLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PriteNorLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // With one slot, no includes and no id map, the mapped array holds only the LoadingLayout at
    // index 0.
    this.loadingLayout = (LoadingLayout) bindings[0];
    this.loadingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    // 29 is the binding id of the "model" variable
    if (29 == variableId) {
      setModel((SelectTripBottomSheetViewModel.SelectTripLoadingItem) variable);
    }
    else {
      // Any other id returns false, telling the caller that this binding has no such variable.
      handled = false;
    }
    return handled;
  }

  @Override
  public void setModel(@Nullable SelectTripBottomSheetViewModel.SelectTripLoadingItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the superclass gets a local field count of 0, so
    // a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setModel that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelLabelColor = 0;
    int modelLabelText = 0;
    SelectTripBottomSheetViewModel.SelectTripLoadingItem model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the label and the color at 0, and those zeros are still written to
        // the layout below.
        if (model != null) {
          // read model.labelColor
          modelLabelColor = model.getLabelColor();
          // read model.labelText
          modelLabelText = model.getLabelText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.loadingLayout.setLabel(modelLabelText);
      this.loadingLayout.setLabelColor(modelLabelColor);
    }
  }
}
