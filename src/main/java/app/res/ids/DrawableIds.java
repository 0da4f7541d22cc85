/*
 * Holds two integer drawable resource identifiers as public static fields that are not final.
 */
package app.res.ids;

public final class DrawableIds {

    public static int firstResId = 0x7f0b07e4;

    public static int secondResId = 0x7f0b0ad1;

}
