/*
 * Holds one integer layout resource identifier as a public static field that is not final.
 */
package app.res.strings;

public final class LayoutIds {

    public static int layoutResId = 0x7f080178;

}
