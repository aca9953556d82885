/*
 * Keeps the submodules whose provider reports it needs data for the stored OkHttp request. The
 * result is a new list in input order, and it is empty when nothing matches.
 */
package cn.zenverex.wp.mcv.internal.filter;

import cn.zenverex.wp.mcv.Submodule;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class AskedModuleFilter implements ModuleFilter {
    public final Request request;

    public AskedModuleFilter(Request request) {
        this.request = request;
    }

    @Override
    public List<Submodule> filter(List<Submodule> submodules) {
        List<Submodule> ret = new ArrayList<Submodule>();
        for (Submodule submodule : submodules) {
            if (submodule.provider().needCurrent(request)) {
                ret.add(submodule);
            }
        }
        return ret;
    }
}
