/*
 * Binds one BulletListUnitItemViewModel to a bullet-list row. On each rebind it sets the text
 * view's content and visibility from the model. The root and the text view are found by binding
 * tag, and the bullet point by view id. The bullet point is never bound, so it keeps whatever the
 * layout gives it. setViewModel raises bit 0x1 and invalidateAll raises 0x2. executeBindings takes
 * and clears the mask, and either bit rereads both model values.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.lorrazo.viewmodels.BulletListUnitItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitBulletListItemBinding extends BulletListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The bullet point has no binding expression, so it is located by its id at slot 2 and its tag
   * is not cleared.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bulletPoint, 2);
  }
  /**
   * The root at slot 0 is held only so its binding tag can be cleared; no value is bound to it.
   */
  private final ConstraintLayout boundView0;

  /**
   * All bits set at first, so the row reports pending bindings until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public UnitBulletListItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // 3 slots: 0 is the root, 1 the text and 2 the bullet point.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UnitBulletListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first cast, slot 2, fills bulletPoint and the second, slot 1, fills text, in the order
    // the parent constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.text.setTag(null);
    // Stores this binding on the root view so it can be looked up from the row later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 may drop a pending 0x1, which is harmless since both bits trigger the same
      // work.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false; a model of the wrong type throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.pelratra.android.lorrazo.viewmodels.BulletListUnitItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BulletListUnitItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Raised under the lock that executeBindings uses to take the mask, so it is not lost during
      // a running rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and zeroed in one locked step.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelText = null;
    boolean viewModelTextVisible = false;
    com.pelratra.android.lorrazo.viewmodels.BulletListUnitItemViewModel viewModel = mViewModel;

    // A null model leaves text null and textVisible false, and these defaults are then applied to
    // the view.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.text
        viewModelText = viewModel.getText();
        // read viewModel.textVisible
        viewModelTextVisible = viewModel.getTextVisible();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Text is set before visibility, and both are applied on every pass in which either dirty
      // bit is set.
      TextViewBindingAdapter.setText(this.text, viewModelText);
      ViewBindingAdapters.setViewVisible(this.text, viewModelTextVisible);
    }
  }
}
