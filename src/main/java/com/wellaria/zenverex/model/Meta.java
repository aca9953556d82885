/*
 * Carries server metadata: revision bounds, a city list revision, package and server messages, two
 * URL prefixes and a state code. Every field is public and also has a getter and setter, so a
 * value can be changed either way with the same effect.
 */
package com.wellaria.zenverex.model;

import java.io.Serializable;

public class Meta implements Serializable
{

    /**
     * min_revision and max_revision are set separately; nothing here checks that min is at most
     * max.
     */
    public int min_revision;
    public int max_revision;
    public int city_list_revision;

    public String pkg_msg;
    public String pkg_url;
    public String api_url_prefix;
    public String eappweb_url_prefix;

    public String getEappweb_url_prefix() {
        return eappweb_url_prefix;
    }

    public void setEappweb_url_prefix(String eappweb_url_prefix) {
        this.eappweb_url_prefix = eappweb_url_prefix;
    }

    public String getPkg_msg() {
        return pkg_msg;
    }

    public String getPkg_url()
    {
        return pkg_url;
    }

    public String getApi_url_prefix()
    {
        return api_url_prefix;
    }

    public int getMax_revision()
    {
        return max_revision;
    }

    public int getMin_revision()
    {
        return min_revision;
    }

    public void setPkg_msg(String pkg_msg) {
        this.pkg_msg = pkg_msg;
    }

    public void setPkg_url(String pkg_url) {
        this.pkg_url = pkg_url;
    }

    public void setApi_url_prefix(String api_url_prefix) {
        this.api_url_prefix = api_url_prefix;
    }

    public void setMax_revision(int max_revision) {
        this.max_revision = max_revision;
    }

    public void setMin_revision(int min_revision) {
        this.min_revision = min_revision;
    }

    /**
     * Assigns server_msg, which is declared further down; a field's position in the class body
     * does not matter to methods.
     */
    public void setServer_msg(String server_msg) {
        this.server_msg = server_msg;
    }

    public void setCity_list_revision(int city_list_revision) {
        this.city_list_revision = city_list_revision;
    }

    public String server_msg;

    public String getServer_msg()
    {
        return server_msg;
    }

    /**
     * A plain int code with no fixed set of values in this class; it stays 0 until set.
     */
    public int state_code;

    public int getState_code()
    {
        return state_code;
    }
    public void setState_code(int state_code)
    {
        this.state_code = state_code;
    }
    public int getCity_list_revision()
    {
        return city_list_revision;
    }

}
