/*
 * Binds a feature announcement card to an AnnouncementItem. executeBindings reads the item's
 * title, description and button text as int resource ids, along with an image resource id, a click
 * listener and a button visibility flag. It applies them through shared text, image and visibility
 * helpers. The item is registered as an observable in slot 0, so both setViewModel and a field-0
 * change notification set dirty bit 0x1 and lead to a rebind. The image view in slot 2 is held
 * privately, because the superclass takes no parameter for it.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

public class FrontDoorFeatureAnnouncementItemBinding extends FrontDoorFeatureAnnouncementItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // announcementImage is the one id-only view, placed at slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.announcementImage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view in slot 2 is bound here but kept private, since it is not among the
     * superclass constructor's parameters.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FrontDoorFeatureAnnouncementItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrontDoorFeatureAnnouncementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved for the item. Slots 4, 3 and 1 feed the three text
        // fields, and slot 5 is the id-only card.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            );
        // Clears the tags on the five bound views after mapBindings has located them by tag.
        this.announcementButton.setTag(null);
        this.announcementDescription.setTag(null);
        this.announcementTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any pending bits; executeBindings handles 0x2 the
                // same way as 0x1.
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
        // Only variable id 58 reaches setViewModel; other ids return false, and an object of
        // another type fails the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.featureannouncement.AnnouncementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.featureannouncement.AnnouncementItem ViewModel) {
        // Registers the item in observed slot 0, replacing any earlier registration, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelratra.android.featureannouncement.AnnouncementItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.featureannouncement.AnnouncementItem ViewModel, int fieldId) {
        // Only field id 0 marks the item dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelOnButtonVisibility = false;
        android.view.View.OnClickListener viewModelOnButtonClicked = null;
        // The text fields hold int resource ids, not strings, and stay 0 when the item is null;
        // setTextResId decides what 0 does.
        int viewModelTitle = 0;
        int viewModelDescription = 0;
        int viewModelButtonText = 0;
        com.pelratra.android.featureannouncement.AnnouncementItem viewModel = null;
        int viewModelImage = 0;

        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item: no listener, visibility false, and 0 for every resource id.
                if (viewModel != null) {
                    // read viewModel.onButtonVisibility
                    viewModelOnButtonVisibility = viewModel.getOnButtonVisibility();
                    // read viewModel.onButtonClicked
                    viewModelOnButtonClicked = viewModel.getOnButtonClicked();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener and visibility are applied on every dirty pass. A null item removes the
            // listener and passes false to setViewVisible.
            this.announcementButton.setOnClickListener(viewModelOnButtonClicked);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.announcementButton, viewModelButtonText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.announcementButton, viewModelOnButtonVisibility);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.announcementDescription, viewModelDescription);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.announcementTitle, viewModelTitle);
            // The image resource id goes to the private slot-2 view, not to the id-only card.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.mboundView2, viewModelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
