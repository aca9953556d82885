/*
 * Converts a security rule set between JSON and SecurityConfig, then filters it against the
 * running device. parseConfig reads the optional arrays "files", "appList", "property" and "exec"
 * into lists of rules, and configToJson writes the same four keys back. filterConfig changes a
 * config in place: it keeps only the rules RuleResolver confirms on this device and replaces their
 * expected values with the values actually found. One static slot holds a shared config through
 * setConfig and getConfig, and parsing exec rules can also raise the static checkUsbConnect flag.
 */
package com.megvii.meglive_sdk.safety;

import android.content.Context;

import com.megvii.meglive_sdk.detect.RuleResolver;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全SDK的一些配置
 */

public final class SecurityConfigHelper {
    /**
     * Shared config written by setConfig and returned by getConfig; it starts null and no other
     * method here assigns it.
     */
    private static SecurityConfig currentConfig = null;
    /**
     * Set to true by parseExecRules when any exec rule is named CHECK_USB_CONNECT; nothing here
     * sets it back, so it stays true across later parses.
     */
    public static boolean checkUsbConnect;

    public static SecurityConfig getConfig() {
        return currentConfig;
    }

    /**
     * Never returns null: a null or malformed object still gives a SecurityConfig, just without
     * parsed lists. AppMethodBeat.i and o bracket the work with one id on each return path, as in
     * the other methods here except getConfig and setConfig.
     */
    public static SecurityConfig parseConfig(JSONObject config) {
        AppMethodBeat.i(2103394348);
        SecurityConfig parsed = jsonToConfig(config);
        AppMethodBeat.o(2103394348);
        return parsed;
    }

