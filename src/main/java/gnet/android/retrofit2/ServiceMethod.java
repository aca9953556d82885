/*
 * Built once per interface method, it reads the method's annotations for the HTTP verb, path,
 * fixed headers and body kind. Through retrofit.factories it looks up a call adapter for the
 * return type or, for a Kotlin suspend function, only a response converter for the continuation's
 * result type. invoke wraps one call's arguments, with the owning Retrofit and this method, in a
 * GNetRetrofitCall. toRequest turns the same arguments into a RawRequest, and responseConverter
 * reads response bodies. toRequest pairs args, parameterAnnotations and parameterTypes by index,
 * and it keeps all per-call data in locals, so one instance serves every call of the method.
 */
package gnet.android.retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import gnet.android.RawRequest;
import gnet.android.http.MediaType;
import gnet.android.http.MultipartBody;
import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.Field;
import gnet.android.retrofit2.http.FieldMap;
import gnet.android.retrofit2.http.FormUrlEncoded;
import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.Headers;
import gnet.android.retrofit2.http.Multipart;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.Part;
import gnet.android.retrofit2.http.Query;
import gnet.android.retrofit2.http.QueryMap;
import gnet.android.retrofit2.http.Url;
import okio.Buffer;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.KotlinExtensions;

/**
 * One method of a service interface: how its annotations and arguments make a RawRequest, and
 * how its return type is adapted and its response body converted.
 */
final class ServiceMethod {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    private final Retrofit retrofit;
    private final Method method;
    private final Annotation[][] parameterAnnotations;
    private final Type[] parameterTypes;
    private String httpMethod;
    private String relativeUrl;
    private final List<String[]> headers = new ArrayList<>();
    private boolean formEncoded;
    private boolean multipart;
    /**
     * True when the last parameter is a Continuation, i.e. a Kotlin suspend function; then
     * callAdapter stays null and invoke awaits the call instead.
     */
    private final boolean suspending;
    private final CallAdapter<Object, Object> callAdapter;
    final Converter<okhttp3.ResponseBody, Object> responseConverter;

