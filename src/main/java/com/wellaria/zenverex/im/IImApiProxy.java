package com.wellaria.zenverex.im;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The host app's HTTP client: posts body to url with the given headers and query parameters and
 * emits the response body.
 */
public interface IImApiProxy {

    Observable<String> post(String url, Map<String, String> headers, Map<String, Object> params, Map<String, Object> body);
}
