/*
 * Shows a dialog describing the main room rate of one hotel provider. It names the room, says
 * whether breakfast is included and gives a cancellation note, with a button that sends the user
 * on to that provider. show() packs the provider and tab into the fragment arguments.
 * onCreateDialog reads the provider back to fill the inflated layout, and the positive button
 * reads both values again to call HotelResultDetailsActivity.onProviderClick. Defaults cover a
 * provider without room data: a generic room name, no breakfast and no free cancellation.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.search.hotels.model.HotelRoomRate;
import com.pelratra.android.search.hotels.model.HotelRoomTypeData;

import di.ServiceLocator;

public class HotelProviderDisplayDisclaimerDialog extends DialogFragment {

    private static final String TAG = "CurrenciesDialog.TAG";

    /**
     * Argument keys written by show() and read back in onCreateDialog and onGoButtonClicked.
     */
    private static final String ARG_PROVIDER = "HotelProviderDisplayDisclaimerDialog.provider";
    private static final String ARG_WHICH_TAB = "HotelProviderDisplayDisclaimerDialog.whichTab";

    private void onGoButtonClicked() {
        HotelProvider provider = getArguments().getParcelable(ARG_PROVIDER);
        String whichTab = getArguments().getString(ARG_WHICH_TAB);
        FragmentActivity parentActivity = getActivity();
        // Forwards only when both arguments are present and the host is
        // HotelResultDetailsActivity. Otherwise nothing is forwarded and this method does not
        // dismiss.
        if (provider != null && whichTab != null && parentActivity instanceof HotelResultDetailsActivity) {
            ((HotelResultDetailsActivity) parentActivity).onProviderClick(provider, whichTab);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Fills the three text views from the provider's main room rate, starting from defaults and
     * overriding each one only when the room data supports it.
     */
    private void setupDialogContents(ViewGroup dialogContentViewGroup, HotelProvider provider) {
        TextView roomNameTextView = dialogContentViewGroup.findViewById(R.id.roomName);
        TextView breakfastTextView = dialogContentViewGroup.findViewById(R.id.breakfast);
        TextView legalTextView = dialogContentViewGroup.findViewById(R.id.legal);
        CharSequence roomNameTextViewText = getText(R.string.HOTEL_RESULT_DETAIL_PRICE_DISCLAIMER_DEFAULT_ROOM_NAME);
        int breakfastTextStringResource = R.string.HOTEL_RESULT_DETAIL_PRICE_DISCLAIMER_NO_BREAKFAST;
        int legalTextStringResource = R.string.HOTEL_RESULT_DETAIL_PRICE_DISCLAIMER_NO_FREE_CANCEL;
        HotelRoomRate mainRoomRate = provider.getMainRoomRate();
        // Without a main room rate or room type data, all three defaults stay.
        if (mainRoomRate != null && mainRoomRate.getRoomTypeData() != null) {
            HotelRoomTypeData mainRoomRateTypeData = mainRoomRate.getRoomTypeData();
            if (mainRoomRateTypeData.getRoomName() != null && !mainRoomRateTypeData.getRoomName().isEmpty()) {
                // Update the textView only if the room name is not null nor empty
                roomNameTextViewText = mainRoomRateTypeData.getRoomName();
            }
            // Free cancellation picks one of two labels depending on whether the legal repository
            // requires the flexible wording; otherwise the no-free-cancel default stays.
            if (mainRoomRateTypeData.isFreeCancellation()) {
                LegalRepository legalRepository = ServiceLocator.get(LegalRepository.class);
                if (legalRepository.isFlexibleCancellationLabelRequired()) {
                    legalTextStringResource = R.string.HOTEL_RESULT_DETAIL_PRICE_DISCLAIMER_FLEX_CANCEL;
                } else {
                    legalTextStringResource = R.string.HOTEL_RESULT_DETAIL_PRICE_DISCLAIMER_FREE_CANCEL;
                }
            }
            if (mainRoomRateTypeData.isFreeBreakfast()) {
                breakfastTextStringResource = R.string.HOTEL_RESULT_DETAIL_PRICE_DISCLAIMER_BREAKFAST;
            }
        }
        // The room name is a CharSequence, while the other two are resource ids resolved by
        // setText.
        roomNameTextView.setText(roomNameTextViewText);
        breakfastTextView.setText(breakfastTextStringResource);
        legalTextView.setText(legalTextStringResource);
    }

    /**
     * Creating the dialog only through this method ensures the arguments exist, which
     * onCreateDialog relies on when it calls getArguments() without a null check.
     */
    public static void show(@NonNull FragmentManager fragmentManager, @NonNull HotelProvider provider, @NonNull String whichTab) {
        DialogFragment dialog = new HotelProviderDisplayDisclaimerDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROVIDER, provider);
        args.putString(ARG_WHICH_TAB, whichTab);
        dialog.setArguments(args);
        // Allowing state loss lets the dialog be added after the host saved its state, at the cost
        // of the transaction possibly not being restored.
        fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with a null parent because AlertDialog attaches the view itself through
        // setView.
        ViewGroup dialogContentViewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.elvavo_details_providers_v2_hotel_provider_disclaimer, null);
        // Provider is dereferenced below for getName, so it must be non-null, as show() requires.
        HotelProvider provider = getArguments().getParcelable(ARG_PROVIDER);
        setupDialogContents(dialogContentViewGroup, provider);
        AlertDialog.Builder builder = new BrandedAlertDialog.BrandedAlertDialogBuilder(getContext(), getTheme());
        builder.setView(dialogContentViewGroup);
        // The button label is a format string that takes the provider's name.
        builder.setPositiveButton(getString(R.string.HOTEL_RESULT_DETAIL_PRICE_DISCLAIMER_GO_BUTTON, provider.getName()), (dialogInterface, i) -> onGoButtonClicked());
        builder.setNegativeButton(R.string.CLOSE, (dialogInterface, i) -> dismissAllowingStateLoss());
        return builder.create();
    }

}
