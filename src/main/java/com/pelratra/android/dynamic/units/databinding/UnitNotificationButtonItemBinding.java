/*
 * Fills the unit_notification_button_item layout from a NotificationButtonViewModel, shown as one
 * clickable card with an icon and a title. setViewModel or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings reads the model once and applies its enabled state to the
 * card, inner layout, icon and title, along with the icon URL, visibility flags and the title
 * text. A single reused ItemClickListener sends clicks on the inner layout to the model's
 * onItemClick.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.lorrazo.viewmodels.NotificationButtonViewModel;

public class UnitNotificationButtonItemBinding extends NotificationButtonItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is located by id; mapBindings finds all four views through their binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Created on the first bind that has a model, then retargeted through setValue on each later
     * bind.
     */
    private ItemClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public UnitNotificationButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        // The four slots are the card root, the inner ConstraintLayout, the icon and the title;
        // the icon and title go up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private UnitNotificationButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Requests an initial bind so the views start from the model's values, or from defaults
        // when there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything and 0x1 means the model changed; executeBindings
            // responds to either through the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false without any change.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NotificationButtonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting the flag under the lock keeps it from racing with executeBindings, which
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stubs
    public static class ItemClickListener implements View.OnClickListener {
        private NotificationButtonViewModel value;

        public ItemClickListener setValue(NotificationButtonViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the inner layout loses its click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means that updates arriving
            // mid-bind schedule a new pass.
            mDirtyFlags = 0;
        }
        boolean viewModelTitleVisible = false;
        java.lang.Boolean viewModelIsEnabled = null;
        java.lang.String viewModelIconUrl = null;
        boolean viewModelIconVisible = false;
        java.lang.CharSequence viewModelTitle = null;
        com.pelratra.android.dynamic.units.databinding.UnitNotificationButtonItemBinding.ItemClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        com.pelratra.android.lorrazo.viewmodels.NotificationButtonViewModel viewModel = mViewModel;
        // getEnabled returns a boxed Boolean; safeUnbox turns null into false, so a missing value
        // or a null model disables the card.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.titleVisible
                viewModelTitleVisible = viewModel.getTitleVisible();
                if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnItemClickAndroidViewViewOnClickListener = new ItemClickListener();
                }
                viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.iconUrl
                viewModelIconUrl = viewModel.getIconUrl();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.iconVisible
                viewModelIconVisible = viewModel.getIconVisible();
                // read viewModel.enabled
                viewModelIsEnabled = viewModel.getEnabled();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled)
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon's content description repeats the title, and it is set only when
            // getBuildSdkInt reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(viewModelTitle);
            }
            // The same enabled value goes to the icon, the card, the inner layout and the title,
            // so all four always switch together.
            this.icon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.icon, viewModelIconUrl);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.icon, viewModelIconVisible);
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled);
            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled);
            // Clicks are attached to the inner layout, not to the card root, so the click area is
            // the inner layout.
            this.mboundView1.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.title, viewModelTitleVisible);
        }
    }
}
