/*
 * Three public static int fields that any code may reassign, since none is final.
 */
package maps.geometry;

public final class MapStyleResIds {
    public static int mapStyleDayId = 2132150499;
    public static int mapStyleNightId = 2132150500;
    public static int mapStyleAutoId = 2132150501;
}
