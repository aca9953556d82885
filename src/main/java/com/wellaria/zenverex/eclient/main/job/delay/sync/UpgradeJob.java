/*
 * Job that initializes the upgrade manager's Mount with the context, then points its Reporter at
 * the report endpoint chosen from the stored environment value.
 */
package com.wellaria.zenverex.eclient.main.job.delay.sync;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.zenverex.wp.upgrademanager.Mount;
import cn.zenverex.wp.upgrademanager.report.ReportEnv;
import cn.zenverex.wp.upgrademanager.report.Reporter;

import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;

@Keep
public class UpgradeJob implements AbsBaseJob {

    /**
     * Maps prd, pre and stg to their own endpoints. Null or any other value, such as the empty
     * default read in init, falls to the else branch and gets the same endpoint as prd.
     */
    public static void updateEnv(String environment) {
        if ("prd".equals(environment)) {//正式环境
            Reporter.setEnv(new ReportEnv("https://report.example"));
        } else if ("pre".equals(environment)) {
            Reporter.setEnv(new ReportEnv("https://report-pre.example"));
        } else if ("stg".equals(environment)) {
            Reporter.setEnv(new ReportEnv("https://report-stg.example"));
        } else {
            Reporter.setEnv(new ReportEnv("https://report.example"));
        }
    }

    @Override
    @NonNull
    public String getJobName() {
        return UpgradeJob.class.getSimpleName();
    }

    @Override
    public void init(Context context) {
        Mount.init(context);
        String environment = KVManager.getDefaultKV().get("environment", "");
        updateEnv(environment);
    }
}
