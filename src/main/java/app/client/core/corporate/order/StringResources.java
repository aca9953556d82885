/*
 * Gathers R.string ids under one class so the order page code can refer to them through
 * StringResources; each constant holds the id of the string with the same name and adds no text of
 * its own.
 */
package app.client.core.corporate.order;

import com.wellaria.zenverex.eclient.R;

/**
 * The strings that the MVVM place-order page's view model and its request observers show.
 */
public final class StringResources {

    /**
     * Private, so the class is never instantiated; callers only read its static ids.
     */
    private StringResources() {
    }

    /**
     * Each value is only a resource id, and the text is looked up wherever the id is shown.
     */
    public static final int common_str_data_parsing_error = R.string.common_str_data_parsing_error;
    public static final int i_see = R.string.i_see;
    public static final int network_error = R.string.network_error;
    public static final int order_network_error = R.string.order_network_error;
    public static final int order_str_203 = R.string.order_str_203;
    public static final int order_str_204 = R.string.order_str_204;
    public static final int order_str_205 = R.string.order_str_205;
    public static final int order_str_206 = R.string.order_str_206;
    public static final int order_str_209 = R.string.order_str_209;
    public static final int order_str_276 = R.string.order_str_276;
    public static final int order_str_city = R.string.order_str_city;
    public static final int order_str_pricecal_null = R.string.order_str_pricecal_null;
}
