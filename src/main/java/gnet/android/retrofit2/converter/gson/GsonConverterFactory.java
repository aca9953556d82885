/*
 * Wraps Retrofit's Gson converter factory, built from the given Gson, so it can be added to GNet's
 * Retrofit builder; both body directions are passed straight through.
 */
package gnet.android.retrofit2.converter.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Lets GNet's Retrofit read and write bodies as JSON with the given Gson; the converting is
 * Retrofit's own Gson converter.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Retrofit's own factory, which does all reading and writing of JSON.
     */
    private final Converter.Factory delegate;

    private GsonConverterFactory(Converter.Factory delegate) {
        this.delegate = delegate;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Reads a response body into the requested type using the Gson instance given to create.
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Reached through factories.requestBodyConverter in ServiceMethod.toBody for @Body
        // arguments that are not a GNet RequestBody.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
