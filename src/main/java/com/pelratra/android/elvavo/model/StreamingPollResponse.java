/*
 * Base model for one poll of a streaming search, filled from JSON by Gson through the
 * SerializedName keys or rebuilt from a Parcel. Static helpers turn a subclass's raw result list
 * and a list of sort indices into the list that is shown. They keep only the elements the filter
 * rule accepts and stamp Indexed elements with their raw position. Other static checks use the
 * error and completion flags to decide whether polling stops, whether two responses can be merged
 * and whether a response goes to the UI. Parceling writes the runtime class name first, so the
 * shared CREATOR can hand off to the subclass's own CREATOR.
 */
package com.pelratra.android.elvavo.model;

import app.trips.entry.Indexed;
import iris.CompanyCreators;
import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.net.client.SessionErrorAware;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.FilterComparisonMode;
import com.pelratra.android.search.filters.model.FilterVisibilityRule;
import com.pelratra.android.search.filters.model.StreamingFilterData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Generic response object for streaming polls.
 */
public abstract class StreamingPollResponse implements Parcelable, SessionErrorAware {

    /**
     * Dispatches to the concrete subclass. It peeks at the class name that writeToParcel writes
     * first, finds that class's static CREATOR field by reflection, rewinds, and lets that creator
     * read the whole record, class name included. A null name, or any failure to load the class or
     * read its CREATOR field, becomes an IllegalStateException.
     */
    public static final Parcelable.Creator<StreamingPollResponse> CREATOR =
            new Parcelable.Creator<StreamingPollResponse>() {
                public StreamingPollResponse createFromParcel(@NonNull Parcel source) {
                    final int start = source.dataPosition();
                    final String classType = source.readString();
                    if (classType == null) {
                        throw new IllegalStateException("Unexpected StreamingPollResponse type encountered: null");
                    }
                    final Creator<? extends StreamingPollResponse> creator;
                    try {
                        creator = (Creator<? extends StreamingPollResponse>) Class.forName(classType).getDeclaredField("CREATOR").get(null);
                    } catch (Exception e) {
                        throw new IllegalStateException("Unexpected StreamingPollResponse type encountered: " + classType, e);
                    }
                    // Rewinding matters because the subclass constructor goes through the
                    // protected Parcel constructor, which expects the class name to be still
                    // unread; without it every field would be read one value off.
                    source.setDataPosition(start);
                    return creator.createFromParcel(source);
                }

                public StreamingPollResponse[] newArray(int size) {
                    return new StreamingPollResponse[size];
                }
            };

