/*
 * Binds a tooltip view model to the eight views of the tooltip layout and keeps them current. A
 * dirty mask records what changed: bit 0x1 when the tooltip text LiveData emits, bit 0x2 when the
 * view model is replaced or calls notifyChange, and bit 0x4 from invalidateAll. setViewModel and
 * the change callbacks set bits and request a rebind. executeBindings later takes and clears the
 * mask under the lock, reads the view model and pushes its values to the views. A text emission on
 * its own skips the full pass and updates only the message view.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.appbase.ui.tooltip.TooltipViewModel;

public class KayakTooltipLayoutBinding extends TooltipBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused across rebinds: it is created on the first bind with a non-null view model and
     * pointed at the current model by setValue on each pass.
     */
    @Nullable
    private ViewModelOnClose mViewModelOnCloseAndroidViewViewOnClickListener;
    @Nullable
    private ViewModelOnUrlPressed mViewModelOnUrlPressedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so the binding counts as pending before the first pass. The
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public KayakTooltipLayoutBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight is the number of views mapped from the layout. mapBindings fills an array whose
        // indexes 0 to 7 the private constructor casts to the base-class view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KayakTooltipLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 means two observed local fields: slot 0 for the tooltip text LiveData and slot 1
        // for the view model itself, matching the cases in onFieldChange. The array indexes do not
        // follow field order; for example, index 0 is the container and index 5 the reset-filter
        // text.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each view's tag removes the binding marker the layout placed there. setRootTag
        // then ties the root view to this binding.
        this.resetFilters.setTag(null);
        this.tooltipArrow.setTag(null);
        this.tooltipBox.setTag(null);
        this.tooltipCloseButton.setTag(null);
        this.tooltipContainer.setTag(null);
        this.tooltipMessage.setTag(null);
        this.tooltipTitle.setTag(null);
        this.tooltipUrl.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, so the views do not keep their layout defaults until a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x7 and the 0x6 tests in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings to check, so any dirty bit means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false so the caller can tell
        // the variable was not accepted, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.android.appbase.ui.tooltip.TooltipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.appbase.ui.tooltip.TooltipViewModel ViewModel) {
        // Registers the new model as observed slot 1 in place of the previous one, so its
        // whole-object notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a full refresh. The text LiveData is read again in executeBindings because it
            // belongs to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers come from the registrations: slot 0 is set by
                // updateLiveDataRegistration in executeBindings, and slot 1 by setViewModel.
                return onChangeViewModelTooltipText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelratra.android.appbase.ui.tooltip.TooltipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTooltipText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> androidxLifecycleMutableLiveDataJavaLangCharSequence, int fieldId) {
        // A LiveData emission arrives with BR._all. Setting 0x1 makes the next pass refresh only
        // the message text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TooltipViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the model dirty. A change reported for a single
        // property id returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change flagged while the views
            // are being written lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTooltipText = null;
        java.lang.CharSequence viewModelTooltipTextGetValue = null;
        int viewModelTitleColor = 0;
        int viewModelTextColor = 0;
        boolean viewModelTitleVisible = false;
        android.graphics.drawable.Drawable viewModelBackground = null;
        java.lang.Boolean viewModelTooltipUrlVisible = null;
        ViewModelOnUrlPressed viewModelOnUrlPressedAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelTooltipTitle = null;
        android.graphics.drawable.Drawable viewModelTooltipArrow = null;
        java.lang.Integer viewModelTextGravity = null;
        com.pelratra.android.appbase.ui.tooltip.TooltipViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCloseButtonVisible = null;
        ViewModelOnClose viewModelOnCloseAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelTitleGravity = null;
        java.lang.Integer viewModelMarginStart = null;
        java.lang.CharSequence viewModelTooltipUrlText = null;
        java.lang.Integer viewModelMarginEnd = null;
        android.view.View.OnClickListener viewModelResetFilterClickListener = null;
        java.lang.Boolean viewModelResetFilterVisible = null;

        // Locals keep their defaults (null, 0, false) when the model is null. Binding a null model
        // therefore clears listeners, texts and drawables instead of leaving old values on screen.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 covers a model change or invalidateAll. On a text-only change (0x1) these
            // getters are skipped, because only the LiveData value can have changed.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitleColor()
                        viewModelTitleColor = viewModel.getTitleColor();
                        // read viewModel.getTextColor()
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.getTitleVisible()
                        viewModelTitleVisible = viewModel.getTitleVisible();
                        // read viewModel.getBackground()
                        viewModelBackground = viewModel.getBackground();
                        // read viewModel.getTooltipUrlVisible()
                        viewModelTooltipUrlVisible = viewModel.getTooltipUrlVisible();
                        // read viewModel.getTooltipTitle()
                        viewModelTooltipTitle = viewModel.getTooltipTitle();
                        // read viewModel.getTooltipArrow()
                        viewModelTooltipArrow = viewModel.getTooltipArrow();
                        // read viewModel.getTextGravity()
                        viewModelTextGravity = viewModel.getTextGravity();
                        // read viewModel.getCloseButtonVisible()
                        viewModelCloseButtonVisible = viewModel.getCloseButtonVisible();
                        // read viewModel.getTitleGravity()
                        viewModelTitleGravity = viewModel.getTitleGravity();
                        // read viewModel.getMarginStart()
                        viewModelMarginStart = viewModel.getMarginStart();
                        // read viewModel.getTooltipUrlText()
                        viewModelTooltipUrlText = viewModel.getTooltipUrlText();
                        // read viewModel.getMarginEnd()
                        viewModelMarginEnd = viewModel.getMarginEnd();
                        // read viewModel.getResetFilterVisible()
                        viewModelResetFilterVisible = viewModel.getResetFilterVisible();
                    }


                    if (viewModel != null) {
                        if (this.mViewModelOnUrlPressedAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnUrlPressedAndroidViewViewOnClickListener = new ViewModelOnUrlPressed();
                        }
                        // The same listener object is pointed at the current model, so each rebind
                        // reuses it instead of allocating a new one.
                        viewModelOnUrlPressedAndroidViewViewOnClickListener = this.mViewModelOnUrlPressedAndroidViewViewOnClickListener.setValue(viewModel);
                    }


                    if (viewModel != null) {
                        // read viewModel.getResetFilterClickListener()
                        viewModelResetFilterClickListener = viewModel.getResetFilterClickListener();
                    }


                    if (viewModel != null) {
                        if (this.mViewModelOnCloseAndroidViewViewOnClickListener == null) {
                            this.mViewModelOnCloseAndroidViewViewOnClickListener = new ViewModelOnClose();
                        }
                        viewModelOnCloseAndroidViewViewOnClickListener = this.mViewModelOnCloseAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
                if (viewModel != null) {
                    // read viewModel.getTooltipText()
                    viewModelTooltipText = viewModel.getTooltipText();
                }
            // Runs on every pass, even with a null LiveData, so observation moves to the current
            // model's LiveData and drops the old one. Values are delivered only while a lifecycle
            // owner is set on the binding.
            updateLiveDataRegistration(0, viewModelTooltipText);


            // The value is still null before the LiveData is first set; a null value shows as
            // empty text in the message view.
            if (viewModelTooltipText != null) {
                // read viewModel.getTooltipText().getValue()
                viewModelTooltipTextGetValue = viewModelTooltipText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                this.resetFilters.setOnClickListener(viewModelResetFilterClickListener);
                    com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.resetFilters, viewModelResetFilterVisible);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tooltipArrow, viewModelTooltipArrow);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tooltipBox, viewModelBackground);
                    com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setMargins(this.tooltipBox, viewModelMarginStart, viewModelMarginEnd, null, null, null, null);
                this.tooltipCloseButton.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
                    com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tooltipCloseButton, viewModelCloseButtonVisible);
                // safeUnbox turns a null gravity into 0, so a missing value does not throw during
                // unboxing.
                this.tooltipMessage.setGravity(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextGravity));
                // Colours are plain ints; with no model they are 0, which as ARGB is fully
                // transparent.
                this.tooltipMessage.setTextColor(viewModelTextColor);
                this.tooltipTitle.setGravity(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGravity));
                this.tooltipTitle.setTextColor(viewModelTitleColor);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipTitle, viewModelTooltipTitle);
                    com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tooltipTitle, viewModelTitleVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipUrl, viewModelTooltipUrlText);
                this.tooltipUrl.setOnClickListener(viewModelOnUrlPressedAndroidViewViewOnClickListener);
                    com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tooltipUrl, viewModelTooltipUrlVisible);
            }

            // Sits outside the 0x6 block, so it runs for a text emission alone as well as for a
            // full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipMessage, viewModelTooltipTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnUrlPressed implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.pelratra.android.appbase.ui.tooltip.TooltipViewModel value;
        /**
         * Returns this only when a model is given. A null model yields a null listener, which
         * clears the view's click handler.
         */
        public ViewModelOnUrlPressed setValue(com.pelratra.android.appbase.ui.tooltip.TooltipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUrlPressed(arg0); 
        }
    }
    /**
     * Follows the same pattern as the URL listener but forwards clicks on the close button to
     * onClose.
     */
    public static class ViewModelOnClose implements android.view.View.OnClickListener{
        private com.pelratra.android.appbase.ui.tooltip.TooltipViewModel value;
        public ViewModelOnClose setValue(com.pelratra.android.appbase.ui.tooltip.TooltipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
    }
}
