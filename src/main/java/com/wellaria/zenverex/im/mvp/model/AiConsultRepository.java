/*
 * Sends the two consult requests through an IImApiProxy and turns their string replies into typed
 * BaseObjectResponse objects. The dependencies come from one of three sources chosen at
 * construction: an IMConfig; a directly injected proxy, location provider and eveType; or a
 * RepositoryConfig that is queried on every request. The ensure and resolve helpers apply that
 * priority. loadConfig and generate defer all work until subscription. Each subscribe then
 * resolves the dependencies, builds the body, posts it, and parses and validates the reply, and
 * any failure reaches the subscriber as onError.
 */
package com.wellaria.zenverex.im.mvp.model;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.GeoCoordinateSystem;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.IGeoLocationProvider;
import com.wellaria.zenverex.im.IImApiProxy;
import com.wellaria.zenverex.im.bean.GeoLocation;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AiConsultConfigRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.AiConsultGenerateRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultConfigResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultGenerateResponse;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 咨询智能体 HTTP 数据桥接层。
 * 统一负责依赖注入、请求体构建、坐标兜底与响应解析。
 */
public class AiConsultRepository {

    /**
     * Its getters are called again on every request rather than cached by the repository.
     */
    public interface RepositoryConfig {
        IImApiProxy getImApiProxy();

        IGeoLocationProvider getGeoLocationProvider();

        int getEveType();
    }

    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_INPUT_TEXT = "inputText";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";

    /**
     * Null when the instance is built through the injected-proxy or RepositoryConfig constructors;
     * only the IMConfig-based constructors rely on it.
     */
    private final IMConfig imConfig;
    private final IImApiProxy injectedApiProxy;
    private final IGeoLocationProvider injectedLocationProvider;
    /**
     * Boxed so that null means no eveType was injected, which lets resolveEveType fall through to
     * the next source.
     */
    private final Integer injectedEveType;
    private final RepositoryConfig injectedRepositoryConfig;

    public AiConsultRepository() {
        // Captures the config reference returned at construction time. If that reference is null,
        // requests fail later in ensureConfig rather than here.
        this(HllChatHelper.get().getConfig(), null, null, null, null);
        AppMethodBeat.i(4582420);
        AppMethodBeat.o(4582420);
    }

    public AiConsultRepository(IMConfig imConfig) {
        this(imConfig, null, null, null, null);
    }

    public AiConsultRepository(IImApiProxy apiProxy, IGeoLocationProvider locationProvider, int eveType) {
        // imConfig stays null here. ensureConfig returns that null without failing because a proxy
        // is injected, resolveEveType uses the given eveType, and resolveLocationProvider guards
        // against a null config, so the null config is never dereferenced.
        this(null, apiProxy, locationProvider, eveType, null);
        AppMethodBeat.i(4594155);
        AppMethodBeat.o(4594155);
    }

    public AiConsultRepository(@NonNull RepositoryConfig repositoryConfig) {
        // Every dependency is read from repositoryConfig at request time, and imConfig stays null.
        this(null, null, null, null, repositoryConfig);
    }

    private AiConsultRepository(
            IMConfig imConfig,
            IImApiProxy apiProxy,
            IGeoLocationProvider locationProvider,
            Integer eveType,
            RepositoryConfig repositoryConfig
    ) {
        this.imConfig = imConfig;
        this.injectedApiProxy = apiProxy;
        this.injectedLocationProvider = locationProvider;
        this.injectedEveType = eveType;
        this.injectedRepositoryConfig = repositoryConfig;
    }

    public Observable<BaseObjectResponse<AiConsultConfigResponse>> loadConfig(@NonNull AiConsultConfigRequest configRequest) {
        AppMethodBeat.i(4848649);
        // defer postpones config lookup, proxy resolution and body building until subscription, so
        // each subscribe sends a fresh request. An ImException from ensureConfig or ensureApiProxy
        // reaches the subscriber as onError instead of being thrown from loadConfig itself.
        Observable defer = Observable.defer(() -> {
            AppMethodBeat.i(4872950);
            IMConfig config = ensureConfig();
            // ensureConfig runs before ensureApiProxy and resolveEveType, which guarantees config
            // is non-null whenever those helpers fall back to it. The third post argument is
            // always a new empty map.
            Observable map = ensureApiProxy(config).post(
                            AiConsultApiContract.buildConfigUrl(resolveEveType(config)),
                            toHeaderMap(AiConsultApiContract.buildHeaders()),
                            new HashMap<>(),
                            buildConfigBody(configRequest)
                    )
                    .map(new Function<String, BaseObjectResponse<AiConsultConfigResponse>>() {
                        @Override
                        public BaseObjectResponse<AiConsultConfigResponse> apply(String responseBody) throws Exception {
                            AppMethodBeat.i(4789923);
                            // Parsing runs inside map, so a malformed body or an invalid ret
                            // becomes an onError carrying the ImException.
                            BaseObjectResponse<AiConsultConfigResponse> response =
                                    parseResponse(responseBody, AiConsultConfigResponse.class);
                            AppMethodBeat.o(4789923);
                            return response;
                        }
                    });
            AppMethodBeat.o(4872950);
            return map;
        });
        AppMethodBeat.o(4848649);
        return defer;
    }

