/*
 * Two public static int fields that are not final and so can be reassigned.
 */
package ui.resources;

public final class LayoutResIds {
    public static int viewIdPrimary = 2131429308;
    public static int viewIdSecondary = 2131431754;
}
