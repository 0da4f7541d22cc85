/*
 * Two public static int fields; they are not final, so any code can reassign them.
 */
package maps.geometry;

public final class MapBoundsResIds {
    public static int markerIconId = 2131230896;
    public static int markerIconSelectedId = 2131230897;
}
