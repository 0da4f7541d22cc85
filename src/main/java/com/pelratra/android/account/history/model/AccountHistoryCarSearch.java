/*
 * Represents one recorded car search in account history, with pickup and drop-off ends, a one-way
 * flag and the clicks made on its results. It supplies the display text for the history rows: the
 * date range, the location line and the icon. It also reports expiry and validity, and rebuilds
 * the StreamingCarSearchRequest that AccountHistoryCarClick uses to reopen a result. The clicks
 * arrive as a nested object with its own "clicks" array, so a private wrapper holds them and
 * getClicks unwraps it. Parcel fields follow the base class's fields in a fixed order.
 */
package com.pelratra.android.account.history.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.AppBaseResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;

import di.ServiceLocator;
import app.trips.entry.EntryPoint;
import iris.CarDateFormatter;

import java.util.List;

public class AccountHistoryCarSearch extends AccountHistorySearchBase {

    public static final Parcelable.Creator<AccountHistoryCarSearch> CREATOR = new Parcelable.Creator<AccountHistoryCarSearch>() {
        @Override
        public AccountHistoryCarSearch createFromParcel(Parcel source) {
            return new AccountHistoryCarSearch(source);
        }

        @Override
        public AccountHistoryCarSearch[] newArray(int size) {
            return new AccountHistoryCarSearch[size];
        }
    };

    @SerializedName("pickUp")
    private final AccountHistoryCarSearchLocation pickup;

    @SerializedName("dropOff")
    private final AccountHistoryCarSearchLocation dropoff;

    @SerializedName("oneWay")
    private final boolean isOneWay;

    /**
     * The JSON nests the click array one level down, so this holds the wrapper object and not the
     * list itself.
     */
    @SerializedName("clicks")
    private final Clicks clicks;

    /**
     * Order must mirror writeToParcel: pickup, drop-off, one-way flag, clicks wrapper.
     */
    protected AccountHistoryCarSearch(Parcel source) {
        super(source);
        pickup = ParcelUtils.readParcelable(source, AccountHistoryCarSearchLocation.CREATOR);
        dropoff = ParcelUtils.readParcelable(source, AccountHistoryCarSearchLocation.CREATOR);
        isOneWay = ParcelUtils.readBoolean(source);
        clicks = ParcelUtils.readParcelable(source, Clicks.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<? extends AccountHistoryClickBase> getClicks() {
        return (clicks != null) ? Clicks.getClickList(clicks) : null;
    }

    @Override
    public String getDatesText(Context context) {
        return context.getString(AppBaseResources.Strings.DATE_RANGE,
                CarDateFormatter.formatDateTimeCars(context, pickup.getDate(), pickup.getTime()),
                CarDateFormatter.formatDateTimeCars(context, dropoff.getDate(), dropoff.getTime()));
    }

    public AccountHistoryCarSearchLocation getDropoff() {
        return dropoff;
    }

    public CarSearchLocationParams getDropoffLocationParams() {
        return dropoff.getLocation().buildCarParams();
    }

    @Override
    public int getIconDrawableId() {
        return AppResources.DrawableResources.smarty_car;
    }

    @Override
    public String getLocationsText(Context context) {
        String locationText = pickup.getLocation().getLocalizedDisplayName();
        if (isOneWay) {
            StringResources stringResources = ServiceLocator.get(StringResources.class);
            locationText = stringResources.getString(AppResources.StringResources.ACCOUNT_HISTORY_FROM_TO_FIELD_FORMAT_EM_DASH,
                    locationText, dropoff.getLocation().getLocalizedDisplayName());
        }
        return locationText;
    }

    public AccountHistoryCarSearchLocation getPickup() {
        return pickup;
    }

    public CarSearchLocationParams getPickupLocationParams() {
        return pickup.getLocation().buildCarParams();
    }

    @Override
    public boolean isExpired() {
        return pickup.isExpired() || dropoff.isExpired();
    }

    public boolean isOneWay() {
        return isOneWay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeParcelable(dest, pickup, flags);
        ParcelUtils.writeParcelable(dest, dropoff, flags);
        ParcelUtils.writeBoolean(dest, isOneWay);
        ParcelUtils.writeParcelable(dest, clicks, flags);
    }

    /**
     * Rebuilds the original car search from both ends' location params, dates and hours. It passes
     * null for one argument and FRONT_DOOR as the entry point.
     */
    public StreamingCarSearchRequest buildCarSearchRequest() {
        return new StreamingCarSearchRequest(getPickupLocationParams(), pickup.getDate(), pickup.getTime(),
                getDropoffLocationParams(), dropoff.getDate(), dropoff.getTime(), null, EntryPoint.FRONT_DOOR);
    }

    @Override
    public boolean isValid() {
        return ((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_Cars_Search();
    }

    /**
     * Holds the nested "clicks" array so that it can be parcelled as one typed list.
     */
    private static class Clicks implements Parcelable {

        public static final Creator<AccountHistoryCarSearch.Clicks> CREATOR = new Creator<AccountHistoryCarSearch.Clicks>() {
            @Override
            public AccountHistoryCarSearch.Clicks createFromParcel(Parcel source) {
                return new AccountHistoryCarSearch.Clicks(source);
            }

            @Override
            public AccountHistoryCarSearch.Clicks[] newArray(int size) {
                return new AccountHistoryCarSearch.Clicks[size];
            }
        };

        @SerializedName("clicks")
        private final List<AccountHistoryCarClick> clicks;

        private Clicks(Parcel source) {
            // createTypedArrayList reads the length and each click through
            // AccountHistoryCarClick.CREATOR, matching writeTypedList below.
            clicks = source.createTypedArrayList(AccountHistoryCarClick.CREATOR);
        }

        static List<AccountHistoryCarClick> getClickList(Clicks clicks) {
            return clicks.clicks;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(clicks);
        }
    }
}
