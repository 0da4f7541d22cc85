/*
 * Holds this package's data-binding ids as public int constants. Nothing here runs; the numbers
 * matter only as keys shared with DataBinderMapperImpl, whose BrIdLookup turns three of them into
 * strings. onboarding's BrId declares the same names with the same numbers, so an id means the
 * same thing in both packages. Because these are static final ints with constant initializers,
 * they are compile-time constants that Java copies into every class that uses them. A changed
 * number therefore reaches those classes only when they are recompiled.
 */
package com.pelratra.android.notification.common;

/**
 * Binding ids for this package. The values run from 0 to 59 with no gaps, in alphabetical order of
 * name, with _all first. Code that stores or compares these numbers must use the constants, never
 * the literals. convertBrIdToString in this package's mapper only has names for ids 0, 29 and 58.
 */
public class BrId {
	
    /**
     * BrIdLookup maps this key to the string "_all", which matches the field name.
     */
    public static final int _all = 0;
    
    public static final int anyStopsIcon = 1;
    
    public static final int anyStopsLayoutBackground = 2;
    
    public static final int anyStopsTextColor = 3;
    
    public static final int badgeContainerPaddingTop = 4;
    
    public static final int bottomSheetViewModel = 5;
    
    public static final int buttonText = 6;
    
    public static final int card = 7;
    
    public static final int cheapestDatesViewModel = 8;
    
    public static final int covidInfoViewModel = 9;
    
    public static final int dateRangeVisibility = 10;
    
    public static final int dateSubtitleText = 11;
    
    public static final int displaySummary = 12;
    
    public static final int emailAddress = 13;
    
    public static final int endDateTimeViewModel = 14;
    
    public static final int endFlexOptionsViewModel = 15;
    
    public static final int flexChecked = 16;
    
    public static final int header = 17;
    
    public static final int hotelsViewModel = 18;
    
    public static final int iconDrawable = 19;
    
    public static final int iconGone = 20;
    
    public static final int image = 21;
    
    public static final int inProgress = 22;
    
    public static final int item = 23;
    
    public static final int itemSize = 24;
    
    public static final int items = 25;
    
    public static final int locationModel = 26;
    
    public static final int logoRes = 27;
    
    public static final int message = 28;
    
    /**
     * BrIdLookup maps 29 to "model". The neighbouring ids 28 and 30 have no entry, so
     * convertBrIdToString returns null for them.
     */
    public static final int model = 29;
    
    public static final int nonStopIcon = 30;
    
    public static final int nonStopLayoutBackground = 31;
    
    public static final int nonStopTextColor = 32;
    
    public static final int onDoneClickListener = 33;
    
    public static final int oneStopIcon = 34;
    
    public static final int oneStopLayoutBackground = 35;
    
    public static final int oneStopTextColor = 36;
    
    public static final int packageOptionViewViewModel = 37;
    
    public static final int personsTitleText = 38;
    
    public static final int photoGalleryViewModel = 39;
    
    public static final int priceAlertViewModel = 40;
    
    public static final int priceChangeViewModel = 41;
    
    public static final int returnFlexOptionsVisibility = 42;
    
    public static final int roomCountTitleText = 43;
    
    public static final int scheduleInfoViewModel = 44;
    
    public static final int searchThisAreaModel = 45;
    
    public static final int selectedItemPosition = 46;
    
    public static final int selectorViewModel = 47;
    
    public static final int sharedViewModel = 48;
    
    public static final int showColorCodedLegend = 49;
    
    public static final int specialRateModel = 50;
    
    public static final int startDateTimeViewModel = 51;
    
    public static final int startFlexOptionsViewModel = 52;
    
    public static final int title = 53;
    
    public static final int titleGone = 54;
    
    public static final int titleText = 55;
    
    public static final int topCardViewModel = 56;
    
    public static final int upcomingDeparturesViewModel = 57;
    
    /**
     * BrIdLookup maps 58 to "viewModel". The next id, 59, is the highest and has no name, so it
     * converts to null.
     */
    public static final int viewModel = 58;
    
    public static final int weatherViewModel = 59;
    
}
