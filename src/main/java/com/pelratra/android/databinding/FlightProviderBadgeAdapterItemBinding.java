/*
 * Concrete data binding for one flight provider badge item, with a container, an icon image and a
 * fitting text view. The constructor maps those three tagged views from the root, clears their
 * tags and queues a full rebind. setVariable or setViewModel records a dirty bit under the
 * instance lock and requests a rebind. executeBindings then takes and clears the dirty bits, reads
 * colour, message, alpha, URL and visibility from the item, and applies them to the icon and text
 * through the shared binding adapters.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.flight.FlightProviderBadgeItem;

public class FlightProviderBadgeAdapterItemBinding extends FlightProviderBadgeAdapterItemBinding2 {

    /**
     * There are no included layouts and no id-only views, so mapBindings only collects views that
     * carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 to mboundView2 hold the tagged views at binding indexes 0, 1 and 2.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final FitTextView mboundView2;
    // dirty flags: 0x1 = viewModel changed, 0x2 = full rebind requested
    private  long mDirtyFlags = -1L;

    public FlightProviderBadgeAdapterItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings returns an array of three slots, filled by each view's binding-tag index.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlightProviderBadgeAdapterItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange can always
        // return false.
        super(dataBindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the view, once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FitTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so the root can be linked back to it.
        setRootTag(root);
        // Makes sure the first executeBindings pass runs with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting value of -1 is replaced by just
                // the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the binding variable id of viewModel
        if (58 == variableId) {
            // The cast throws ClassCastException for a non-item value; null is accepted and leads
            // to default values in executeBindings.
            setViewModel((FlightProviderBadgeItem) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller knows the
            // variable was not used here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FlightProviderBadgeItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Uses OR so that a pending full rebind (0x2) is kept alongside the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that variable 58 changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change made during this pass
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        float viewModelIconAlpha = 0;
        String viewModelMessage = null;
        boolean viewModelIconVisible = false;
        String viewModelIconUrl = null;
        FlightProviderBadgeItem viewModel = mViewModel;
        Float viewModelIconAlphaJavaLangObjectNull = null;

        // Mask 0x3 matches either bit; for example, after a single setViewModel the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: colour 0, null message and URL, icon not
                // visible, and alpha 0 because safeUnbox(null) gives 0.
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.iconAlpha
                    viewModelIconAlphaJavaLangObjectNull = viewModel.getIconAlpha();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.getIconVisible();
                }


                // read safeUnbox(viewModel.iconAlpha)
                viewModelIconAlpha = safeUnbox(viewModelIconAlphaJavaLangObjectNull);
        }
        // Uses the same mask, so the views are also updated with the defaults when the model is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // api target 11

                if (getBuildSdkInt() >= 11) {
                    this.mboundView1.setAlpha(viewModelIconAlpha);
                }
            // read ViewBindingAdapters.setViewVisible(this.mboundView1, viewModelIconVisible)
            ViewBindingAdapters.setViewVisible(this.mboundView1, viewModelIconVisible);
            // read ImageBindings.setImageUrl(this.mboundView1, viewModelIconUrl)
            ImageBindings.setImageUrl(this.mboundView1, viewModelIconUrl, null, null, null, null, null, null, null, null, null);
            // read TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage)
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
            // read TextViewStyles.setTextColorId(this.mboundView2, viewModelTextColor)
            TextViewStyles.setTextColorId(this.mboundView2, viewModelTextColor);
        }
    }
}
