/*
 * Immutable snapshot for a car details view: a loading, success or error flag together with the
 * search state, the selected result and the fetched details. createLoading and createError always
 * leave the details null, so callers should check getUiState before reading getCarDetailsResponse.
 */
package com.pelratra.android.elvavo.service.car;

import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.elvavo.model.car.CarDetailsResult;

import nc.CarSearchState;

public class CarSearchViewState {

    public enum UiState {
        LOADING,
        SUCCESS,
        ERROR
    }

    private final UiState uiState;
    private final CarSearchState carSearchState;
    private final CarSearchResult result;
    private final CarDetailsResult carDetailsResponse;

    public CarSearchViewState(UiState uiState, CarSearchState carSearchState, CarSearchResult result, CarDetailsResult carDetailsResponse) {
        this.uiState = uiState;
        this.carSearchState = carSearchState;
        this.result = result;
        this.carDetailsResponse = carDetailsResponse;
    }

    /**
     * getLiveDetails passes the result found in the snapshot taken before the error, so an error
     * view can still show that result, or null if none was found.
     */
    public static CarSearchViewState createError(CarSearchState carSearchState, CarSearchResult currentResult) {
        return new CarSearchViewState(UiState.ERROR, carSearchState, currentResult, null);
    }

    public static CarSearchViewState createLoading(CarSearchState carSearchState, CarSearchResult currentResult) {
        return new CarSearchViewState(UiState.LOADING, carSearchState, currentResult, null);
    }

    public static CarSearchViewState createSuccess(CarSearchState carSearchState, CarSearchResult currentResult, CarDetailsResult carDetailsResponse) {
        return new CarSearchViewState(UiState.SUCCESS, carSearchState, currentResult, carDetailsResponse);
    }

    public CarDetailsResult getCarDetailsResponse() {
        return carDetailsResponse;
    }

    public CarSearchResult getResult() {
        return result;
    }

    public CarSearchState getSearchState() {
        return carSearchState;
    }

    public UiState getUiState() {
        return uiState;
    }
}
