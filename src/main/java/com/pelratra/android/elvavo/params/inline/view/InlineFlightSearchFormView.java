/*
 * Renders and drives an inline flight search form that switches between a single
 * origin/destination/dates layout and a block of up to six multi-leg rows, picked by a page-type
 * spinner. Every tap is recorded with FlightSearchParamsTracker and then forwarded to the
 * AbsFlightSearchParams delegate, which is looked up through the hosting context on each call. The
 * delegate pushes state back through the FlightSearchParamsView methods: updateUi repaints
 * everything, and the narrower update methods repaint one part. Page changes into or out of the
 * multi-leg page fade rows in as a chain, where each fade starts when the previous one starts.
 * Search button clicks are throttled and tagged with a fresh UUID before validation is requested.
 */
package com.pelratra.android.elvavo.params.inline.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.view.BaseActivity;
import com.jakewharton.rxbinding4.view.RxView;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.FareType;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.params.AbsFlightSearchParams;
import com.pelratra.android.elvavo.params.inline.InlineFlightSearchHost;
import com.pelratra.android.elvavo.params.view.FlightSearchParamsView;
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker;

import androidx.core.content.ContextCompat;

import di.ServiceLocator;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * A view containing the inline flight search form.
 */
public class InlineFlightSearchFormView extends ScrollView implements FlightSearchParamsView {

	/**
	 * Lists every SearchTabType in declaration order, so adapter position i is the value with
	 * ordinal i. applyPageType and getSelectedPageType rely on this same mapping.
	 */
	public class PageTypeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

		@Override
		public SearchTabType getItem(final int position) {
			return SearchTabType.values()[position];
		}

