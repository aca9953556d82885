/*
 * Model that fetches JSON, keyed by a URL suffix, as an RxJava Observable.
 */
package distribution.mvp;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.mvp.IModel;

import io.reactivex.Observable;

public interface JsonDataModel extends IModel{
    Observable<JsonObject> requestJson(String urlSuffix);
}
