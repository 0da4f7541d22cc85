/*
 * Wraps the next Retrofit body converter for the requested type and skips it for bodies whose
 * declared length is zero.
 */
package com.pelratra.android.core.net.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Responses that don't include a body are not parsed; {@link EmptyResponseBody#INSTANCE} is returned instead.
 */
public class EmptyAwareConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Passing this factory asks Retrofit for the converter after it in the chain, so this one
        // is not chosen again.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, methodAnnotations);
        return responseBody -> {
            // Only a length of exactly zero counts here. An unknown length of -1 still goes to the
            // delegate.
            if (responseBody.contentLength() == 0) {
                return EmptyResponseBody.INSTANCE;
            }
            return delegate.convert(responseBody);
        };
    }

}