		@Override
		public int getCount() {
			return SearchTabType.values().length;
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			// Reuses the recycled row when the spinner passes one in, and inflates a new one only
			// on the first use of each row slot.
			final View convert = convertView == null ?
					LayoutInflater.from(parent.getContext()).inflate(
							R.layout.elvavo_inlinesearch_search_type_dropdown_row,
							parent,
							false)
					: convertView;

			// The drop-down row layout's root view must be a TextView, or this cast fails.
			final TextView textView = (TextView) convert;
			textView.setText(getItem(position).getTabTitleId());

			return textView;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final View convert = convertView == null ?
					LayoutInflater.from(parent.getContext()).inflate(
							R.layout.elvavo_inlinesearch_search_type_row,
							parent,
							false)
					: convertView;

			// Unlike the drop-down row, the collapsed row is a container, and its text lives in
			// the searchTypeText child.
			final TextView textView = (TextView) convert.findViewById(R.id.searchTypeText);
			textView.setText(getItem(position).getTabTitleId());

			return convert;
		}

	}

	/**
	 * Caches the child views of one multi-leg row. setupMultiCitySubViewsAndAssignListeners stores
	 * an instance in the row's tag, and updateMultiCityRowDateDisplay reads it back from there.
	 */
	private static class MultiCityRowHolder {
		final TextView titleView;
		final View originCell;
		final TextView originSubtitle;
		final View originNearby;
		final ImageView swapButton;
		final View destinationCell;
		final TextView destinationSubtitle;
		final View destinationNearby;
		final View dateCell;
		final TextView dateText;
		final View removeLegView;

		MultiCityRowHolder(View parent) {
			titleView = (TextView) parent.findViewById(R.id.title);
			originCell = parent.findViewById(R.id.multiCityOriginCell);
			originSubtitle = (TextView) parent.findViewById(R.id.multiCityOriginSubtitle);
			originNearby = parent.findViewById(R.id.multiCityOriginNearby);
			swapButton = (ImageView) parent.findViewById(R.id.swapBtn);
			destinationCell = parent.findViewById(R.id.multiCityDestinationCell);
			destinationSubtitle = (TextView) parent.findViewById(R.id.multiCityDestinationSubtitle);
			destinationNearby = parent.findViewById(R.id.multiCityDestinationNearby);
			dateCell = parent.findViewById(R.id.multicityDateCell);
			dateText = (TextView) parent.findViewById(R.id.date);
			removeLegView = parent.findViewById(R.id.removeLeg);
		}
	}

	/**
	 * Zero-based leg indexes. Each one selects both a legRow view in getMultiCityRowForLegnum and
	 * a position in the legs list, so FLAG_LEG_1 is list element 0 and is titled leg 1.
	 */
	private static final int FLAG_LEG_1 = 0;
	private static final int FLAG_LEG_2 = 1;
	private static final int FLAG_LEG_3 = 2;
	private static final int FLAG_LEG_4 = 3;
	private static final int FLAG_LEG_5 = 4;
	private static final int FLAG_LEG_6 = 5;

	/**
	 * Shared timing in milliseconds for the switcher fades and for every fadeInView step. The
	 * start delay is what staggers the chained row fades.
	 */
	public static final int FADE_ANIMATION_DURATION = 200;
	public static final int FADE_ANIMATION_START_DELAY = 15;

	private Spinner pageTypeSpinner;
	private Spinner fareTypeSpinner;

	/**
	 * Set by applyPageType when a programmatic setSelection will trigger a selection callback. The
	 * spinner listener consumes it once, so that callback is passed on as programmatic and is not
	 * tracked.
	 */
	private boolean isPageTypeChangeProgrammatic;

	private TextSwitcher originCitySwitcher;
	private TextView originNearbyView;
	private View swapBtn;
	private TextSwitcher destinationCitySwitcher;
	private TextView destinationNearbyView;
	private TextView departureDateText;
	private TextView returnDateText;
	private TextView departureDateFlexText;
	private TextView returnDateFlexText;
	private View datesDashView;
	private TextView owRtSearchOptionsView;

	/**
	 * Protected, unlike its sibling rows, so subclasses can reach it.
	 */
	protected View owRtSearchOptionsRow;
	private TextView owRtSearchButton;
	private View multicityLayout;

	private View originRow;
	private View destinationRow;
	private View datesRow;
	private View addLeg;
	private View multicitySearchOptionsRow;
	private TextView multicitySearchButton;

	private TextView multicitySearchOptionsView;
	private View legRow1;
	private View legRow2;
	private View legRow3;
	private View legRow4;
	private View legRow5;
	private View legRow6;

	/**
	 * Java runs this initializer after super(context) has stored the context and before init runs,
	 * so getContext is already usable here.
	 */
	private final DateTimeFormatter dateFormatter = DateTimeFormatter
			.ofPattern(getContext().getString(R.string.WEEKDAY_COMMA_MONTH_DAY));
	private DateTimeFormatter multiCityDateFormatter;

	public InlineFlightSearchFormView(final Context context) {
		super(context);
		init(context);
	}

	public InlineFlightSearchFormView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Inflates the layout, binds the views by id and attaches all listeners. Any layout returned
	 * by getLayoutId must contain every id looked up here, or the casts and setOnClickListener
	 * calls fail.
	 */
	protected void init(Context context) {
		inflate(context, getLayoutId(), this);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);

		// Cleared before the listener is attached, so the spinner's first selection callback is
		// treated as a user choice unless applyPageType raises the flag first.
		isPageTypeChangeProgrammatic = false;
		pageTypeSpinner = (Spinner) findViewById(R.id.searchTypeSpinner);
		PageTypeSpinnerAdapter pageTypeSpinnerAdapter = new PageTypeSpinnerAdapter();
		pageTypeSpinner.setAdapter(pageTypeSpinnerAdapter);
		pageTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				final SearchTabType searchTabType = SearchTabType.values()[position];
				// The delegate is told whether the change came from code, and only user-driven
				// changes are sent to the tracker.
				getSearchDelegate().handleNewPageType(searchTabType, isPageTypeChangeProgrammatic);

				if (!isPageTypeChangeProgrammatic) {
					FlightSearchParamsTracker.onSearchTypeTapped(searchTabType);
				}
				isPageTypeChangeProgrammatic = false;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		fareTypeSpinner = (Spinner) findViewById(R.id.fareTypeSpinner);
		// The same config flag is checked again in updateFareType, which shows or hides the
		// spinner on each UI refresh.
		if (shouldShowFareType()) {
			fareTypeSpinner.setVisibility(View.VISIBLE);
			FareTypeSpinnerAdapter fareTypeSpinnerAdapter = new FareTypeSpinnerAdapter();
			fareTypeSpinner.setAdapter(fareTypeSpinnerAdapter);
			fareTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					// The spinner position is taken as a FareType ordinal, which matches
					// updateFareType selecting the position by fareType.ordinal().
					final FareType fareType = FareType.values()[arg2];
					getSearchDelegate().handleNewFareType(fareType);
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					// no actions
				}
			});
		}
		else {
			fareTypeSpinner.setVisibility(View.GONE);
		}

		// Used only for multi-leg row dates. The single-leg rows use dateFormatter with a
		// different pattern resource.
		multiCityDateFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.MONTH_DAY));

		originCitySwitcher = (TextSwitcher) findViewById(R.id.originCitySwitcher);
		originNearbyView = (TextView) findViewById(R.id.originNearby);
		destinationCitySwitcher = (TextSwitcher) findViewById(R.id.destinationCitySwitcher);
		destinationNearbyView = (TextView) findViewById(R.id.destinationNearby);

		swapBtn = findViewById(R.id.swapBtn);
		departureDateText = (TextView) findViewById(R.id.departureDateText);
		returnDateText = (TextView) findViewById(R.id.returnDateText);
		departureDateFlexText = (TextView) findViewById(R.id.departureDateFlexText);
		returnDateFlexText = (TextView) findViewById(R.id.returnDateFlexText);
		datesDashView = findViewById(R.id.dash);

		owRtSearchOptionsView = (TextView) findViewById(R.id.owRtSearchOptionsText);

		originRow = findViewById(R.id.originRow);
		destinationRow = findViewById(R.id.destinationRow);
		datesRow = findViewById(R.id.datesRow);
		owRtSearchOptionsRow = findViewById(R.id.owRtSearchOptionsRow);
		owRtSearchButton = (TextView) findViewById(R.id.owRtSearchButton);

		multicityLayout = findViewById(R.id.multicityLayout);
		legRow1 = findViewById(R.id.legRow1);
		legRow2 = findViewById(R.id.legRow2);
		legRow3 = findViewById(R.id.legRow3);
		legRow4 = findViewById(R.id.legRow4);
		legRow5 = findViewById(R.id.legRow5);
		legRow6 = findViewById(R.id.legRow6);
		multicitySearchOptionsView = (TextView) findViewById(R.id.multicitySearchOptionsText);
		multicitySearchOptionsRow = findViewById(R.id.multicitySearchOptionsRow);

		addLeg = findViewById(R.id.addLeg);
		multicitySearchButton = (TextView) findViewById(R.id.multicitySearchButton);

		// Must run after the two switchers are bound above, because it installs their factories
		// and animations.
		setupTextSwitchers();

		originRow.setOnClickListener(v -> {
			FlightSearchParamsTracker.onFlightOriginTapped(getSelectedPageType());
			getSearchDelegate().launchOriginSmarty();
		});

		destinationRow.setOnClickListener(v -> {
			FlightSearchParamsTracker.onFlightDestinationTapped(getSelectedPageType());
			getSearchDelegate().launchDestinationSmarty();
		});

		datesRow.setOnClickListener(v -> {
			FlightSearchParamsTracker.onFlightDatesTapped(getSelectedPageType());
			getSearchDelegate().launchDatePicker(v);
		});

		owRtSearchOptionsRow.setOnClickListener((View v) -> {
			FlightSearchParamsTracker.onFlightSearchOptionsTapped(getSelectedPageType());
			getSearchDelegate().launchSearchOptions(v);
		});

		multicitySearchOptionsRow.setOnClickListener((View v) -> {
			FlightSearchParamsTracker.onFlightSearchOptionsTapped(getSelectedPageType());
			getSearchDelegate().launchSearchOptions(v);
		});

		swapBtn.setOnClickListener(v -> {
			getSearchDelegate().swapOriginDestination();
		});

		// Each row gets its holder tag here, before any update reads it. The flag captured by each
		// row's listeners is that row's leg index.
		setupMultiCitySubViewsAndAssignListeners(legRow1, FLAG_LEG_1);
		setupMultiCitySubViewsAndAssignListeners(legRow2, FLAG_LEG_2);
		setupMultiCitySubViewsAndAssignListeners(legRow3, FLAG_LEG_3);
		setupMultiCitySubViewsAndAssignListeners(legRow4, FLAG_LEG_4);
		setupMultiCitySubViewsAndAssignListeners(legRow5, FLAG_LEG_5);
		setupMultiCitySubViewsAndAssignListeners(legRow6, FLAG_LEG_6);

		addLeg.setOnClickListener(v -> {
			FlightSearchParamsTracker.onMulticityAddLegTapped();
			getSearchDelegate().addMulticityLeg();
		});

		// throttleFirst passes the first click and drops any further clicks for 1500 ms. For
		// example, taps at 0, 800 and 1600 ms start two searches, at 0 and 1600 ms. Each accepted
		// click gets a new random UUID, and errors are logged by RxUtils. The subscription is
		// handed to the activity.
		getActivity()
				.addSubscription(RxView.clicks(owRtSearchButton)
						.throttleFirst(1500L, TimeUnit.MILLISECONDS)
						.map(click -> UUID.randomUUID())
						.subscribe(
								uuid -> getSearchDelegate().validateAndStartOwRtSearch(true, uuid),
								RxUtils.rx3LogExceptions()));

		getActivity()
				.addSubscription(RxView.clicks(multicitySearchButton)
						.throttleFirst(1500L, TimeUnit.MILLISECONDS)
						.map(click -> UUID.randomUUID())
						.subscribe(
								uuid -> getSearchDelegate().validateAndStartMulticitySearch(true, uuid),
								RxUtils.rx3LogExceptions()));
	}

	/**
	 * Resolved on every call, so the delegate in use is always the one the current host returns.
	 */
	public AbsFlightSearchParams getSearchDelegate() {
		return getInlineFormHost().getInlineFlightSearchFormDelegate();
	}

	/**
	 * Overridable so a subclass can swap in a different form layout with the same view ids.
	 */
	public int getLayoutId() {
		return R.layout.elvavo_inlinesearch_flights_form;
	}

	/**
	 * The context must be a BaseActivity here and an InlineFlightSearchHost below. Otherwise these
	 * casts throw ClassCastException when init runs.
	 */
	private BaseActivity getActivity() {
		return (BaseActivity) getContext();
	}

	private InlineFlightSearchHost getInlineFormHost() {
		return (InlineFlightSearchHost) getContext();
	}

	private void setupSwitcher(TextSwitcher switcher, LayoutInflater inflater, int textview,
			Animation inAnim, Animation outAnim) {
		// The factory inflates each child of the switcher from the given layout. updateTextColor
		// casts the current child to TextView, so that layout's root must be a TextView.
		switcher.setFactory(() -> inflater.inflate(textview, switcher, false));
		switcher.setInAnimation(inAnim);
		switcher.setOutAnimation(outAnim);
	}

	private void setupTextSwitchers() {
		// One fade-in and one fade-out Animation instance are shared by both switchers.
		Animation in = new AlphaAnimation(0.0f, 1.0f);
		in.setInterpolator(new DecelerateInterpolator());
		in.setDuration(FADE_ANIMATION_DURATION);

		Animation out = new AlphaAnimation(1.0f, 0.0f);
		out.setInterpolator(new AccelerateInterpolator());
		out.setDuration(FADE_ANIMATION_DURATION);

		LayoutInflater inflater = LayoutInflater.from(getContext());
		final int layout = R.layout.elvavo_inlinesearch_city_textview;
		setupSwitcher(originCitySwitcher, inflater, layout, in, out);
		setupSwitcher(destinationCitySwitcher, inflater, layout, in, out);
	}

	private void setupMultiCitySubViewsAndAssignListeners(View view, final int flag) {
		MultiCityRowHolder rowHolder = new MultiCityRowHolder(view);
		view.setTag(rowHolder);

		rowHolder.originCell.setOnClickListener(v -> {
			FlightSearchParamsTracker.onMulticityFlightOriginTapped(flag);
			getSearchDelegate().launchMulticityOriginSmarty(v, flag);
		});

		rowHolder.destinationCell.setOnClickListener(v -> {
			FlightSearchParamsTracker.onMulticityFlightDestinationTapped(flag);
			getSearchDelegate().launchMulticityDestinationSmarty(v, flag);
		});

		rowHolder.dateCell.setOnClickListener(v -> {
			FlightSearchParamsTracker.onMulticityFlightDatesTapped(flag);
			getSearchDelegate().launchMultiCityDatePicker(v, flag);
		});

		rowHolder.removeLegView.setOnClickListener(v -> {
			FlightSearchParamsTracker.onMulticityRemoveLegTapped(flag);
			getSearchDelegate().showRemoveLegDialogOrRemove(flag);
		});

		rowHolder.swapButton.setOnClickListener((View v) -> {
			getSearchDelegate().swapOriginDestination(flag);
		});
	}

	/**
	 * @return the height at the bottom of the visible area that is not available when checking whether the
	 * multicity search button is off screen.
	 */
	protected int getBottomOffsetHeight() {
		// Zero by default, so the whole drawing rect counts as visible. Subclasses can reserve
		// space covered at the bottom.
		return 0;
	}

	/**
	 * Scroll step for auto-scrolling after a leg is added: one row's height plus the small
	 * internal spacing between rows.
	 */
	protected int getMulticityRowHeight() {
		return getResources().getDimensionPixelSize(R.dimen.inlinesearch_form_multicity_row_height)
				+ getResources().getDimensionPixelSize(R.dimen.inlinesearch_form_internal_spacing_small);
	}

	/**
	 * Adds up the Y offsets of the nested parents to get the button's position in this scroll
	 * view's content. For example, with a visible rect of top 0 and bottom 1000 and no offset, a
	 * button top of 950 and height 100 gives a bottom of 1050. Since 1000 <= 1050, the button
	 * counts as off screen.
	 */
	private boolean isSearchButtonOffScreen() {
		Rect visibleRect = new Rect();
		getDrawingRect(visibleRect);
		float searchButtonY =
				multicityLayout.getY() + addLeg.getY() + multicitySearchButton.getY();
		float searchButtonMaxY = searchButtonY + multicitySearchButton.getHeight();

		// The button is off screen if its top is above the visible area or its bottom reaches below it.
		int maxScrollY = visibleRect.bottom - getBottomOffsetHeight();
		return visibleRect.top >= searchButtonY || maxScrollY <= searchButtonMaxY;
	}

	protected SearchTabType getSelectedPageType() {
		// Converts the spinner position back to SearchTabType using the same ordinal order as
		// PageTypeSpinnerAdapter.
		return SearchTabType.values()[pageTypeSpinner.getSelectedItemPosition()];
	}

	private void updateMultiCityRowDisplay(List<StreamingFlightSearchRequestLeg.Builder> legs, int legnum) {
		updateMultiCityRowDisplay(getMultiCityRowForLegnum(legnum), legs, legnum);
		// Caps the form at six legs. For example, with 5 legs the add-leg control stays visible,
		// and with 6 it is hidden.
		boolean showAddLeg = legs.size() < 6;
		addLeg.setVisibility(showAddLeg ? View.VISIBLE : View.GONE);
	}

	private View getMultiCityRowForLegnum(final int legnum) {
		switch (legnum) {
		case FLAG_LEG_1:
			return legRow1;
		case FLAG_LEG_2:
            return legRow2;
		case FLAG_LEG_3:
            return legRow3;
		case FLAG_LEG_4:
            return legRow4;
		case FLAG_LEG_5:
			return legRow5;
		case FLAG_LEG_6:
			return legRow6;
		default:
			// Only indexes 0 to 5 map to a row. Anything else fails fast with an AssertionError.
			throw new AssertionError("Unexpected legnum: " + legnum);
		}
	}

	private void updateMultiCityRowDisplay(final View row, List<StreamingFlightSearchRequestLeg.Builder> legs, int legnum) {
		final MultiCityRowHolder holder = new MultiCityRowHolder(row);
		// Rows whose index is past the end of the list are hidden. For example, with 3 legs, rows
		// 0 to 2 are shown and rows 3 to 5 are GONE.
		if (legnum < legs.size()) {
			final StreamingFlightSearchRequestLeg.Builder leg = legs.get(legnum);
			// The header number is one-based: legnum 0 shows as leg 1.
			holder.titleView.setText(getResources().getString(R.string.FLIGHT_SUMMARY_LEG_HEADER_MULTICITY, legnum + 1));

			updateMulticityAirportDisplay(holder.originSubtitle, holder.originNearby, leg.getOrigin(), true);
			updateMulticityAirportDisplay(holder.destinationSubtitle, holder.destinationNearby, leg.getDestination(), false);

			updateMultiCityRowDateDisplay(row, leg);

			// The remove control appears only with three or more legs, so the user can never
			// remove a leg from a two-leg trip.
			holder.removeLegView.setVisibility(legs.size() > 2 ? VISIBLE : GONE);

			row.setVisibility(View.VISIBLE);
		}
		else {
			row.setVisibility(View.GONE);
		}
	}

	private void updateTextColor(final TextView textView, final int colorResId) {
		textView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
	}

	private void updateMultiCityRowDateDisplay(final View row, final StreamingFlightSearchRequestLeg.Builder leg) {
		// The departure date is formatted directly, so each shown leg is expected to carry a
		// non-null departure date.
		LocalDate date = leg.getDepartureDate();
		// Reads the holder stored in the row's tag during setup.
		final MultiCityRowHolder holder = (MultiCityRowHolder) row.getTag();
		holder.dateText.setText(date.format(multiCityDateFormatter));
		holder.dateText.setVisibility(VISIBLE);
	}

	private void updateMulticityAirportDisplay(final TextView textView, final View nearbyAirportsView,
			final FlightSearchAirportParams airportParams, final boolean isOrigin) {
		// A null airport shows the FROM or TO placeholder in placeholder color and hides the
		// nearby marker. A non-null one shows its name in normal text color.
		if (airportParams != null) {
			updateTextColor(textView, R.color.inlinesearch_text_color);
			textView.setText(airportParams.getCheddarSearchFormName());
			textView.setVisibility(VISIBLE);
			nearbyAirportsView.setVisibility(airportParams.isIncludeNearbyAirports() ? VISIBLE : GONE);
		}
		else {
			updateTextColor(textView, R.color.inlinesearch_placeholder_text_color);
			textView.setText(isOrigin ? R.string.FROM : R.string.TO);
			textView.setVisibility(VISIBLE);
			nearbyAirportsView.setVisibility(GONE);
		}
	}

	private void fadeInView(final View view) {
		fadeInView(view, null);
	}

	/**
	 * The listener is set on every call, including null. A ViewPropertyAnimator otherwise keeps
	 * the listener from an earlier fade on the same view.
	 */
	private void fadeInView(final View view, AnimatorListenerAdapter listener) {
		view.animate()
				.alpha(1.0f)
				.setInterpolator(new AccelerateInterpolator())
				.setDuration(FADE_ANIMATION_DURATION)
				.setStartDelay(FADE_ANIMATION_START_DELAY)
				.setListener(listener);
	}

	/**
	 * Chains the leg fades: each leg's onAnimationStart starts the next leg, and after the last
	 * leg it starts addLeg and the search button. Every step adds the 15 ms start delay. For
	 * example, with 3 legs, legs 0, 1 and 2 begin about 15 ms apart, followed by the add-leg
	 * control and the button. Row 0 is faded in even when the list is empty.
	 */
	private void fadeInLeg(final List<StreamingFlightSearchRequestLeg.Builder> legs, final int legnum) {
		final View row = getMultiCityRowForLegnum(legnum);
		fadeInView(row, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				if (legnum + 1 < legs.size()) {
					fadeInLeg(legs, legnum + 1);
				}
				else {
					fadeInView(addLeg);
					fadeInView(multicitySearchButton);
				}
			}
		});
	}

	/**
	 * Called first in showHidePageSpecificViews, so Animations attached to these views are stopped
	 * before their visibility and alpha are reset.
	 */
	private void clearAnimations() {
		originRow.clearAnimation();
		destinationRow.clearAnimation();
		datesRow.clearAnimation();
		owRtSearchButton.clearAnimation();

		legRow1.clearAnimation();
		legRow2.clearAnimation();
		legRow3.clearAnimation();
		legRow4.clearAnimation();
		legRow5.clearAnimation();
		legRow6.clearAnimation();
		addLeg.clearAnimation();
		multicitySearchButton.clearAnimation();
	}

	/**
	 * Any cabin class not listed below gets an empty label, which leaves only the traveler text
	 * before the separator.
	 */
	private String toHumanString(CabinClassType cabinClassType) {
		switch (cabinClassType) {
		case ECONOMY:
			return getContext().getString(R.string.FLIGHTS_ECONOMY_CLASS_LABEL);
		case PREMIUM_ECONOMY:
			return getContext().getString(R.string.FLIGHTS_PREMIUM_CLASS_LABEL);
		case BUSINESS:
			return getContext().getString(R.string.FLIGHTS_BUSINESS_CLASS_LABEL);
		case FIRST:
			return getContext().getString(R.string.FLIGHTS_FIRST_CLASS_LABEL);
		default:
			return "";
		}
	}

	/**
	 * Repaints one leg's origin or destination cell. The placeholder branch mirrors
	 * updateMulticityAirportDisplay, but this method leaves the subtitle's visibility unchanged.
	 */
	private void updateLocationView(final FlightSearchAirportParams params, final TextView subtitle,
			final TextView nearby, final boolean isOrigin) {
		if (params != null) {
			subtitle.setText(params.getCheddarSearchFormName());
			subtitle.setTextColor(
					getContext().getColor(R.color.inlinesearch_text_color));
			nearby.setVisibility(params.isIncludeNearbyAirports() ? VISIBLE : GONE);
		}
		else {
			subtitle.setText(getResources().getString(isOrigin ? R.string.FROM : R.string.TO));
			subtitle.setTextColor(getContext().getColor(R.color.inlinesearch_placeholder_text_color));
			nearby.setVisibility(GONE);
		}
	}

	private boolean shouldShowFareType() {
		// Read from the ServiceLocator on each call, so a later config value is picked up by the
		// next updateFareType.
		return ServiceLocator.get(AppConfig.class).Feature_Flights_Refundable_Search_Filter();
	}

	@Override
	public void updateUi(SearchTabType pageType, FlightSearchAirportParams origin, FlightSearchAirportParams destination,
			LocalDate departureDate, DatePickerFlexibleDateOption departureDateFlexibleDateOption, LocalDate returnDate,
			DatePickerFlexibleDateOption returnDateFlexibleDateOption, AbstractPTCParams ptcParams,
			CabinClassType cabinClassType,
			List<StreamingFlightSearchRequestLeg.Builder> multiCityLegs,
			Boolean refundableOnly,
			String searchButtonText) {
		// A null old page type with skipAnimations set makes the show/hide switch immediate.
		// Passing false to updateOrigin and updateDestination makes them repaint the current
		// switcher child and its color directly, without the fade.
		showHidePageSpecificViews(pageType, null, origin, destination, multiCityLegs, true);
		applyPageType(pageType);
		updateOrigin(origin, false);
		updateDestination(destination, false);
		updateSwapButton(pageType, origin, destination);
		updateDates(pageType, departureDate, departureDateFlexibleDateOption, returnDate, returnDateFlexibleDateOption);
		updateSearchOptions(ptcParams, cabinClassType);
		updateAllMultiCityRows(multiCityLegs);
		updateFareType(refundableOnly);
		// Both search buttons always get the same label.
		owRtSearchButton.setText(searchButtonText);
		multicitySearchButton.setText(searchButtonText);
	}

	private void updateTextColor(final TextSwitcher textSwitcher, final int colorResId) {
		// Only the child currently shown is recolored. The other child keeps its color until it is
		// recolored while it is current.
		updateTextColor((TextView) textSwitcher.getCurrentView(), colorResId);
	}

	@Override
	public void applyPageType(SearchTabType pageType) {
		// Spinner delivers a callback for the first layout's selection. After layout it delivers
		// one only when the position actually changes. For example, if the spinner is laid out on
		// ROUNDTRIP and this is called with ROUNDTRIP, no flag is raised, so a later real tap is
		// still tracked.
		final boolean callbackExpected = !pageTypeSpinner.isLaidOut()
				|| pageTypeSpinner.getSelectedItemPosition() != pageType.ordinal();
		pageTypeSpinner.setSelection(pageType.ordinal());
		// The flag is raised after setSelection, only when a selection callback will follow, and
		// read by the spinner listener, which clears it after one callback. This marks the next
		// selection report as not coming from a user tap, so it goes untracked.
		if (callbackExpected) {
			isPageTypeChangeProgrammatic = true;
		}
	}

	@Override
	public void showHidePageSpecificViews(final SearchTabType pageType, SearchTabType oldPageType,
			final FlightSearchAirportParams origin, final FlightSearchAirportParams destination,
			final List<StreamingFlightSearchRequestLeg.Builder> multiCityLegs,
			final boolean skipAnimations) {

		clearAnimations();
		// Transitions animate only when both page types are known, they differ, and one of them is
		// MULTICITY. For example, ROUNDTRIP to MULTICITY fades, while ONEWAY to ROUNDTRIP switches
		// instantly.
		boolean shouldAnimateTransition =
				!skipAnimations && oldPageType != null && pageType != oldPageType
						&& (oldPageType == SearchTabType.MULTICITY || pageType == SearchTabType.MULTICITY);
		switch (pageType) {
		case ONEWAY:
		case ROUNDTRIP:
			multicityLayout.setVisibility(View.GONE);
			if (shouldAnimateTransition) {
				// Alpha is zeroed before the rows become visible, so they do not flash at full
				// opacity before their fades start.
				originRow.setAlpha(0.0f);
				destinationRow.setAlpha(0.0f);
				datesRow.setAlpha(0.0f);
				owRtSearchOptionsRow.setAlpha(0.0f);
				owRtSearchButton.setAlpha(0.0f);

				originRow.setVisibility(View.VISIBLE);
				destinationRow.setVisibility(View.VISIBLE);
				datesRow.setVisibility(View.VISIBLE);
				owRtSearchOptionsRow.setVisibility(View.VISIBLE);
				owRtSearchButton.setVisibility(View.VISIBLE);

				// The listeners are declared in reverse order so that each can reference the next.
				// The run order is origin, then destination, then dates, then the options row with
				// the search button. The swap button update waits for that last stage.
				final AnimatorListenerAdapter optionsRowListener = new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						fadeInView(owRtSearchOptionsRow);
						fadeInView(owRtSearchButton);
						updateSwapButton(pageType, origin, destination);
					}
				};

				final AnimatorListenerAdapter dateRowListener = new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						fadeInView(datesRow, optionsRowListener);
					}
				};

				final AnimatorListenerAdapter destinationRowListener = new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						fadeInView(destinationRow, dateRowListener);
					}
				};
				fadeInView(originRow, destinationRowListener);
			}
			else {
				originRow.setVisibility(View.VISIBLE);
				destinationRow.setVisibility(View.VISIBLE);
				datesRow.setVisibility(View.VISIBLE);
				owRtSearchOptionsRow.setVisibility(View.VISIBLE);
				owRtSearchButton.setVisibility(View.VISIBLE);

				updateSwapButton(pageType, origin, destination);
			}
			break;
		case MULTICITY:
			// INVISIBLE keeps the hidden rows' space in the layout, unlike GONE.
			originRow.setVisibility(View.INVISIBLE);
			destinationRow.setVisibility(View.INVISIBLE);
			datesRow.setVisibility(View.INVISIBLE);
			owRtSearchOptionsRow.setVisibility(View.INVISIBLE);
			owRtSearchButton.setVisibility(View.INVISIBLE);
			updateSwapButton(pageType, origin, destination);

			if (shouldAnimateTransition) {
				multicitySearchOptionsRow.setAlpha(0.0f);
				addLeg.setAlpha(0.0f);
				multicitySearchButton.setAlpha(0.0f);

				// Only rows that hold a leg are zeroed, which matches the rows fadeInLeg walks
				// through.
				for (int i = 0; i < multiCityLegs.size(); i++) {
					getMultiCityRowForLegnum(i).setAlpha(0.0f);
				}

				multicityLayout.setVisibility(View.VISIBLE);
				final AnimatorListenerAdapter first = new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						fadeInLeg(multiCityLegs, FLAG_LEG_1);
					}
				};

				// The multi-leg options row fades first. Its start triggers the leg chain at leg
				// index 0.
				fadeInView(multicitySearchOptionsRow, first);
			}
			else {
				multicityLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	@Override
	public void updateAllMultiCityRows(List<StreamingFlightSearchRequestLeg.Builder> legs) {
		updateMultiCityRowDisplay(legs, FLAG_LEG_1);
		updateMultiCityRowDisplay(legs, FLAG_LEG_2);
		updateMultiCityRowDisplay(legs, FLAG_LEG_3);
		updateMultiCityRowDisplay(legs, FLAG_LEG_4);
		updateMultiCityRowDisplay(legs, FLAG_LEG_5);
		updateMultiCityRowDisplay(legs, FLAG_LEG_6);
	}

	@Override
	public void updateAllMultiCityRowsAutoScroll(List<StreamingFlightSearchRequestLeg.Builder> legs) {
		updateAllMultiCityRows(legs);
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<ScrollView>(this) {

			@Override
			public void onLayout() {
				if (isSearchButtonOffScreen()) {
					smoothScrollBy(0, getMulticityRowHeight());
				}
			}
		});
	}

	@Override
	public void updateDates(final SearchTabType pageType, LocalDate departureDate,
			DatePickerFlexibleDateOption departureDateOption,
			LocalDate returnDate,
			DatePickerFlexibleDateOption returnDateOption) {
		// The departure date is formatted directly, so callers must pass a non-null departure date
		// and option. The departure flexibility label is suppressed on multi-leg pages.
		departureDateText.setText(dateFormatter.format(departureDate));
		if (departureDateOption.isFlexible() && !pageType.isMulticity()) {
			departureDateFlexText.setText(departureDateOption.getDisplayStringId());
			departureDateFlexText.setVisibility(VISIBLE);
		}
		else {
			departureDateFlexText.setVisibility(GONE);
		}

		// The return date, its dash and its flexibility label appear only on a round-trip page
		// with a non-null return date. A null return option counts as not flexible.
		if (pageType.isRoundTrip() && returnDate != null) {
			returnDateText.setText(dateFormatter.format(returnDate));
			returnDateText.setVisibility(VISIBLE);
			datesDashView.setVisibility(VISIBLE);
			if (returnDateOption != null && returnDateOption.isFlexible()) {
				returnDateFlexText.setText(returnDateOption.getDisplayStringId());
				returnDateFlexText.setVisibility(VISIBLE);
			}
			else {
				returnDateFlexText.setVisibility(GONE);
			}
		}
		else {
			returnDateText.setVisibility(GONE);
			returnDateFlexText.setVisibility(GONE);
			datesDashView.setVisibility(GONE);
		}
	}

	@Override
	public void updateDestination(FlightSearchAirportParams destination, boolean skipAnimation) {
		if (destination != null) {
			String dest = destination.getAirportNameSelection();
			// With skipAnimation, TextSwitcher.setText moves to the other child with the fade, and
			// the color is not touched. Otherwise the current child's color and text are set in
			// place.
			if (skipAnimation) {
				destinationCitySwitcher.setText(dest);
			}
			else {
				updateTextColor(destinationCitySwitcher, R.color.inlinesearch_text_color);
				destinationCitySwitcher.setCurrentText(dest);
			}
			destinationNearbyView.setVisibility(destination.isIncludeNearbyAirports() ? VISIBLE : GONE);
		}
		else {
			updateTextColor(destinationCitySwitcher, R.color.inlinesearch_placeholder_text_color);
			destinationCitySwitcher.setCurrentText(getResources().getString(R.string.TO));
			destinationNearbyView.setVisibility(GONE);
		}
	}

	@Override
	public void updateFareType(Boolean isRefundable) {
		if (shouldShowFareType()) {
			fareTypeSpinner.setVisibility(View.VISIBLE);
		}
		else {
			fareTypeSpinner.setVisibility(View.GONE);
		}
		// Both null and FALSE select ALL_FARES. Only an explicit TRUE selects REFUNDABLE_FARES.
		FareType fareType = Boolean.TRUE.equals(isRefundable) ? FareType.REFUNDABLE_FARES : FareType.ALL_FARES;
		fareTypeSpinner.setSelection(fareType.ordinal());
	}

	@Override
	public void updateLegDestination(FlightSearchAirportParams destination, int legnum) {
		// Finds the cells by id on the row picked by legnum, so legnum must be 0 to 5.
		TextView destinationView = (TextView) getMultiCityRowForLegnum(legnum)
				.findViewById(R.id.multiCityDestinationSubtitle);
		TextView nearByView = (TextView) getMultiCityRowForLegnum(legnum)
				.findViewById(R.id.multiCityDestinationNearby);
		updateLocationView(destination, destinationView, nearByView, false);
	}

	@Override
	public void updateLegOrigin(FlightSearchAirportParams origin, int legnum) {
		TextView originView = (TextView) getMultiCityRowForLegnum(legnum)
				.findViewById(R.id.multiCityOriginSubtitle);
		TextView nearByView = (TextView) getMultiCityRowForLegnum(legnum)
				.findViewById(R.id.multiCityOriginNearby);
		updateLocationView(origin, originView, nearByView, true);
	}

	@Override
	public void updateOrigin(FlightSearchAirportParams origin, boolean skipAnimation) {
		if (origin != null) {
			String orig = origin.getAirportNameSelection();
			if (skipAnimation) {
				originCitySwitcher.setText(orig);
			}
			else {
				updateTextColor(originCitySwitcher, R.color.inlinesearch_text_color);
				originCitySwitcher.setCurrentText(orig);
			}
			originNearbyView.setVisibility(origin.isIncludeNearbyAirports() ? VISIBLE : GONE);
		}
		else {
			updateTextColor(originCitySwitcher, R.color.inlinesearch_placeholder_text_color);
			originCitySwitcher.setCurrentText(getResources().getString(R.string.FROM));
			originNearbyView.setVisibility(GONE);
		}
	}

	@Override
	public void updateSearchOptions(AbstractPTCParams ptcParams, CabinClassType cabinClassType) {
		// The traveler total is passed twice: once to choose the plural form and once as its
		// format argument. The cabin label is then joined through the COMMA_SEPARATED pattern. The
		// same text goes to both options rows.
		final String searchOptionsString = getContext()
				.getString(R.string.COMMA_SEPARATED,
						((StringResources) ServiceLocator.get(StringResources.class)).getQuantityString(
								R.plurals.NUMBER_OF_TRAVELERS_LOWERCASE,
								ptcParams.getTotal(),
								ptcParams.getTotal()),
						toHumanString(cabinClassType));
		owRtSearchOptionsView.setText(searchOptionsString);
		multicitySearchOptionsView.setText(searchOptionsString);
	}

	@Override
	public void updateSwapButton(SearchTabType pageType,
			FlightSearchAirportParams origin,
			FlightSearchAirportParams destination) {
		// The swap control is shown only off the multi-leg page, and only when both airports are
		// present and each has a non-null airport code. Otherwise it is GONE.
		boolean enabled = pageType != SearchTabType.MULTICITY && origin != null
				&& origin.getAirportCode() != null && destination != null && destination.getAirportCode() != null;
		swapBtn.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}
}
