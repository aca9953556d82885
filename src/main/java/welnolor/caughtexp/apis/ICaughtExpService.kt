/*
 * Retrofit declarations for the crash backend's JSON POST endpoints: upload signature, file
 * address upload, signature check and config pull. Each call serialises its request bean as the
 * body. Each returns an RxJava Observable of CommonResponse whose data is untyped, so callers must
 * read the payload themselves.
 */
package welnolor.caughtexp.apis

import welnolor.caughtexp.reqBeans.CaughtExpReqCheckBean
import welnolor.caughtexp.reqBeans.CaughtExpReqConfigBean
import welnolor.caughtexp.reqBeans.CaughtExpReqUploadFileBean
import welnolor.caughtexp.reqBeans.CaughtExpReqUploadSignBean
import welnolor.upload.beans.CommonResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them under any path in the base URL; no
 * request goes out until the Observable is subscribed.
 */
interface ICaughtExpService {

    ///////////////////////////////////////////// FILE: Retrofit基本接口 /////////////////////////////////////////////
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/hades/common/oss/signature")
    fun getUploadSignature(@Body ossSignBean: CaughtExpReqUploadSignBean): Observable<CommonResponse<Any?>> // 获取上传所需信息

    /**
     * Both file endpoints use the same JSON content-type header as the other calls.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/crash/files")
    fun uploadFileUrl(@Body fileBean: CaughtExpReqUploadFileBean): Observable<CommonResponse<Any?>> // 上传返回文件地址

    ///////////////////////////////////////////// CHECK: Retrofit基本接口 /////////////////////////////////////////////
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/crash/check")
    fun checkSignature(@Body checkBean: CaughtExpReqCheckBean): Observable<CommonResponse<Any?>> //检查签名是否存在的接口

    ///////////////////////////////////////////// CONFIG: Retrofit基本接口 /////////////////////////////////////////////
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/crash/config")
    fun getConfig(@Body configBean: CaughtExpReqConfigBean): Observable<CommonResponse<Any?>> //拉取异常配置
}
