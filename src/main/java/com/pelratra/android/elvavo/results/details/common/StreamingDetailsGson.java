/*
 * Holds one shared Retrofit converter factory built on a Gson that decodes polymorphic provider
 * display items, registering the item adapter factory from ProviderDisplayDataItem plus a
 * dedicated adapter for the item type enum. The enum singleton builds the factory once when first
 * used, while the static method lets other code create the same Gson configuration directly.
 */
package com.pelratra.android.elvavo.results.details.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItemType;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Converter;

public enum StreamingDetailsGson {

    INSTANCE;

    private final Converter.Factory gsonConverter;

    StreamingDetailsGson() {
        Gson gson = createGsonForSearchDetailsResponse();
        gsonConverter = GsonConverterFactory.create(gson);
    }

    public static Gson createGsonForSearchDetailsResponse() {
        final TypeAdapterFactory treeTypeAdapterFactory = ProviderDisplayDataItem.generateProviderDisplayDataItemAdapterFactory();

        return new GsonBuilder()
                .registerTypeAdapterFactory(treeTypeAdapterFactory)
                .registerTypeAdapter(ProviderDisplayDataItemType.class, new ProviderDisplayDataItem.ProviderDisplayDataItemTypeAdapter())
                .create();
    }

    public Converter.Factory getGsonConverter() {
        return gsonConverter;
    }
}
