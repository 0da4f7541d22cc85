/*
 * Shows a title, an optional subtitle and an optional icon, inflated from a fixed layout into this
 * ConstraintLayout. The constructor reads the texts, icon and title color from XML attributes and
 * pushes them into the child views; the public setters change them afterwards. The texts and icon
 * id are saved into SavedState, and on restore they are pushed back through setTitleSubtitle and
 * updateIcon. Click listeners go to the inner active area and subtitle rather than to this layout.
 */
package com.pelratra.android.appbase.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;

public class EmptyExplanationLayout extends ConstraintLayout {
    private View activeArea;
    private TextView title;
    private TextView subtitle;
    private ImageView icon;
    /**
     * -1 means no icon, and updateIcon hides the ImageView in that case.
     */
    private int iconResId;

    /**
     * The title goes straight to setText, unlike setTitle. The subtitle id is resolved to a String
     * and passed through setSubtitle.
     */
    public void setTitleSubtitle(int titleId, int subtitleId) {
        title.setText(titleId);
        setSubtitle(getContext().getString(subtitleId));
    }

    public void setTitleSubtitle(String titleStr, String subtitleStr) {
        title.setText(titleStr);
        setSubtitle(subtitleStr);
    }

    /**
     * This is the only constructor. findViewById works only after inflate has added the layout's
     * views as children. The TypedArray stays open until the end because the title color is read
     * from it after the texts are set.
     */
    public EmptyExplanationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources.LayoutIds.empty_explanation_layout, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.EmptyExplanationLayout);
        String titleString = ta.getString(AppResources.AppBaseStyleableIds.EmptyExplanationLayout_title);
        String subtitleString = ta.getString(AppResources.AppBaseStyleableIds.EmptyExplanationLayout_subtitle);
        iconResId = ta.getResourceId(AppResources.AppBaseStyleableIds.EmptyExplanationLayout_icon, -1);

        activeArea = findViewById(AppResources.NavigationIds.explanation_layout_active_area);
        title = (TextView) findViewById(AppResources.NavigationIds.explanation_layout_title);
        subtitle = (TextView) findViewById(AppResources.NavigationIds.explanation_layout_subtitle);
        icon = (ImageView) findViewById(AppResources.NavigationIds.explanation_layout_icon);

        title.setText(titleString);
        if (ta.hasValue(AppResources.AppBaseStyleableIds.EmptyExplanationLayout_titleColor)) {
            title.setTextColor(ta.getColor(AppResources.AppBaseStyleableIds.EmptyExplanationLayout_titleColor, 0));
        }
        setSubtitle(subtitleString);
        updateIcon();
        // A clickable view consumes touches, so taps on this layout are not passed to views behind
        // it.
        setClickable(true);
        ta.recycle();
    }

    private void updateIcon() {
        // Only -1 hides the icon. Any other id is set through FS, and the ImageView is made
        // visible.
        if (iconResId != -1) {
            FS.Resources_setImageResource(icon, iconResId);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state not created by this class's onSaveInstanceState goes to the superclass
        // untouched.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState savedState = (SavedState) state;
            // The superclass state is restored first, then the texts and the icon. updateIcon has
            // to re-apply the icon because only its id was saved.
            super.onRestoreInstanceState(savedState.getSuperState());
            setTitleSubtitle(savedState.title, savedState.subtitle);
            this.iconResId = savedState.iconResId;
            updateIcon();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    public void setClickListener(OnClickListener onClickListener) {
        // This layout itself gets no listener; only the active area and the subtitle respond to
        // clicks.
        activeArea.setOnClickListener(onClickListener);
        subtitle.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        setClickListener(onClickListener);
        subtitle.setOnClickListener(onClickListener);
    }

    public void setSubtitle(String subtitleText) {
        TextViewExtensionsKt.setTextOrGone(subtitle, subtitleText);
    }

    public void setTitle(String titleString) {
        TextViewExtensionsKt.setTextOrGone(title, titleString);
    }

    private static class SavedState extends BaseSavedState {
        private final String title;
        private final String subtitle;
        private final int iconResId;

        private SavedState(Parcel source) {
            super(source);
            this.title = source.readString();
            this.subtitle = source.readString();
            this.iconResId = source.readInt();
        }

        private SavedState(Parcelable superState, EmptyExplanationLayout layout) {
            super(superState);
            // Text is copied with toString, so any spans are dropped and only plain text is saved.
            this.title = layout.title.getText().toString();
            this.subtitle = layout.subtitle.getText().toString();
            this.iconResId = layout.iconResId;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Fields are written in the same order the Parcel constructor reads them. Changing one
            // order without the other mixes up the values.
            super.writeToParcel(parcel, flags);
            parcel.writeString(this.title);
            parcel.writeString(this.subtitle);
            parcel.writeInt(this.iconResId);
        }

        /**
         * Rebuilds the state from a Parcel when it is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
