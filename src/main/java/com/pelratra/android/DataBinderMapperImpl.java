package com.pelratra.android;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one int constant per layout for this DataBinderMapper subclass. The values run from 1 to
 * 221 with no gaps, and each is used exactly once. A new layout needs a number no other constant
 * holds, because two layouts sharing a value could not be told apart by it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1. No constant is 0, so zero never stands for a layout in this class.
   */
  private static final int LAYOUT_ACCOUNTACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERADDFRAGMENT = 3;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERDELETEFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERITEM = 5;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERITEMBORDERLESS = 6;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERITEMWITHBORDER = 7;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSCONTENTS = 8;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSFRAGMENT = 9;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCENROLLEDLAYOUT = 10;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCENROLLEDLAYOUTSYNCEMAIL = 11;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCLAYOUT = 12;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCNOTENROLLEDLAYOUT = 13;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHARE = 14;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHAREADDEDITFRAGMENT = 15;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHAREDELETEFRAGMENT = 16;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHAREITEM = 17;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCCALENDARFEED = 18;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCFRAGMENT = 19;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSHAREDWITHYOU = 20;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSHAREDWITHYOUITEM = 21;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSYNC = 22;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSYNCDELETEFRAGMENT = 23;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSYNCITEM = 24;

  private static final int LAYOUT_ACTIVITYDATESELECTOR = 25;

  private static final int LAYOUT_ADDEDITPLACEACTIVITY = 26;

  private static final int LAYOUT_ADDEDITPLACEFRAGMENT = 27;

  private static final int LAYOUT_AIRLINEPOLICIESVIEW = 28;

  private static final int LAYOUT_AIRLINEPOLICIESVIEWREVAMP = 29;

  private static final int LAYOUT_AIRLINEPOLICYITEMVIEW = 30;

  private static final int LAYOUT_AIRLINEPOLICYITEMVIEWREVAMP = 31;

  private static final int LAYOUT_AIRLINEPOLICYVIEW = 32;

  private static final int LAYOUT_AIRLINEPOLICYVIEWREVAMP = 33;

  private static final int LAYOUT_AIRLINESFRAGMENT = 34;

  private static final int LAYOUT_AIRPORTSFRAGMENT = 35;

  private static final int LAYOUT_AVOIDAIRLINEADAPTERITEM = 36;

  private static final int LAYOUT_AVOIDEDBOOKINGPROVIDERADAPTERITEM = 37;

  private static final int LAYOUT_AVOIDEDHOTELCHAINADAPTERITEM = 38;

  private static final int LAYOUT_BAGGAGEFEECALCULATORBOTTOMSHEETFARESANDFEESHORIZONTALFILTER = 39;

  private static final int LAYOUT_BAGGAGEINFOSECTION = 40;

  private static final int LAYOUT_BAGGAGEINFOSECTIONFEATUREROW = 41;

  private static final int LAYOUT_BOOKINGSITEADAPTERITEM = 42;

  private static final int LAYOUT_BOOKINGSITESFRAGMENT = 43;

  private static final int LAYOUT_BRANDEDFARESPAGEREVAMP = 44;

  private static final int LAYOUT_CARDETAILLSAGENCYRATINGCATEGORYITEM = 45;

  private static final int LAYOUT_CARDETAILSAGENCYRATINGBREAKDOWNBOTTOMSHEET = 46;

  private static final int LAYOUT_CARSEARCHFORMFRAGMENT = 47;

  private static final int LAYOUT_CARSEARCHFORMFRAGMENTEMBEDDED = 48;

  private static final int LAYOUT_CARSPECIALRATE = 49;

  private static final int LAYOUT_CHANGEDISPLAYNAMEACTIVITY = 50;

  private static final int LAYOUT_CHANGENAMEACTIVITYNAMES = 51;

  private static final int LAYOUT_CHANGENAMEACTIVITYNAMESCJK = 52;

  private static final int LAYOUT_CHANGENAMEFRAGMENT = 53;

  private static final int LAYOUT_COMPOUNDSUBSCRIPTIONCHILDVIEWLAYOUT = 54;

  private static final int LAYOUT_COMPOUNDSUBSCRIPTIONVIEWLAYOUT = 55;

  private static final int LAYOUT_CURRENCIESFRAGMENT = 56;

  private static final int LAYOUT_CURRENCIESHEADER = 57;

  private static final int LAYOUT_CURRENCIESITEM = 58;

  private static final int LAYOUT_CUSTOMTOOLBARSEARCHHOTELRESULTSACTIVITY = 59;

  private static final int LAYOUT_DATASHARINGFRAGMENT = 60;

  private static final int LAYOUT_DELETEACCOUNTCONFIRMATIONFRAGMENT = 61;

  private static final int LAYOUT_DELETEACCOUNTFRAGMENT = 62;

  private static final int LAYOUT_DELETEPHONENUMBERBOTTOMSHEET = 63;

  private static final int LAYOUT_DETAILSPRIVATEDEALSBANNER = 64;

  private static final int LAYOUT_DIALOGPQSBADGEDESCRIPTION = 65;

  private static final int LAYOUT_DONOTSELLMYINFORMATIONFRAGMENT = 66;

  private static final int LAYOUT_DRIVERAGEBOTTOMSHEET = 67;

  private static final int LAYOUT_ENTEREMAILFRAGMENT = 68;

  private static final int LAYOUT_ENTERPASSWORDFRAGMENT = 69;

  private static final int LAYOUT_ENTERPHONENUMBERFRAGMENT = 70;

  private static final int LAYOUT_EXPLOREAIRPORTLISTITEMCONTENT = 71;

  private static final int LAYOUT_EXPLORECOUNTRYDESTINATIONSFRAGMENT = 72;

  private static final int LAYOUT_EXPLORECOVIDINFOLAYOUT = 73;

  private static final int LAYOUT_EXPLORECOVIDINFOLISTITEM = 74;

  private static final int LAYOUT_EXPLOREDESTINATIONADAPTERITEM = 75;

  private static final int LAYOUT_EXPLOREDESTINATIONSADAPTERITEM = 76;

  private static final int LAYOUT_EXPLOREDESTINATIONSTITLEADAPTERITEM = 77;

  private static final int LAYOUT_EXPLOREDETAILSBARCHARTITEM = 78;

  private static final int LAYOUT_EXPLOREDETAILSBARCHARTLINE = 79;

  private static final int LAYOUT_EXPLOREDETAILSBARCHARTLINETITLE = 80;

  private static final int LAYOUT_EXPLOREDISCOVERYCARDADAPTERITEM = 81;

  private static final int LAYOUT_EXPLOREHORIZONTALDATESFILTER = 82;

  private static final int LAYOUT_EXPLOREHORIZONTALDISTANCEFILTER = 83;

  private static final int LAYOUT_EXPLOREHORIZONTALEMPTYSPACEADAPTERITEM = 84;

  /**
   * Declaration order is not numeric order. This is the 85th declaration but it carries 86, and 87
   * follows before 85 appears two constants later. Renumbering constants to match their position
   * would change which layout each existing number means.
   */
  private static final int LAYOUT_EXPLOREHORIZONTALFILTERSFRAGMENT = 86;

  private static final int LAYOUT_EXPLOREHORIZONTALFILTERSTHEMESADATAPERITEM = 87;

  /**
   * 85 fills the gap left between 84 and 86 above, so 84 through 89 still form an unbroken run.
   */
  private static final int LAYOUT_EXPLOREHORIZONTALFILTERVIEW = 85;

  private static final int LAYOUT_EXPLOREHORIZONTALPRICEFILTER = 88;

  private static final int LAYOUT_EXPLOREHORIZONTALTHEMESFILTER = 89;

  private static final int LAYOUT_EXPLORELISTVIEWFRAGMENT = 90;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATES = 91;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESCHART = 92;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESCHARTITEM = 93;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESITEM = 94;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESMONTHFILTER = 95;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESSORTING = 96;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCITYIMAGEGALLERY = 97;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETHOTEL = 98;

  /**
   * This is the 99th declaration but it carries 100, and the next constant holds 99. Together the
   * pair still covers 99 and 100 exactly once each, so a value can't be inferred from how far down
   * the list a constant sits.
   */
  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETHOTELS = 100;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETHOTELSPACE = 99;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETPRICEALERT = 101;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETVIEW = 102;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETWEATHER = 103;

  private static final int LAYOUT_EXPLOREMAPFRAGMENT = 104;

  private static final int LAYOUT_EXPLOREMAPLEGENDBOTTOMSHEET = 105;

  private static final int LAYOUT_EXPLOREMAPLEGENDLISTITEM = 106;

  private static final int LAYOUT_EXPLOREPRICECHANGELAYOUT = 107;

  private static final int LAYOUT_EXPLOREPRICEDISCLAIMERADAPTERITEM = 108;

  private static final int LAYOUT_EXPLORESCHEDULEINFOLAYOUT = 109;

  private static final int LAYOUT_EXPLOREUPCOMINGDEPARTURESLAYOUT = 110;

  private static final int LAYOUT_EXPLOREUPCOMINGDEPARTURESLISTITEM = 111;

  private static final int LAYOUT_EXPLOREVERTICALEMPTYSPACEADAPTERITEM = 112;

  private static final int LAYOUT_FAREOPTIONACCORDION = 113;

  private static final int LAYOUT_FAREOPTIONSECTION = 114;

  private static final int LAYOUT_FAREOPTIONSECTIONFEATUREROW = 115;

  private static final int LAYOUT_FLIGHTLEGCONTAINERREVAMPVIEW = 116;

  private static final int LAYOUT_FLIGHTPROVIDERBADGEADAPTERITEM = 117;

  private static final int LAYOUT_FLIGHTSEARCHEMBEDDEDPARAMS = 118;

  private static final int LAYOUT_FLIGHTSEARCHFORMFRAGMENT = 119;

  private static final int LAYOUT_FLIGHTSEARCHFORMFRAGMENTEMBEDDED = 120;

  private static final int LAYOUT_FLIGHTSEARCHPARAMS = 121;

  private static final int LAYOUT_FLIGHTSEARCHRESULTSNAVIGATIONBUTTONS = 122;

  private static final int LAYOUT_FLIGHTSFILTERSSTOPSVIEW = 123;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERBOTTOMSHEET = 124;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERBUTTONS = 125;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERSORTBOTTOMSHEET = 126;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERSTOPSBOTTOMSHEET = 127;

  private static final int LAYOUT_FRAGMENTCALENDAR = 128;

  private static final int LAYOUT_FRAGMENTINFODIALOG = 129;

  private static final int LAYOUT_FRAGMENTSTAYDEALS = 130;

  private static final int LAYOUT_FRONTDOORBAGSBOTTOMSHEET = 131;

  private static final int LAYOUT_FRONTDOORCABINCLASSBOTTOMSHEET = 132;

  private static final int LAYOUT_FRONTDOORCARTYPEOPTION = 133;

  private static final int LAYOUT_FRONTDOORCARTYPEOPTIONSBOTTOMSHEET = 134;

  private static final int LAYOUT_FRONTDOOREXPLOREDISCOVERY = 135;

  private static final int LAYOUT_FRONTDOORFARETYPEBOTTOMSHEET = 136;

  private static final int LAYOUT_FRONTDOORFEATUREANNOUNCEMENT = 137;

  private static final int LAYOUT_FRONTDOORFEATUREANNOUNCEMENTITEM = 138;

  private static final int LAYOUT_FRONTDOORFLIGHTTRANSPORTATIONTYPEBOTTOMSHEET = 139;

  private static final int LAYOUT_FRONTDOORFLIGHTTRANSPORTATIONTYPEOPTION = 140;

  private static final int LAYOUT_FRONTDOORFRAGMENT = 141;

  private static final int LAYOUT_FRONTDOORGUESTSBOTTOMSHEET = 142;

  private static final int LAYOUT_FRONTDOORGUESTSCHILDAGEVIEW = 143;

  private static final int LAYOUT_FRONTDOORHEROIMAGE = 144;

  private static final int LAYOUT_FRONTDOORPROPERTYTYPEOPTION = 145;

  private static final int LAYOUT_FRONTDOORPROPERTYTYPEOPTIONSBOTTOMSHEET = 146;

  private static final int LAYOUT_FRONTDOORPTCVIEW = 147;

  private static final int LAYOUT_FRONTDOORRECENTSEARCHES = 148;

  private static final int LAYOUT_FRONTDOORRECENTSEARCHESITEM = 149;

  private static final int LAYOUT_FRONTDOORSTARTLOGO = 150;

  private static final int LAYOUT_FRONTDOORSTOPSBOTTOMSHEET = 151;

  /**
   * This is the 152nd declaration but it holds 154. The next two hold 152 and 153, and 155 resumes
   * the positional match after them. Adding a constant here by counting lines would collide with
   * one of those three values.
   */
  private static final int LAYOUT_FRONTDOORTRAVELERSBOTTOMSHEET = 154;

  private static final int LAYOUT_FRONTDOORTRAVELTOOLITEMVIEW = 152;

  private static final int LAYOUT_FRONTDOORTRAVELTOOLSPROMO = 153;

  private static final int LAYOUT_FRONTDOORTRIPS = 155;

  private static final int LAYOUT_FRONTDOORTRIPSADAPTERITEM = 156;

  private static final int LAYOUT_GROUNDTRANSFERSEARCHFORMFRAGMENT = 157;

  private static final int LAYOUT_GROUNDTRANSPORTATIONTRAVELERSBOTTOMSHEET = 158;

  private static final int LAYOUT_HELPANDFEEDBACKACTIVITY = 159;

  private static final int LAYOUT_HORIZONTALFILTERSORTITEM = 160;

  private static final int LAYOUT_HORIZONTALFILTERSTOPITEM = 161;

  private static final int LAYOUT_HOTELCHAINSFRAGMENT = 162;

  private static final int LAYOUT_HOTELDETAILSLOCATIONNEARBYLANDMARK = 163;

  private static final int LAYOUT_HOTELDETAILSMEMBERRATE = 164;

  private static final int LAYOUT_HOTELDETAILSMEMBERRATEDIALOG = 165;

  private static final int LAYOUT_HOTELDETAILSMEMBERRATES = 166;

  private static final int LAYOUT_HOTELDETAILSNEARBYBOTTOMSHEET = 167;

  private static final int LAYOUT_HOTELDETAILSNEARBYLANDMARKS = 168;

  private static final int LAYOUT_HOTELDETAILSPRICEALERTTOGGLE = 169;

  private static final int LAYOUT_HOTELDETAILSREVIEWDETAILS = 170;

  private static final int LAYOUT_HOTELDETAILSROOMSDETAILS = 171;

  /**
   * This is the 172nd declaration carrying 173, and the next constant carries 172. As with the
   * other swapped pairs, only the set of values is contiguous, not their order.
   */
  private static final int LAYOUT_HOTELDETAILSSLEEPINGARRANGEMENTS = 173;

  private static final int LAYOUT_HOTELDETAILSSLEEPINGARRANGEMENTSPACE = 172;

  private static final int LAYOUT_HOTELDETAILSSLEEPINGBEDARRANGEMENT = 174;

  private static final int LAYOUT_HOTELDETAILSSLEEPINGBEDICON = 175;

  private static final int LAYOUT_HOTELPHOTOFULLPAGEFRAGMENT = 176;

  private static final int LAYOUT_HOTELPREFERREDBADGE = 177;

  private static final int LAYOUT_HOTELPROPERTYTYPEBADGE = 178;

  private static final int LAYOUT_HOTELSEARCHFORMFRAGMENT = 179;

  private static final int LAYOUT_HOTELSEARCHFORMFRAGMENTEMBEDDED = 180;

  private static final int LAYOUT_HOTELSEARCHRESULTSMAPFRAGMENT = 181;

  /**
   * Values don't follow alphabetical order of the constant names either. This one is 182, yet the
   * constant just above it holds 181 even though its name sorts after this one. Neither position
   * nor name gives a reliable way to derive a number.
   */
  private static final int LAYOUT_HOTELSEARCHDETAILSPHOTOSFRAGMENT = 182;

  private static final int LAYOUT_LAYOUTCALENDARCOLORCODEDLEGENDS = 183;

  private static final int LAYOUT_LAYOUTCALENDARLEGACYCOLORCODEDLEGENDS = 184;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSFLEXHOURS = 185;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSPACKAGESFLEXOPTIONS = 186;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSTIMERANGESELECTOR = 187;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSTIMESELECTOR = 188;

  private static final int LAYOUT_LAYOUTCALENDARWEEKDAYS = 189;

  private static final int LAYOUT_LAYOUTHOTELDEALSCASHBACKITEM = 190;

  private static final int LAYOUT_LAYOUTHOTELDEALSDISCLAIMER = 191;

  private static final int LAYOUT_LAYOUTHOTELDEALSDISCOUNTPROMOITEM = 192;

  private static final int LAYOUT_LAYOUTHOTELDEALSFRENCHDISCLAIMER = 193;

  private static final int LAYOUT_LAYOUTHOTELDEALSNORESULTS = 194;

  private static final int LAYOUT_LAYOUTHOTELDEALSROOM = 195;

  private static final int LAYOUT_LAYOUTHOTELSECRETDEALSROOMPVIMPROVEMENT = 196;

  private static final int LAYOUT_LAYOUTHOTELSUMMARYNAVIGATION = 197;

  private static final int LAYOUT_LAYOUTROOMDETAILS = 198;

  private static final int LAYOUT_LAYOUTROOMDETAILSPWC = 199;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONSLIST = 200;

  private static final int LAYOUT_LOGINSIGNUPACTIVITY = 201;

  private static final int LAYOUT_MAGICCODECONFIRMATIONFRAGMENT = 202;

  private static final int LAYOUT_NEARBYHOTELITEMPRICE = 203;

  private static final int LAYOUT_NEARBYHOTELITEMPRICEPV = 204;

  private static final int LAYOUT_NOMATCHINGADAPTERITEM = 205;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 206;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENTPWC = 207;

  private static final int LAYOUT_NOTIFICATIONSPUSHLISTITEM = 208;

  private static final int LAYOUT_PACKAGESEARCHFORMFRAGMENT = 209;

  private static final int LAYOUT_PACKAGETRAVELERSBOTTOMSHEET = 210;

  private static final int LAYOUT_PAYMENTMETHODSADAPTERITEM = 211;

  private static final int LAYOUT_PAYMENTMETHODSFRAGMENT = 212;

  private static final int LAYOUT_PHONECONFIRMATIONFRAGMENT = 213;

  private static final int LAYOUT_PHOTOADAPTERITEM = 214;

  private static final int LAYOUT_PHOTOADAPTERTAGITEM = 215;

  private static final int LAYOUT_PLACEADAPTERITEM = 216;

  private static final int LAYOUT_PLACESFRAGMENT = 217;

  private static final int LAYOUT_PREFERENCESFRAGMENT = 218;

  private static final int LAYOUT_PREFERREDAIRLINEADAPTERITEM = 219;

  private static final int LAYOUT_PREFERREDBOOKINGPROVIDERADAPTERITEM = 220;

  /**
   * This is the highest value, and 221 also equals the number of constants declared. A constant
   * appended after it would take 222 to keep the range free of gaps and duplicates.
   */
  private static final int LAYOUT_PREFERREDHOTELCHAINADAPTERITEM = 221;

}
