/*
 * Builds and holds typed references to the views of one flight segment row, whose root is a
 * FlightSegmentLayout. Either inflate overload creates the row from
 * R.layout.elvavo_flights_details_flightleg_flightsegment and hands the new view to bind. A caller
 * can also pass a view it already has straight to bind. bind looks up each required child id in a
 * fixed order, stops at the first one that is absent and throws, and otherwise passes every found
 * view positionally to the private constructor, which stores them in final fields. Nothing here
 * changes after construction, so one instance stays tied to the view tree it was bound to.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.FlightSegmentLayout;

/**
 * Implements ViewBinding so generic code can reach the row through getRoot, while callers of this
 * type use the public fields directly. Every field is non-null once an instance exists, because
 * bind refuses to build one while any child is missing.
 */
public final class FlightSegmentBinding implements ViewBinding {
    /**
     * Kept private and typed as FlightSegmentLayout so getRoot can return the layout's own type
     * without a cast at the call site.
     */
    private final FlightSegmentLayout rootView;
    /**
     * The fields from here to wifiMessage are in alphabetical order, and the constructor's
     * parameters and the lookups in bind follow that same order. Adding a view means inserting it
     * at the matching position in all three places.
     */
    public final TextView airlineNameAndNumber;
    public final ImageView amenitiesArrow;
    public final TextView collapsedCabinClass;
    /**
     * collapsedDetails and expandedDetails are separate containers held side by side; this class
     * only stores them and sets no visibility on either.
     */
    public final LinearLayout collapsedDetails;
    public final ImageView collapsedEntertainment;
    public final ImageView collapsedFood;
    public final ImageView collapsedLegroom;
    public final ImageView collapsedPower;
    public final ImageView collapsedRedeye;
    public final ImageView collapsedWifi;
    /**
     * Most amenities appear as three separate fields: an ImageView in the collapsed group
     * (collapsedFood, collapsedWifi and so on), a LinearLayout in the expanded group, and a
     * TextView named with a Message suffix such as foodMessage. All three are bound independently.
     */
    public final TextView entertainmentMessage;
    /**
     * Origin and destination each have a code view and a name view, and all four are bound only
     * under expanded names.
     */
    public final TextView expandedDestinationAirportCode;
    public final TextView expandedDestinationAirportName;
    public final LinearLayout expandedDetails;
    public final LinearLayout expandedEntertainment;
    public final LinearLayout expandedEquipment;
    public final ImageView expandedEquipmentIcon;
    public final TextView expandedEquipmentMessage;
    public final LinearLayout expandedFood;
    public final LinearLayout expandedLegroom;
    public final TextView expandedOriginAirportCode;
    public final TextView expandedOriginAirportName;
    public final LinearLayout expandedPower;
    public final LinearLayout expandedRedeyeArrival;
    public final LinearLayout expandedWifi;
    public final TextView foodMessage;
    public final TextView legroomMessage;
    public final ImageView logo;
    /**
     * operatedBy is a LinearLayout and operatedByMessage a separate TextView; as with the amenity
     * rows, both are looked up and stored on their own.
     */
    public final LinearLayout operatedBy;
    public final TextView operatedByMessage;
    public final TextView powerMessage;
    public final TextView redeyeArrivalMessage;
    public final TextView wifiMessage;