    @SuppressWarnings("unchecked")
    ServiceMethod(Retrofit retrofit, Method method) {
        this.retrofit = retrofit;
        this.method = method;
        this.parameterAnnotations = method.getParameterAnnotations();
        this.parameterTypes = method.getGenericParameterTypes();
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GET) {
                httpMethod = "GET";
                relativeUrl = ((GET) annotation).value();
            } else if (annotation instanceof POST) {
                httpMethod = "POST";
                relativeUrl = ((POST) annotation).value();
            } else if (annotation instanceof Headers) {
                for (String header : ((Headers) annotation).value()) {
                    int colon = header.indexOf(':');
                    // The value is split at its first colon, so "X-Id: a:b" gives name "X-Id" and
                    // value "a:b"; a missing colon (-1) or a colon at index 0, which would leave
                    // an empty name, is refused.
                    if (colon <= 0) {
                        throw error("@Headers value must be in the form \"Name: Value\". Found: " + header);
                    }
                    headers.add(new String[]{header.substring(0, colon).trim(), header.substring(colon + 1).trim()});
                }
            } else if (annotation instanceof FormUrlEncoded) {
                formEncoded = true;
            } else if (annotation instanceof Multipart) {
                multipart = true;
            }
        }
        if (httpMethod == null) {
            throw error("HTTP method annotation is required (e.g., @GET, @POST, etc.).");
        }
        // A Kotlin suspend function ends in a Continuation whose type argument is the result.
        Type continuationType = parameterTypes.length == 0 ? null : parameterTypes[parameterTypes.length - 1];
        suspending = continuationType instanceof ParameterizedType
                && ((ParameterizedType) continuationType).getRawType() == Continuation.class;
        if (suspending) {
            // Kotlin declares the continuation parameter as Continuation<? super T>, so the type
            // argument is usually a wildcard whose lower bound is the declared result type T.
            Type resultType = ((ParameterizedType) continuationType).getActualTypeArguments()[0];
            if (resultType instanceof WildcardType) {
                resultType = ((WildcardType) resultType).getLowerBounds()[0];
            }
            callAdapter = null;
            responseConverter = retrofit.factories.responseBodyConverter(resultType, method.getAnnotations());
        } else {
            // The adapter is chosen by the full generic return type, e.g. Observable<User>; its
            // responseType, User in that case, then picks the converter for the body.
            callAdapter = (CallAdapter<Object, Object>) retrofit.factories.callAdapter(method.getGenericReturnType(), method.getAnnotations());
            responseConverter = retrofit.factories.responseBodyConverter(callAdapter.responseType(), method.getAnnotations());
        }
    }

    @SuppressWarnings("unchecked")
    Object invoke(Object[] args) {
        // A fresh call per invocation carries this method's description and the caller's
        // arguments.
        GNetRetrofitCall<Object> call = new GNetRetrofitCall<>(retrofit, this, args);
        if (!suspending) {
            return callAdapter.adapt(call);
        }
        // The continuation arrives as the last argument, the same slot whose type marked the
        // method as suspending.
        Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];
        try {
            return KotlinExtensions.awaitNullable(call, continuation);
        } catch (Exception e) {
            // An exception thrown before the call suspends is passed through the continuation, so
            // the coroutine caller receives it as a thrown error.
            return KotlinExtensions.suspendAndThrow(e, continuation);
        }
    }

    RawRequest toRequest(Object[] args) throws IOException {
        okhttp3.HttpUrl url = null;
        List<String[]> queries = new ArrayList<>();
        StringBuilder form = new StringBuilder();
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody body = null;
        // A parameter with none of these annotations, such as the trailing Continuation, adds
        // nothing; a later @Url or @Body argument replaces an earlier one.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Url) {
                    // An absolute URL replaces the base, a relative one is resolved against it,
                    // and the annotation path is then not used.
                    url = retrofit.baseUrl.resolve(String.valueOf(arg));
                    if (url == null) {
                        throw new IllegalArgumentException("Malformed URL. Base: " + retrofit.baseUrl + ", Url: " + arg);
                    }
                } else if (annotation instanceof Query) {
                    Query query = (Query) annotation;
                    // Query pairs are only collected here and appended in argument order once the
                    // final URL is known.
                    addAll(queries, query.value(), arg, query.encoded());
                } else if (annotation instanceof QueryMap) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                        addAll(queries, String.valueOf(entry.getKey()), entry.getValue(), ((QueryMap) annotation).encoded());
                    }
                } else if (annotation instanceof Field) {
                    Field field = (Field) annotation;
                    appendField(form, field.value(), arg, field.encoded());
                } else if (annotation instanceof FieldMap) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                        appendField(form, String.valueOf(entry.getKey()), entry.getValue(), ((FieldMap) annotation).encoded());
                    }
                } else if (annotation instanceof Part) {
                    addParts(parts, ((Part) annotation).value(), arg);
                } else if (annotation instanceof Body) {
                    body = toBody(arg, i);
                }
            }
        }
        // Without a @Url argument the path from @GET or @POST is resolved against the base URL;
        // resolve returns null for a link it cannot parse.
        if (url == null) {
            url = retrofit.baseUrl.resolve(relativeUrl);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + retrofit.baseUrl + ", Relative: " + relativeUrl);
            }
        }
        okhttp3.HttpUrl.Builder urlBuilder = url.newBuilder();
        for (String[] query : queries) {
            // The third slot is non-null only for pairs marked encoded, which go in as given; the
            // others are percent-encoded by HttpUrl.
            if (query[2] != null) {
                urlBuilder.addEncodedQueryParameter(query[0], query[1]);
            } else {
                urlBuilder.addQueryParameter(query[0], query[1]);
            }
        }
        // Form and multipart bodies take the place of any @Body argument, and with both flags set
        // the form body is used; a form with no fields still gives an empty form-encoded body.
        if (formEncoded) {
            body = RequestBody.create(FORM, form.toString());
        } else if (multipart) {
            body = new MultipartBody(parts);
        }
        // Any method other than GET gets an empty body with no content type instead of a null
        // body.
        if (body == null && !httpMethod.equals("GET")) {
            body = RequestBody.create(null, new byte[0]);
        }
        RawRequest.Builder builder = new RawRequest.Builder().url(urlBuilder.build().toString());
        for (String[] header : headers) {
            builder.addHeader(header[0], header[1]);
        }
        return builder.method(httpMethod, body).build();
    }

    /**
     * Adds one [name, value, marker] entry per value: an Iterable gives one entry per non-null
     * item, e.g. ids = [1, null, 2] gives ids=1 and ids=2, and a null value adds nothing.
     */
    private static void addAll(List<String[]> queries, String name, Object value, boolean encoded) {
        if (value == null) return;
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                if (item != null) queries.add(new String[]{name, String.valueOf(item), encoded ? "" : null});
            }
        } else {
            queries.add(new String[]{name, String.valueOf(value), encoded ? "" : null});
        }
    }

    /**
     * Without encoded, name and value go through URLEncoder, so name "a b" and value "x&y" become
     * a+b=x%26y; Iterables recurse per item, and null values or items are skipped.
     */
    private static void appendField(StringBuilder form, String name, Object value, boolean encoded) throws IOException {
        if (value == null) return;
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                appendField(form, name, item, encoded);
            }
            return;
        }
        if (form.length() > 0) form.append('&');
        form.append(encoded ? name : URLEncoder.encode(name, "UTF-8")).append('=')
                .append(encoded ? String.valueOf(value) : URLEncoder.encode(String.valueOf(value), "UTF-8"));
    }

    private static void addParts(List<MultipartBody.Part> parts, String name, Object value) {
        // A ready Part is added as is and keeps its own name, so the annotation name is not used
        // for it.
        if (value instanceof MultipartBody.Part) {
            parts.add((MultipartBody.Part) value);
        } else if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                addParts(parts, name, item);
            }
        } else if (value != null) {
            // Any other non-null value becomes a text form-data part named by the annotation.
            parts.add(MultipartBody.Part.createFormData(name, String.valueOf(value)));
        }
    }

    @SuppressWarnings("unchecked")
    private RequestBody toBody(Object arg, int index) throws IOException {
        // A GNet RequestBody argument is sent unchanged, with no converter lookup.
        if (arg instanceof RequestBody) {
            return (RequestBody) arg;
        }
        // Other types go through the Retrofit request converter chosen by the parameter's generic
        // type and annotations, which yields an OkHttp body.
        Converter<Object, okhttp3.RequestBody> converter = (Converter<Object, okhttp3.RequestBody>)
                retrofit.factories.requestBodyConverter(parameterTypes[index], parameterAnnotations[index], method.getAnnotations());
        okhttp3.RequestBody converted = converter.convert(arg);
        Buffer buffer = new Buffer();
        // The OkHttp body is written in full into memory and rebuilt as a GNet body with the same
        // content type text; a body with no content type gets none.
        converted.writeTo(buffer);
        okhttp3.MediaType type = converted.contentType();
        return RequestBody.create(type == null ? null : MediaType.parse(type.toString()), buffer.readByteArray());
    }

    /**
     * Builds, without throwing, an exception whose message ends with the declaring class and
     * method, e.g. "for method UserApi.getUser".
     */
    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