    public Observable<BaseObjectResponse<AiConsultGenerateResponse>> generate(@NonNull AiConsultGenerateRequest generateRequest) {
        AppMethodBeat.i(4489485);
        // Follows the same deferred flow as loadConfig, and also queries the location provider on
        // each subscription, so resubscribing sends the location current at that moment.
        Observable defer = Observable.defer(() -> {
            AppMethodBeat.i(4828195);
            IMConfig config = ensureConfig();
            Observable map = ensureApiProxy(config).post(
                            AiConsultApiContract.buildGenerateUrl(resolveEveType(config)),
                            toHeaderMap(AiConsultApiContract.buildHeaders()),
                            new HashMap<>(),
                            buildGenerateBody(config, generateRequest)
                    )
                    .map(new Function<String, BaseObjectResponse<AiConsultGenerateResponse>>() {
                        @Override
                        public BaseObjectResponse<AiConsultGenerateResponse> apply(String responseBody) throws Exception {
                            AppMethodBeat.i(4471867);
                            BaseObjectResponse<AiConsultGenerateResponse> response =
                                    parseResponse(responseBody, AiConsultGenerateResponse.class);
                            AppMethodBeat.o(4471867);
                            return response;
                        }
                    });
            AppMethodBeat.o(4828195);
            return map;
        });
        AppMethodBeat.o(4489485);
        return defer;
    }

    /**
     * Injection bypasses the null check: with a RepositoryConfig or an injected proxy this returns
     * imConfig even when it is null. Only instances built from an IMConfig throw an ImException
     * here when that config is null.
     */
    private IMConfig ensureConfig() {
        AppMethodBeat.i(4505130);
        if (injectedRepositoryConfig != null) {
            AppMethodBeat.o(4505130);
            return imConfig;
        }
        if (injectedApiProxy != null) {
            AppMethodBeat.o(4505130);
            return imConfig;
        }
        if (imConfig == null) {
            ImException nullException = ImException.getImNPE("IMConfig 为空，无法请求 AI 咨询接口");
            AppMethodBeat.o(4505130);
            throw nullException;
        }
        AppMethodBeat.o(4505130);
        return imConfig;
    }

    /**
     * The priority is the injected proxy, then the RepositoryConfig's proxy, then the config's
     * proxy. A null proxy from a RepositoryConfig does not fall back to the config and throws
     * immediately.
     */
    private IImApiProxy ensureApiProxy(IMConfig config) {
        AppMethodBeat.i(4821662);
        if (injectedApiProxy != null) {
            AppMethodBeat.o(4821662);
            return injectedApiProxy;
        }
        if (injectedRepositoryConfig != null) {
            IImApiProxy apiProxy = injectedRepositoryConfig.getImApiProxy();
            if (apiProxy == null) {
                ImException nullException =
                        ImException.getImNPE("IImApiProxy 为空，无法请求 AI 咨询接口");
                AppMethodBeat.o(4821662);
                throw nullException;
            }
            AppMethodBeat.o(4821662);
            return apiProxy;
        }
        IImApiProxy configApiProxy = config == null ? null : config.getImApiProxy();
        if (configApiProxy == null) {
            ImException nullException = ImException.getImNPE("IImApiProxy 为空，无法请求 AI 咨询接口");
            AppMethodBeat.o(4821662);
            throw nullException;
        }
        AppMethodBeat.o(4821662);
        return configApiProxy;
    }

    /**
     * Uses the same priority as ensureApiProxy. The final config.getEveType() is reached only by
     * IMConfig-built instances, where ensureConfig has already rejected a null config, so it
     * cannot dereference null.
     */
    private int resolveEveType(IMConfig config) {
        AppMethodBeat.i(1969089127);
        if (injectedEveType != null) {
            int injectedValue = injectedEveType;
            AppMethodBeat.o(1969089127);
            return injectedValue;
        }
        if (injectedRepositoryConfig != null) {
            int eveType = injectedRepositoryConfig.getEveType();
            AppMethodBeat.o(1969089127);
            return eveType;
        }
        int eveType2 = config.getEveType();
        AppMethodBeat.o(1969089127);
        return eveType2;
    }

    private HashMap<String, String> toHeaderMap(Map<String, String> source) {
        AppMethodBeat.i(4578062);
        // Copies the headers into a mutable HashMap, since buildHeaders returns an immutable
        // singleton map.
        HashMap<String, String> map = new HashMap<>(source);
        AppMethodBeat.o(4578062);
        return map;
    }

