/*
 * Binds a SavedResultsReminderViewModel to a bottom sheet with a title, a cancel button and a
 * sign-in button. setViewModel stores the model and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings rebuilds the title from titleName with the root Context whenever either
 * bit is set. The two buttons get ClickCallback instances with source ids 1 and 2, and both are
 * routed to _internalCallbackOnClick, which reads mViewModel at click time. So clicks reach
 * whichever model is current, and they do nothing while no model is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.frontdoor.searchforms.SavedResultsReminderViewModel;

public class ReminderOnSavedResultsBottomSheetBinding2 extends ReminderOnSavedResultsBottomSheetBinding implements ClickCallback.ClickCallbackListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression are given fixed slots 4 to 6 in the mapBindings
   * array, after the tagged views in slots 0 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.subtitle, 4);
    sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.graphic, 5);
    sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.description, 6);
  }

  // views
  private final ConstraintLayout mboundView0;

  // callbacks
  private final View.OnClickListener mCallback155;

  private final View.OnClickListener mCallback154;

  // runtime
  private long mDirtyFlags = -1;

  public ReminderOnSavedResultsBottomSheetBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The seven slots cover the root, the three tagged views and the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReminderOnSavedResultsBottomSheetBinding2(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The superclass receives the views taken from their slots; the root in slot 0 is kept here as
    // mboundView0.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[2]
      , (MaterialTextView) bindings[6]
      , (CardView) bindings[5]
      , (MaterialTextView) bindings[3]
      , (MaterialTextView) bindings[4]
      , (MaterialTextView) bindings[1]
      );
    // Tags are cleared only on the views that mapBindings found by tag; the views found by id were
    // never tagged.
    this.cancelButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signInButton.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback155 = new ClickCallback(this, 2);
    mCallback154 = new ClickCallback(this, 1);
    // The first bind attaches both button listeners and sets the title to null until a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only variable id 58 is accepted; for any other id this returns false.
    if (58 == variableId) {
      setViewModel((SavedResultsReminderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final SavedResultsReminderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because the view model is not observed; a new title appears only after
    // setViewModel or invalidateAll.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final SavedResultsReminderViewModel viewModel = mViewModel;

    // With a null model the title text is null. For example, setViewModel(null) sets bit 0x1, so
    // 0x1 & 0x3 is non-zero, and the title is cleared on the next pass.
    final java.lang.CharSequence viewModelTitleNameGetRootContext = ((dirtyFlags & 0x3L) != 0) && viewModel != null ? viewModel.titleName(this.getRoot().getContext()) : null;

    // The listeners do not depend on the model, so they are attached only on a full invalidate
    // (bit 0x2). A later setViewModel, which sets only bit 0x1, leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cancelButton.setOnClickListener(mCallback154);
            this.signInButton.setOnClickListener(mCallback155);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleNameGetRootContext);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids come from the ClickCallback constructors above; any other id is ignored.
    switch(sourceId) {
      case 2: {
        // viewModel.signInCommandClicked()
        SavedResultsReminderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so a click before any model is set, or after it is
        // cleared, is ignored without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.signInCommandClicked();
        }
        break;
      }
      case 1: {
        // viewModel.onCancelButtonClicked()
        SavedResultsReminderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onCancelButtonClicked();
        }
        break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
