/*
 * Starts a UnionPay payment as soon as it is created, sets no layout of its own, and turns the
 * payment result into a code and a message. onCreate reads the transaction number, mode, wallet
 * type and origin from the launching intent. onActivityResult maps pay_result to a code and
 * delivers it three ways: as a local broadcast, through the static UpPayMonitor.listener, and as
 * this activity's result. It then finishes.
 */
package com.wellaria.zenverex.upppay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.upppay.monitor.UpPayMonitor;
import com.unionpay.UPPayAssistEx;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class UppayActivity extends AppCompatActivity {

    /**
     * onCreate overwrites this default with the tmode extra, even when that extra is absent and
     * null.
     */
    public String mMode = "01";
    public LocalBroadcastManager mLocalBroadCastManager;



    public String seType;
    public String mTn;
    public String payFrom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4866424, "com.wellaria.zenverex.upppay.UppayActivity.onCreate");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mLocalBroadCastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        mMode = intent.getStringExtra("tmode");
        mTn = intent.getStringExtra("tn");
        seType = intent.getStringExtra("seType");
        payFrom = intent.getStringExtra(PayUtils.PayFromKey);

        // An empty or missing seType starts a plain payment; any other value starts a wallet
        // payment of that type.
        if(TextUtils.isEmpty(seType)){
            UPPayAssistEx.startPay(this, null, null, mTn, mMode);
        }else {
            UPPayAssistEx.startSEPay(this, null, null, mTn, mMode,seType);
        }
        AppMethodBeat.o(4866424, "com.wellaria.zenverex.upppay.UppayActivity.onCreate (Landroid.os.Bundle;)V");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(4786508, "com.wellaria.zenverex.upppay.UppayActivity.onActivityResult");
        if (data == null) {
            AppMethodBeat.o(4786508, "com.wellaria.zenverex.upppay.UppayActivity.onActivityResult (IILandroid.content.Intent;)V");
            return;
        }

        // success with result_data gives 200 and success without it stays 0. fail gives -1, cancel
        // gives 8, and any other string leaves 0 with an empty message. For example, pay_result
        // SUCCESS with no result_data sends code 0 and onpayresult false.
        int resultcode = 0;
        String msg = "";
        String result = data.getExtras().getString("pay_result");
        if (result.equalsIgnoreCase("success")) {

            // 带签名数据时先验签，验签结果不影响返回结果
            if (data.hasExtra("result_data")) {
                String resultData = data.getExtras().getString("result_data");
                // A JSON error is swallowed and the return of verify is not used, so 200 is set
                // whenever result_data is present.
                try {
                    JSONObject resultJson = new JSONObject(resultData);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verify(dataOrg, sign, mMode);
                } catch (JSONException e) {
                }
                resultcode = 200;
            }
            msg = "支付成功！";
        } else if (result.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            resultcode = -1;
        } else if (result.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            resultcode = 8;
        }
        Intent paysucess = new Intent();
        paysucess.setAction("com.wellaria.zenverex.hllpaykit");
        paysucess.putExtra("resultcode", resultcode);
        // The same code is stored under both the resultcode and code keys.
        paysucess.putExtra("code", resultcode);
        paysucess.putExtra("message", msg);

        paysucess.putExtra("pay_result", result);

        paysucess.putExtra(PayUtils.PayTypeKey, PayUtils.PayType);
        paysucess.putExtra(PayUtils.PayFromKey, payFrom);
        // onpayresult is true only for code 200.
        if(resultcode==200) {
            paysucess.putExtra("onpayresult", true);
        } else {
            paysucess.putExtra("onpayresult", false);
        }
        // The broadcast, the monitor listener and the activity result all carry the same code,
        // message, pay type and origin.
        mLocalBroadCastManager.sendBroadcast(paysucess);
        if(UpPayMonitor.listener != null){
            UpPayMonitor.listener.onPayResp(payFrom,resultcode,msg);
        }
        Intent intent = new Intent();
        intent.putExtra("pay_result", result);
        intent.putExtra("message", msg);
        intent.putExtra("code", resultcode);
        intent.putExtra(PayUtils.PayTypeKey, PayUtils.PayType);
        intent.putExtra(PayUtils.PayFromKey, payFrom);
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(4786508, "com.wellaria.zenverex.upppay.UppayActivity.onActivityResult (IILandroid.content.Intent;)V");
    }

    /**
     * 验签未实现，始终返回true。
     * @param msg
     * @param sign64
     * @param mode
     * @return
     */
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }
}
