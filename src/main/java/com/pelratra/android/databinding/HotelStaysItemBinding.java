/*
 * Fills a search result display message row from a SearchDisplayMessageItem. The header, message
 * text and link each get text and visibility, the link gets its click listener, and the message
 * text gets its movement method. Setting the view model or invalidating raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, then pushes the model's values to the views if either bit was set. With a null
 * view model the texts are cleared and each visibility falls back to 0, which is View.VISIBLE.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public class HotelStaysItemBinding extends MultipleDisplayMessagesBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.ViewIds.messageBullet, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HotelStaysItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root ConstraintLayout, 1 to 3 are tagged text views, and 4 is the
    // message bullet found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HotelStaysItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]
        );
    // Clears the tags the layout used to locate these views; the bullet at slot 4 was found by id
    // and is left untouched.
    this.header.setTag(null);
    this.link.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (58 == variableId) {
        // The cast throws ClassCastException if the value is not a SearchDisplayMessageItem; any
        // other id leaves the binding untouched and returns false.
        setViewModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchDisplayMessageItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchDisplayMessageItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR-ing keeps any pending invalidation bit; for example, flags of 0x2 become 0x3 and the
        // next pass still updates every view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen under the same lock as the setters, so a change arriving after
        // this point sets a fresh bit for the following pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchDisplayMessageItem viewModel = mViewModel;
    java.lang.String viewModelLinkText = null;
    java.lang.String viewModelHeaderText = null;
    android.view.View.OnClickListener viewModelLinkClickListener = null;
    int viewModelHeaderVisibility = 0;
    android.text.method.MovementMethod viewModelMovementMethod = null;
    java.lang.CharSequence viewModelMessageText = null;
    int viewModelLinkVisibility = 0;
    int viewModelMessageVisibility = 0;

    // Mask 0x3 covers both bits; when the flags are 0, both the model reads and the view writes
    // are skipped.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.movementMethod
                viewModelMovementMethod = viewModel.getMovementMethod();
                // read viewModel.linkText
                viewModelLinkText = viewModel.getLinkText();
                // read viewModel.headerText
                viewModelHeaderText = viewModel.getHeaderText();
                // read viewModel.linkClickListener
                viewModelLinkClickListener = viewModel.getLinkClickListener();
                // read viewModel.headerVisibility
                viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                // read viewModel.messageText
                viewModelMessageText = viewModel.getMessageText();
                // read viewModel.linkVisibility
                viewModelLinkVisibility = viewModel.getLinkVisibility();
                // read viewModel.messageVisibility
                viewModelMessageVisibility = viewModel.getMessageVisibility();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.header, viewModelHeaderText);
        this.header.setVisibility(viewModelHeaderVisibility);
        this.link.setOnClickListener(viewModelLinkClickListener);
        TextViewBindingAdapter.setText(this.link, viewModelLinkText);
        this.link.setVisibility(viewModelLinkVisibility);
        TextViewBindingAdapter.setText(this.text, viewModelMessageText);
        this.text.setVisibility(viewModelMessageVisibility);
        com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextViewMovementMethod(this.text, viewModelMovementMethod);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
