/*
 * Binds an account notification row, taking text, visibility flags, a background colour resource
 * and a caption colour from an AccountNotificationsUiModel and applying them to the root
 * ConstraintLayout, the title, body, label and time text views, and the unread icon. The
 * constructor maps the layout's views into an array, hands them to the superclass and clears their
 * tags, then calls invalidateAll so the first pass runs. setModel and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and, if either is set, rereads every model property and pushes all of them to the
 * views.
 */
package com.pelratra.android.notification.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.notification.center.BR;
import com.pelratra.android.notification.center.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountNotificationItemBinding extends AccountNotificationsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag, each with its slot in the bindings
        // array: the guideline goes to 6 and the divider to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBegin, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 8 passed to mapBindings is the size of the bindings array, which covers slots 0 through
     * 7 as read by the private constructor.
     */
    public AccountNotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountNotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. Slots are cast in the order the superclass constructor takes them: divider,
        // guideline, the four FitTextViews, then the unread icon.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags the layout placed on bound views are cleared once mapBindings has used them,
        // and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.notificationBody.setTag(null);
        this.notificationLabel.setTag(null);
        this.notificationTime.setTag(null);
        this.notificationTitle.setTag(null);
        this.unreadNotificationIcon.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Either bit alone
                // still satisfies the 0x3 mask in executeBindings, so the next pass rereads the
                // model anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is recognised. Any other id leaves the state untouched and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. notifyPropertyChanged reports the @Bindable model to
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setModel that arrives
        // during this pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: text and background are passed null and
        // every visibility flag is false.
        boolean modelTitleVisible = false;
        java.lang.Integer modelBackground = null;
        java.lang.String modelTitle = null;
        boolean modelCaptionVisible = false;
        java.lang.String modelCaption = null;
        java.lang.Integer modelCaptionColor = null;
        java.lang.String modelDescription = null;
        boolean modelDescriptionVisible = false;
        boolean modelUnreadIconVisible = false;
        boolean modelTimeVisible = false;
        java.lang.String modelTime = null;
        int modelCaptionColorSafeUnbox = 0;
        com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsUiModel model = mModel;

        // The mask 0x3 covers both a model change (0x1) and a full invalidation (0x2), and either
        // one makes every property be reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.titleVisible
                    modelTitleVisible = model.getTitleVisible();
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.captionVisible
                    modelCaptionVisible = model.getCaptionVisible();
                    // read model.caption
                    modelCaption = model.getCaption();
                    // read model.captionColor
                    modelCaptionColor = model.getCaptionColor();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.descriptionVisible
                    modelDescriptionVisible = model.getDescriptionVisible();
                    // read model.unreadIconVisible
                    modelUnreadIconVisible = model.getUnreadIconVisible();
                    // read model.timeVisible
                    modelTimeVisible = model.getTimeVisible();
                    // read model.time
                    modelTime = model.getTime();
                }


                // read safeUnbox(model.captionColor)
                modelCaptionColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelCaptionColor);
        }
        // A null captionColor reaches setTextColorId as 0, because safeUnbox turns null into 0.
        // modelBackground, by contrast, is passed on as a nullable Integer.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background colour resource is applied to the row root mboundView0, not to any
            // child view.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setIntColorResBackground(this.mboundView0, modelBackground);
            TextViewBindingAdapter.setText(this.notificationBody, modelDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.notificationBody, modelDescriptionVisible);
            TextViewBindingAdapter.setText(this.notificationLabel, modelCaption);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.notificationLabel, modelCaptionColorSafeUnbox);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.notificationLabel, modelCaptionVisible);
            TextViewBindingAdapter.setText(this.notificationTime, modelTime);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.notificationTime, modelTimeVisible);
            TextViewBindingAdapter.setText(this.notificationTitle, modelTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.notificationTitle, modelTitleVisible);
            // The unread icon receives only a visibility value and no content from the model.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.unreadNotificationIcon, modelUnreadIconVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
