/*
 * Groups two holders and has no fields of its own: ContentBean, with one integer total, and
 * UserQuoteBean, with user quote data.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class PorterageUserQuoteModel implements Serializable {

    public static class ContentBean implements Serializable {
        private int total_amount_fen_no_tax;
    
        public int getTotal_amount_fen_no_tax() {
            return total_amount_fen_no_tax;
        }
    }

    public static class UserQuoteBean implements Serializable {
        /**
         * porterage_user_quote_json is kept as a raw String, and turning it into objects is left
         * to callers.
         */
        private String porterage_user_quote_json;
        /**
         * Both show-total fields are ints that read 0 when unset, so a real 0 cannot be told apart
         * from a missing value.
         */
        private int porterage_user_quote_show_total_price;
        private int porterage_user_quote_show_total_price_matching;
        private String porterage_user_quote_show_type_str;
    
        public String getPorterage_user_quote_json() {
            return porterage_user_quote_json;
        }
    
        public int getPorterage_user_quote_show_total_price() {
            return porterage_user_quote_show_total_price;
        }
    
        public int getPorterage_user_quote_show_total_price_matching() {
            return porterage_user_quote_show_total_price_matching;
        }
    
        public String getPorterage_user_quote_show_type_str() {
            return porterage_user_quote_show_type_str;
        }
    }
}
