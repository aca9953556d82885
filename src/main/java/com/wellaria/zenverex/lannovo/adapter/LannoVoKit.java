/*
 * Runs one authentication at a time. startAuth validates the params, looks up a presenter class by
 * componentName in LannoVoKitStatus and instantiates it. On the main thread it then hands that
 * presenter the nested configuration object with a callback that routes the outcome back here.
 * Outcomes reach the caller through HLLLannoVoFinishCallback.onFinish and are also tracked as an
 * event built from the stored params, startTime and the current authPresenter. The authing flag,
 * set by the presenter and cleared by closeAuth, blocks a concurrent start.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellaria.zenverex.lannovo.LannoVoKitStatus;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.utils.EventTracker;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.lannovo.utils.LannoVoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LannoVoKit implements ILannoVoKit {

    private static final String TAG = "LannoVoKit";
    private final Context context;
    /**
     * Starts as a LannoVoNonePresenter so runningAuthType and the tracking code, which call
     * authType and authName on it, have a target before any auth and after a failed instantiation.
     */
    public ILannoVoPresenter authPresenter = new LannoVoNonePresenter();
    /**
     * Bound to the main looper; doInMainThread posts here when called from another thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Full caller params of the latest accepted start, kept only for tracking; the presenter
     * receives just the nested configuration object.
     */
    private JSONObject params;
    /**
     * Base for the tracked duration; reset on each start that passes the null and busy checks.
     */
    private long startTime = System.currentTimeMillis();

    public LannoVoKit(Context context) {
        // Keeps the application context rather than the one passed in, so no Activity is held by
        // the kit.
        this.context = context.getApplicationContext();
    }



    @Override
    public List<LannoVoType> availableAuthType() {
        // Returns a fresh list of the type map's values, so callers may modify it without touching
        // the shared map.
        return new ArrayList<>(LannoVoKitStatus.getInstance().getPresenterTypeMap().values());
    }

    @Override
    public boolean isAuthing(){
        return LannoVoKitStatus.getInstance().isAuthing();
    }


    public LannoVoType runningAuthType(){
        return  authPresenter.authType();
    }


    @Override
    public void startAuth( JSONObject params , HLLLannoVoExtraCallback extraParamsCallback , HLLLannoVoFinishCallback finishCallback ) {
        // Null callbacks throw to the caller instead of being reported, since there would be no
        // callback to report to.
        Objects.requireNonNull(extraParamsCallback, "extraParamsCallback must not be null!");
        Objects.requireNonNull(finishCallback, "finishCallback must not be null");

        // Errors found before the main-thread hop are reported synchronously on the calling
        // thread.
        if(params==null){
            //参数异常，直接返回错误
            handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoParamsError);
            return;
        }
        //判断是否已经在运行
        if(LannoVoKitStatus.getInstance().isAuthing()){
            handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoRunning);
            return ;
        }
        // Params and startTime are stored before the remaining checks so the error events below
        // are tracked with this request's data.
        this.params = params;
        startTime = System.currentTimeMillis();

        String componentName = params.optString("componentName");
        boolean result= !LannoVoUtils.isNullOrEmpty(componentName) && LannoVoKitStatus.getInstance().getPresenterMap().containsKey(componentName);
        Class aClass = LannoVoKitStatus.getInstance().getPresenterMap().get(componentName);
        JSONObject   configuration = params.optJSONObject("configuration");
        // This check comes before the component check, so {"componentName":"unknown"} with no
        // configuration reports HLLLannoVoParamsError, not HLLLannoVoUnAvailable.
        if (configuration == null) {
            //参数异常，直接返回错误
            handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoParamsError);
            return ;
        }

        // aClass is checked as well because a registered key may map to null.
        if(!result ||aClass==null){
            //参数异常，直接返回错误
            handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoUnAvailable);
            return ;
        }


        try {
             //示例化对象
           this.authPresenter= (ILannoVoPresenter) aClass.newInstance();
              if(!authPresenter.isAvailable()){
                  handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoUnAvailable);
                  return ;
              }
        } catch (Exception e) {
            OALogger.e(TAG,"create presenter error: ", e);
            handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoUnAvailable);
            return ;
        }
        // Captured copies let the posted runnable use this call's presenter and timing even if
        // another startAuth changes the fields while it waits.
        final ILannoVoPresenter presenter = this.authPresenter;
        final long authStartTime = startTime;
        doInMainThread(() -> {
                // Checked again because the flag is only set inside presenter.startAuth, so two
                // calls from a background thread can both pass the first check; the second
                // runnable then reports HLLLannoVoRunning.
                if (LannoVoKitStatus.getInstance().isAuthing()) {
                    handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoRunning);
                    return;
                }
                // Restores this call's values, which a later queued startAuth may have
                // overwritten.
                this.authPresenter = presenter;
                this.params = params;
                this.startTime = authStartTime;
                try {
                    presenter.startAuth(context,
                            configuration,
                            extraParamsCallback,
                            (result1, errorCode) -> {
                                // The started presenter, not the current field, is passed on so
                                // closeAuth reaches the one that ran.
                                handleAuthResult(presenter, finishCallback, result1, errorCode);
                            });

                } catch (Exception e) {
                    OALogger.e( TAG,"in startAuth error: ", e);
                    handleFinishError(finishCallback, LannoVoErrorCode.HLLLannoVoFailed);
                    // Clears the authing flag and registration that the presenter's startAuth may
                    // have set before throwing.
                    presenter.closeAuth();
                    OALogger.e(TAG,"set authing false");
                }

        });
    }

    private void doInMainThread(Runnable runnable){
        // On the main thread the runnable runs inline, so the launch and even onFinish can happen
        // before startAuth returns; otherwise it is queued.
        if(Looper.myLooper()==Looper.getMainLooper()){
            runnable.run();
        }else{
            mainHandler.post(runnable);
        }
    }

    private void handleAuthResult(
            ILannoVoPresenter presenter, HLLLannoVoFinishCallback finishCallback, JSONObject result, JSONObject errorCode) {
        //回调ERROR_CODE
            handleSensorData(result, errorCode);
            // Tracking above runs on the reporting thread with the fields as they are at that
            // moment; the finish callback and cleanup are moved to the main thread.
            doInMainThread(() -> {
                try {
                    // runningAuthType reads the authPresenter field at the moment this runs.
                    finishCallback.onFinish(runningAuthType(), result, errorCode);
                } catch (Exception e) {
                  OALogger.e( TAG,"handleAuthResult error: ", e);
                }
                // Runs even if onFinish throws, since that exception is caught just above; this
                // clears authing and swaps the presenter's callbacks for no-ops.
                presenter.closeAuth();
                OALogger.e( TAG,"handleAuthResult set authing false");
            });
    }

    private void handleFinishError(HLLLannoVoFinishCallback finishCallback, LannoVoErrorCode code) {
        try {
            JSONObject   error=new JSONObject();
            error.put("error_code", code.getErrorCode());
            handleSensorData(null, error);
            // Called directly on the current thread, not through doInMainThread; only
            // JSONException is caught here.
            finishCallback.onFinish( runningAuthType(),null, error);
        } catch (JSONException e) {
           OALogger.e(TAG,"handleFinishError error: ", e);
        }
    }

    private void handleSensorData(JSONObject result,JSONObject errorCode) {
        handleSensorData(result, errorCode, startTime, params);
    }

    private void handleSensorData(JSONObject result, JSONObject errorCode, long startTime, JSONObject params) {
        try {
            JSONObject   sensorData=new JSONObject();
             // Example: startTime 1000 and now 3500 give duration 2500 and timestamp 3500.
             long duration = System.currentTimeMillis();
            sensorData.put("duration", duration- startTime);
             sensorData.put("timestamp", duration);
             // Stores the whole error object, such as {"error_code": n}; a null errorCode leaves
             // the key out, as org.json's put with a null value removes the mapping.
             sensorData.put("error_code", errorCode);
            sensorData.put("auth_name", authPresenter.authName());
            JSONObject   sensorParams=new JSONObject();
            JSONObject   sensorResult=new JSONObject();
            // Picks the fields to track per type; optString yields an empty string for absent
            // keys, and a type without a case leaves both objects empty.
            switch (authPresenter.authType()){
                case HLLLannoVoTypeFace:
                    //本次活体检测的业务token
                    sensorParams.put("biz_token", params != null ? params.optString("biz_token") : "");
                    //本次活体检测的唯一请求标识
                    sensorResult.put("request_id", result != null ? result.optString("request_id") : "");
                    break;
                // Unlike the face case, both identifiers come from the result rather than the
                // params.
                case HLLLannoVoTypeSenseTime:
                    //本次活体检测的业务token
                    sensorParams.put("biz_token", result != null ? result.optString("biz_token") : "");
                    //本次活体检测的唯一请求标识
                    sensorParams.put("request_id", result != null ?  result.optString("request_id")  : "");
                    //本次活体检测结果代码
                    sensorResult.put("result_code", result != null ?  result.optString("result_code")  : "");
                    break;
                case HLLLannoVoTypeCaptcha:
                    sensorParams.put("url", params != null ? params.optString("url") : "");
                    sensorResult.put("token", result != null ? result.optString("token") : "");
                    break;
                case HLLLannoVoTypeSMS:
                    sensorParams.put("request_id", params != null ? params.optString("request_id") : "");
                    sensorResult.put("state", result != null ? result.optString("state") : "");
                    break;
                case HLLLannoVoTypeQuickFace:
                    // session_id is read from the configuration object nested in the stored caller
                    // params.
                    JSONObject   configuration = params.optJSONObject("configuration");
                    String sessionId=configuration!=null? configuration.optString("session_id") : null;
                    sensorParams.put("session_id",  sessionId==null?"":sessionId);
                    sensorResult.put("result_code", result != null ? result.optString("result_code") : "");
                    sensorResult.put("original_result", result != null ? result.optString("original_result") : "");
                    break;

            }
            sensorData.put("params", sensorParams);
            sensorData.put("result", sensorResult);
            //处理sensor上下文数据
            LannoVoUtils.handleSensorData(sensorData);
            //SENSOR埋点
            EventTracker.sharedInstance().track("OneComponent", sensorData);
        } catch (Exception e) {
            // Any tracking failure is only logged, so it never interrupts reporting the outcome.
            OALogger.e("LannoVoKit","handleSensorData error: "+e);
        }
    }
}
