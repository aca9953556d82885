/*
 * A developer dialog for choosing which backend environment the app talks to, built and shown as
 * soon as it is constructed. It writes the choice into the static AppConfig.URL and
 * AppConfig.URL_TYPE fields and builds a version tag from the app version name, an environment
 * suffix and dev_verion. OK saves that tag. For a preset environment it then posts a "loadApp"
 * event and closes. For the custom entry (URL_TYPE -1) it first requires a non-blank typed address
 * and uses it as AppConfig.URL.
 */
package com.wellaria.zenverex.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.api.APIServiceUtils;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.AppConfig;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.SharedUtil;

public class ChooseSiteDialog {
    private Context context;
    private Dialog dialog;
    private CheckBox closeLog;
    private RadioGroup envRadioGroup;
    private TextView envURL;
    private Button okBtn;
    public String versionInfo = "";
    /**
     * Shared build number appended to every version tag, e.g. "_DEV_DEV2001".
     */
    public static int dev_verion = 2001;

    public ChooseSiteDialog(Context context) {
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The starting tag uses the dev suffix to match the dev URL that initlistener sets as the
        // default.
        versionInfo  = EAppManager.getInstance().getVersionName(ZenverexUtils.getContext()) +"_DEV_DEV"+dev_verion;

        MyClicker onclicker = new MyClicker();

        View view = View.inflate(context, R.layout.choose_env, null);
        envRadioGroup = (RadioGroup) view.findViewById(R.id.envRadioGroup);

        envURL = (TextView) view.findViewById(R.id.envURL);
        okBtn = (Button) view.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(onclicker);
        dialog.setContentView(view);
        initlistener();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    public void  initlistener(){
        // Sets a default before any radio choice, so pressing OK straight away targets DEV_1.
        // URL_TYPE is not touched here.
        AppConfig.URL = APIServiceUtils.DEV_1;
        envRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {

                // Hides the custom-address field for every choice, and only the "other" branch
                // shows it again.
                envURL.setVisibility(View.GONE);

                // The tag is rebuilt from the bare version name on every change so suffixes don't
                // pile up. If the version name is "1.0", picking stage gives "1.0_DEV_STAGE2001".
                versionInfo  = EAppManager.getInstance().getVersionName(ZenverexUtils.getContext());

                if(id == R.id.devEnv){
                    versionInfo  += "_DEV_DEV"+dev_verion;
                    AppConfig.URL = APIServiceUtils.DEV_1;
                    AppConfig.URL_TYPE = 0;
                }
                if(id == R.id.stageEnv){
                    versionInfo  += "_DEV_STAGE"+dev_verion;
                    AppConfig.URL = APIServiceUtils.STAGE_1;
                    AppConfig.URL_TYPE = 1;
                }
                if(id == R.id.prdEnv){
                    versionInfo  += "_DEV_PRD"+dev_verion;
                    AppConfig.URL = APIServiceUtils.PRD_1;
                    AppConfig.URL_TYPE = 2;
                }
                if(id == R.id.otherEnv){
                    versionInfo  += "_DEV_OTHER"+dev_verion;
                    // AppConfig.URL is left as it was here, and OK replaces it with the typed
                    // address.
                    AppConfig.URL_TYPE = -1;
                    envURL.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 显示对话框
     */
    public void show() {
        if (dialog != null)
            dialog.show();
    }

    /**
     * 点击外部是否可以取消
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 设置是否响应回退按钮
     */
    public void setCancelable(boolean flag){
        dialog.setCancelable(flag);
    }

    public class MyClicker implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.okBtn){
                // The version tag is saved before the URL type is checked, so it is stored even
                // when a blank custom address keeps the dialog open.
                ApiUtils.saveVersionInfo(context, versionInfo);
                if(AppConfig.URL_TYPE != -1){
                    EventBusUtils.post(new HashMapEvent("loadApp"));
                    dialog.dismiss();
                }else{
                    // A blank custom address only shows a toast. The dialog stays open, and no
                    // load event is posted.
                    if(envURL.getText().toString().trim().equals("")){
                        Toast.makeText(context, "请输入正确的访问地址", Toast.LENGTH_SHORT).show();
                    }else{
                        AppConfig.URL = envURL.getText().toString().trim();
                        //shared偏好存储起来
                        SharedUtil.saveBoolean(context,"closeLog",closeLog != null && closeLog.isChecked());
                        EventBusUtils.post(new HashMapEvent("loadApp"));
                        dialog.dismiss();
                    }
                }

            }
        }
    }

}
