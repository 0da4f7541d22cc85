/*
 * Holds fifteen integer string resource identifiers as public static fields. They are not final,
 * so other code can reassign them, and each field holds one identifier value.
 */
package app.res.strings;

public final class StringIds {

    public static int stringRes1 = 0x7f15128e;
    public static int stringRes2 = 0x7f15128f;
    public static int stringRes3 = 0x7f151290;
    public static int stringRes4 = 0x7f151291;
    public static int stringRes5 = 0x7f151292;
    public static int stringRes6 = 0x7f151293;
    public static int stringRes7 = 0x7f151294;
    public static int stringRes8 = 0x7f151295;
    public static int stringRes9 = 0x7f151297;
    public static int stringRes10 = 0x7f151298;
    public static int stringRes11 = 0x7f151299;
    public static int stringRes12 = 0x7f15129a;
    public static int stringRes13 = 0x7f15129b;
    public static int stringRes14 = 0x7f15129c;
    public static int stringRes15 = 0x7f15129d;

}
