/*
 * Ten public static int fields whose values rise with the number in the name but are not
 * consecutive. None is final, so a reassignment anywhere changes what every later reader sees.
 */
package ui.resources;

public final class SpacingResIds {
    public static int spacingOne = 2131166474;
    public static int spacingTwo = 2131166475;
    public static int spacingThree = 2131166477;
    public static int spacingFour = 2131166478;
    public static int spacingFive = 2131166479;
    public static int spacingSix = 2131166482;
    public static int spacingSeven = 2131166485;
    public static int spacingEight = 2131166490;
    public static int spacingNine = 2131166494;
    public static int spacingTen = 2131166495;
}
