/*
 * Maps layout resource ids and root-view tags to the binding classes of 36 layouts in this module,
 * for the androidx data binding runtime. getDataBinder turns a layout id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string
 * that layout accepts before it builds the binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through the lazily built LayoutTagLookup map, and convertBrIdToString
 * names the three binding variable ids held in BrIdLookup. The constants, lookup tables, switch
 * cases and tag strings must stay in step: a layout missing from one of them either returns null
 * or throws.
 */
package com.pelratra.android.appbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.databinding.ApproverSearchBinding;
import com.pelratra.android.appbase.databinding.AutocompleteFieldBindingImpl;
import com.pelratra.android.appbase.databinding.BusinessTripBadgeBindingImpl;
import com.pelratra.android.appbase.databinding.BusinessTripLabelBinding2;
import com.pelratra.android.appbase.databinding.BusinessTripStatusBinding;
import com.pelratra.android.appbase.databinding.CountryCodeItemBinding;
import com.pelratra.android.appbase.databinding.CountryItemBindingImpl;
import com.pelratra.android.appbase.databinding.EditTextDialogBindingImpl;
import com.pelratra.android.appbase.databinding.HotelStarsRowBinding;
import com.pelratra.android.appbase.databinding.KayakTooltipLayoutBinding;
import com.pelratra.android.appbase.databinding.LayoutAvatarTextPlaceholderImageBinding;
import com.pelratra.android.appbase.databinding.NameFieldsFormBinding;
import com.pelratra.android.appbase.databinding.NoResultsComponentBinding;
import com.pelratra.android.appbase.databinding.OnboardingGoogleLoginButtonLayoutBindingImpl;
import com.pelratra.android.appbase.databinding.OnboardingLoginTypeOptionButtonLayoutBinding;
import com.pelratra.android.appbase.databinding.ProfileItemBinding2;
import com.pelratra.android.appbase.databinding.ProfileItemWithWarningBinding;
import com.pelratra.android.appbase.databinding.RequestLanvoLorBinding;
import com.pelratra.android.appbase.databinding.ApproverRequestBinding;
import com.pelratra.android.appbase.databinding.SearchResultsSortButtonBindingImpl;
import com.pelratra.android.appbase.databinding.TextInputFieldBinding;
import com.pelratra.android.appbase.databinding.TravelerFormBinding;
import com.pelratra.android.appbase.databinding.TravelerInitialBinding;
import com.pelratra.android.appbase.databinding.TravelerListBinding;
import com.pelratra.android.appbase.databinding.TravelersFormBinding;
import com.pelratra.android.appbase.databinding.TravelersPwcFormFragmentBinding;
import com.pelratra.android.appbase.databinding.TravelersPwcGenderFragmentBinding2;
import com.pelratra.android.appbase.databinding.TravelersPwcHotelAmenityItemBindingImpl;
import com.pelratra.android.appbase.databinding.TravelersPwcPassportFragmentBinding;
import com.pelratra.android.appbase.databinding.TravelersPwcRemovableItemBinding;
import com.pelratra.android.appbase.databinding.TravelersPwcRewardProgramFragmentBinding;
import com.pelratra.android.appbase.databinding.TravelersPwcSimpleLookupFragmentBinding;
import com.pelratra.android.appbase.databinding.TravelersPwcSimpleLookupItemBindingImpl;
import com.pelratra.android.appbase.databinding.LanvoLorStatusBindingImpl;
import com.pelratra.android.appbase.databinding.TripApproverListItemBinding;
import com.pelratra.android.appbase.databinding.VerificationCodeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static, so all instances share the same lookups and any
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 36 without gaps, one per layout. 0 is left unused because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as a
     * layout this mapper does not cover.
     */
    private static final int LAYOUT_BUSINESSTRIPBADGE = 1;

    private static final int LAYOUT_BUSINESSTRIPLABEL = 2;

    private static final int LAYOUT_BUSINESSTRIPSTATUS = 3;

    private static final int LAYOUT_EDITTEXTDIALOG = 4;

    private static final int LAYOUT_EMPTYEXPLANATIONLAYOUTV2 = 5;

    private static final int LAYOUT_HOTELSTARSROWWHITEDATABINDING = 6;

    private static final int LAYOUT_KAYAKFORMFIELD = 7;

    private static final int LAYOUT_KAYAKTOOLTIPLAYOUT = 8;

    private static final int LAYOUT_LAYOUTAVATARTEXTPLACEHOLDERIMAGE = 9;

    private static final int LAYOUT_ONBOARDINGGOOGLELOGINBUTTONLAYOUT = 10;

    private static final int LAYOUT_ONBOARDINGLOGINTYPEOPTIONBUTTONLAYOUT = 11;

    private static final int LAYOUT_PROFILEITEM = 12;

    private static final int LAYOUT_PROFILEITEMWITHWARNING = 13;

    private static final int LAYOUT_REQUESTTRIPAPPROVAL = 14;

    private static final int LAYOUT_REQUESTTRIPAPPROVALFRAGMENT = 15;

    private static final int LAYOUT_SEARCHRESULTSSORTBUTTON = 16;

    private static final int LAYOUT_SELECTTRIPAPPROVERFRAGMENT = 17;

    private static final int LAYOUT_TRAVELERSPWCAUTOCOMPLETEFORMFIELD = 18;

    private static final int LAYOUT_TRAVELERSPWCCOUNTRYITEM = 19;

    private static final int LAYOUT_TRAVELERSPWCEMERGENCYCONTACTFORMFRAGMENT = 20;

    private static final int LAYOUT_TRAVELERSPWCFORMCOMPANIONFRAGMENT = 21;

    private static final int LAYOUT_TRAVELERSPWCFORMFRAGMENT = 22;

    private static final int LAYOUT_TRAVELERSPWCFRAGMENT = 23;

    private static final int LAYOUT_TRAVELERSPWCGENDERFRAGMENT = 24;

    private static final int LAYOUT_TRAVELERSPWCHOTELAMENITIESFRAGMENT = 25;

    private static final int LAYOUT_TRAVELERSPWCHOTELAMENITYITEM = 26;

    private static final int LAYOUT_TRAVELERSPWCITEM = 27;

    private static final int LAYOUT_TRAVELERSPWCPASSPORTFRAGMENT = 28;

    private static final int LAYOUT_TRAVELERSPWCPHONECODEITEM = 29;

    private static final int LAYOUT_TRAVELERSPWCREMOVABLEITEM = 30;

    private static final int LAYOUT_TRAVELERSPWCREWARDPROGRAMFRAGMENT = 31;

    private static final int LAYOUT_TRAVELERSPWCSIMPLELOOKUPFRAGMENT = 32;

    private static final int LAYOUT_TRAVELERSPWCSIMPLELOOKUPITEM = 33;

    private static final int LAYOUT_TRIPAPPROVALSTATUS = 34;

    private static final int LAYOUT_TRIPAPPROVERLISTITEM = 35;

    private static final int LAYOUT_VIEWVERIFICATIONCODEINPUTLAYOUT = 36;

    /**
     * Keyed by R.layout resource id, valued by the local constants above. Capacity 36 equals the
     * number of puts in the static block, so the array fills without growing. SparseIntArray keeps
     * its keys sorted and finds them by binary search, so the order of the puts does not matter.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

    static {
        // Adding a layout takes four steps: a new constant, a put here, a case in getDataBinder
        // and a tag entry in LayoutTagLookup. Without the put, getDataBinder returns null for that
        // layout even though its case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_badge, LAYOUT_BUSINESSTRIPBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_label, LAYOUT_BUSINESSTRIPLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_trip_status, LAYOUT_BUSINESSTRIPSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_dialog, LAYOUT_EDITTEXTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_explanation_layout_v2, LAYOUT_EMPTYEXPLANATIONLAYOUTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_stars_row_white_data_binding, LAYOUT_HOTELSTARSROWWHITEDATABINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kayak_form_field, LAYOUT_KAYAKFORMFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kayak_tooltip_layout, LAYOUT_KAYAKTOOLTIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar_text_placeholder_image, LAYOUT_LAYOUTAVATARTEXTPLACEHOLDERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_google_login_button_layout, LAYOUT_ONBOARDINGGOOGLELOGINBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_login_type_option_button_layout, LAYOUT_ONBOARDINGLOGINTYPEOPTIONBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item, LAYOUT_PROFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_with_warning, LAYOUT_PROFILEITEMWITHWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_trip_approval, LAYOUT_REQUESTTRIPAPPROVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_trip_approval_fragment, LAYOUT_REQUESTTRIPAPPROVALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_sort_button, LAYOUT_SEARCHRESULTSSORTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_trip_approver_fragment, LAYOUT_SELECTTRIPAPPROVERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_autocomplete_form_field, LAYOUT_TRAVELERSPWCAUTOCOMPLETEFORMFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_country_item, LAYOUT_TRAVELERSPWCCOUNTRYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_emergency_contact_form_fragment, LAYOUT_TRAVELERSPWCEMERGENCYCONTACTFORMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_form_companion_fragment, LAYOUT_TRAVELERSPWCFORMCOMPANIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_form_fragment, LAYOUT_TRAVELERSPWCFORMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_fragment, LAYOUT_TRAVELERSPWCFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_gender_fragment, LAYOUT_TRAVELERSPWCGENDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_hotel_amenities_fragment, LAYOUT_TRAVELERSPWCHOTELAMENITIESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_hotel_amenity_item, LAYOUT_TRAVELERSPWCHOTELAMENITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_item, LAYOUT_TRAVELERSPWCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_passport_fragment, LAYOUT_TRAVELERSPWCPASSPORTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_phone_code_item, LAYOUT_TRAVELERSPWCPHONECODEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_removable_item, LAYOUT_TRAVELERSPWCREMOVABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_reward_program_fragment, LAYOUT_TRAVELERSPWCREWARDPROGRAMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_simple_lookup_fragment, LAYOUT_TRAVELERSPWCSIMPLELOOKUPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_pwc_simple_lookup_item, LAYOUT_TRAVELERSPWCSIMPLELOOKUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_approval_status, LAYOUT_TRIPAPPROVALSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_approver_list_item, LAYOUT_TRIPAPPROVERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verification_code_input_layout, LAYOUT_VIEWVERIFICATIONCODEINPUTLAYOUT);
    }

    /**
     * Builds the binding for a single root view inflated from layoutId, in two steps: resource id
     * to local constant, then a check that the view's tag equals the one string the case accepts.
     * Example: R.layout.profile_item gives 12, and a root tagged "layout/profile_item_0" yields a
     * new ProfileItemBinding2. A root with any other tag throws IllegalArgumentException naming
     * profile_item and the tag it received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means layoutId is not in the table. No tag check is done, and control
        // falls through to return null.
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper knows. A null tag on such a root raises
            // a RuntimeException instead of returning null, so a caller can tell "not this
            // mapper's layout" (null) from "this mapper's layout, but untagged" (exception).
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every constant from 1 to 36 has a case here, and each case either returns a binding
            // or throws. For a nonzero local id, control therefore never reaches the final return.
            switch (localizedLayoutId) {
                case  LAYOUT_BUSINESSTRIPBADGE: {
                    // equals is called on the literal, so a tag of any type can be compared. A tag
                    // that is not a String never matches and leads to the throw below.
                    if ("layout/business_trip_badge_0".equals(tag)) {
                        return new BusinessTripBadgeBindingImpl(component, view);
                    }
                    // The message carries the layout name and the received tag. If a view from
                    // another layout is passed with this layoutId, both values appear in the stack
                    // trace.
                    throw new IllegalArgumentException("The tag for business_trip_badge is invalid. Received: " + tag);
                }
                case  LAYOUT_BUSINESSTRIPLABEL: {
                    if ("layout/business_trip_label_0".equals(tag)) {
                        return new BusinessTripLabelBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for business_trip_label is invalid. Received: " + tag);
                }
                case  LAYOUT_BUSINESSTRIPSTATUS: {
                    if ("layout/business_trip_status_0".equals(tag)) {
                        return new BusinessTripStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for business_trip_status is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITTEXTDIALOG: {
                    if ("layout/edit_text_dialog_0".equals(tag)) {
                        return new EditTextDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_text_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYEXPLANATIONLAYOUTV2: {
                    if ("layout/empty_explanation_layout_v2_0".equals(tag)) {
                        // Binding class names need not follow the layout name. Here
                        // empty_explanation_layout_v2 is bound by NoResultsComponentBinding, and
                        // several cases below pair layouts with classes of unrelated names, so
                        // find the class by case, not by name.
                        return new NoResultsComponentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_explanation_layout_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_HOTELSTARSROWWHITEDATABINDING: {
                    if ("layout/hotel_stars_row_white_data_binding_0".equals(tag)) {
                        return new HotelStarsRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hotel_stars_row_white_data_binding is invalid. Received: " + tag);
                }
                case  LAYOUT_KAYAKFORMFIELD: {
                    if ("layout/kayak_form_field_0".equals(tag)) {
                        return new TextInputFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kayak_form_field is invalid. Received: " + tag);
                }
                case  LAYOUT_KAYAKTOOLTIPLAYOUT: {
                    if ("layout/kayak_tooltip_layout_0".equals(tag)) {
                        return new KayakTooltipLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kayak_tooltip_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTAVATARTEXTPLACEHOLDERIMAGE: {
                    if ("layout/layout_avatar_text_placeholder_image_0".equals(tag)) {
                        return new LayoutAvatarTextPlaceholderImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_avatar_text_placeholder_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ONBOARDINGGOOGLELOGINBUTTONLAYOUT: {
                    if ("layout/onboarding_google_login_button_layout_0".equals(tag)) {
                        return new OnboardingGoogleLoginButtonLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_google_login_button_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ONBOARDINGLOGINTYPEOPTIONBUTTONLAYOUT: {
                    if ("layout/onboarding_login_type_option_button_layout_0".equals(tag)) {
                        return new OnboardingLoginTypeOptionButtonLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_login_type_option_button_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PROFILEITEM: {
                    if ("layout/profile_item_0".equals(tag)) {
                        return new ProfileItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PROFILEITEMWITHWARNING: {
                    if ("layout/profile_item_with_warning_0".equals(tag)) {
                        return new ProfileItemWithWarningBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_item_with_warning is invalid. Received: " + tag);
                }
                case  LAYOUT_REQUESTTRIPAPPROVAL: {
                    if ("layout/request_trip_approval_0".equals(tag)) {
                        return new RequestLanvoLorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for request_trip_approval is invalid. Received: " + tag);
                }
                case  LAYOUT_REQUESTTRIPAPPROVALFRAGMENT: {
                    if ("layout/request_trip_approval_fragment_0".equals(tag)) {
                        return new ApproverRequestBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for request_trip_approval_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULTSSORTBUTTON: {
                    if ("layout/search_results_sort_button_0".equals(tag)) {
                        return new SearchResultsSortButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_results_sort_button is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTTRIPAPPROVERFRAGMENT: {
                    if ("layout/select_trip_approver_fragment_0".equals(tag)) {
                        return new ApproverSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_trip_approver_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCAUTOCOMPLETEFORMFIELD: {
                    if ("layout/travelers_pwc_autocomplete_form_field_0".equals(tag)) {
                        return new AutocompleteFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_autocomplete_form_field is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCCOUNTRYITEM: {
                    if ("layout/travelers_pwc_country_item_0".equals(tag)) {
                        return new CountryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_country_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCEMERGENCYCONTACTFORMFRAGMENT: {
                    if ("layout/travelers_pwc_emergency_contact_form_fragment_0".equals(tag)) {
                        return new NameFieldsFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_emergency_contact_form_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCFORMCOMPANIONFRAGMENT: {
                    if ("layout/travelers_pwc_form_companion_fragment_0".equals(tag)) {
                        return new TravelerFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_form_companion_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCFORMFRAGMENT: {
                    if ("layout/travelers_pwc_form_fragment_0".equals(tag)) {
                        return new TravelersPwcFormFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_form_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCFRAGMENT: {
                    if ("layout/travelers_pwc_fragment_0".equals(tag)) {
                        return new TravelerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCGENDERFRAGMENT: {
                    if ("layout/travelers_pwc_gender_fragment_0".equals(tag)) {
                        return new TravelersPwcGenderFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_gender_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCHOTELAMENITIESFRAGMENT: {
                    if ("layout/travelers_pwc_hotel_amenities_fragment_0".equals(tag)) {
                        // travelers_pwc_hotel_amenities_fragment is bound by TravelersFormBinding,
                        // while travelers_pwc_form_fragment uses TravelersPwcFormFragmentBinding
                        // and travelers_pwc_form_companion_fragment uses TravelerFormBinding.
                        // Check the case itself before editing any of the three.
                        return new TravelersFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_hotel_amenities_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCHOTELAMENITYITEM: {
                    if ("layout/travelers_pwc_hotel_amenity_item_0".equals(tag)) {
                        return new TravelersPwcHotelAmenityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_hotel_amenity_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCITEM: {
                    if ("layout/travelers_pwc_item_0".equals(tag)) {
                        return new TravelerInitialBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCPASSPORTFRAGMENT: {
                    if ("layout/travelers_pwc_passport_fragment_0".equals(tag)) {
                        return new TravelersPwcPassportFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_passport_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCPHONECODEITEM: {
                    if ("layout/travelers_pwc_phone_code_item_0".equals(tag)) {
                        return new CountryCodeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_phone_code_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCREMOVABLEITEM: {
                    if ("layout/travelers_pwc_removable_item_0".equals(tag)) {
                        return new TravelersPwcRemovableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_removable_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCREWARDPROGRAMFRAGMENT: {
                    if ("layout/travelers_pwc_reward_program_fragment_0".equals(tag)) {
                        return new TravelersPwcRewardProgramFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_reward_program_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCSIMPLELOOKUPFRAGMENT: {
                    if ("layout/travelers_pwc_simple_lookup_fragment_0".equals(tag)) {
                        return new TravelersPwcSimpleLookupFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_simple_lookup_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAVELERSPWCSIMPLELOOKUPITEM: {
                    if ("layout/travelers_pwc_simple_lookup_item_0".equals(tag)) {
                        return new TravelersPwcSimpleLookupItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for travelers_pwc_simple_lookup_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRIPAPPROVALSTATUS: {
                    if ("layout/trip_approval_status_0".equals(tag)) {
                        return new LanvoLorStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trip_approval_status is invalid. Received: " + tag);
                }
                case  LAYOUT_TRIPAPPROVERLISTITEM: {
                    if ("layout/trip_approver_list_item_0".equals(tag)) {
                        return new TripApproverListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trip_approver_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVERIFICATIONCODEINPUTLAYOUT: {
                    if ("layout/view_verification_code_input_layout_0".equals(tag)) {
                        return new VerificationCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_verification_code_input_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
        // above returns or throws.
        return null;
    }

    /**
     * Takes several root views for one layout id; of them, only views[0] is read for its tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup and same rule that 0 means absent as in the single-view method. For a known
        // layout, an untagged first view throws RuntimeException.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Tags on views[1] and later are not examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists the mappers of other modules, whose layouts this mapper does not cover. A new
     * ArrayList is built on each call, so a caller that changes the returned list does not affect
     * later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters mapper is added first, then the core ui tooling mapper, and the list
        // keeps that order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reads the name of a binding variable id from BrIdLookup, whose three entries map 0 to
     * "_all", 29 to "model" and 58 to "viewModel"; for example, 58 returns "viewModel".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in the table, so any id other than 0, 29 or 58
        // gives null.
        return BrIdLookup.namesById.get(localId);
    }

    /**
     * Reverse of the tag check in getDataBinder: maps a root view tag to its R.layout id. Example:
     * "layout/edit_text_dialog_0" gives R.layout.edit_text_dialog, which INTERNAL_LAYOUT_ID_LOOKUP
     * then maps to local id 4.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching LayoutTagLookup, so that class and its map are
        // built only when a non-null tag is first looked up.
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so a tag that is not among the 36 keys comes back as null.
        // That includes a tag with a suffix other than _0.
        Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
        // Unboxing happens only after the null test, since unboxing a null Integer would throw
        // NullPointerException. A missing tag therefore gives 0, the same value as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class: its static map is created and filled the first time layoutIdsByTag is read.
     * Java class initialization runs once under the JVM's initialization lock, so concurrent first
     * calls all see the complete map.
     */
    private static class LayoutTagLookup {

        /**
         * Capacity 36 rounds up to a table of 64 buckets with a resize threshold of 48 at the
         * default load factor of 0.75, so the 36 entries fit without rehashing.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(36);

        static {
            // Each key must match, character for character, the literal that the matching case in
            // getDataBinder accepts. Each value must be a key of INTERNAL_LAYOUT_ID_LOOKUP, or
            // getLayoutId returns an id whose binding then cannot be built.
            layoutIdsByTag.put("layout/business_trip_badge_0", R.layout.business_trip_badge);
            layoutIdsByTag.put("layout/business_trip_label_0", R.layout.business_trip_label);
            layoutIdsByTag.put("layout/business_trip_status_0", R.layout.business_trip_status);
            layoutIdsByTag.put("layout/edit_text_dialog_0", R.layout.edit_text_dialog);
            layoutIdsByTag.put("layout/empty_explanation_layout_v2_0", R.layout.empty_explanation_layout_v2);
            layoutIdsByTag.put("layout/hotel_stars_row_white_data_binding_0", R.layout.hotel_stars_row_white_data_binding);
            layoutIdsByTag.put("layout/kayak_form_field_0", R.layout.kayak_form_field);
            layoutIdsByTag.put("layout/kayak_tooltip_layout_0", R.layout.kayak_tooltip_layout);
            layoutIdsByTag.put("layout/layout_avatar_text_placeholder_image_0", R.layout.layout_avatar_text_placeholder_image);
            layoutIdsByTag.put("layout/onboarding_google_login_button_layout_0", R.layout.onboarding_google_login_button_layout);
            layoutIdsByTag.put("layout/onboarding_login_type_option_button_layout_0", R.layout.onboarding_login_type_option_button_layout);
            layoutIdsByTag.put("layout/profile_item_0", R.layout.profile_item);
            layoutIdsByTag.put("layout/profile_item_with_warning_0", R.layout.profile_item_with_warning);
            layoutIdsByTag.put("layout/request_trip_approval_0", R.layout.request_trip_approval);
            layoutIdsByTag.put("layout/request_trip_approval_fragment_0", R.layout.request_trip_approval_fragment);
            layoutIdsByTag.put("layout/search_results_sort_button_0", R.layout.search_results_sort_button);
            layoutIdsByTag.put("layout/select_trip_approver_fragment_0", R.layout.select_trip_approver_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_autocomplete_form_field_0", R.layout.travelers_pwc_autocomplete_form_field);
            layoutIdsByTag.put("layout/travelers_pwc_country_item_0", R.layout.travelers_pwc_country_item);
            layoutIdsByTag.put("layout/travelers_pwc_emergency_contact_form_fragment_0", R.layout.travelers_pwc_emergency_contact_form_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_form_companion_fragment_0", R.layout.travelers_pwc_form_companion_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_form_fragment_0", R.layout.travelers_pwc_form_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_fragment_0", R.layout.travelers_pwc_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_gender_fragment_0", R.layout.travelers_pwc_gender_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_hotel_amenities_fragment_0", R.layout.travelers_pwc_hotel_amenities_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_hotel_amenity_item_0", R.layout.travelers_pwc_hotel_amenity_item);
            layoutIdsByTag.put("layout/travelers_pwc_item_0", R.layout.travelers_pwc_item);
            layoutIdsByTag.put("layout/travelers_pwc_passport_fragment_0", R.layout.travelers_pwc_passport_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_phone_code_item_0", R.layout.travelers_pwc_phone_code_item);
            layoutIdsByTag.put("layout/travelers_pwc_removable_item_0", R.layout.travelers_pwc_removable_item);
            layoutIdsByTag.put("layout/travelers_pwc_reward_program_fragment_0", R.layout.travelers_pwc_reward_program_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_simple_lookup_fragment_0", R.layout.travelers_pwc_simple_lookup_fragment);
            layoutIdsByTag.put("layout/travelers_pwc_simple_lookup_item_0", R.layout.travelers_pwc_simple_lookup_item);
            layoutIdsByTag.put("layout/trip_approval_status_0", R.layout.trip_approval_status);
            layoutIdsByTag.put("layout/trip_approver_list_item_0", R.layout.trip_approver_list_item);
            layoutIdsByTag.put("layout/view_verification_code_input_layout_0", R.layout.view_verification_code_input_layout);
        }
    }

    /**
     * Second holder class, loaded only when convertBrIdToString first reads namesById. Its static
     * block runs once, like the one in LayoutTagLookup.
     */
    private static class BrIdLookup {

        /**
         * Capacity 3 equals the number of entries. A SparseArray stores only these three keys, not
         * a slot for every id up to 58.
         */
        static final SparseArray<String> namesById = new SparseArray<String>(3);

        static {
            // Keys must stay unique: a second put with 0, 29 or 58 would replace the name already
            // stored for that key.
            namesById.put(0, "_all");
            namesById.put(29, "model");
            namesById.put(58, "viewModel");
        }
    }
}
