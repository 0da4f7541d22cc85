/*
 * Binds a TravelerRemovableItem to a list row with a title, two descriptions, an image and a
 * remove button. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. For either bit, executeBindings takes and clears the mask under the
 * lock, reads every model value and writes it to the views. The model is not registered for change
 * callbacks, so edits inside an already bound model appear only after setModel or invalidateAll
 * runs again. Clicks on the whole row and on the remove button are forwarded to the model.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

public class TravelersPwcRemovableItemBinding extends RemovableItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Row root from bindings index 0, kept here because the base class exposes no field for it. It
     * carries the row click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private ClickedListener mModelOnClickedAndroidViewViewOnClickListener;
    @Nullable
    private RemoveClickedListener mModelOnRemoveClickedAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set so the binding is pending until the first pass. The constructor's
     * invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public TravelersPwcRemovableItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six views are mapped, at indexes 0 to 5, and the private constructor casts them into the
        // base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TravelersPwcRemovableItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.description2.setTag(null);
        this.image.setTag(null);
        // The root's marker tag is cleared as well, and setRootTag then links this binding to the
        // root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remove.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id returns false, and a value of another
        // type fails the cast.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem Model) {
        // Setting 0x1 is enough, because executeBindings tests 0x3 and treats it the same as 0x2,
        // rewriting every view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsDescription2Visible = false;
        boolean modelIsImageVisible = false;

        ClickedListener androidViewViewOnClickListener = null;
        RemoveClickedListener androidViewViewOnClickListener1 = null;
        com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem model = mModel;
        java.lang.CharSequence modelDescription2Get = null;
        java.lang.CharSequence modelTitleGet = null;
        java.lang.String modelImagePathGet = null;
        java.lang.CharSequence modelDescriptionGet1 = null;

        // 0x3 covers both a model change and invalidateAll, so either one rereads every value.
        // With a null model the defaults apply: false visibility for description2 and the image,
        // null texts, a null image path and null click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        // read model.imagePath
                        modelImagePathGet = model.getImagePath();
                        // read model.title
                        modelTitleGet = model.getTitle();
                        // read model.description2
                        modelDescription2Get = model.getDescription2();
                        // read model.description
                        modelDescriptionGet1 = model.getDescription();

                        if (this.mModelOnClickedAndroidViewViewOnClickListener == null) {
                            this.mModelOnClickedAndroidViewViewOnClickListener = new ClickedListener();
                        }
                        // Listener objects are created once and pointed at the current model on
                        // each pass, so a rebind with a new model reuses them.
                        androidViewViewOnClickListener = this.mModelOnClickedAndroidViewViewOnClickListener.setValue(model);

                        if (this.mModelOnRemoveClickedAndroidViewViewOnClickListener == null) {
                            this.mModelOnRemoveClickedAndroidViewViewOnClickListener = new RemoveClickedListener();
                        }
                        androidViewViewOnClickListener1 = this.mModelOnRemoveClickedAndroidViewViewOnClickListener.setValue(model);

                        // read model.isDescription2Visible()
                        modelIsDescription2Visible = model.isDescription2Visible();
                        // read model.isImageVisible()
                        modelIsImageVisible = model.isImageVisible();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.description2, modelIsDescription2Visible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.image, modelIsImageVisible);
            // Only the image path is supplied; every other argument of the image adapter is passed
            // as null.
            ImageBindings.setImageUrl(this.image, null, modelImagePathGet, null, null, null, null, null, null, null, null);
            // A click anywhere on the row goes to onClicked, while the remove button has its own
            // listener for onRemoveClicked.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
            this.remove.setOnClickListener(androidViewViewOnClickListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescriptionGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, modelDescription2Get);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickedListener implements android.view.View.OnClickListener{
        private com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem value;
        /**
         * Returns null for a null model, so no listener is attached; otherwise it returns this
         * same instance.
         */
        public ClickedListener setValue(com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClicked on the model set during the last bind.
            this.value.onClicked(arg0); 
        }
    }
    /**
     * Has the same shape as ClickedListener but serves the remove button and forwards to
     * onRemoveClicked.
     */
    public static class RemoveClickedListener implements android.view.View.OnClickListener{
        private com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem value;
        public RemoveClickedListener setValue(com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemoveClicked(arg0); 
        }
    }
}