    /**
     * A section is parsed only when its key is present, so a missing key leaves that list as
     * SecurityConfig's default. An exception that reaches the catch stops the remaining sections
     * but still returns the config built so far; for example, a failure in "property" leaves files
     * and appList filled and exec unparsed.
     */
    private static SecurityConfig jsonToConfig(JSONObject jsonConfig) {
        AppMethodBeat.i(535529557);
        SecurityConfig config = new SecurityConfig();
        try {
            if (jsonConfig != null) {
                if (jsonConfig.has("files")) {
                    List<SecurityConfig.FileRule> files = parseFileRules(jsonConfig);
                    // The list is created only when SecurityConfig left it null; otherwise the
                    // parsed rules are appended to whatever it already holds.
                    if (config.files == null) {
                        config.files = new ArrayList();
                    }

                    config.files.addAll(files);
                }

                if (jsonConfig.has("appList")) {
                    List<String> appRules = parseAppList(jsonConfig);
                    if (config.appList == null) {
                        config.appList = new ArrayList();
                    }

                    config.appList.addAll(appRules);
                }

                if (jsonConfig.has("property")) {
                    List<SecurityConfig.PropertyRule> properties = parseProperties(jsonConfig);
                    if (config.properties == null) {
                        config.properties = new ArrayList();
                    }

                    config.properties.addAll(properties);
                }

                if (jsonConfig.has("exec")) {
                    List<SecurityConfig.ExecRule> execRules = parseExecRules(jsonConfig);
                    if (config.execRules == null) {
                        config.execRules = new ArrayList();
                    }

                    config.execRules.addAll(execRules);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(535529557);
        return config;
    }

    /**
     * A JSONException on any entry, such as one that is not an object, ends the loop and returns
     * the rules parsed before it. type and path become an empty string when absent.
     */
    private static List<SecurityConfig.FileRule> parseFileRules(JSONObject jsonObject) {
        AppMethodBeat.i(4811173);
        List<SecurityConfig.FileRule> fileRules = new ArrayList();

        try {
            JSONArray array = jsonObject.getJSONArray("files");

            for(int i = 0; i < array.length(); ++i) {
                SecurityConfig.FileRule fileRule = new SecurityConfig.FileRule();
                JSONObject fileObj = array.getJSONObject(i);
                fileRule.type = fileObj.optString("type");
                fileRule.path = fileObj.optString("path");
                if (fileObj.has("content")) {
                    // optString renders a JSON array as its text, so the "[" test picks out array
                    // values and the "null" test skips a JSON null. A plain string without "["
                    // leaves content unset, while a plain string that contains "[" makes
                    // getJSONArray throw and ends the whole loop.
                    String content = fileObj.optString("content", "");
                    if (!content.equals("null") && content.contains("[")) {
                        List<String> contentList = new ArrayList();
                        JSONArray contentArray = fileObj.getJSONArray("content");

                        for(int j = 0; j < contentArray.length(); ++j) {
                            contentList.add(contentArray.optString(j));
                        }

                        fileRule.content = contentList;
                    }
                }

                fileRules.add(fileRule);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(4811173);
        return fileRules;
    }

    /**
     * Entries are read with optString, so numbers or other values are kept in string form. If
     * "appList" is not an array, the JSONException is caught and an empty list is returned.
     */
    private static List<String> parseAppList(JSONObject jsonObject) {
        AppMethodBeat.i(4490637);
        List<String> appList = new ArrayList();

        try {
            JSONArray array = jsonObject.getJSONArray("appList");

            for(int i = 0; i < array.length(); ++i) {
                appList.add(array.optString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(4490637);
        return appList;
    }

    /**
     * Each entry must be an object with a "detail" array; the first one that is not ends the loop,
     * keeping only the rules before it. A missing name becomes an empty string.
     */
    private static List<SecurityConfig.PropertyRule> parseProperties(JSONObject jsonObject) {
        AppMethodBeat.i(1516937);
        List<SecurityConfig.PropertyRule> propertyRules = new ArrayList();

        try {
            JSONArray array = jsonObject.getJSONArray("property");

            for(int i = 0; i < array.length(); ++i) {
                JSONObject propertyObj = array.getJSONObject(i);
                SecurityConfig.PropertyRule propertyRule = new SecurityConfig.PropertyRule();
                propertyRule.name = propertyObj.optString("name");
                JSONArray detailArray = propertyObj.getJSONArray("detail");
                List<String> detail = new ArrayList();

                for(int j = 0; j < detailArray.length(); ++j) {
                    detail.add(detailArray.optString(j));
                }

                propertyRule.detail = detail;
                propertyRules.add(propertyRule);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(1516937);
        return propertyRules;
    }

    /**
     * Parsed like properties, except that the name CHECK_USB_CONNECT also raises checkUsbConnect.
     * The flag is set before "detail" is read, so it stays raised even when that entry's detail
     * fails to parse and the rule is dropped.
     */
    private static List<SecurityConfig.ExecRule> parseExecRules(JSONObject jsonObject) {
        AppMethodBeat.i(4793728);
        List<SecurityConfig.ExecRule> execRules = new ArrayList();

        try {
            JSONArray array = jsonObject.getJSONArray("exec");

            for(int i = 0; i < array.length(); ++i) {
                JSONObject execObject = array.getJSONObject(i);
                SecurityConfig.ExecRule rule = new SecurityConfig.ExecRule();
                rule.name = execObject.optString("name");
                if ("CHECK_USB_CONNECT".equals(rule.name)) {
                    checkUsbConnect = true;
                }

                JSONArray detailArray = execObject.getJSONArray("detail");
                List<String> detail = new ArrayList();

                for(int j = 0; j < detailArray.length(); ++j) {
                    detail.add(detailArray.optString(j));
                }

                rule.detail = detail;
                execRules.add(rule);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(4793728);
        return execRules;
    }

    /**
     * Writes the same four keys jsonToConfig reads, so the output can be parsed back, though
     * property and exec rules without detail do not survive the round trip. A null config gives an
     * empty object; a failure partway returns the keys already put.
     */
    public static JSONObject configToJson(SecurityConfig config) {
        AppMethodBeat.i(4537027);
        JSONObject jsonConfig = new JSONObject();
        if (config == null) {
            AppMethodBeat.o(4537027);
            return jsonConfig;
        } else {
            try {
                JSONArray fileRuleArray = fileRulesToJson(config.files);
                jsonConfig.put("files", fileRuleArray);
                JSONArray appRuleArray = stringsToJson(config.appList);
                jsonConfig.put("appList", appRuleArray);
                JSONArray propertyRuleArray = propertyRulesToJson(config.properties);
                jsonConfig.put("property", propertyRuleArray);
                JSONArray execRuleArray = execRulesToJson(config.execRules);
                jsonConfig.put("exec", execRuleArray);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            AppMethodBeat.o(4537027);
            return jsonConfig;
        }
    }

    /**
     * Rules whose detail is null or empty are left out. Each kept rule is written at its list
     * index i rather than appended.
     */
    private static JSONArray propertyRulesToJson(List<SecurityConfig.PropertyRule> properties) {
        AppMethodBeat.i(1606509274);
        JSONArray array = new JSONArray();
        if (properties != null && properties.size() > 0) {
            try {
                for(int i = 0; i < properties.size(); ++i) {
                    SecurityConfig.PropertyRule property = properties.get(i);
                    List<String> detail = property.detail;
                    if (detail != null && detail.size() > 0) {
                        JSONObject propertyObject = new JSONObject();
                        JSONArray detailArray = new JSONArray();

                        for(int j = 0; j < detail.size(); ++j) {
                            detailArray.put(detail.get(j));
                        }

                        propertyObject.put("name", property.name);
                        propertyObject.put("detail", detailArray);
                        array.put(i, propertyObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AppMethodBeat.o(1606509274);
        return array;
    }

    /**
     * Entry i goes to slot i, so the array keeps the list order; null or empty input gives an
     * empty array.
     */
    private static JSONArray stringsToJson(List<String> stringList) {
        AppMethodBeat.i(4473059);
        JSONArray array = new JSONArray();
        if (stringList != null && stringList.size() > 0) {
            try {
                for(int i = 0; i < stringList.size(); ++i) {
                    String obj = stringList.get(i);
                    array.put(i, obj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AppMethodBeat.o(4473059);
        return array;
    }

    /**
     * Unlike property and exec rules, every file rule is written; only the "content" key is left
     * out when the content list is null or empty.
     */
    private static JSONArray fileRulesToJson(List<SecurityConfig.FileRule> fileRules) {
        AppMethodBeat.i(109359638);
        JSONArray array = new JSONArray();
        if (fileRules != null && fileRules.size() > 0) {
            try {
                for(int i = 0; i < fileRules.size(); ++i) {
                    SecurityConfig.FileRule fileRule = fileRules.get(i);
                    JSONObject ruleObj = new JSONObject();
                    ruleObj.put("type", fileRule.type);
                    ruleObj.put("path", fileRule.path);
                    List<String> content = fileRule.content;
                    if (content != null && content.size() > 0) {
                        JSONArray contentArray = new JSONArray();

                        for(int j = 0; j < content.size(); ++j) {
                            contentArray.put(j, content.get(j));
                        }

                        ruleObj.put("content", contentArray);
                    }

                    array.put(i, ruleObj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AppMethodBeat.o(109359638);
        return array;
    }

    /**
     * Same shape as propertyRulesToJson, a name plus a detail array, and rules without detail are
     * left out.
     */
    private static JSONArray execRulesToJson(List<SecurityConfig.ExecRule> execRules) {
        AppMethodBeat.i(1474219268);
        JSONArray array = new JSONArray();
        if (execRules != null && execRules.size() > 0) {
            try {
                for(int i = 0; i < execRules.size(); ++i) {
                    SecurityConfig.ExecRule execRule = execRules.get(i);
                    List<String> detail = execRule.detail;
                    if (detail != null && detail.size() > 0) {
                        JSONObject ruleObject = new JSONObject();
                        JSONArray detailArray = new JSONArray();

                        for(int j = 0; j < detail.size(); ++j) {
                            detailArray.put(detail.get(j));
                        }

                        ruleObject.put("name", execRule.name);
                        ruleObject.put("detail", detailArray);
                        array.put(i, ruleObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AppMethodBeat.o(1474219268);
        return array;
    }

    /**
     * Replaces the shared config that getConfig returns; passing null clears it.
     */
    public static void setConfig(SecurityConfig config) {
        currentConfig = config;
    }

    /**
     * Changes the given config in place and returns the same object, or null for null input. The
     * sections run in the order files, apps, properties, exec, and each one is skipped when its
     * list is null or empty. In every section a rule is either dropped or kept with its expected
     * values replaced by what was found on the device.
     */
    public static SecurityConfig filterConfig(Context context, SecurityConfig config) {
        AppMethodBeat.i(4794353);
        if (config == null) {
            AppMethodBeat.o(4794353);
            return null;
        } else {
            SecurityConfig.FileRule fileRule;
            List fileRules;
            List list;
            String str;
            int i;
            if (config.files != null && config.files.size() > 0) {
                fileRules = config.files;

                // Walks backward so that removing an entry does not shift the indices still to be
                // visited. A type "1" rule is kept only if its path exists; a type "2" rule only
                // if matchFileContent returns matches, which then replace its content.
                for(i = fileRules.size() - 1; i >= 0; --i) {
                    fileRule = (SecurityConfig.FileRule)fileRules.get(i);
                    if (fileRule.type.equals("1")) {
                        if (RuleResolver.getInstance().fileExists(fileRule.path)) {
                            continue;
                        }
                    } else if (!((SecurityConfig.FileRule)fileRules.get(i)).type.equals("2")) {
                        // rules of other types are kept unchanged
                        continue;
                    } else {
                        list = RuleResolver.getInstance().matchFileContent(fileRule.path, fileRule.content);
                        if (list != null && list.size() != 0) {
                            // The content list is cleared and refilled in place rather than
                            // reassigned, so it must already be non-null on this path.
                            fileRule.content.clear();
                            fileRule.content.addAll(list);
                            continue;
                        }
                    }

                    // Reached for a type "1" path that does not exist, or a type "2" file with no
                    // matches; remove(Object) drops the first entry equal to this rule.
                    fileRules.remove(fileRule);
                }
            }

            list = config.appList;
            List list4;
            if (list != null && list.size() > 0) {
                // The app list is refilled in place with the filtered result. When the result is
                // null or empty the list is left empty, so every listed app is dropped.
                list4 = RuleResolver.getInstance().filterInstalledApps(context, list);
                list.clear();
                if (list4 != null && list4.size() > 0) {
                    list.addAll(list4);
                }
            }

            list = config.properties;
            if (list != null && list.size() > 0) {
                // Walks backward for the same reason as the file loop. Names found in
                // KeyWhitelist.keys are checked against a system property; every other name goes
                // to matchProperty.
                for(i = list.size() - 1; i >= 0; --i) {
                    SecurityConfig.PropertyRule propertyRule = (SecurityConfig.PropertyRule)list.get(i);
                    str = propertyRule.name;
                    list4 = propertyRule.detail;
                    boolean findInKey = false;
                    String[] keys = KeyWhitelist.keys;
                    int keyCount = keys.length;

                    for(int k = 0; k < keyCount; ++k) {
                        String key = keys[k];
                        if (str.equals(key)) {
                            findInKey = true;
                            break;
                        }
                    }

                    if (findInKey) {
                        // whitelisted names are read as system properties, "_" standing for "."
                        String prop = RuleResolver.getInstance().getSystemProperty(str.toLowerCase().replace("_", "."));
                        // The rule survives only if the property value contains one of the detail
                        // strings. For example, details ["a","b"] and a value "xbx" keep the rule
                        // with its detail reduced to ["xbx"]; a null value or no match removes it.
                        boolean remove = true;
                        if (prop != null) {
                            Iterator valueIterator = list4.iterator();

                            while(valueIterator.hasNext()) {
                                String s = (String)valueIterator.next();
                                if (prop.contains(s)) {
                                    remove = false;
                                    // The break right after this is needed: clearing the list
                                    // while its iterator is live would make the iterator fail on
                                    // its next step for lists such as ArrayList.
                                    list4.clear();
                                    list4.add(prop);
                                    break;
                                }
                            }
                        }

                        if (!remove) {
                            continue;
                        }
                    } else {
                        // A non-empty result replaces the detail list and keeps the rule; a null
                        // or empty result removes it.
                        List<String> remoteValues = RuleResolver.getInstance().matchProperty(context, str, list4);
                        if (remoteValues != null && remoteValues.size() > 0) {
                            list4.clear();
                            list4.addAll(remoteValues);
                            continue;
                        }
                    }

                    // Removes by equality through remove(Object), not by index i; the raw List
                    // type selects this overload.
                    list.remove(propertyRule);
                }
            }

            List execRules = config.execRules;
            if (execRules != null && execRules.size() > 0) {
                // An Iterator is used so that rules can be dropped with iterator.remove during the
                // walk. Only the rule name goes to runExec; the stored detail is not used as input
                // and is overwritten by the output.
                Iterator iterator = execRules.iterator();

                while(iterator.hasNext()) {
                    SecurityConfig.ExecRule execRule = (SecurityConfig.ExecRule)iterator.next();
                    str = execRule.name;
                    list4 = execRule.detail;
                    List items = RuleResolver.getInstance().runExec(context, str);
                    if (items != null && items.size() > 0) {
                        list4.clear();
                        list4.addAll(items);
                    } else {
                        iterator.remove();
                    }
                }
            }

            AppMethodBeat.o(4794353);
            return config;
        }
    }

    /**
     * Appends a CHECK_USB_CONNECT exec rule with detail ["1"], which is non-empty so
     * execRulesToJson keeps it. config.execRules must already exist, because a null list throws
     * NullPointerException. Calling this twice adds two such rules, and unlike parsing it does not
     * set checkUsbConnect.
     */
    public static void addUsbCheckExec(SecurityConfig config) {
        AppMethodBeat.i(4869919);
        if (config == null) {
            AppMethodBeat.o(4869919);
            return;
        }

        List<SecurityConfig.ExecRule> execRules = config.execRules;
        SecurityConfig.ExecRule rule = new SecurityConfig.ExecRule();
        rule.name = "CHECK_USB_CONNECT";
        List<String> detail = new ArrayList();
        detail.add("1");
        rule.detail = detail;
        execRules.add(rule);
        AppMethodBeat.o(4869919);
    }
}
