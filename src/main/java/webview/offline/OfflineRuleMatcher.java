/*
 * Decides whether a web URL has an offline package and, if so, rewrites the URL to carry an offweb
 * query parameter naming that package. rewriteUrl extracts the host, path and fragment.
 * findOfflineUrl then walks the rules in order, checking the host, then the path through
 * matchPath, then the fragment. rewriteUrlWithParam either appends the parameter or, when the URL
 * already has one, swaps its value through rebuildQuery. Rules come from getRuleList, which loads
 * them into the shared static ruleCache. isOfflineReady separately combines the local cache
 * switch, the demotion switch and a non-empty rule list.
 */
package webview.offline;

import android.net.Uri;
import android.text.TextUtils;

import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig;
import com.ellenia.enhancements.webview.offline.OfflineDemotionConfig;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import app.offline.OfflineManager;

import org.jetbrains.annotations.NotNull;

/**
 * 离线规则匹配类
 */
public class OfflineRuleMatcher {
    /**
     * Null means the rules are not loaded yet, and getRuleList retries the load while the field
     * stays null. Once any list is stored, even an empty one, it is kept.
     */
    public static List<EnhWebMarsGlobalConfig.RuleInfo> ruleCache;

    /**
     * 是否开启了离线包机制
     */
    public static boolean isOfflineReady() {
        AppMethodBeat.i(4473414);
        // The checks short-circuit from left to right, so the rule list is not loaded while either
        // switch is off.
        boolean ready = isConfigEnabled() && isOfflineSwitchOpen() && getRuleList() != null && getRuleList().size() != 0;
        AppMethodBeat.o(4473414);
        return ready;
    }

    /**
     * 降级开关
     */
    public static boolean isOfflineSwitchOpen() {
        AppMethodBeat.i(1001455609);
        boolean isOpenSwitch = OfflineDemotionConfig.isOpenSwitch();
        AppMethodBeat.o(1001455609);
        return isOpenSwitch;
    }

    /**
     * 匹配离线规则
     *
     * @param host     url的host值
     * @param pathName url的pathname值
     * @param fragment url的fragment值
     */
    public static String findOfflineUrl(String host, String pathName, String fragment) {
        AppMethodBeat.i(4450800);
        List<EnhWebMarsGlobalConfig.RuleInfo> list = getRuleList();
        if (list == null || list.size() == 0) {
            AppMethodBeat.o(4450800);
            return null;
        }

        // Rules are tried in list order and the first full match wins. A rule is skipped unless it
        // is non-null and has a non-empty offweb, a host value that contains the given host, and
        // at least one path. Because of this, matchPath's empty-path case never applies here.
        for (EnhWebMarsGlobalConfig.RuleInfo rule : list) {
            if (rule != null && !TextUtils.isEmpty(rule.getOffweb()) && rule.getHost() != null && rule.getHost().contains(host) && rule.getPath() != null && rule.getPath().size() != 0) {
                if (matchPath(pathName, rule)) {
                    // A rule without fragment prefixes matches any fragment. Otherwise an entry
                    // must equal the fragment exactly, and an empty entry matches only an empty or
                    // null fragment. With entries "" and "/home", fragment "/home" matches, while
                    // "/home/x" falls through to the next rule.
                    if (rule.getFragmentprefix() != null && rule.getFragmentprefix().size() != 0) {
                        for (String fragmentPrefix : rule.getFragmentprefix()) {
                            if (TextUtils.isEmpty(fragment) && TextUtils.isEmpty(fragmentPrefix)) {
                                String offweb = rule.getOffweb();
                                AppMethodBeat.o(4450800);
                                return offweb;
                            } else if (fragmentPrefix != null && fragmentPrefix.equals(fragment)) {
                                String offweb2 = rule.getOffweb();
                                AppMethodBeat.o(4450800);
                                return offweb2;
                            }
                        }
                    } else {
                        String offweb3 = rule.getOffweb();
                        AppMethodBeat.o(4450800);
                        return offweb3;
                    }
                }
            }
        }
        AppMethodBeat.o(4450800);
        return null;
    }

