/*
 * Binds a disclaimer item model to a banner, so that the text view shows the text held in the
 * model's LiveData and uses the model's movement method. Three dirty bits drive rebinding:
 * setModel sets 0x2, a change reported by the observed LiveData sets 0x1, and invalidateAll sets
 * 0x4. executeBindings clears the bits and handles the text on any pass with a bit set: it
 * re-reads the LiveData, re-registers its observer and sets the text. It re-applies the movement
 * method only when the model was replaced or everything was invalidated.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;

public class DisclaimerBannerBinding extends SearchStaysResultsListItemEuropeanDisclaimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cardContent has an id but no binding expression; mapBindings stores it at slot 2, which
        // the constructor passes on as the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.cardContent, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    // View Binding: com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerItem model

    private long mDirtyFlags = -1L;

    public DisclaimerBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: 0 the root FrameLayout, 1 the banner text view, 2
        // the card content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DisclaimerBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 1 is the count of observed local fields; only field 0, the disclaimer LiveData, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag mapBindings used to find the view.
        this.bannerText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both the text and the
        // movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both masks tested in
                // executeBindings, 0x7 and 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // 29 is the model's variable id, the same id passed to notifyPropertyChanged in setModel;
        // any other id returns false.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls into both masks, so replacing the model refreshes the text and the
            // movement method.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDisclaimerText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDisclaimerText(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelDisclaimerText, int fieldId) {
        // Only a change reported with field id 0 marks the text dirty; other ids return false and
        // cause no rebind.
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
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change arriving during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Get the changed variables.
        com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerItem model = mModel;
        androidx.lifecycle.LiveData<java.lang.CharSequence> ModelDisclaimerText = null;
        java.lang.CharSequence modelDisclaimerTextGetValue = null;
        android.text.method.MovementMethod bannerTextAndroidTextMethodLinkMovementModelLinkMovementMethod = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.disclaimerText
                        ModelDisclaimerText = model.getDisclaimerText();
                    }
            // Runs even when the model is null, passing null so the observer on the previous
            // model's LiveData is dropped.
            updateLiveDataRegistration(0, ModelDisclaimerText);


                    if (ModelDisclaimerText != null) {
                        // read model.disclaimerText.getValue()
                        modelDisclaimerTextGetValue = ModelDisclaimerText.getValue();
                    }
            // Example: a LiveData update leaves only 0x1, and 0x1 & 0x6 is 0, so only the text is
            // re-read and re-set while the movement method stays as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.linkMovementMethod
                        bannerTextAndroidTextMethodLinkMovementModelLinkMovementMethod = model.getLinkMovementMethod();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null LiveData value the text is set to null.
            TextViewBindingAdapter.setText(this.bannerText, modelDisclaimerTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewHelper.setTextViewMovementMethod(this.bannerText, bannerTextAndroidTextMethodLinkMovementModelLinkMovementMethod);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.disclaimerText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
