/*
 * Shows a list of launch modules as rows in a RecyclerView, each holding a title, a description, a
 * round image and a clickable container. Each module carries its content as a JSON string, which
 * Gson parses into a ModuleContent on every bind. When the module, its JSON or the parse result is
 * missing, the row is cleared instead of filled. A filled row reports an exposure event, and a tap
 * goes through handleModuleClick, which reports a click with the row's rank and then navigates
 * using a page code taken from the module's URL type.
 */
package activity.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.entity.HomeContentBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class BottomAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, to start Glide loads and to navigate on click.
     */
    public Context context;
    /**
     * May be null, in which case getItemCount reports zero rows; setModules replaces the whole
     * list.
     */
    public List<HomeContentBean.LaunchModule> modules;

    public BottomAdAdapter(List<HomeContentBean.LaunchModule> modules, Context context) {
        this.modules = modules;
        this.context = context;
    }

    public void setModules(List<HomeContentBean.LaunchModule> modules) {
        AppMethodBeat.i(2045554029);
        this.modules = modules;
        // The list is swapped without any diffing, so every visible row is bound again.
        notifyDataSetChanged();
        AppMethodBeat.o(2045554029);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(316798974);
        int count = modules == null ? 0 : modules.size();
        AppMethodBeat.o(316798974);
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4815896);
        BottomAdViewHolder mHolder = (BottomAdViewHolder) holder;
        // Returns before the get below when the list is empty.
        if (modules.size() == 0) {
            AppMethodBeat.o(4815896);
            return;
        }
        HomeContentBean.LaunchModule model = modules.get(position);
        // A null module, or a module with no content JSON, shows an empty row.
        if (model == null) {
            clearRow(mHolder);
            AppMethodBeat.o(4815896);
            return;
        }
        if (model.getModuleContent() == null) {
            clearRow(mHolder);
            AppMethodBeat.o(4815896);
            return;
        }
        HllLog.e("onBindViewHolder;" + position);
        HomeContentBean.ModuleContent moduleContent;
        // The JSON is parsed again with a new Gson on each bind; malformed JSON is caught and
        // logged, which leaves parsed null so the row is cleared and the bind does not fail.
        Gson gson = new Gson();
        HomeContentBean.ModuleContent parsed = null;
        try {
            parsed = gson.fromJson(model.getModuleContent(), HomeContentBean.ModuleContent.class);
        } catch (JsonParseException e) {
            HllLog.e("onBindViewHolder;" + e.getMessage());
        }
        moduleContent = parsed;
        if (moduleContent == null) {
            clearRow(mHolder);
            AppMethodBeat.o(4815896);
            return;
        }
        HllLog.e("onBindViewHolder;" + moduleContent.getMainImage());
        // Blank title or description text is shown as an empty string.
        mHolder.title.setText(EStringUtil.isEmpty(moduleContent.getBannerTitle()) ? "" : moduleContent.getBannerTitle());
        mHolder.content.setText(EStringUtil.isEmpty(moduleContent.getBannerDesc()) ? "" : moduleContent.getBannerDesc());
        Glide.with(context)
                .load(moduleContent.getMainImage())
                .into(mHolder.image);
        // The exposure event with the module id is sent on every bind, so a row that scrolls back
        // into view is reported again.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ad_id", model.getModuleId());
        ESensorsDataUtil.reportSensorsData("ep_homepage_act_banner_expo", map);
        // The listener keeps this bind's model, position and parsed content; a rebind replaces it,
        // and clearRow removes it.
        mHolder.container.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            handleModuleClick(model, position, moduleContent, v);
        });
        AppMethodBeat.o(4815896);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4850789);
        // Attach is false because RecyclerView adds the row itself, but the parent is still passed
        // so the layout root's parameters apply.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.view_adv_bottom_item, parent, false);
        BottomAdViewHolder viewHolder = new BottomAdViewHolder(view);
        AppMethodBeat.o(4850789);
        return viewHolder;
    }

    /**
     * A recycled holder still shows the previous row's text, image load and click listener, so all
     * four are reset for rows that have nothing to show.
     */
    private void clearRow(BottomAdViewHolder holder) {
        holder.title.setText("");
        holder.content.setText("");
        Glide.with(context).clear(holder.image);
        holder.container.setOnClickListener(null);
    }

    @SensorsDataInstrumented
    private void handleModuleClick(HomeContentBean.LaunchModule model, int position, HomeContentBean.ModuleContent moduleContent, View view) {
        AppMethodBeat.i(1490265212);
        // Rank is one-based, so the row at position 2 is reported with rank 3.
        reportBannerClick(model.getModuleId(), position+1);
        int urlType = model.getUrlType();
        String url = EStringUtil.isEmpty(model.getLaunchUrl()) ? "" : model.getLaunchUrl();
        int pageCode;
        // URL type 300 always gives page code 1, type 200 takes the code from the parsed content,
        // and any other type gives 0; a blank launch URL is passed on as an empty string.
        if (urlType == 300) pageCode = 1;
        else if (urlType == 200) pageCode = moduleContent.getPageCode();
        else pageCode = 0;
        ESkipUtil.navigation(context, pageCode, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1490265212);
    }

    /**
     * 广告埋点观察数据
     */
    public void reportBannerClick(int ad_id, int rank) {
        // The stored role value "1", "2" or "3" picks one of three role labels, and any other
        // value, including a missing one, picks the last label; ep_id is read from the same
        // default store.
        AppMethodBeat.i(4589817);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", "首页活动banner");
        map.put("user_role", "1".equals(KVManager.getDefaultKV().get("role", "")) ? "超管" : "2".equals(KVManager.getDefaultKV().get("role", "")) ? "普通员工" : "3".equals(KVManager.getDefaultKV().get("role", "")) ? "管理员" : "个体");
        map.put("process_type", "新流程");
        map.put("ad_id", ad_id);
        map.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        map.put("rank", rank);
        ESensorsDataUtil.reportSensorsData("ep_homepage_act_banner_click", map);
        AppMethodBeat.o(4589817);
    }
    /**
     * Looks up the four row views once per holder so that binds can set them directly.
     */
    public class BottomAdViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView title, content;
        public CircleImageView image;
        public RelativeLayout container;

        public BottomAdViewHolder(View view) {
            super(view);
            AppMethodBeat.i(2072609683);
            title = view.findViewById(ViewIds.adv_title);
            content = view.findViewById(ViewIds.adv_content);
            image = view.findViewById(ViewIds.adv_img);
            container = view.findViewById(ViewIds.rl_adv);
            AppMethodBeat.o(2072609683);
        }
    }
}
