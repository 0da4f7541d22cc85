/*
 * Binds a PhotoTagItem to one MaterialTextView, which is both the root view and the inherited
 * image field. setModel stores the item and sets dirty bit 0x1 without observing it, and
 * invalidateAll sets bit 0x2. executeBindings then applies the tag text, the selected state and a
 * cached click listener that calls the item's onClicked. If the model is null, the view gets null
 * text, is not selected and has no click listener.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.elvavo.results.details.hotel.photos.PhotoTagItem;

public class PhotoAdapterTagItemBinding extends HotelPhotoTagItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // listeners
@Nullable
  private PhotoAdapterTagItemBinding.PhotoClickListener mModelOnClickedAndroidViewViewOnClickListener;

  // runtime
  private long mDirtyFlags = -1;

  public PhotoAdapterTagItemBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The layout has a single bound view, so mapBindings returns a one-slot array whose slot 0 is
    // the root itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PhotoAdapterTagItemBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The root view from slot 0 goes to the superclass as the image field, so later code reaches
    // it through this.image instead of a separate root field.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[0]
      );
    // Clears the binding tag mapBindings used to find the view, once it has been found.
    this.image.setTag(null);
    setRootTag(root);
    // Schedules a first bind so the view starts out unselected, with null text and no listener,
    // until a model arrives.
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
    // Only variable id 29 is handled; any other id returns false.
    if (29 == variableId) {
      setModel((PhotoTagItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable final PhotoTagItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no field is observed here, which matches the local field count
    // of 0 given to the superclass.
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
    final PhotoTagItem Model = mModel;
    // The listener is created once and then reused; setValue points it at the current item and
    // returns null for a null item.
    final PhotoAdapterTagItemBinding.PhotoClickListener ModelOnClickedAndroidViewViewOnClickListener = (dirtyFlags & 0x3L) != 0 && Model != null ? (((mModelOnClickedAndroidViewViewOnClickListener == null) ? (mModelOnClickedAndroidViewViewOnClickListener = new PhotoAdapterTagItemBinding.PhotoClickListener()) : mModelOnClickedAndroidViewViewOnClickListener).setValue(Model)) : null;
    final String modelTag = (dirtyFlags & 0x3L) != 0 && Model != null ? (Model).getTag() : null;
    // With no model the selected state falls back to false, so a recycled view is cleared instead
    // of keeping the previous item's selection.
    final boolean modelIsSelected = (dirtyFlags & 0x3L) != 0 && Model != null ? (Model).isSelected() : false;

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.image, modelTag);
      this.image.setOnClickListener(ModelOnClickedAndroidViewViewOnClickListener);
      // Setting the selected state lets state-list drawables and colours on the view reflect
      // whether the tag is chosen.
      this.image.setSelected(modelIsSelected);
    }
  }
  // Listener Stub Implementations
  public static class PhotoClickListener implements android.view.View.OnClickListener {
    private PhotoTagItem value;
    @Override
    public void onClick(android.view.View arg0) {
      value.onClicked(arg0);
    }
    /**
     * Returns this for a real item and null otherwise, so the binding installs no listener when
     * there is nothing to forward clicks to.
     */
    public PhotoAdapterTagItemBinding.PhotoClickListener setValue(PhotoTagItem value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