    private HashMap<String, Object> buildConfigBody(AiConsultConfigRequest configRequest) {
        AppMethodBeat.i(4528054);
        HashMap<String, Object> body = new HashMap<>();
        // orderId is the only key, and a null order id is stored as a null value because HashMap
        // accepts null values.
        body.put(KEY_ORDER_ID, configRequest.getOrderId());
        AppMethodBeat.o(4528054);
        return body;
    }

    private HashMap<String, Object> buildGenerateBody(IMConfig config, AiConsultGenerateRequest generateRequest) {
        AppMethodBeat.i(557738882);
        HashMap<String, Object> body = new HashMap<>();
        body.put(KEY_ORDER_ID, generateRequest.getOrderId());
        body.put(KEY_INPUT_TEXT, generateRequest.getInputText());

        // The location is always present in the body. For example, a provider returning longitude
        // 121.5 and latitude 31.2 yields location {latitude: 31.2, longitude: 121.5}, while a
        // missing or failing provider yields 0.0 for both.
        GeoLocation normalizedLocation = loadNormalizedLocation(config);
        HashMap<String, Double> locationBody = new HashMap<>();
        locationBody.put(KEY_LATITUDE, normalizedLocation.getLatitude());
        locationBody.put(KEY_LONGITUDE, normalizedLocation.getLongitude());
        body.put(KEY_LOCATION, locationBody);
        AppMethodBeat.o(557738882);
        return body;
    }

    private GeoLocation loadNormalizedLocation(IMConfig config) {
        AppMethodBeat.i(2135622435);
        IGeoLocationProvider geoLocationProvider = resolveLocationProvider(config);
        GeoLocation location = null;
        if (geoLocationProvider != null) {
            try {
                // GCJ02 coordinates are requested. Only Exception is caught, so an Error thrown by
                // the provider still propagates.
                location = geoLocationProvider.getLocation(GeoCoordinateSystem.GCJ02);
            } catch (Exception exception) {
                // Logging has its own catch so that a failure while logging cannot prevent the
                // fallback to default coordinates.
                try {
                    HllChatLogUtil.error("AiConsultRepository#getLocation 异常，回退默认坐标: " + exception.getMessage());
                } catch (Throwable ignored) {
                }
            }
        }
        // normalizeLocation turns a null location into 0,0, whether it comes from a missing
        // provider, a thrown exception or a null return.
        GeoLocation normalizedLocation = AiConsultApiContract.normalizeLocation(location);
        AppMethodBeat.o(2135622435);
        return normalizedLocation;
    }

    private IGeoLocationProvider resolveLocationProvider(IMConfig config) {
        AppMethodBeat.i(4569966);
        if (injectedLocationProvider != null) {
            AppMethodBeat.o(4569966);
            return injectedLocationProvider;
        }
        // The RepositoryConfig's provider is returned as is, even when null, without falling back
        // to imConfig; a null provider leads to the 0,0 fallback.
        if (injectedRepositoryConfig != null) {
            IGeoLocationProvider geoLocationProvider = injectedRepositoryConfig.getGeoLocationProvider();
            AppMethodBeat.o(4569966);
            return geoLocationProvider;
        }
        if (config == null) {
            AppMethodBeat.o(4569966);
            return null;
        }
        IGeoLocationProvider geoLocationProvider = config.getGeoLocationProvider();
        AppMethodBeat.o(4569966);
        return geoLocationProvider;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private <T> BaseObjectResponse<T> parseResponse(String responseBody, Class<T> dataClass) throws Exception {
        AppMethodBeat.i(4488604);
        // Builds the runtime type BaseObjectResponse<dataClass> so that Gson deserializes the data
        // field into the concrete class. A plain Class token cannot express this parameterized
        // type because of erasure.
        Type type = TypeToken.getParameterized(BaseObjectResponse.class, dataClass).getType();
        BaseObjectResponse<T> response = (BaseObjectResponse<T>) GsonUtils.fromJson(responseBody, type);
        // Rejecting a null result here lets validateResponseStructure assume a non-null response.
        if (response == null) {
            ImException illegalException = ImException.getImIllegalException("AI咨询响应解析失败");
            AppMethodBeat.o(4488604);
            throw illegalException;
        }

        validateResponseStructure(response);
        AppMethodBeat.o(4488604);
        return response;
    }

    /**
     * Checks only that ret is present and parses as an int, not what it means. For example, "0"
     * and "-1" pass, while "ok", "" or "3000000000" (beyond int range) throw. Interpreting the
     * code is left to subscribers.
     */
    private void validateResponseStructure(BaseObjectResponse<?> response) {
        AppMethodBeat.i(407047043);
        String ret = response.getRet();
        if (ret == null) {
            ImException illegalException = ImException.getImIllegalException("AI咨询响应ret缺失");
            AppMethodBeat.o(407047043);
            throw illegalException;
        }
        try {
            Integer.parseInt(ret);
        } catch (Exception exception) {
            ImException illegalException = ImException.getImIllegalException("AI咨询响应ret非法: " + ret);
            AppMethodBeat.o(407047043);
            throw illegalException;
        }
        AppMethodBeat.o(407047043);
    }
}
