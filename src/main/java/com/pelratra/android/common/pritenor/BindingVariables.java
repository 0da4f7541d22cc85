/*
 * Integer ids for data binding variable names, one constant per name, sorted by name and numbered
 * consecutively from 0 to 59. DataBinderMapperImpl's BrIdLookup maps back from id to name only for
 * 0, 29 and 58. Every constant except model is a compile-time constant that the compiler copies
 * into each class using it. model is a blank final set in the static initializer, so it is read
 * from this class at run time and cannot serve as a switch case label or annotation value.
 */
package com.pelratra.android.common.pritenor;

public class BindingVariables {
    /**
     * Id 0 is the one data binding uses when every property changes at once; BrIdLookup maps it
     * back to "_all".
     */
    public final static int _all = 0;
    public final static int anyStopsIcon = 1;
    public final static int anyStopsLayoutBackground = 2;
    public final static int anyStopsTextColor = 3;
    public final static int badgeContainerPaddingTop = 4;
    public final static int bottomSheetViewModel = 5;
    public final static int buttonText = 6;
    public final static int card = 7;
    public final static int cheapestDatesViewModel = 8;
    public final static int covidInfoViewModel = 9;
    public final static int dateRangeVisibility = 10;
    public final static int dateSubtitleText = 11;
    public final static int displaySummary = 12;
    public final static int emailAddress = 13;
    public final static int endDateTimeViewModel = 14;
    public final static int endFlexOptionsViewModel = 15;
    public final static int flexChecked = 16;
    public final static int header = 17;
    public final static int hotelsViewModel = 18;
    public final static int iconDrawable = 19;
    public final static int iconGone = 20;
    public final static int image = 21;
    public final static int inProgress = 22;
    public final static int item = 23;
    public final static int itemSize = 24;
    public final static int items = 25;
    public final static int locationModel = 26;
    public final static int logoRes = 27;
    public final static int message = 28;
    /**
     * Declared without a value; its value 29 fills the gap between message (28) and nonStopIcon
     * (30).
     */
    public final static int model;
    public final static int nonStopIcon = 30;
    public final static int nonStopLayoutBackground = 31;
    public final static int nonStopTextColor = 32;
    public final static int onDoneClickListener = 33;
    public final static int oneStopIcon = 34;
    public final static int oneStopLayoutBackground = 35;
    public final static int oneStopTextColor = 36;
    public final static int packageOptionViewViewModel = 37;
    public final static int personsTitleText = 38;
    public final static int photoGalleryViewModel = 39;
    public final static int priceAlertViewModel = 40;
    public final static int priceChangeViewModel = 41;
    public final static int returnFlexOptionsVisibility = 42;
    public final static int roomCountTitleText = 43;
    public final static int scheduleInfoViewModel = 44;
    public final static int searchThisAreaModel = 45;
    public final static int selectedItemPosition = 46;
    public final static int selectorViewModel = 47;
    public final static int sharedViewModel = 48;
    public final static int showColorCodedLegend = 49;
    public final static int specialRateModel = 50;
    public final static int startDateTimeViewModel = 51;
    public final static int startFlexOptionsViewModel = 52;
    public final static int title = 53;
    public final static int titleGone = 54;
    public final static int titleText = 55;
    public final static int topCardViewModel = 56;
    public final static int upcomingDeparturesViewModel = 57;
    public final static int viewModel = 58;
    public final static int weatherViewModel = 59;

    static {
        // Assigned once during class initialization; a second assignment anywhere would not
        // compile.
        model = 29;
    }
}
