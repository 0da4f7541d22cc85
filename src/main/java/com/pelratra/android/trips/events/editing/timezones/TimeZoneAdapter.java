/*
 * Feeds a list with timezone rows grouped under header rows that cannot be selected. On
 * construction the adapter subscribes to TimeZoneRepository.getTimezones() and registers the
 * subscription with the hosting BaseActivity, so the context must be one. Each emitted list
 * replaces displayList, and only the completion callback calls notifyDataSetChanged. Each
 * ZoneListItem reports an ItemType ordinal: getView maps it back to a layout, and isEnabled uses
 * it to keep headers unclickable. TimeZoneGroup constant names also serve as the group keys the
 * repository builds and header items parse.
 */
package com.pelratra.android.trips.events.editing.timezones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.trips.common.TripsReactiveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link BaseAdapter} listing timezone header and timezone items.
 */
public class TimeZoneAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Starts empty, so getCount returns 0 until the repository emits; it is replaced as a whole,
     * never edited in place.
     */
    private List<ZoneListItem> displayList = new ArrayList<>();

    @Override
    public ZoneListItem getItem(int position) {
        return displayList.get(position);
    }

    /**
     * Ordinals are Android view types, so they must stay in the range 0 to getViewTypeCount() - 1.
     * Both layouts must hold a TextView with id textView, because getView looks it up.
     */
    enum ItemType {

        HEADER {
            @LayoutRes
            public int getLayoutRes() {
                return R.layout.trips_timezone_list_item_header;
            }
        },

        TIMEZONE {
            @LayoutRes
            public int getLayoutRes() {
                return R.layout.trips_dropdown_list_item;
            }
        };

        @LayoutRes
        public abstract int getLayoutRes();
    }

    class ViewHolder {
        private final TextView textView;

        public ViewHolder(@NonNull TextView textView) {
            this.textView = textView;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public TimeZoneAdapter(Context context) {
        this.context = context;
        createSubscription();
    }

    /**
     * The BaseActivity owns the subscription's lifetime through addSubscription. Errors are handed
     * to TripsReactiveUtils together with the activity.
     */
    private void createSubscription() {
        ((BaseActivity) context).addSubscription(TimeZoneRepository.getTimezones()
                .subscribe(this::successCallback, e -> onError(e), this::notifyDataSetChanged));
    }

    private void successCallback(final List<ZoneListItem> timezones) {
        this.displayList = timezones;
    }

    private void onError(Throwable e) {
        TripsReactiveUtils.checkApiRetrofitErrorOrThrow((BaseActivity) context, e);
    }

    @Override
    public int getCount() {
        return displayList.size();
    }

    @Override
    public long getItemId(int position) {
        // DO NOT USE THIS METHOD unless you have implemented stable IDs which we have not done.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return displayList.get(position).getItemType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view type is an ordinal, so values() recovers the enum. For example, a header item
        // reports 0, which gives HEADER and the header layout.
        ItemType itemType = ItemType.values()[getItemViewType(position)];
        ViewHolder holder;
        // Android recycles views per reported view type, so a reused convertView carries a holder
        // built for the same layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemType.getLayoutRes(), parent, false);
            holder = new ViewHolder((TextView) convertView.findViewById(R.id.textView));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ZoneListItem item = getItem(position);
        holder.getTextView().setText(item.getLongDisplayName(context));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return ItemType.values().length;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows, ordinal 0, return false, so they cannot be clicked or selected.
        return displayList.get(position).getItemType() == ItemType.TIMEZONE.ordinal();
    }

    /**
     * Constant names are used as strings: the repository keys its groups with toString(), and
     * TimeZoneHeaderItem resolves them back with valueOf. Renaming a constant therefore affects
     * both.
     */
    enum TimeZoneGroup {

        US_TIMEZONES {
            @Override
            public String displayString(final Context context) {
                return context.getString(R.string.TRIPS_US_TIMEZONES);
            }
        },

        GMT_TIMEZONES {
            @Override
            public String displayString(final Context context) {
                return context.getString(R.string.TRIPS_GMT_TIMEZONES);
            }
        },

        ALL_TIMEZONES {
            @Override
            public String displayString(final Context context) {
                return context.getString(R.string.TRIPS_ALL_TIMEZONES);
            }
        };

        public abstract String displayString(final Context context);
    }
}
