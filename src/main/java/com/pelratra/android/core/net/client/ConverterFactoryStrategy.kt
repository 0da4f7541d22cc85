package com.pelratra.android.core.net.client

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Defines the available strategies for picking up a converter factory instance.
 */
sealed class ConverterFactoryStrategy {

    abstract val factory: Converter.Factory

    /**
     * Returns default converter factory.
     */
    object DefaultConverterFactoryStrategy : ConverterFactoryStrategy() {
        /**
         * Created once with a default Gson and shared by every service that uses this object.
         */
        override val factory: Converter.Factory = GsonConverterFactory.create()
    }

    /**
     * Returns Gson converter factory.
     *
     * @param gson The Gson instance to use for conversions.
     */
    class GsonConverterFactoryStrategy(gson: Gson) : ConverterFactoryStrategy() {
        /**
         * Builds a new factory for each strategy instance, wrapping the given Gson configuration.
         */
        override val factory: Converter.Factory = GsonConverterFactory.create(gson)
    }

    /**
     * Returns a custom converter factory instance.
     *
     * @property factory The custom converter factory.
     */
    class FixedConverterFactoryStrategy(override val factory: Converter.Factory) : ConverterFactoryStrategy()
}
