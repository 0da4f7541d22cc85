/*
 * Binds a PromoCardUnitViewModel to a card layout that holds a button, a title, a label, a
 * description and an image. The constructor maps the inflated views into a slot array, hands them
 * to the base class, clears their tags and marks everything dirty. setViewModel stores the model
 * and sets a dirty bit. executeBindings later takes and clears the bits under the instance lock,
 * reads every getter once and pushes the values to the views. One reused ButtonClickListener
 * forwards button clicks to whichever model was bound last.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.R;

@SuppressWarnings("unchecked")
public class ButtonUnitBindingImpl extends ButtonUnitBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices for views that have an id but no binding tag, so mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is read by the constructor as the CardView and slot 7 as the divider View, so
        // these indices must stay in step with the cast arguments there.
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // listeners
    private ButtonUnitBindingImpl.ButtonClickListener mViewModelOnButtonClickAndroidViewViewOnClickListener;

    /**
     * The slot count of 8 must cover the highest index the private constructor reads (7); a
     * smaller count would leave those views unmapped.
     */
    public ButtonUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The cast arguments must follow the base constructor's parameter order. A localFieldCount of
     * 0 means no observable fields are tracked, which matches onFieldChange.
     */
    private ButtonUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties the root view to
        // this binding.
        this.button.setTag(null);
        this.description.setTag(null);
        this.dynamicUnit.setTag(null);
        this.imageView.setTag(null);
        this.label.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even before a
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, the full-invalidation bit in the flag map; executeBindings tests
     * the mask 0x3, so this bit alone causes a complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.android.lorrazo.viewmodels.PromoCardUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so an executeBindings running at the same time either takes the
     * bit now or leaves it for the next pass. A null model is allowed: the next rebind then passes
     * null text, false visibility, 0 resource ids and a null click listener.
     */
    public void setViewModel(@Nullable com.pelratra.android.lorrazo.viewmodels.PromoCardUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false because no fields are observed; changes inside the model reach the views only
     * after setViewModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock so that a setter firing during the
        // rebind sets bits for a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.lorrazo.viewmodels.PromoCardUnitViewModel viewModel = mViewModel;
        // These defaults stay in place when the model is null: null references, false and 0.
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelButtonVisible = false;
        boolean viewModelDescriptionVisible = false;
        java.lang.Integer viewModelButtonBgResId = null;
        int viewModelButtonBackgroundInt1 = 0;
        ButtonUnitBindingImpl.ButtonClickListener viewModelOnButtonClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelUnitVisible = false;
        boolean viewModelLabelVisible = false;
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelResizableImageUrl = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelTitleVisible = false;
        java.lang.String viewModelStaticImageUrl = null;
        java.lang.Integer viewModelButtonTextColorResId = null;
        int viewModelButtonTextColorResIdInt1 = 0;

        // Either bit 0x1 (a model was set) or bit 0x2 (invalidate all) leads to reading every
        // getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter. Otherwise the shared listener is created on
                // first use and is retargeted at this model on each pass.
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.buttonVisible
                    viewModelButtonVisible = viewModel.getButtonVisible();
                    // read viewModel.descriptionVisible
                    viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                    // read viewModel.onButtonClick(android.view.View)
                    viewModelOnButtonClickAndroidViewViewOnClickListener = (((mViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickAndroidViewViewOnClickListener = new ButtonUnitBindingImpl.ButtonClickListener()) : mViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.buttonBgResId
                    viewModelButtonBgResId = viewModel.getButtonBgResId();
                    // read viewModel.backgroundDrawable
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.unitVisible
                    viewModelUnitVisible = viewModel.getUnitVisible();
                    // read viewModel.labelVisible
                    viewModelLabelVisible = viewModel.getLabelVisible();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.resizableImageUrl
                    viewModelResizableImageUrl = viewModel.getResizableImageUrl();
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.staticImageUrl
                    viewModelStaticImageUrl = viewModel.getStaticImageUrl();
                    // read viewModel.buttonTextColorResId
                    viewModelButtonTextColorResId = viewModel.getButtonTextColorResId();
                }
            // safeUnbox turns a null Integer into 0, so a model returning null for
            // buttonTextColorResId leads to 0 being passed to setTextColorId; the background id is
            // unboxed the same way.
            viewModelButtonTextColorResIdInt1 = ViewDataBinding.safeUnbox(viewModelButtonTextColorResId);
            viewModelButtonBackgroundInt1 = ViewDataBinding.safeUnbox(viewModelButtonBgResId);
        }
        // All view updates sit under the same mask, so every rebind rewrites every view, not only
        // the ones whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is null when the model is null, because setValue returns null then, and
            // passing null removes any earlier click listener.
            this.button.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.button, viewModelButtonBackgroundInt1);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.button, viewModelButtonTextColorResIdInt1);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.button, viewModelButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.description, viewModelDescriptionVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dynamicUnit, viewModelUnitVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setBackgroundDrawable(this.imageView, viewModelBackgroundDrawable);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.imageView, viewModelImageUrl);
            // The static and resizable URLs go to the same image view that setImageFromUrl already
            // received imageUrl for; the remaining eight optional arguments are null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.imageView, viewModelStaticImageUrl, viewModelResizableImageUrl, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.label, viewModelLabelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.title, viewModelTitleVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to; it is overwritten on each rebind, so one instance
         * serves every model this binding receives.
         */
        private com.pelratra.android.lorrazo.viewmodels.PromoCardUnitViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, which lets the caller install or
         * clear the click listener in a single expression.
         */
        public ButtonClickListener setValue(com.pelratra.android.lorrazo.viewmodels.PromoCardUnitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds whenever this listener is installed,
            // since setValue returns null for a null model.
            this.value.onButtonClick(arg0); 
        }
    }
}
