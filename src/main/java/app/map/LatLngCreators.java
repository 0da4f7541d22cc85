/*
 * Static accessors that return the Parcelable.Creator constants of LatLngBounds and LatLng, so
 * callers get them through a method call instead of reading the static field.
 */
package app.map;

import android.os.Parcelable;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.map.LatLngBounds;

public class LatLngCreators {

    public static Parcelable.Creator<LatLngBounds> getLatLngBoundsCreator() {
        return LatLngBounds.CREATOR;
    }

    public static Parcelable.Creator<LatLng> getLatLngCreator() {
        return LatLng.CREATOR;
    }
}
