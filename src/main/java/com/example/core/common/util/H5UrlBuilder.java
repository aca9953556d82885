package com.example.core.common.util;

import android.content.Context;
import android.net.Uri;

import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;

/** Web page addresses that carry the signed-in account. */
public final class H5UrlBuilder {
    private H5UrlBuilder() {
    }

    /**
     * The page's address with the app's base parameters, then the company's name, its licence number
     * and its loan access token as query parameters (an empty one where a value is null).
     */
    public static String buildUrlWithUserInfo(Context context, String url, String name, String licenseNo, String loanAccessToken) {
        return Uri.parse(ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, url)).buildUpon()
                .appendQueryParameter("name", name == null ? "" : name)
                .appendQueryParameter("license_no", licenseNo == null ? "" : licenseNo)
                .appendQueryParameter("loan_access_token", loanAccessToken == null ? "" : loanAccessToken)
                .build().toString();
    }
}
