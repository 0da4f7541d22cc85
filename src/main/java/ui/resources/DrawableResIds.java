/*
 * One public static int field, reassignable because it is not final.
 */
package ui.resources;

public final class DrawableResIds {
    public static int drawableIdPrimary = 2131625353;
}
