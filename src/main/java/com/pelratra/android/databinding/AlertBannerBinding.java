/*
 * Binds a HotelStayItemModel to an alert banner card made of a header, a link, an icon and a body
 * text. State lives in mDirtyFlags. Bit 0x1 means the body-visibility LiveData changed, 0x2 means
 * the body-text LiveData changed, 0x4 means a new model was set, and 0x8 means everything is
 * invalid. setModel, invalidateAll and the LiveData callbacks routed through onFieldChange only
 * set bits and request a rebind. executeBindings later consumes the bits, re-reads only the
 * affected model values and pushes them into the views. It also re-registers the two LiveData
 * observers in slots 0 and 1, which is how later LiveData changes reach onFieldChange.
 */
package com.pelratra.android.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItemModel;

public class AlertBannerBinding extends ListItemMessageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the three alert image views, which are found by id rather than by binding tag, to their
     * fixed indices in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.alertTop, 5);
        sViewsWithIds.put(AppResources.ViewIds.alertBottom, 6);
        sViewsWithIds.put(AppResources.ViewIds.alertMiddle, 7);
    }

    /**
     * Starts with every bit set, so the state counts as dirty before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final CardView mRootCard;

    /**
     * mapBindings fills an array of 8 views: the tagged views at indices 0 to 4, and the id-only
     * views at indices 5 to 7 as registered in sViewsWithIds.
     */
    public AlertBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private AlertBannerBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Passes 2 as the local field count, one observer slot for each LiveData this binding
        // watches.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);

        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them.
        this.header.setTag(null);
        this.link.setTag(null);
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootCard.setTag(null);
        this.messageIcon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);

        // Schedules the first full bind, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Every mask used in executeBindings includes 0x8,
            // so this one bit forces every branch to run.
            mDirtyFlags = 8;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 29 is the model. Any other id returns false so the caller knows this binding
        // did not accept it.
        if (29 == variableId) {
            setModel((HotelStayItemModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(HotelStayItemModel model) {
        this.mModel = model;

        synchronized (this) {
            // Bit 0x4 is part of the 0xc, 0xd and 0xe masks, so a new model refreshes the static
            // fields and both LiveData registrations.
            mDirtyFlags |= 4;
        }

        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is message-body
        // visibility and 1 is message-body text.
        switch (localFieldId) {
            case 0:
                return onChangeModelMessageBodyVisibility((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeModelMessageBodyText((LiveData<CharSequence>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeModelMessageBodyVisibility(LiveData<Integer> modelMessageBodyVisibility, int fieldId) {
        // Only fieldId 0, which is a change of the whole LiveData value, marks the field dirty.
        // Other ids return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelMessageBodyText(LiveData<CharSequence> modelMessageBodyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    protected void executeBindings() {

        long dirtyFlags;
        // The flags are copied and cleared under the same lock their writers use. A change that
        // arrives during binding therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HotelStayItemModel model
                = mModel;
        int textVisibility
                = 0;
        int modelLinkVisibility
                = 0;
        Integer modelMessageBodyVisibility
                = null;
        String modelHeaderText
                = null;
        int modelMessageIconVisibility
                = 0;
        MovementMethod modelMessageBodyMovementMethod
                = null;
        int modelHeaderVisibility
                = 0;
        boolean messageBodyVisibilityMissing
                = false;
        CharSequence modelMessageBodyText
                = null;
        String modelLinkText
                = null;
        LiveData<Integer> modelMessageBodyVisibilityObservable
                = null;
        android.view.View.OnClickListener modelLinkClickListener
                = null;
        LiveData<CharSequence> modelMessageBodyTextObservable
                = null;

        // 0xf is any of the four bits. With none set, nothing is read and every view-update branch
        // below is skipped.
        if ((dirtyFlags & 0xfL) != 0L) {

            if ((dirtyFlags & 0xcL) != 0L) {

                // With a null model these locals keep their defaults: null texts and listener, and
                // visibility 0, which is View.VISIBLE.
                if (model != null) {
                    modelLinkClickListener = model.getLinkClickListener();

                    modelHeaderText = model.getHeaderText();
                    modelHeaderVisibility = model.getHeaderVisibility();
                    modelMessageBodyMovementMethod = model.getMessageBodyMovementMethod();
                    modelLinkVisibility = model.getLinkVisibility();
                    modelMessageIconVisibility = model.getMessageIconVisibility();

                    modelLinkText = model.getLinkText();
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {

                if (model != null) {
                    modelMessageBodyVisibilityObservable = model.getMessageBodyVisibility();
                }
                // Moves observer slot 0 to the current LiveData. Passing null, as happens when the
                // model is null, removes the previous registration.
                updateLiveDataRegistration(0, modelMessageBodyVisibilityObservable);

                modelMessageBodyVisibility = modelMessageBodyVisibilityObservable != null
                        ? modelMessageBodyVisibilityObservable.getValue() : null;
                messageBodyVisibilityMissing = modelMessageBodyVisibility == null;
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (messageBodyVisibilityMissing) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // Without a visibility value the message body is hidden
                if (messageBodyVisibilityMissing) {
                    textVisibility = View.GONE;
                } else {
                    textVisibility = modelMessageBodyVisibility.intValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {

                if (model != null) {
                    modelMessageBodyTextObservable = model.getMessageBodyText();
                }
                // Slot 1 tracks the body text. A replaced model swaps which LiveData is observed,
                // so updates from the old model no longer arrive.
                updateLiveDataRegistration(1, modelMessageBodyTextObservable);

                modelMessageBodyText = modelMessageBodyTextObservable != null
                        ? modelMessageBodyTextObservable.getValue() : null;
            }
        }
        // The header, link, icon and movement-method values are plain getters with no observer, so
        // they are refreshed only on a new model or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0L) {

            TextViewBindingAdapter.setText(this.header, modelHeaderText);
            this.header.setVisibility(modelHeaderVisibility);
            this.link.setOnClickListener(modelLinkClickListener);
            TextViewBindingAdapter.setText(this.link, modelLinkText);
            this.link.setVisibility(modelLinkVisibility);
            this.messageIcon.setVisibility(modelMessageIconVisibility);
            TextViewHelper.setTextViewMovementMethod(this.text, modelMessageBodyMovementMethod);
        }
        // Runs when the text LiveData fires, even if the model itself is unchanged, and sets null
        // text when there is no value.
        if ((dirtyFlags & 0xeL) != 0L) {

            TextViewBindingAdapter.setText(this.text, modelMessageBodyText);
        }
        if ((dirtyFlags & 0xdL) != 0L) {

            this.text.setVisibility(textVisibility);
        }
    }

}
