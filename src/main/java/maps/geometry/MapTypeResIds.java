/*
 * A single public static int field that can be reassigned because it is not final.
 */
package maps.geometry;

public final class MapTypeResIds {
    public static int mapTypeId = 2131624027;
}
