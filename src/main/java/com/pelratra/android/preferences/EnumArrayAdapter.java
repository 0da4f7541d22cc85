/*
 * Adapts a fixed array of enum constants to an Android adapter-backed view, showing each
 * constant's toString text in one inflated TextView row per position.
 */
package com.pelratra.android.preferences;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelratra.android.AppResources;

public class EnumArrayAdapter<ENUM extends Enum> extends BaseAdapter {
    /**
     * Kept as the array passed in, not copied; every position indexes straight into it.
     */
    private final ENUM[] values;

    public EnumArrayAdapter(ENUM[] values) {
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public ENUM getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        // The ID is the constant's ordinal, so two rows share an ID if the array holds the same
        // constant twice.
        return values[position].ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        // A recycled row is reused and only gets new text; both branches cast, so the row layout's
        // root must be a TextView.
        if (convertView != null) {
            view = (TextView) convertView;
        } else {
            view = (TextView) LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.adminmode_adapter_item, parent, false);
        }

        view.setText(getItem(position).toString());

        return view;
    }
}
