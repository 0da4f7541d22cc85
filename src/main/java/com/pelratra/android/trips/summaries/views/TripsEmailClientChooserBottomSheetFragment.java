/*
 * Bottom sheet that copies the user's trips email address to the clipboard, explains it, and lists
 * installed email apps to open. show creates a new instance and shows it under a fixed tag.
 * setupDialog inflates the content, pushes the address to the clipboard, fills the title and HTML
 * subtitle, and gives the RecyclerView an adapter over getEmailClients. That list holds the
 * activities that answer a mailto: SENDTO intent, minus any package matching the exclusion list.
 * Tapping a row launches that app's main activity, and the sheet dismisses after the attempt.
 */
package com.pelratra.android.trips.summaries.views;

import app.platform.ClipboardHelper;
import app.preferences.AppPreferences;
import di.ServiceLocator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TripsEmailClientChooserBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * An inner, non-static class so it can use the fragment's getContext when inflating rows.
     */
    private class EmailClientsAdapter extends RecyclerView.Adapter<EmailClientViewHolder> {

        private final List<ActivityInfo> emailClients;

        private EmailClientsAdapter(List<ActivityInfo> emailClients) {
            this.emailClients = emailClients;
        }

        @Override
        public void onBindViewHolder(EmailClientViewHolder holder, int position) {
            holder.bindTo(emailClients.get(position));
        }

        @Override
        public EmailClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(getContext())
                    .inflate(AppResources.layout.trips_email_client_list_item, parent, false);
            return new EmailClientViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return emailClients.size();
        }
    }

    /**
     * Non-static so its click handler can call the fragment's startActivity and dismiss.
     */
    private class EmailClientViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;
        private final TextView label;

        private EmailClientViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(AppResources.id.icon);
            label = (TextView) itemView.findViewById(AppResources.id.label);
        }

        /**
         * Label and icon come from the PackageManager, and the row text places the app name into a
         * string resource.
         */
        public void bindTo(ActivityInfo activityInfo) {
            final PackageManager packageManager = itemView.getContext().getPackageManager();
            final String emailClientName = activityInfo.loadLabel(packageManager).toString();
            final Drawable emailClientIcon = activityInfo.loadIcon(packageManager);

            label.setText(itemView.getContext().getString(AppResources.string.TRIPS_OPEN_EMAILS_CLIENT_BUTTON, emailClientName));
            icon.setImageDrawable(emailClientIcon);
            itemView.setOnClickListener(view -> {
                try {
                    // Opens the app's launch intent for its package rather than the SENDTO
                    // activity, so the app opens to its own start screen.
                    startActivity(packageManager.getLaunchIntentForPackage(activityInfo.packageName));
                } catch (Exception e) {
                    // Any failure to start is only logged; the dismiss below still runs.
                    AppLog.error(null, "Can't start email client activity for: " + emailClientName, e);
                }
                dismiss();
            });
        }
    }

    private static final String TAG = "TripsEmailClientChooserBottomSheetFragment.TAG";

    /**
     * Packages excluded from the chooser; matching is by substring, so any package name containing
     * one of these is dropped.
     */
    private static final String[] EMAIL_CLIENTS_BLACKLIST = new String[]{
            "com.android.fallback",
            "com.glympse.android",
            "com.paypal.android"
    };

    /**
     * Asks the PackageManager for activities handling ACTION_SENDTO with a mailto: URI, which
     * limits results to apps claiming email sending.
     */
    private List<ActivityInfo> getEmailClients(Context context) {
        final PackageManager pm = context.getPackageManager();

        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        final List<ResolveInfo> emailClientItems = pm.queryIntentActivities(emailIntent, 0);
        final List<ActivityInfo> emailClients = new ArrayList<>();
        for (ResolveInfo item : emailClientItems) {
            final ActivityInfo emailClient = item.activityInfo;
            boolean blacklisted = false;
            for (String value : EMAIL_CLIENTS_BLACKLIST) {
                // contains, not equals: "com.paypal.android.x" is excluded too.
                if (emailClient.packageName.contains(value)) {
                    blacklisted = true;
                    break;
                }
            }
            if (blacklisted) {
                continue;
            }
            // The result keeps the query's order; an empty result yields an empty list.
            emailClients.add(emailClient);
        }
        return emailClients;
    }

    /**
     * Each call creates a new sheet; the tag only labels it in the FragmentManager.
     */
    public static void show(FragmentManager fragmentManager) {
        new TripsEmailClientChooserBottomSheetFragment().show(fragmentManager, TAG);
    }

    /**
     * The content is built in setupDialog instead of onCreateView and set directly on the dialog.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        final View contentView = View.inflate(getContext(), AppResources.layout.trips_email_client_chooser_bottom_sheet, null);
        dialog.setContentView(contentView);

        final String tripsEmailAddress = ServiceLocator.get(AppPreferences.class).getTripsEmailAddress();
        // The copy happens on every setup, before the title that reports the address as copied is
        // set.
        ClipboardHelper.pushToClipboard(contentView.getContext(), tripsEmailAddress);

        ((TextView) contentView.findViewById(AppResources.id.title))
                .setText(getString(AppResources.string.TRIPS_EMAILS_IS_COPIED_TO_CLIPBOARD_MESSAGE, tripsEmailAddress));
        ((TextView) contentView.findViewById(AppResources.id.subtitle))
                .setText(StringUtils.fromHtml(getString(AppResources.string.TRIPS_FORWARD_CONFIRMATION_EMAIL_PROMO_MESSAGE, tripsEmailAddress)));
        ((RecyclerView) contentView.findViewById(AppResources.id.emailClientsList))
                .setAdapter(new EmailClientsAdapter(getEmailClients(requireContext())));

        // The close button only dismisses; nothing else is undone.
        contentView.findViewById(AppResources.id.close)
                .setOnClickListener(v -> dismiss());
    }
}