    /**
     * Takes 34 arguments: the root first, then the 33 children in the alphabetical field order.
     * Many neighbours share a type; for example, textView4 and textView5 are both TextView.
     * Swapping two of them still compiles and silently wires one field to the other's view, so the
     * order must match the call in bind exactly.
     */
    private FlightSegmentBinding(FlightSegmentLayout flightSegmentLayout, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView8, TextView textView6, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView7, TextView textView8, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, TextView textView9, TextView textView10, ImageView imageView9, LinearLayout linearLayout10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        // There are no null checks here; the constructor relies on bind having verified every
        // reference before calling it.
        this.rootView = flightSegmentLayout;
        this.airlineNameAndNumber = textView;
        this.amenitiesArrow = imageView;
        this.collapsedCabinClass = textView2;
        this.collapsedDetails = linearLayout;
        this.collapsedEntertainment = imageView2;
        this.collapsedFood = imageView3;
        this.collapsedLegroom = imageView4;
        this.collapsedPower = imageView5;
        this.collapsedRedeye = imageView6;
        this.collapsedWifi = imageView7;
        this.entertainmentMessage = textView3;
        this.expandedDestinationAirportCode = textView4;
        this.expandedDestinationAirportName = textView5;
        this.expandedDetails = linearLayout2;
        this.expandedEntertainment = linearLayout3;
        this.expandedEquipment = linearLayout4;
        this.expandedEquipmentIcon = imageView8;
        this.expandedEquipmentMessage = textView6;
        this.expandedFood = linearLayout5;
        this.expandedLegroom = linearLayout6;
        this.expandedOriginAirportCode = textView7;
        this.expandedOriginAirportName = textView8;
        this.expandedPower = linearLayout7;
        this.expandedRedeyeArrival = linearLayout8;
        this.expandedWifi = linearLayout9;
        this.foodMessage = textView9;
        this.legroomMessage = textView10;
        this.logo = imageView9;
        this.operatedBy = linearLayout10;
        this.operatedByMessage = textView11;
        this.powerMessage = textView12;
        this.redeyeArrivalMessage = textView13;
        this.wifiMessage = textView14;
    }

