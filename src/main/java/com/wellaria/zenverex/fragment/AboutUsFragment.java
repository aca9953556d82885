/*
 * Shows an about page. It inflates the layout, binds the text views and fills in the app version,
 * then requests the about information from the API behind a loading dialog. A successful reply
 * fills the explanation, phone, email and website views; a non-zero result code or a request error
 * shows a toast instead.
 */
package com.wellaria.zenverex.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.AboutInfoModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;

import rx.functions.Action1;

/**
 * 关于我们
 */

public class AboutUsFragment extends Fragment{
    /**
     * Bound in onCreateView before any use; the response callback writes to them later.
     */
    private TextView tvVersion,tvExplain,tvPhone,tvEmail,tvWebsite;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container,false);
        tvVersion=(TextView)view.findViewById(R.id.tv_version);
        tvExplain=(TextView)view.findViewById(R.id.tv_about_explain);
        tvPhone=(TextView)view.findViewById(R.id.tv_about_phone);
        tvEmail=(TextView)view.findViewById(R.id.tv_about_email);
        tvWebsite=(TextView)view.findViewById(R.id.tv_about_website);
        // Runs only after the views are found, because both calls write to the bound text views.
        showVersionView();
        getAboutData();
        return view;
    }

    public void showVersionView(){
        // Formats the version from ApiUtils into the about_us_version string resource.
        tvVersion.setText(getString(R.string.about_us_version, ApiUtils.getVersionInfo(getActivity())));
    }

    //获得关于货拉拉的信息
    private void getAboutData() {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(getActivity());
        loadingDialog.show();
        // The error handler is attached before subscribing; the first action handles replies and
        // the second handles errors.
        APIService.attachErrorHandler(APIService.getInstance(true).getAboutInfo())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        // Dismissed before the result code is checked, so the dialog closes on
                        // both success and failure replies.
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        // A ret of 0 marks success; any other value goes to the toast branch.
                        if (result.getRet() == 0) {
                            AboutInfoModel infoModel = result.getData(AboutInfoModel.class);
                            tvExplain.setText(infoModel.getText());
                            tvPhone.setText(infoModel.getTel());
                            tvEmail.setText(infoModel.getEmail());
                            tvWebsite.setText(infoModel.getWeb_url());
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), "获取关于货拉拉信息失败", Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception from dismissing the dialog or showing the toast is caught
                        // and ignored.
                        try {
                            loadingDialog.dismiss();
                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_LONG).show();
                        }catch (Exception e){
                        }
                    }
                });
    }
}
