/*
 * Retrofit API that posts each map entry as one multipart part to the relative path index and
 * returns a secret key response.
 */
package network;

import com.ellenia.wp.entity.SecretKeyResp;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface SecretKeyService {

    @Multipart
    @POST("index")
    Call<SecretKeyResp> requestSecretKey(@PartMap Map<String, RequestBody> params);

}