    /**
     * 将离线包标识拼接到url后面
     *
     * @param offlineUrl 离线包url
     * @param defaultUrl 原始url
     */
    @NotNull
    public static String appendOfflineParam(String offlineUrl, String defaultUrl) {
        AppMethodBeat.i(4477321);
        StringBuilder sb = new StringBuilder(defaultUrl);
        if (defaultUrl.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        sb.append("offweb");
        sb.append("=");
        sb.append(offlineUrl);
        String result = sb.toString();
        AppMethodBeat.o(4477321);
        return result;
    }

    /**
     * 将url拼接上离线包参数
     */
    public static String rewriteUrl(String url) {
        AppMethodBeat.i(4586038);
        if (TextUtils.isEmpty(url)) {
            AppMethodBeat.o(4586038);
            return url;
        }

        try {
            Uri parse = Uri.parse(url);
            String host = parse.getHost();
            String path = parse.getPath();
            // One trailing slash is removed, so "/page/" is matched as "/page".
            if (!TextUtils.isEmpty(path) && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }

            // Relative or host-less URLs are returned unchanged.
            if (TextUtils.isEmpty(host)) {
                AppMethodBeat.o(4586038);
                return url;
            }

            String fragment = parse.getFragment();
            // getFragment has no leading #. Anything from its ? onward is cut, so "#/detail?id=1"
            // is matched as "/detail".
            if (!TextUtils.isEmpty(fragment) && fragment.contains("?")) {
                fragment = fragment.substring(0, fragment.indexOf("?"));
            }
            String offlineUrl = OfflineRuleMatcher.findOfflineUrl(host, path, fragment);
            if (TextUtils.isEmpty(offlineUrl)) {
                AppMethodBeat.o(4586038);
                return url;
            }

            String rewriteUrlWithParam = rewriteUrlWithParam(url, parse, offlineUrl);
            AppMethodBeat.o(4586038);
            return rewriteUrlWithParam;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(4586038);
            return url;
        }
    }

    /**
     * 分离出fragment,然后拼接离线包标识参数，最后再拼接上fragment
     *
     * @param url        原始url
     * @param parse      uri对象
     * @param offlineUrl 离线包url
     */
    @NotNull
    public static String rewriteUrlWithParam(String url, Uri parse, String offlineUrl) {
        AppMethodBeat.i(4500268);
        String urlWithoutFragm;
        String fragment;
        // Splits at the first # and keeps the # in fragment so it can be reattached unchanged.
        // "h/p/#x" gives "h/p/" and "#x", and the next step trims the first part to "h/p".
        int indexOf = url.indexOf("#");
        if (indexOf == -1) {
            fragment = "";
            urlWithoutFragm = url;
        } else {
            fragment = url.substring(indexOf);
            urlWithoutFragm = url.substring(0, indexOf);
        }

        if (urlWithoutFragm.endsWith("/")) {
            urlWithoutFragm = urlWithoutFragm.substring(0, urlWithoutFragm.length() - 1);
        }

        // The check reads the parsed original URL. An offweb key with an empty value counts as
        // absent, so a second offweb pair is appended after it.
        if (TextUtils.isEmpty(parse.getQueryParameter("offweb"))) {
            String rewritten = appendOfflineParam(offlineUrl, urlWithoutFragm) + fragment;
            AppMethodBeat.o(4500268);
            return rewritten;
        } else {
            String rebuildQuery = rebuildQuery(url, parse, offlineUrl, urlWithoutFragm, fragment);
            AppMethodBeat.o(4500268);
            return rebuildQuery;
        }
    }

    /**
     * 根据配置规则匹配url的路径
     *
     * @param pathName 路径名
     * @param rule     离线包配置规则
     */
    public static boolean matchPath(String pathName, @NotNull EnhWebMarsGlobalConfig.RuleInfo rule) {
        AppMethodBeat.i(4804011);
        // An empty path matches any rule, and so does a rule without paths.
        if (TextUtils.isEmpty(pathName)) {
            AppMethodBeat.o(4804011);
            return true;
        }

        if (rule.getPath() == null || rule.getPath().size() == 0) {
            AppMethodBeat.o(4804011);
            return true;
        }

        boolean matched = false;
        boolean lastMatched = false;
        // Each rule path is tried in turn, and empty entries are skipped. An exact string match
        // wins at once, so leading slashes must agree: "/a/b" does not equal "a/b".
        for (String rulePath : rule.getPath()) {
            if (TextUtils.isEmpty(rulePath)) {
                matched = lastMatched;
            } else {
                if (pathName.equals(rulePath)) {
                    AppMethodBeat.o(4804011);
                    return true;
                }

                if (rulePath.contains("*")) {
                    String trimmedRulePath = OfflineRuleMatcher.trimSlashes(rulePath);
                    String[] ruleSegments = trimmedRulePath.split("/");
                    String trimmedPathName = OfflineRuleMatcher.trimSlashes(pathName);
                    String[] pathSegments = trimmedPathName.split("/");
                    matched = false;
                    if (ruleSegments.length == pathSegments.length) {
                        int i = 0;
                        while (true) {
                            if (i >= ruleSegments.length) {
                                matched = true;
                                break;
                            } else if (!"*".equals(ruleSegments[i]) && (TextUtils.isEmpty(ruleSegments[i]) || TextUtils.isEmpty(pathSegments[i]) || !ruleSegments[i].equals(pathSegments[i]))) {
                                matched = false;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    if (matched) {
                        AppMethodBeat.o(4804011);
                        return true;
                    }
                } else {
                    matched = lastMatched;
                }
            }
            lastMatched = matched;
        }
        // Every true result returns early, so lastMatched can only be false here.
        AppMethodBeat.o(4804011);
        return lastMatched;
    }

    /**
     * 本地配置开关
     */
    public static boolean isConfigEnabled() {
        AppMethodBeat.i(4821503);
        boolean isEnabled = OfflineManager.getInstance().isCacheEnabled();
        AppMethodBeat.o(4821503);
        return isEnabled;
    }

    /**
     * 获取离线规则列表，首次获取后缓存
     */
    public static List<EnhWebMarsGlobalConfig.RuleInfo> getRuleList() {
        AppMethodBeat.i(4824273);
        if (ruleCache == null) {
            ruleCache = EnhWebMarsGlobalConfig.getOfflineRuleList();
        }
        List<EnhWebMarsGlobalConfig.RuleInfo> list = ruleCache;
        AppMethodBeat.o(4824273);
        return list;
    }

    /**
     * 重构url参数
     *
     * @param url               原始url
     * @param parse             uri对象
     * @param offlineUrl     离线包url
     * @param urlWithoutFragm   不带fragment的url
     * @param fragment          fragment
     */
    public static String rebuildQuery(String url, Uri parse, String offlineUrl, String urlWithoutFragm, String fragment) {
        AppMethodBeat.i(1302035012);
        int indexOf = urlWithoutFragm.indexOf("?");
        // If the base has no ? or starts with one, the original url is returned, with its fragment
        // and trailing slash.
        if (indexOf <= 0) {
            AppMethodBeat.o(1302035012);
            return url;
        }

        boolean hasPrevious = false;
        // The part before ? is kept and every pair is written out again, the first after ? and the
        // rest after &. split drops trailing empty pieces, so "?a=1&" becomes "?a=1".
        String substring = urlWithoutFragm.substring(0, indexOf);
        StringBuilder sb = new StringBuilder(substring);
        // Pairs are kept as written, in order, and each offweb pair gets the new value:
        // "?a=1&a=2&offweb=old" becomes "?a=1&a=2&offweb=X".
        for (String pair : urlWithoutFragm.substring(indexOf + 1).split("&")) {
            sb.append(hasPrevious ? "&" : "?");
            // Only the key before the first = is compared, so a bare "offweb" pair is also
            // replaced, while "offweb2=1" is kept.
            if ("offweb".equals(pair.split("=", 2)[0])) {
                sb.append("offweb");
                sb.append("=");
                sb.append(offlineUrl);
            } else {
                sb.append(pair);
            }
            hasPrevious = true;
        }
        String result = sb.toString() + fragment;
        AppMethodBeat.o(1302035012);
        return result;
    }

    @NotNull
    public static String trimSlashes(String path) {
        AppMethodBeat.i(4806466);
        // Removes at most one slash from each end: "/a/b/" gives "a/b", "//a" gives "/a", and "/"
        // gives "".
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        AppMethodBeat.o(4806466);
        return path;
    }
}
