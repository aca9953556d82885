/*
 * Declares one POST that sends a CrashBean as a gzip-free-or-not JSON body and returns the
 * server's CommonResponse reply as an RxJava Observable.
 */
package welnolor.upload.apis;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import welnolor.upload.beans.CommonResponse;
import welnolor.upload.beans.CrashBean;

/**
 * Retrofit endpoint that posts one crash (UploadManager), beside ICaughtExpService's.
 */
public interface IUploadService {
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/crash/upload")
    Observable<CommonResponse<String>> upload(@Body CrashBean crashBean);
}
