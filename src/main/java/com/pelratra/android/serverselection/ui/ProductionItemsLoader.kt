/*
 * Loads production items by delegating to loadItems and passing its Result through unchanged.
 */
package com.pelratra.android.serverselection.ui

private suspend fun ServerSelectionViewModel.loadProductionItems(): Result<List<ServerOptionModel>> =
    loadItems()
