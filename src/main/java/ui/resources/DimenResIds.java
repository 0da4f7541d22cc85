/*
 * Seven public static int fields in ascending order. None is final, so each read fetches the
 * current value and a reassignment is seen by every later reader.
 */
package ui.resources;

public final class DimenResIds {
    public static int dimenPrimary = 2131101733;
    public static int dimenSecondary = 2131101734;
    public static int dimenTertiary = 2131101735;
    public static int dimenQuaternary = 2131101741;
    public static int dimenQuinary = 2131101746;
    public static int dimenSenary = 2131101747;
    public static int dimenSeptenary = 2131101750;
}