    /**
     * Reorders raw by the given indices. For example, raw [a, b, c] with indices [2, 0, 5] gives
     * [c, a], and 5 is logged on its own. Each index at or past the end gets a separate log entry,
     * duplicate indices repeat an element, and a null raw list yields an immutable empty list.
     */
    protected static <T> List<T> sortedCopy(@NonNull List<T> raw, @NonNull List<Integer> sortedIndices) {
        if (raw == null) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>();
        for (int index : sortedIndices) {
            if (index >= raw.size()) {
                int finalIndex = index;
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "more elements in sort map than stays set", null,
                        (consumer) -> {
                            consumer.addExtra("index", finalIndex);
                            return Unit.INSTANCE;
                        });
            } else {
                result.add(raw.get(index));
            }
        }
        return result;
    }

    /**
     * Keeps raw's order and returns a new list of the elements rule.shows accepts. With no filter
     * data every element is kept, so the caller gets a mutable copy rather than raw itself, except
     * for the immutable empty list returned when raw is null.
     */
    protected static <T> List<T> filteredCopy(@NonNull List<T> raw,
                                              @Nullable StreamingFilterData filterData,
                                              @NonNull FilterVisibilityRule<T> rule) {
        if (raw == null) {
            return Collections.emptyList();
        }
        if (filterData == null) {
            return new ArrayList<>(raw);
        }
        List<T> result = new ArrayList<>();
        for (T element : raw) {
            if (rule.shows(filterData, element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Sorts and filters against the filters as currently set, using rule.shows.
     */
    protected static <T> List<T> filteredSortedCopy(@NonNull List<T> raw,
                                                    @Nullable StreamingFilterData filterData,
                                                    @NonNull FilterVisibilityRule<? super T> rule,
                                                    @NonNull List<Integer> sortedIndices) {
        return internalFilteredSortedCopy(raw, filterData, rule, sortedIndices, FilterComparisonMode.CURRENT);
    }

    /**
     * Same as filteredSortedCopy, but tests each element with rule.showsByDefault against the
     * default sort order the caller passes in.
     */
    protected static <T> List<T> defaultFilteredSortedCopy(@NonNull List<T> raw,
                                                           @Nullable StreamingFilterData filterData,
                                                           @NonNull FilterVisibilityRule<? super T> rule,
                                                           @NonNull List<Integer> defaultSortedIndices) {
        return internalFilteredSortedCopy(raw, filterData, rule, defaultSortedIndices, FilterComparisonMode.DEFAULT);
    }

    /**
     * Walks sortedIndices in order, so the result follows the sort map, not raw. An element
     * appears only if its index is in range and the rule for the chosen mode accepts it.
     * filterData is passed to the rule even when null, so the rule decides what null means.
     * Example: raw [a, b, c], indices [2, 0, 4] and a rule hiding a give the result [c]; c gets
     * index 2, and a single log entry lists [4].
     */
    private static <T> List<T> internalFilteredSortedCopy(@NonNull List<T> raw,
                                                          @Nullable StreamingFilterData filterData,
                                                          @NonNull FilterVisibilityRule<? super T> rule,
                                                          @NonNull List<Integer> sortedIndices,
                                                          @NonNull FilterComparisonMode filterStrategy) {
        if (raw == null) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>();
        // Out-of-range indices are gathered so that one log entry after the loop reports them all,
        // instead of one entry per index.
        List<Integer> outOfBoundsIndexes = new ArrayList<>();
        for (int index : sortedIndices) {
            if (index >= raw.size()) {
                outOfBoundsIndexes.add(index);
                continue;
            }

            final T element = raw.get(index);
            switch (filterStrategy) {
                case DEFAULT:
                    if (rule.showsByDefault(filterData, element)) {
                        // The stored index is the element's position in raw, not in the returned
                        // list, and it is written onto the element objects that raw itself holds.
                        setIndex(element, index);
                        result.add(element);
                    }
                    break;
                case CURRENT:
                    if (rule.shows(filterData, element)) {
                        setIndex(element, index);
                        result.add(element);
                    }
                    break;
                // Logs a mode this switch does not handle; the element is then left out of the
                // result.
                default:
                    ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Unknown filter strategy", null,
                            (errorLogExtras) -> {
                                errorLogExtras.addExtra("strategy", filterStrategy.name());
                                return Unit.INSTANCE;
                            });
            }
        }
        if (!outOfBoundsIndexes.isEmpty()) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "More elements in sort map than stays or cars or flights set", null,
                    (errorLogExtras) -> {
                        errorLogExtras.addExtra("indexes", Arrays.toString(outOfBoundsIndexes.toArray()));
                        return Unit.INSTANCE;
                    });
        }
        return result;
    }

    /**
     * Only elements implementing Indexed carry a position; any other element passes through
     * unchanged.
     */
    private static void setIndex(Object element, int index) {
        if (element instanceof Indexed) {
            ((Indexed) element).setIndex(index);
        }
    }

    /**
     * Determines whether the given searches can be combined into a merged data set without issue.
     *
     * @param response1 the first poll response
     * @param response2 the second poll response
     * @return true if the searches are mergeable
     */
    public static boolean areMergeable(@Nullable StreamingPollResponse response1,
                                       @Nullable StreamingPollResponse response2) {
        // Both responses must be present and error-free and must share a search id; the id check
        // calls equals on the first response's id.
        return response1 != null && response1.isSuccessful() &&
                response2 != null && response2.isSuccessful() &&
                response1.getSearchId().equals(response2.getSearchId());
    }

    /**
     * Determines whether the given poll response should stop polling based on the response.
     *
     * @param pollResponse the poll response
     * @return true if polling should stop: the response is missing, an error, or the final poll
     */
    public static boolean isSearchTerminated(@Nullable StreamingPollResponse pollResponse) {
        // Polling stops on a missing response, an error response or a completed search; a
        // successful response whose search is still running keeps polling going.
        return pollResponse == null ||
                !pollResponse.isSuccessful() ||
                pollResponse.isSearchComplete();
    }

    /**
     * Determines whether the given poll response can be sent to display.
     *
     * @param pollResponse the poll response
     * @return true if the response should be sent to the UI
     */
    public static boolean okayToBroadcast(@Nullable StreamingPollResponse pollResponse) {
        // Every case that ends polling is also broadcast. A successful response whose search is
        // still running is held back until it has at least one raw result, so an in-progress poll
        // with zero raw results is not sent.
        return pollResponse == null ||
                !pollResponse.isSuccessful() ||
                pollResponse.isSearchComplete() ||
                pollResponse.getRawResultsCount() > 0;
    }

    @SerializedName("searchid")
    private final String searchId;

    @SerializedName("resultcount")
    private final int resultsCount;

    /**
     * True while more results are pending; isFirstPhaseComplete reports the negation.
     */
    @SerializedName("morepending")
    private final boolean firstPhaseActive;

    @SerializedName("completed")
    private final boolean searchComplete;

    @SerializedName("currency")
    private final String currencyCode;

    @SerializedName("error")
    private final boolean error;

    @SerializedName("message")
    private final String errorMessage;

    @SerializedName("errors")
    private final List<String> errorMessages;

    @SerializedName("errorDetails")
    private final ErrorDetails errorDetails;

    /**
     * Boxed, so a missing key stays null and can be told apart from a zero delay.
     */
    @SerializedName("nextPollSleepMsec")
    private final Long pollSleepMillis;

    /**
     * Starts at -1 from the no-argument constructor and stays there when the tripEvent key is
     * absent.
     */
    @SerializedName("tripEvent")
    private int tripEventId;

    @SerializedName("alleVoSummary")
    private AlleVoSummary alleVoSummary;

    @SerializedName("filterHistory")
    private final List<StreamingPollYourFiltersEntry> yourFilters;

    @SerializedName("draleVikDetails")
    private final StreamingPollResponseDraleVikDetails draleVikDetails;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
     * mirrored in the other. Subclass fields come after these, since a subclass constructor runs
     * this one first.
     */
    protected StreamingPollResponse(Parcel in) {
        in.readString(); // ignore class information
        searchId = in.readString();
        resultsCount = in.readInt();
        firstPhaseActive = ParcelUtils.readBoolean(in);
        searchComplete = ParcelUtils.readBoolean(in);
        currencyCode = in.readString();
        error = ParcelUtils.readBoolean(in);
        errorMessage = in.readString();
        errorMessages = in.createStringArrayList();
        errorDetails = ParcelUtils.readParcelable(in, ErrorDetails.CREATOR);
        pollSleepMillis = ParcelUtils.readLong(in);
        alleVoSummary = ParcelUtils.readParcelable(in, AlleVoSummary.CREATOR);
        yourFilters = in.createTypedArrayList(StreamingPollYourFiltersEntry.CREATOR);
        draleVikDetails = ParcelUtils.readParcelable(in, CompanyCreators.getStreamingPollResponseDraleVikDetailsCreator());
    }

    /**
     * Gives Gson a no-argument constructor. Gson then overwrites the fields present in the JSON,
     * so these values are the defaults for absent keys.
     */
    protected StreamingPollResponse() {
        this.searchId = null;
        this.resultsCount = 0;
        this.firstPhaseActive = false;
        this.searchComplete = false;
        this.currencyCode = null;
        this.error = false;
        this.errorMessage = null;
        this.errorMessages = null;
        this.errorDetails = null;
        this.pollSleepMillis = null;
        this.tripEventId = -1;
        this.alleVoSummary = null;
        this.yourFilters = null;
        this.draleVikDetails = null;
    }

    public abstract StreamingFilterData getFilterData();

    public abstract int getRawResultsCount();

    /**
     * Server-reported count from resultcount, kept apart from getRawResultsCount, which the
     * subclass supplies.
     */
    public int getResultsCount() {
        return resultsCount;
    }

    @Nullable
    public String getCurrencyCode() {
        // upon successful poll, the currency code is not expected to be null
        // in case this invariant is broken, report it
        if (!error && currencyCode == null) {
            // Logs on every such call, not once per response, and still returns null.
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Currency Code shouldn't be null on a non-error PollResponse", null,
                    (errorLogExtras) -> {
                        errorLogExtras.addExtra("results", resultsCount);
                        return Unit.INSTANCE;
                    });
        }
        return currencyCode;
    }

    public boolean isFirstPhaseComplete() {
        return !firstPhaseActive;
    }

    public boolean isSearchComplete() {
        return searchComplete;
    }

    public boolean isError() {
        return error;
    }

    public boolean isSuccessful() {
        return !error;
    }

    @Override
    public boolean isSessionError() {
        // A session error needs all three: the error flag, error details present, and those
        // details reporting a session error.
        return error && errorDetails != null && errorDetails.isSessionError();
    }

    public SearchErrorInfo getStreamingPollError() {
        // Builds a new error object on each call from the message, the message list and the
        // details.
        return new SearchErrorInfo(errorMessage, errorMessages, errorDetails);
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public Long getPollSleepMillis() {
        return pollSleepMillis;
    }

    public String getSearchId() {
        return searchId;
    }

    public AlleVoSummary getAlleVoSummary() {
        return alleVoSummary;
    }

    public List<StreamingPollYourFiltersEntry> getYourFilters() {
        // Returns an immutable empty list instead of null when filterHistory was absent.
        return yourFilters == null ? Collections.emptyList() : yourFilters;
    }

    public int getTripEventId() {
        return tripEventId;
    }

    @Nullable
    public StreamingPollResponseDraleVikDetails getDraleVikDetails() {
        return draleVikDetails;
    }

    @Override
    public final int describeContents() {
        // Final, so no subclass can report special contents; every response parcels as plain data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getClass gives the runtime subclass, and that name is what CREATOR turns back into the
        // subclass's creator.
        dest.writeString(getClass().getName()); // first value always class name
        dest.writeString(searchId);
        dest.writeInt(resultsCount);
        ParcelUtils.writeBoolean(dest, firstPhaseActive);
        ParcelUtils.writeBoolean(dest, searchComplete);
        dest.writeString(currencyCode);
        ParcelUtils.writeBoolean(dest, error);
        dest.writeString(errorMessage);
        dest.writeStringList(errorMessages);
        ParcelUtils.writeParcelable(dest, errorDetails, flags);
        ParcelUtils.writeLong(dest, pollSleepMillis);
        ParcelUtils.writeParcelable(dest, alleVoSummary, flags);
        // Paired with createTypedArrayList in the constructor; a null list is written as a null
        // marker and reads back as null.
        dest.writeTypedList(yourFilters);
        ParcelUtils.writeParcelable(dest, draleVikDetails, flags);
    }
}
