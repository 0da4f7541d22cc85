/*
 * Shows one airline's details card, five fee-category cards, a "no fees" note and a fee disclosure
 * link. onCreateView binds all views and must run before onAirlinesUpdated, which the hosting
 * activity calls with each snapshot. The update takes the selected airline and finds the fee
 * overview whose airline code matches. It then passes each fee category's list to its card, which
 * hides itself when the list is empty, and sets the note and disclosure visibility from the load
 * state.
 */
package com.pelratra.android.directory.airlinedetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.directory.model.DirectoryAirlineFeeOverview;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;
import com.pelratra.android.directory.model.DirectoryLoadState;

/**
 * Shows the detailed info about an airline (logo, name, website, phone), a list of airline fees.
 */
public class DirectoryAirlineDetailsFragment extends BaseFragment {

    private DirectoryAirlineCardView airlineCard;
    private DirectoryAirlineFeesCardView baggageCard;
    private DirectoryAirlineFeesCardView mealsCard;
    private DirectoryAirlineFeesCardView minorsCard;
    private DirectoryAirlineFeesCardView petsCard;
    private DirectoryAirlineFeesCardView seatingCard;
    private TextView noFees;
    private TextView feeDisclosure;

    /**
     * Updates the details with a given directory snapshot.
     *
     * @param snapshot with airline details and fee info.
     */
    public void onAirlinesUpdated(final DirectoryAirlineSnapshot snapshot) {
        // A null snapshot yields a null airline, which hides the airline card. The fee getters
        // then receive a null overview.
        DirectoryAirline airline = snapshot == null ? null : snapshot.getSelectedAirline();
        DirectoryAirlineFeeOverview airlineFeeOverview = null;
        // This is a linear search: the first overview whose code equals the selected airline's
        // code wins, and any later duplicates are ignored.
        if (snapshot != null && !snapshot.getAirlineFeeOverviews().isEmpty() && airline != null) {
            for (DirectoryAirlineFeeOverview feeOverview : snapshot.getAirlineFeeOverviews()) {
                if (airline.getAirlineCode().equals(feeOverview.getAirlineCode())) {
                    airlineFeeOverview = feeOverview;
                    break;
                }
            }
        }

        // Both notes depend on the RECEIVED load state. With an airline and no matching overview,
        // noFees shows and the disclosure hides. With a match, the reverse happens. In any other
        // load state, both stay hidden, even if an overview was found.
        boolean loaded = snapshot != null && snapshot.getLoadState() == DirectoryLoadState.RECEIVED;
        boolean shouldShowNoFees = airline != null && loaded && airlineFeeOverview == null;
        boolean shouldShowDisclosure = airline != null && loaded && airlineFeeOverview != null;

        airlineCard.setAirline(airline);
        baggageCard.setFees(DirectoryAirlineFeeOverview.getBaggageFees(airlineFeeOverview));
        mealsCard.setFees(DirectoryAirlineFeeOverview.getMealsFees(airlineFeeOverview));
        minorsCard.setFees(DirectoryAirlineFeeOverview.getMinorsFees(airlineFeeOverview));
        petsCard.setFees(DirectoryAirlineFeeOverview.getPetsFees(airlineFeeOverview));
        seatingCard.setFees(DirectoryAirlineFeeOverview.getSeatingFees(airlineFeeOverview));
        noFees.setVisibility(shouldShowNoFees ? View.VISIBLE : View.GONE);
        feeDisclosure.setVisibility(shouldShowDisclosure ? View.VISIBLE : View.GONE);
        // The listener is set again on every update. showWith opens nothing while a dialog with
        // its tag is already present.
        feeDisclosure.setOnClickListener((view) ->
                DirectoryAirlineFeesDisclaimerDialog.showWith(getFragmentManager()));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutIds.directory_airlinedetails_fragment, container, false);

        airlineCard = (DirectoryAirlineCardView) view.findViewById(ViewIds.airlineCard);
        baggageCard = (DirectoryAirlineFeesCardView) view.findViewById(ViewIds.baggageCard);
        mealsCard = (DirectoryAirlineFeesCardView) view.findViewById(ViewIds.mealsCard);
        minorsCard = (DirectoryAirlineFeesCardView) view.findViewById(ViewIds.minorsCard);
        petsCard = (DirectoryAirlineFeesCardView) view.findViewById(ViewIds.petsCard);
        seatingCard = (DirectoryAirlineFeesCardView) view.findViewById(ViewIds.seatingCard);
        noFees = (TextView) view.findViewById(ViewIds.noFees);
        feeDisclosure = (TextView) view.findViewById(ViewIds.feeDisclosure);

        return view;
    }
}
