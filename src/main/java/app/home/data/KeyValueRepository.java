/*
 * Looks up a value by key through the EpServiceApi updateRemind endpoint. The JSON result comes
 * back as an Observable that runs on an IO thread, delivers on the Android main thread and has
 * RxUtil.retry2() composed on.
 */
package app.home.data;

import app.ep.api.EpServiceApi;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class KeyValueRepository extends BaseModel {
    public KeyValueRepository(Application application) {
        super(application);
    }

    public Observable<HttpResult<JsonObject>> fetchValue(String key) {
        AppMethodBeat.i(4787844);
        HashMap<String, String> keyMap = new HashMap<>();
        HashMap<String, Object> requestMap = new HashMap<>();
        keyMap.put("key", key);

        // The key is sent as a JSON string, not as a nested map: key "theme" becomes args =
        // {"key":"theme"} after Gson serializes keyMap.
        requestMap.put("args", new Gson().toJson(keyMap));

        Observable<HttpResult<JsonObject>> observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi.class)
                .updateRemind(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
        AppMethodBeat.o(4787844);
        return observable;
    }

}
