/*
 * Binds an AlertUnitViewModel to the alert layout, copying its icon, title, message, content
 * colour and background colour onto four views on each rebind. Pending work is kept in
 * mDirtyFlags. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and both then request a
 * rebind. executeBindings later takes the whole mask at once and clears it. Both of its branches
 * test 0x3, so either bit rereads every model value and updates every view. No observable fields
 * are tracked, so updates arrive only through setViewModel or invalidateAll.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.lorrazo.viewmodels.AlertUnitViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitAlertMessageContainerBinding extends AlertMessageContainerBinding {
  /**
   * No included layouts and no views found by id alone, so mapBindings fills the array from
   * binding tags only.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root ConstraintLayout at index 0 is kept privately so executeBindings can set its
   * background colour.
   */
  private final ConstraintLayout boundView0;

  /**
   * Starts at -1L, with every bit set, so hasPendingBindings already reports true before the
   * constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public UnitAlertMessageContainerBinding(DataBindingComponent bindingComponent,
      View root) {
    // 4 is the array size: slot 0 is the root, 1 the icon, 2 the title and 3 the message.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UnitAlertMessageContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed first means no observable local fields; the casts follow the slot order, with
    // message at 3 and title at 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate the views, leaving them free for other use.
    this.infoIcon.setTag(null);
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.message.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, which drops a pending 0x1; nothing is lost because
      // executeBindings treats 0x1 and 0x2 the same.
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
    // Only BR.viewModel is handled; any other id returns false and changes nothing, and a model of
    // the wrong type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.pelratra.android.lorrazo.viewmodels.AlertUnitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AlertUnitViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to swap the mask, so a flag raised
      // during a rebind is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding see that the viewModel variable changed before the views are
    // refreshed.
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
    // Takes a snapshot of the mask and clears it atomically; changes arriving after this point
    // mark a new rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelActionIcon = null;
    java.lang.CharSequence viewModelAlertTextMessage = null;
    com.pelratra.android.lorrazo.viewmodels.AlertUnitViewModel viewModel = mViewModel;
    int safeUnboxViewModelContentStyleGetRootGetContext = 0;
    java.lang.CharSequence viewModelTitle = null;
    java.lang.Integer viewModelContentStyleGetRootGetContext = null;
    java.lang.Integer viewModelBackgroundStyleGetRootGetContext = null;
    int safeUnboxViewModelBackgroundStyleGetRootGetContext = 0;

    // With a null model every local keeps its default: the texts and icon stay null, and the two
    // colour Integers stay null as well.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.actionIcon
        viewModelActionIcon = viewModel.getActionIcon();
        // read viewModel.alertTextMessage
        viewModelAlertTextMessage = viewModel.alertTextMessage();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.contentStyle(getRoot().getContext())
        viewModelContentStyleGetRootGetContext = viewModel.contentStyle(getRoot().getContext());
        // read viewModel.backgroundStyle(getRoot().getContext())
        viewModelBackgroundStyleGetRootGetContext = viewModel.backgroundStyle(getRoot().getContext());
      }
      // safeUnbox turns a null Integer into 0, so a null model or null style gives colour 0, which
      // Android treats as fully transparent.
      safeUnboxViewModelContentStyleGetRootGetContext = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentStyleGetRootGetContext);
      safeUnboxViewModelBackgroundStyleGetRootGetContext = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundStyleGetRootGetContext);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon Integer is passed through as is, including null when there is no model.
      ImageBindings.setAndroidImageSource(this.infoIcon, viewModelActionIcon);
      this.boundView0.setBackgroundColor(safeUnboxViewModelBackgroundStyleGetRootGetContext);
      // Title and message share the one content colour read from the model.
      this.message.setTextColor(safeUnboxViewModelContentStyleGetRootGetContext);
      TextViewBindingAdapter.setText(this.message, viewModelAlertTextMessage);
      this.title.setTextColor(safeUnboxViewModelContentStyleGetRootGetContext);
      TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
  }
}
