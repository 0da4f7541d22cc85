/*
 * Supplies hotel rows to a filterable dropdown from mixed suggestion results. setSmartyList keeps
 * only the SmartyResultHotel entries in the adapter's own list and then refreshes the dropdown.
 * Each row shows the hotel name together with its localized city name. The filter does no
 * filtering of its own and only sets the text written into the field when a row is picked.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultHotel;

import java.util.ArrayList;
import java.util.List;

public class HotelSuggestionAdapter extends BaseAdapter implements Filterable {

    @Override
    public SmartyResultHotel getItem(int position) {
        return smartyList.get(position);
    }

    /**
     * The adapter owns this list: setSmartyList clears it and refills it in place rather than
     * replacing it.
     */
    private List<SmartyResultHotel> smartyList = new ArrayList<>();
    private final Context context;

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            return null;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        }

        @Override
        public CharSequence convertResultToString(Object value) {
            if (value instanceof SmartyResultHotel) {
                return ((SmartyResultHotel) value).getHotelName();
            } else {
                return super.convertResultToString(value);
            }
        }
    };

    public HotelSuggestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return smartyList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotelViewHolder holder;
        // New rows are inflated with the one-line layout and tagged with their holder; recycled
        // rows reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, AppResources.layout.trips_dropdown_list_item, null);
            holder = new HotelViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotelViewHolder) convertView.getTag();
        }

        String hotelName = getItem(position).getHotelName();
        String cityName = getItem(position).getLocalizedCityName();
        // The name and city are merged by one format string into the single text view.
        HotelViewHolder.getTextView(holder).setText(context.getString(AppResources.string.TRIPS_HOTEL_NAME_CITY_DISPLAY, hotelName, cityName));

        return convertView;
    }

    /**
     * Clears first, so a null argument leaves the dropdown empty. Entries of any other result type
     * are dropped, so for example an input of hotel, other, hotel gives two rows.
     */
    public void setSmartyList(List<SmartyResultBase> smartyResultBases) {
        this.smartyList.clear();
        if (smartyResultBases != null) {
            for (SmartyResultBase smartyResultBase : smartyResultBases) {
                if (smartyResultBase instanceof SmartyResultHotel) {
                    smartyList.add((SmartyResultHotel) smartyResultBase);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private static class HotelViewHolder {

        private final TextView textView;

        public HotelViewHolder(View convertView) {
            this.textView = (TextView) convertView.findViewById(AppResources.id.textView);
        }

        static TextView getTextView(HotelViewHolder hotelViewHolder) {
            return hotelViewHolder.textView;
        }
    }
}
