/*
 * Lists suggested share recipients as inflated views in a container, each with an initial, a name
 * and an optional profile image. Tapping one opens a confirmation dialog that names the recipient.
 * Confirming removes that view and reports the recipient to the listener; cancelling does nothing.
 * bindTo clears the container first, so each bind rebuilds the whole list.
 */
package com.pelratra.android.trips.share.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.models.share.TripSharingRecipient;
import com.pelratra.android.trips.share.items.SharingRecipientsItem;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import image.transform.ImageTransformation;

public class SharingRecipientsViewHolder extends RecyclerView.ViewHolder implements Bindable<SharingRecipientsItem> {

    private final ViewGroup container;
    /**
     * Loaded once per holder and used to render the recipient's name in medium weight inside the
     * dialog message.
     */
    private final Typeface mediumTypeface;

    public SharingRecipientsViewHolder(View view) {
        super(view);
        container = (ViewGroup) view.findViewById(AppResources.ViewIds.container);
        mediumTypeface = ResourcesCompat.getFont(view.getContext(), AppResources.FontResources.font_family_medium);
    }

    @Override
    public void bindTo(SharingRecipientsItem item) {
        final Context context = itemView.getContext();
        // Without this, rebinding a recycled holder would append the new views after the old ones.
        container.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        for (final TripSharingRecipient recipient : item.getSharingRecipients()) {
            final View view = inflateAndAddShareSuggestion(inflater, recipient);
            // The lambda captures this row's view and recipient, so the dialog acts on the
            // suggestion that was tapped.
            view.setOnClickListener(view1 -> {
                int titleResId = AppResources.StringResources.TRIP_SHARE_CONFIRMATION_DIALOG_TITLE;
                // The title string is formatted with the display name, and then the same name is
                // given the medium typeface within the message.
                SpannableString message = SpanTextUtils.setSubstringTypeface(context.getString(titleResId, recipient.getDisplayName()), recipient.getDisplayName(),
                        mediumTypeface);
                new BrandedAlertDialog.BrandedAlertDialogBuilder(context)
                        .setMessage(message)
                        .setNegativeButton(AppResources.StringResources.CANCEL, null)
                        .setPositiveButton(AppResources.StringResources.TRIP_SHARE_CONFIRMATION_DIALOG_SHARE_BUTTON, (dialog, which) -> {
                            // Removes only the view; the item's list still holds the recipient, so
                            // a later rebind of the same item would draw it again.
                            container.removeView(view);
                            item.getListener().onShareSuggestionPressed(recipient);
                        })
                        .show();
            });
        }
    }

    private View inflateAndAddShareSuggestion(LayoutInflater inflater, TripSharingRecipient recipient) {
        // Passing false gives the view layout params from the container without attaching it. The
        // addView call below does the attaching.
        final View view = inflater.inflate(AppResources.LayoutIds.trip_share_suggestion_view, container, false);
        TextView initials = (TextView) view.findViewById(AppResources.ViewIds.initial);
        TextView name = (TextView) view.findViewById(AppResources.ViewIds.name);
        ImageView image = (ImageView) view.findViewById(AppResources.ViewIds.image);

        // Takes the first character of the display name, upper-cased in the default locale, so
        // "maria" gives "M". An empty name gives no initial.
        String displayName = recipient.getDisplayName();
        initials.setText(TextUtils.isEmpty(displayName) ? "" : displayName.substring(0, 1).toUpperCase(Locale.getDefault()));
        name.setText(recipient.getDisplayName());

        // Skipped when the URL is null or empty, leaving the image view as the layout defines it.
        if (!TextUtils.isEmpty(recipient.getProfileUrl())) {
            Picasso.get()
                    .load(recipient.getProfileUrl())
                    .transform(new ImageTransformation())
                    .into(image);
        }

        // Added here, so the caller receives a view that is already in the container.
        container.addView(view);
        return view;
    }
}
