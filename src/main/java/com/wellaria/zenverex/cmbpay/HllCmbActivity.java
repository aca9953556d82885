/*
 * Runs a single bank payment request in its own screen. onCreate reads the app id, request data,
 * URLs, method name and payment source from the launching intent. It builds a CMBRequest and sends
 * it through the bank SDK, closing at once if no API was created or the needed URL is missing. The
 * SDK's reply arrives through onActivityResult or onNewIntent, which pass the intent to the API
 * with this activity as handler, so that onResp is called. onResp sends the result to EventBus, to
 * the CmbPayMonitor listener and to the caller's activity result, then closes the screen.
 */
package com.wellaria.zenverex.cmbpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBConstants;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

import org.greenrobot.eventbus.EventBus;

public class HllCmbActivity extends AppCompatActivity implements CMBEventHandler {


    public String payFrom;
    public String cmbAppId;
    public String requestData;
    public String cmbJumpAPPurl;

    public String cmbH5Url;
    public String cmbmethood;

    public CMBApi cmbApi = null;


    public LocalBroadcastManager mLocalBroadCastManager;

    public LocalReceiver mLocalReceiver;

    /**
     * The filter admits only the result-page action, so LocalReceiver needs no other routing; the
     * receiver is kept in a field so onDestroy can unregister the same instance.
     */
    private void registerLocalBroadcast() {
        mLocalBroadCastManager = LocalBroadcastManager.getInstance(this);
        mLocalReceiver = new LocalReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wellaria.zenverex.result_page");
        mLocalBroadCastManager.registerReceiver(mLocalReceiver, intentFilter);
    }

    private void unRegisterLocalBroadcastReceiver() {
        // The manager is set only after onCreate gets past its early exits, so a screen that
        // closed before sending has nothing to unregister.
        if (mLocalBroadCastManager != null)
            mLocalBroadCastManager.unregisterReceiver(mLocalReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no API there is no handler to parse the returned intent, so the result is dropped.
        if (cmbApi != null) {
            cmbApi.handleIntent(data, this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cmbAppId = getIntent().getStringExtra("cmbappid");
        // An empty or absent app id leaves cmbApi null, which the check below turns into an
        // immediate close.
        if (!TextUtils.isEmpty(cmbAppId)) {
            cmbApi = CMBApiFactory.createCMBAPI(this, cmbAppId);
        }
        requestData = getIntent().getStringExtra("requestdata");
        cmbJumpAPPurl = getIntent().getStringExtra("cmbjumpappurl");
        cmbH5Url = getIntent().getStringExtra("cmbh5url");
        cmbmethood = getIntent().getStringExtra("cmethood");
        payFrom = getIntent().getStringExtra(CmbPayMonitor.PayFromKey);
        // Nothing below is safe without an API, so the screen closes before registering the
        // receiver or building a request.
        if (cmbApi == null) {
            finish();
            return;
        }
        registerLocalBroadcast();
        CMBRequest aRequest = new CMBRequest();

        aRequest.requestData = requestData;
        aRequest.CMBJumpAppUrl = cmbJumpAPPurl;
        aRequest.CMBH5Url = cmbH5Url;
        aRequest.method = cmbmethood;// 调用的方法名

        aRequest.isShowNavigationBar = true;  //选择是否显示导航栏

        boolean isInstalledCMBApp = cmbApi.isCMBAppInstalled();
        // When the app is installed, the request needs a jump URL; otherwise it falls back to the
        // H5 URL. The unused URL is blanked so the request carries only one target. If the needed
        // URL is missing, the screen closes without sending anything.
        if (isInstalledCMBApp) {
            if (TextUtils.isEmpty(aRequest.CMBJumpAppUrl)) {
                Log.i("TAG", "调用失败,cmbJumpUrl不能为空");
                finish();
                return;
            } else {
                aRequest.CMBH5Url = "";
            }
        } else {
            if (TextUtils.isEmpty(aRequest.CMBH5Url)) {
                Log.i("TAG", "调用失败,h5Url不能为空");
                finish();
                return;
            } else {
                aRequest.CMBJumpAppUrl = "";
            }
        }

        // A rejected request is shown as a toast, and the screen closes.
        try {
            cmbApi.sendReq(aRequest);
        } catch (
                IllegalArgumentException ex) {
            Toast.makeText(HllCmbActivity.this, ex.toString(), Toast.LENGTH_SHORT).show();
            finish();
        }
        boolean isInstalledMerchantApp = cmbApi.isCMBAppInstalled();
        if (isInstalledMerchantApp) {
            Log.d(CMBConstants.TAG, isInstalledCMBApp + "是否有安装");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterLocalBroadcastReceiver();
        // destroyCMBAPI is a static factory call, made only when this screen created an API in
        // onCreate.
        if(cmbApi != null) {
            CMBApiFactory.destroyCMBAPI();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The SDK may deliver its reply as a new intent to this same activity, so the intent is
        // handed to the API the same way as in onActivityResult.
        if (cmbApi != null) {
            cmbApi.handleIntent(intent, this);
        }

    }




    @Override
    public void onResp(CMBResponse resp) {
        // A null response is ignored and the screen stays open, so none of the three outputs fire.
        if (resp == null) {
            return;
        }

        // A respCode of 0 and a nonzero code differ only in the log text; every code takes the
        // same path below.
        if (resp.respCode == 0) {
            Log.e(CMBConstants.TAG, "HllCmbActivity-onResp responseMSG:" + resp.respMsg + "responseCODE= " + resp.respCode);
        } else {
            Log.e(CMBConstants.TAG, "HllCmbActivity-onResp 调用失败:" + resp.respCode + "msg= " + resp.respMsg);
        }
        PayResultCallBack payResultCallBack = new PayResultCallBack();
        payResultCallBack.setCode(resp.respCode);
        payResultCallBack.setMsg(resp.respMsg);
        EventBus.getDefault().post(payResultCallBack);
        // The listener is a shared static field and may be unset; the payFrom read in onCreate
        // tells it which caller started the payment.
        if (CmbPayMonitor.listener != null) {
            CmbPayMonitor.listener.onPayResp(payFrom, resp.respCode, resp.respMsg);
        }
        Intent intent = new Intent();
        // The caller reads the raw respCode under "payresult". The activity result itself is
        // always RESULT_OK, even when the payment failed.
        intent.putExtra("payresult",resp.respCode);
        setResult(RESULT_OK,intent);
        finish();
    }

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast of this action closes the screen without onResp, so no result is posted
            // or set.
            if (intent.getAction().equals("com.wellaria.zenverex.result_page")) {
                HllCmbActivity.this.finish();
            }
        }
    }
}
