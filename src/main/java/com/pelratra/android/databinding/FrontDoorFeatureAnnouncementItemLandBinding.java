/*
 * Concrete landscape binding for a feature announcement item: it maps the layout's views, observes
 * an AnnouncementItem, and copies its title, description, button text, button visibility, click
 * listener and image into them. setViewModel and change notifications from the observed item set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under the lock,
 * then reads the item once and applies every value through the app's binding adapters.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public class FrontDoorFeatureAnnouncementItemLandBinding extends FrontDoorFeatureAnnouncementItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // announcementImage has an id but no binding expression; this puts it in slot 5 of the
        // bindings array, after the tagged views in slots 0 through 4.
        sViewsWithIds.put(R.id.announcementImage, 5);
    }

    /**
     * Starts with every bit set so an early check sees pending work; the constructor's
     * invalidateAll then narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    private final ImageView mboundView2;

    public FrontDoorFeatureAnnouncementItemLandBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FrontDoorFeatureAnnouncementItemLandBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel uses at index 0; the array
        // indices must match the layout tags and the sViewsWithIds entry or these casts fail.
        super(bindingComponent, root, 1, (TextView) bindings[4], (FitTextView) bindings[3], (CardView) bindings[5], (FitTextView) bindings[1]

                );
        this.announcementButton.setTag(null);
        this.announcementDescription.setTag(null);
        this.announcementTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which with no view model yet applies the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; executeBindings tests the mask 0x3, which covers both
            // this bit and the view model bit 0x1.
            mDirtyFlags = 2;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 58 routes to setViewModel; any other id returns false as not handled.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.featureannouncement.AnnouncementItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.pelratra.android.featureannouncement.AnnouncementItem ViewModel) {
        // Registers the new item in observable slot 0 so its changes reach onFieldChange,
        // replacing any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.pelratra.android.featureannouncement.AnnouncementItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.pelratra.android.featureannouncement.AnnouncementItem ViewModel, int fieldId) {
        // Only fieldId 0 sets the dirty bit and reports a change; notifications with any other
        // field id are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock so changes arriving during the bind queue
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOnButtonVisibility = false;
        int viewModelButtonText = 0;
        int viewModelTitle = 0;
        View.OnClickListener viewModelOnButtonClicked = null;
        int viewModelImage = 0;
        int viewModelDescription = 0;
        com.pelratra.android.featureannouncement.AnnouncementItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves 0 resource ids, a null listener and false visibility.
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

            // Example: after setViewModel, dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, so all six
            // view updates run together.
            this.announcementButton.setOnClickListener(viewModelOnButtonClicked);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.announcementButton, viewModelButtonText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.announcementButton, viewModelOnButtonVisibility);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.announcementDescription, viewModelDescription);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.announcementTitle, viewModelTitle);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.mboundView2, viewModelImage);
        }
    }
}
