/*
 * Concrete data binding that applies an OmnibusBanner view model to the banner: a visibility flag
 * and an open-browser click listener go on the root layout, and a dismiss listener goes on the
 * close button. Setting the model sets one bit in mDirtyFlags and invalidateAll sets another, and
 * each requests a rebind. executeBindings then takes and clears the flags under the object's lock.
 * If either known bit was set, it reads the model once and applies all three values together.
 */
package com.pelratra.android.search.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.search.common.BR;
import com.pelratra.android.search.common.CommonR;
import com.pelratra.android.search.common.omnibus.OmnibusBanner;

public class BannerOmnibusDirectiveBinding extends OmnibusDirectiveBannerBinding {
  /**
   * No included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to slots in the bindings array, kayakIcon to slot 2 and title to slot 3; slots
    // 0 and 1, the root and closeBtn, are not listed in this table.
    sViewsWithIds.put(CommonR.CommonViewIds.kayakIcon, 2);
    sViewsWithIds.put(CommonR.CommonViewIds.title, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a changed view model and 0x2 a full invalidation; the constructor's
   * invalidateAll replaces the -1L start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public BannerOmnibusDirectiveBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 4 slots, indices 0 to 3, which the private constructor reads
    // back by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BannerOmnibusDirectiveBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(
    bindingComponent,
    root,
    0
        ,(ImageView) bindings[1]
        ,(ImageView) bindings[2]
        ,(MaterialTextView) bindings[3]
            );
    // The tags on closeBtn and the root are cleared once those views have been captured.
    this.closeBtn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root );


    // Marks everything dirty, so the first executeBindings applies the model even if setViewModel
    // is never called, binding null defaults in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still passes the
        // 0x3 mask in executeBindings, so nothing is skipped.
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
    // Only the viewModel id is accepted; any other id leaves state untouched and returns false. A
    // value that is not an OmnibusBanner fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((OmnibusBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OmnibusBanner ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // For example, after construction the flags are 0x2; setting a model ORs in 0x1 to give 0x3,
      // and the next executeBindings clears them back to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because nothing observable is tracked; the constructor passed 0 as the local
    // field count.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setViewModel racing with this pass leaves its
    // bit set for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelVisible = false;
    android.view.View.OnClickListener viewModelOnDismissBannerClickListener = null;
    android.view.View.OnClickListener viewModelOnOpenBrowserClickListener = null;
    OmnibusBanner viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the three locals keep their defaults, so both listeners are set to null
      // and false is passed for visibility.
      if (viewModel != null) {
        // read viewModel.visible
        viewModelVisible = viewModel.isVisible();
        // read viewModel.dismissBannerClickListener
        viewModelOnDismissBannerClickListener = viewModel.getDismissBannerClickListener();
        // read viewModel.openBrowserClickListener
        viewModelOnOpenBrowserClickListener = viewModel.getOpenBrowserClickListener();
      }
    }
    // This uses the same mask as the read above, so the views change only in a pass where the
    // values were re-read.
    if ((dirtyFlags & 0x3L) != 0) {
      this.closeBtn.setOnClickListener(viewModelOnDismissBannerClickListener);
      this.mboundView0.setOnClickListener(viewModelOnOpenBrowserClickListener);
      ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisible);
    }
  }
}
