/*
 * Turns a raw Getui pass-through message into an action, data and message triple, and looks up the
 * device's Getui client id. getActionDataMsgInEasyVanStyle checks the login flag first, then the
 * optional black/white list, and only then parses the top-level fields. The lazily created
 * singleton keeps the application context, which the client-id lookups use. A static helper tells
 * whether another package's activity is on top of the most recent running task.
 */
package com.wellaria.zenverex.utils.china;



import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetuiPusher {
    /**
     * Created on the first getInstance call and reused after that; the constructor runs only at
     * that point.
     */
    private static GetuiPusher instance;
    private Context appContext;

    public static GetuiPusher getInstance() {
        if (null == instance) {
            instance = new GetuiPusher();
        }

        return instance;
    }

    private GetuiPusher() {
        // The application context is kept rather than the caller's context, so the singleton holds
        // no activity.
        appContext = ZenverexUtils.getContext().getApplicationContext();
    }

    //解析透传消息：需已登录且通过黑白名单校验，
    //返回顶层字段getuiPushAction、getuiPushData、getuiPushMsg组成的Object[]，否则返回null
    //黑白名单格式: "list": {"listType": "whitelist"或"blacklist", "userIdsAndChannelIds": ["userId,channelId", ...]}
    public Object[] getActionDataMsgInEasyVanStyle(String message, String myUserIdAndChannelId, boolean isLogged) {
        // Stays null on every rejection path, so callers must treat null as "ignore this message".
        Object[] aDm = null;

        Log.i(GetuiPusher.class.getSimpleName(), "getui_push: getActionDataMsgInEasyVanStyle is running");

        JSONObject messageJObj = null;
        String action = "";
        String data = "";
        String msg = "";

        if (!isLogged) {
            Log.i(GetuiPusher.class.getSimpleName(), "getui_push: msg REJECTED because account is NOT logged in");
        }
        //否则如果黑白名单协议无法通过，则不作任何处理
        else if (!isMessagePassedBlackWhiteListInEasyVanStyle(message, myUserIdAndChannelId)) {
            Log.i(GetuiPusher.class.getSimpleName(), "getui_push: msg REJECTED because black and white list CANNOT be passed");
        }
        else {
            // A parse failure is only printed, which leaves messageJObj null and leads to the
            // rejection below.
            try { messageJObj = new JSONObject(message); } catch (JSONException e) { e.printStackTrace(); }
            //如果消息内容有误，则不进行处理
            if (messageJObj == null)
                Log.i(GetuiPusher.class.getSimpleName(), "getui_push: msg REJECTED because messageJObj is null");
            else {
                // getString throws on the first missing key, so the order matters: if only
                // getuiPushMsg is missing, action and data are kept and msg stays empty; if
                // getuiPushAction is missing, all three stay empty.
                try {
                    action = messageJObj.getString("getuiPushAction");
                    data = messageJObj.getString("getuiPushData");
                    msg = messageJObj.getString("getuiPushMsg");
                } catch (JSONException e) { e.printStackTrace(); }
                //消息内容为有误，则不进行action执行
                if (action.isEmpty() || data.isEmpty()) {
                    Log.i(GetuiPusher.class.getSimpleName(), "getui_push: msg REJECTED because action or data are null; action=" + action + " data=" + data);
                }
                else aDm = new Object[] {action, data, msg};
            }
        }

        return aDm;
    }
    private boolean isMessagePassedBlackWhiteListInEasyVanStyle(String message, String myUserIdAndChannelId) {
        boolean isPassed = false;

        // An empty message fails the check.
        if (message.isEmpty()) return isPassed;

        JSONObject messageJObj = null;
        try { messageJObj = new JSONObject(message); } catch (JSONException e) { e.printStackTrace(); }
        // Unparseable JSON also fails, unlike a broken list further down, which passes.
        if (messageJObj == null) return isPassed;

        JSONObject listJObj = null;
        try { if (messageJObj.has("list")) listJObj = messageJObj.getJSONObject("list"); } catch (JSONException e) { e.printStackTrace(); }
        // A message with no "list" key, or whose "list" is not an object, goes to every user.
        if (listJObj == null) return true;

        try {
            //当前用户是否在名单中
                //名单解析出错时一律视为通过
                boolean isMessageUserIdAndChannelIdInList;
                //如果“名单”有误，则为“允许名单”
                boolean isWhitelist;
                boolean isBlacklist;
                // Any listType other than the exact text "whitelist" counts as a blacklist; a
                // missing listType lets the message through.
                try { isBlacklist = !listJObj.getString("listType").equals("whitelist"); } catch (Exception e) { e.printStackTrace(); return true; }
                //判断名单中是否有当前用户
                    //默认是没有的
                    boolean isUserIdAndChannelIdInUserIdsAndChannelIdsJArray = false;
                    JSONArray userIdsAndChannelIdsJArray;
                    // A missing or non-array userIdsAndChannelIds lets the message through.
                    try { userIdsAndChannelIdsJArray = listJObj.getJSONArray("userIdsAndChannelIds"); } catch (Exception e) { e.printStackTrace(); return true; }
                    for (int i = 0; i < userIdsAndChannelIdsJArray.length(); i++) {
                        String userIdAndChannelId = userIdsAndChannelIdsJArray.getString(i);
                        // Only the text before the first comma of each entry is compared with the
                        // whole argument; for example, the entry "u7,c3" matches the argument "u7"
                        // but not "u7,c3".
                        if (userIdAndChannelId.split(",")[0].equals(myUserIdAndChannelId)) {
                            isUserIdAndChannelIdInUserIdsAndChannelIdsJArray = true;
                            break;
                        }
                    }
                    isMessageUserIdAndChannelIdInList = isUserIdAndChannelIdInUserIdsAndChannelIdsJArray;
                isWhitelist = !isBlacklist;
                // Whitelist: pass only when found; blacklist: pass only when absent. For example,
                // a blacklist holding "u7,c3" rejects the argument "u7".
                isPassed = (isMessageUserIdAndChannelIdInList && isWhitelist) || (!isMessageUserIdAndChannelIdInList && isBlacklist);
        } catch (Exception e) {
            // Any other failure while reading the list, such as a bad array element, also counts
            // as passing.
            isPassed = true;
        }

        return isPassed;
    }


    public interface OnStartedListener {
        public void onStarted(boolean ret);
    }


    public String getLastKnownClientId() {
        // The saved preference is used first; an empty value triggers a live SDK query, whose
        // result is not written back here.
        String cid = SharedUtil.getStringValue(appContext, "sp_clientid", "");
        Log.d("Getui", "lastKnownClientId:" + cid);
        if (StringUtils.isEmpty(cid)) {
            cid = getClientIdForcely();
            Log.d("Getui", "getClientIdForcely:" + cid);
        }
        return cid;
    }

    public String getClientIdForcely() {
        String result;
        // Written in full because this package has its own PushManager class with the same simple
        // name.
        String cid = com.igexin.sdk.PushManager.getInstance().getClientid(appContext);
        if (cid == null) {
            result = "";
        } else {
            result = cid;
        }
        return result;
    }


    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is checked; an empty task list counts as the app being in the
        // foreground.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }


}