    /**
     * Returns the same FlightSegmentLayout instance that bind received.
     */
    @Override
    public FlightSegmentLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params from the XML are
     * not applied here. The caller adds the returned view to a container itself.
     */
    public static FlightSegmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When viewGroup is given, the inflater uses it only to build layout params for the root,
     * because the inflate call always passes false for attachToRoot. The z flag then decides
     * whether this method calls addView itself. With z true, viewGroup must be non-null, since
     * addView is called on it directly.
     */
    public static FlightSegmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.elvavo_flights_details_flightleg_flightsegment, viewGroup, false);
        // Attaching by hand keeps the returned view the row root in both cases; with attachToRoot
        // true, LayoutInflater would return the parent instead.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attachment, so if it throws, a row added to viewGroup just above
        // stays attached.
        return bind(inflate);
    }

    /**
     * Accepts any view whose descendants carry the expected ids. The final cast requires view
     * itself to be a FlightSegmentLayout, or a ClassCastException is thrown after all lookups
     * succeed.
     */
    public static FlightSegmentBinding bind(View view) {
        // i always holds the id currently being searched for, so when a lookup returns null and
        // control falls out of the nesting, the exception can name exactly that id. Example: if
        // airlineNameAndNumber and amenitiesArrow are found but collapsedCabinClass is not, i is
        // R.id.collapsedCabinClass when the throw is reached, and no later ids are looked up.
        int i = R.id.airlineNameAndNumber;
        // ViewBindings.findChildViewById searches below view rather than matching view itself.
        // Each cast assumes the found view has the declared widget type and throws
        // ClassCastException if it does not.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.airlineNameAndNumber);
        if (textView != null) {
            i = R.id.amenitiesArrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.amenitiesArrow);
            if (imageView != null) {
                i = R.id.collapsedCabinClass;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.collapsedCabinClass);
                if (textView2 != null) {
                    i = R.id.collapsedDetails;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.collapsedDetails);
                    if (linearLayout != null) {
                        i = R.id.collapsedEntertainment;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.collapsedEntertainment);
                        if (imageView2 != null) {
                            i = R.id.collapsedFood;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.collapsedFood);
                            if (imageView3 != null) {
                                i = R.id.collapsedLegroom;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.collapsedLegroom);
                                if (imageView4 != null) {
                                    i = R.id.collapsedPower;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.collapsedPower);
                                    if (imageView5 != null) {
                                        i = R.id.collapsedRedeye;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.collapsedRedeye);
                                        if (imageView6 != null) {
                                            i = R.id.collapsedWifi;
                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.collapsedWifi);
                                            if (imageView7 != null) {
                                                // Each level repeats the same pattern: set i, look
                                                // up, and continue only on non-null. There is no
                                                // else branch, so every failure drops straight to
                                                // the single throw after the nesting.
                                                i = R.id.entertainmentMessage;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.entertainmentMessage);
                                                if (textView3 != null) {
                                                    i = R.id.expandedDestinationAirportCode;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.expandedDestinationAirportCode);
                                                    if (textView4 != null) {
                                                        i = R.id.expandedDestinationAirportName;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.expandedDestinationAirportName);
                                                        if (textView5 != null) {
                                                            // expandedDetails is checked after the expanded
                                                            // airport views and before the expanded amenity
                                                            // containers only because of the alphabetical order.
                                                            // The order changes nothing in the result except
                                                            // which id is reported when several are missing.
                                                            i = R.id.expandedDetails;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedDetails);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.expandedEntertainment;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedEntertainment);
                                                                if (linearLayout3 != null) {
                                                                    i = R.id.expandedEquipment;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedEquipment);
                                                                    if (linearLayout4 != null) {
                                                                        i = R.id.expandedEquipmentIcon;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.expandedEquipmentIcon);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.expandedEquipmentMessage;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.expandedEquipmentMessage);
                                                                            if (textView6 != null) {
                                                                                i = R.id.expandedFood;
                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedFood);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.expandedLegroom;
                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedLegroom);
                                                                                    if (linearLayout6 != null) {
                                                                                        i = R.id.expandedOriginAirportCode;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.expandedOriginAirportCode);
                                                                                        if (textView7 != null) {
                                                                                            i = R.id.expandedOriginAirportName;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.expandedOriginAirportName);
                                                                                            if (textView8 != null) {
                                                                                                i = R.id.expandedPower;
                                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedPower);
                                                                                                if (linearLayout7 != null) {
                                                                                                    i = R.id.expandedRedeyeArrival;
                                                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedRedeyeArrival);
                                                                                                    if (linearLayout8 != null) {
                                                                                                        i = R.id.expandedWifi;
                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandedWifi);
                                                                                                        if (linearLayout9 != null) {
                                                                                                            i = R.id.foodMessage;
                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.foodMessage);
                                                                                                            if (textView9 != null) {
                                                                                                                i = R.id.legroomMessage;
                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.legroomMessage);
                                                                                                                if (textView10 != null) {
                                                                                                                    // logo is looked up by the short id R.id.logo; if
                                                                                                                    // more than one view below the root carried that id,
                                                                                                                    // only the first one the search reaches would be
                                                                                                                    // bound.
                                                                                                                    i = R.id.logo;
                                                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                                                                                                    if (imageView9 != null) {
                                                                                                                        i = R.id.operatedBy;
                                                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.operatedBy);
                                                                                                                        if (linearLayout10 != null) {
                                                                                                                            i = R.id.operatedByMessage;
                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.operatedByMessage);
                                                                                                                            if (textView11 != null) {
                                                                                                                                i = R.id.powerMessage;
                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.powerMessage);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    i = R.id.redeyeArrivalMessage;
                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.redeyeArrivalMessage);
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        i = R.id.wifiMessage;
                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.wifiMessage);
                                                                                                                                        // wifiMessage is the last id, so reaching the
                                                                                                                                        // constructor means all 33 lookups returned
                                                                                                                                        // non-null.
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            // The root is cast here, after the child checks, so
                                                                                                                                            // a root of the wrong type fails with
                                                                                                                                            // ClassCastException rather than with the
                                                                                                                                            // missing-view message.
                                                                                                                                            return new FlightSegmentBinding((FlightSegmentLayout) view, textView, imageView, textView2, linearLayout, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView3, textView4, textView5, linearLayout2, linearLayout3, linearLayout4, imageView8, textView6, linearLayout5, linearLayout6, textView7, textView8, linearLayout7, linearLayout8, linearLayout9, textView9, textView10, imageView9, linearLayout10, textView11, textView12, textView13, textView14);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/entry" form. For example, a missing logo reports
        // "Missing required view with ID: com.pelratra.android:id/logo".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
