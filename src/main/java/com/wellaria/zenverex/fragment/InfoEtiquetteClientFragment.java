package com.wellaria.zenverex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.H5UrlContants;

/**
 * 用户守则: the rules page that AccountActivity shows for the settings' rules row. Written for the
 * build as no file held it: the web page of the rules (H5UrlContants.URL_RULES) under the meta's web
 * address, as the old layer's other web pages load theirs.
 */
public class InfoEtiquetteClientFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ApiUtils.getMeta(getActivity()).getEappweb_url_prefix() + H5UrlContants.URL_RULES);
        return webView;
    }
}
