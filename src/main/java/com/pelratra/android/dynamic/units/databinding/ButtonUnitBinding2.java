/*
 * Binds a CarouselButtonItemViewModel to a carousel button card: a CardView root holding a title,
 * a description, an image with an overlay, a button, a loading indicator and a Group. Setting the
 * view model, or a change in either of its two observed LiveData values, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * properties tied to them and writes the results into the views. Plain properties are read again
 * only when the view model is replaced, while loading state and button text are observed so they
 * can update on their own. One reused click listener sends clicks from the button and the overlay
 * image to the view model.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.CarouselButtonItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonUnitBinding2 extends CarouselItemButtonBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to fill in.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by binding tag are listed here; textScroll goes to
     * slot 8 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textScroll, 8);
    }
    // listeners
    private ButtonClickListener mViewModelOnButtonClickAndroidViewViewOnClickListener;

    // bit 0: buttonLoadingVisible, bit 1: finalButtonText, bit 2: viewModel, bit 3: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Slots 0, 3, 4 and 7 are kept here, not in the parent binding, and are reached only by this
     * class.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Group mboundView7;

    /**
     * mapBindings walks the root and fills a 9-slot array, placing each view by its tag number or
     * by sViewsWithIds, so each index below must match the layout.
     */
    public ButtonUnitBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ButtonUnitBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching the slot ids 0
        // and 1 later passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ScrollView) bindings[8]
                );
        // Each view's binding tag is cleared once mapBindings has found it.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.overlayImageView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs last so the first executeBindings writes every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit; every mask in executeBindings (0xc, 0xd, 0xe, 0xf)
            // contains it, so one pass rebinds everything, and plain assignment is enough because
            // no other bit adds anything.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes close together
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CarouselButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarouselButtonItemViewModel ViewModel) {
        // Stored before the flag is set so the next executeBindings reads the new view model; bit
        // 0x4 makes that pass re-read every property and move both LiveData observers to the new
        // view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the loading
        // LiveData, 1 for the button text; returning true makes the base class ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFinalButtonText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelbuttonLoadingVisible, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks bit 0x1; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinalButtonText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelFinalButtonText, int fieldId) {
        // Same rule as the loading handler, but marks bit 0x2 so only the button text is rebound.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and those defaults reach the views when the view
        // model is null.
        java.lang.CharSequence viewModelGetFinalButtonTextGetValue = null;
        java.lang.String viewModelOverlayStaticImageUrl = null;
        boolean viewModelShouldHideButton = false;
        int viewModelPlaceHolderResource = 0;
        java.lang.Integer viewModelButtonBgResId = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelFinalButtonText = null;
        int viewModelForeground = 0;
        boolean viewModelCardViewEnabled = false;
        java.lang.String viewModelResizableImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonLoadingVisible = null;
        boolean viewModelTitleVisible = false;
        boolean viewModelDescriptionVisible = false;
        java.lang.CharSequence viewModelDescription = null;
        java.lang.CharSequence viewModelGetFinalButtonTextGetValueViewModelGetFinalButtonTextGetValue1 = null;
        java.lang.Boolean viewModelButtonLoadingVisibleGetValue = null;
        java.lang.String viewModelOverlayResizableImageUrl = null;
        com.pelratra.android.dynamic.units.databinding.ButtonUnitBinding2.ButtonClickListener viewModelOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelStaticImageUrl = null;
        com.pelratra.android.lorrazo.viewmodels.CarouselButtonItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelOverlayVisible = false;
        boolean viewModelButtonLoadingVisibleGetValue1 = false;
        boolean viewModelButtonVisible = false;
        boolean viewModelButtonLoadingVisibleGetValueViewModelButtonLoadingVisibleGetValue1 = false;
        java.lang.Integer viewModelButtonTextColorResId = null;

        // 0xf matches any dirty bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model (0x4) or invalidate all (0x8); a LiveData change alone (0x1 or
            // 0x2) skips this block, so plain properties are not read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onButtonClick
                        if (this.mViewModelOnButtonClickAndroidViewViewOnClickListener == null) {
                            // One listener per binding is created on first use and then reused.
                            this.mViewModelOnButtonClickAndroidViewViewOnClickListener = new ButtonUnitBinding2.ButtonClickListener();
                        }
                        // setValue aims the listener at the current view model; when the view
                        // model is null this block is skipped and the local stays null, so both
                        // click listeners are removed.
                        viewModelOnButtonClickAndroidViewViewOnClickListener = this.mViewModelOnButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.getPlaceHolderResource()
                        viewModelPlaceHolderResource = viewModel.getPlaceHolderResource();
                        // read viewModel.isTitleVisible()
                        viewModelTitleVisible = viewModel.isTitleVisible();
                        // read viewModel.isCardViewEnabled()
                        viewModelCardViewEnabled = viewModel.isCardViewEnabled();
                        // read viewModel.isButtonVisible()
                        viewModelButtonVisible = viewModel.isButtonVisible();
                        // read viewModel.getButtonTextColorResId()
                        viewModelButtonTextColorResId = viewModel.getButtonTextColorResId();
                        // read viewModel.getResizableImageUrl()
                        viewModelResizableImageUrl = viewModel.getResizableImageUrl();
                        // read viewModel.getOverlayStaticImageUrl()
                        viewModelOverlayStaticImageUrl = viewModel.getOverlayStaticImageUrl();
                        // read viewModel.getShouldHideButton()
                        viewModelShouldHideButton = viewModel.getShouldHideButton();
                        // read viewModel.isDescriptionVisible()
                        viewModelDescriptionVisible = viewModel.isDescriptionVisible();
                        // read viewModel.getOverlayResizableImageUrl()
                        viewModelOverlayResizableImageUrl = viewModel.getOverlayResizableImageUrl();
                        // read viewModel.getForeground()
                        viewModelForeground = viewModel.getForeground();
                        // read viewModel.getButtonBgResId()
                        viewModelButtonBgResId = viewModel.getButtonBgResId();
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getDescription()
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.getStaticImageUrl()
                        viewModelStaticImageUrl = viewModel.getStaticImageUrl();
                        // read viewModel.isOverlayVisible()
                        viewModelOverlayVisible = viewModel.isOverlayVisible();
                    }


                // read safeUnbox(viewModel.getButtonTextColorResId())
                viewModelButtonTextColorResId = ViewDataBinding.safeUnbox(viewModelButtonTextColorResId);
                // read safeUnbox(viewModel.getButtonBgResId())
                viewModelButtonBgResId = ViewDataBinding.safeUnbox(viewModelButtonBgResId);
            }
            // 0xd is loading (0x1) plus 0x4 and 0x8. Example: the loading LiveData posts true,
            // onChange sets 0x1, so dirtyFlags is 0x1; 0xc & 0x1 is 0, which skips the block
            // above, and 0xd & 0x1 is 1, which runs this one, disables the button and shows the
            // progress indicator.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getButtonLoadingVisible()
                        viewModelButtonLoadingVisible = viewModel.getButtonLoadingVisible();
                    }
                    // Moves the slot-0 observer to the current LiveData and drops the old one;
                    // with a null view model the LiveData is null and the slot is only
                    // unregistered.
                    updateLiveDataRegistration(0, viewModelButtonLoadingVisible);


                    // The LiveData may hold no value yet; unboxing then turns null into false, so
                    // the button stays enabled.
                    if (viewModelButtonLoadingVisible != null) {
                        // read viewModel.getButtonLoadingVisible().getValue()
                        viewModelButtonLoadingVisibleGetValue = viewModelButtonLoadingVisible.getValue();
                    }


                    // read safeUnbox(viewModel.getButtonLoadingVisible().getValue())
                    viewModelButtonLoadingVisibleGetValue1 = ViewDataBinding.safeUnbox(viewModelButtonLoadingVisibleGetValue);


                    // read !(safeUnbox(viewModel.getButtonLoadingVisible().getValue()))
                    viewModelButtonLoadingVisibleGetValueViewModelButtonLoadingVisibleGetValue1 = !(viewModelButtonLoadingVisibleGetValue1);
            }
            // 0xe is button text (0x2) plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getFinalButtonText()
                        viewModelFinalButtonText = viewModel.getFinalButtonText();
                    }
                    // Slot 1 follows the same register-or-drop rule as slot 0.
                    updateLiveDataRegistration(1, viewModelFinalButtonText);


                    if (viewModelFinalButtonText != null) {
                        // read viewModel.getFinalButtonText().getValue()
                        viewModelGetFinalButtonTextGetValueViewModelGetFinalButtonTextGetValue1 = viewModelFinalButtonText.getValue();
                    }
                // A null LiveData or an unset value leaves the button text null.
                viewModelGetFinalButtonTextGetValue = viewModelGetFinalButtonTextGetValueViewModelGetFinalButtonTextGetValue1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The button text is written only when the text or the view model is dirty.
            TextViewBindingAdapter.setText(this.button, viewModelGetFinalButtonTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener is also set on the overlay image, so both views call
            // onButtonClick.
            this.button.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
            // Unboxing has already turned a null resource id into 0.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.button, viewModelButtonBgResId);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.button, viewModelButtonTextColorResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.button, viewModelButtonVisible);
            // The image takes a static URL, a resizable URL and a placeholder resource; every
            // remaining option is passed as null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.imageView, viewModelStaticImageUrl, viewModelResizableImageUrl, viewModelPlaceHolderResource, null, null, null, null, null, null, null);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewColors(this.mboundView0, viewModelForeground);
            this.mboundView0.setEnabled(viewModelCardViewEnabled);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView3, viewModelTitleVisible);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView4, viewModelDescriptionVisible);
            // The Group is hidden when the view model says to hide the button, which sets
            // visibility on the views the Group references.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewGone(this.mboundView7, viewModelShouldHideButton);
            this.overlayImageView.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.overlayImageView, viewModelOverlayVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.overlayImageView, viewModelOverlayStaticImageUrl, viewModelOverlayResizableImageUrl, viewModelPlaceHolderResource, null, null, null, null, null, null, null);
            // Both images get the title as their content description.
            if(getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(viewModelTitle);
                this.overlayImageView.setContentDescription(viewModelTitle);
            }
        }
        // The loading views are written only on a loading, view model or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled is the inverse of loading: loading true gives a disabled button, and a null
            // value gives an enabled one.
            this.button.setEnabled(viewModelButtonLoadingVisibleGetValueViewModelButtonLoadingVisibleGetValue1);
            // The indicator receives the boxed value, not the unboxed one.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loadingProgress, viewModelButtonLoadingVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to.
         */
        private CarouselButtonItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // The view is passed to onButtonClick unchanged.
            this.value.onButtonClick(arg0);
        }
        /**
         * Returns this for a non-null view model and null otherwise, so the caller gets either a
         * working listener or nothing to attach.
         */
        public ButtonUnitBinding2.ButtonClickListener setValue(CarouselButtonItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
