/*
 * Shows the user's nickname, sex and role/industry, and starts their editing, inside a
 * PersonalActivity host. bindUserInfo receives a UserInfoNewModel, caches its values in public
 * fields and fills the bound text views. onClick reads those cached values to open the nickname or
 * role editor, or shows a sex dialog. Changes come back either from that dialog or from a bus
 * event tagged "event_role_indtury", and both end in saveUserInfo, which hands a parameter map to
 * the host's updateUserInfo. bindUserInfo should run before a row is clicked, because until then
 * the cached values are null.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import app.resource3.StringResources;
import app.resource3.LayoutIds;
import app.resource3.ViewIds;
import router.RouteNavigator;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.base.BaseFragement;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleEvent;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.UserInfoNewModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.SexSelectDialog;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.PersonalActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class PersonInfoFragment extends BaseFragement {
    /**
     * Filled by PersonInfoFragment_ViewBinding when the view is bound and nulled again on unbind.
     * bindUserInfo assumes they are set.
     */
    @BindView(com.wellaria.zenverex.eclient.module_setting.R.id.tv_nick)
    public TextView mNick;
    @BindView(com.wellaria.zenverex.eclient.module_setting.R.id.tv_sex)
    public TextView mSex;
    @BindView(com.wellaria.zenverex.eclient.module_setting.R.id.tv_role)
    public TextView mRole;
    @BindView(com.wellaria.zenverex.eclient.module_setting.R.id.tv_realinfo)
    public TextView mRealInfo;

    /**
     * These hold the last values copied from the model by bindUserInfo. onClick reads them to
     * pre-fill the editor screens.
     */
    public String nickName;
    public String gender;
    public String industryDes;
    public String industryId;
    public String roleDes;
    public String roleId;
    public String userId;

    /**
     * Attaches an empty argument Bundle. All displayed data arrives later through bindUserInfo.
     */
    public static PersonInfoFragment newInstance() {
        AppMethodBeat.i(485313378);
        PersonInfoFragment fragment = new PersonInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        AppMethodBeat.o(485313378);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        AppMethodBeat.i(450389919);
        // Reads the stored user id, passing an empty string as the default value.
        userId = KVManager.getDefaultKV().get("USER_ID","");
        AppMethodBeat.o(450389919);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4485586);
        // Inflates with a null parent, so the root's layout parameters are not resolved against
        // container and the view is not attached here. Attaching is left to the caller.
        View view=inflater.inflate(LayoutIds.fragment_person_info, null);
        AppMethodBeat.o(4485586);
        return view;
    }

    /**
     * Each view is updated only when its value is present. An empty value leaves the text and
     * colour the view already shows, so data from an earlier call is not cleared.
     */
    public void bindUserInfo(UserInfoNewModel userInfoMode) {
        AppMethodBeat.i(4842630);
        nickName = userInfoMode.getNickName();
        gender = userInfoMode.getGender();
        industryDes = userInfoMode.getIndustryDes();
        industryId = userInfoMode.getIndustryId();
        roleDes = userInfoMode.getRoleDes();
        roleId = userInfoMode.getRoleId();

        if (!EStringUtil.isEmpty(nickName)) {
            mNick.setText(nickName);
            mNick.setTextColor(Color.parseColor("#A6000000"));
        }

        // Gender "0" or empty leaves the view unchanged. "1" shows mine_sex_man, and any other
        // non-empty code, such as "2", shows mine_str_sex_woman.
        if (!EStringUtil.isEmpty(gender) && !"0".equals(gender)) {
            String sex = "1".equals(gender) ? getString(StringResources.mine_sex_man) : getString(StringResources.mine_str_sex_woman);

            mSex.setText(sex);
            mSex.setTextColor(Color.parseColor("#A6000000"));
        }

        // Role and industry are combined as roleDes-industryDes: role "Manager" with industry
        // "Retail" gives "Manager-Retail". When only one is present it is shown alone, and when
        // neither is present the view is left as it is.
        if (!EStringUtil.isEmpty(industryDes) && !EStringUtil.isEmpty(roleDes)) {
            mRole.setText(roleDes + "-" + industryDes);
            mRole.setTextColor(Color.parseColor("#A6000000"));
        } else if (!EStringUtil.isEmpty(industryDes) && EStringUtil.isEmpty(roleDes)) {
            mRole.setText(industryDes);
            mRole.setTextColor(Color.parseColor("#A6000000"));
        } else if (EStringUtil.isEmpty(industryDes) && !EStringUtil.isEmpty(roleDes)) {
            mRole.setText(roleDes);
            mRole.setTextColor(Color.parseColor("#A6000000"));
        }
        AppMethodBeat.o(4842630);
    }

    @OnClick({com.wellaria.zenverex.eclient.module_setting.R.id.nick_rl, com.wellaria.zenverex.eclient.module_setting.R.id.sex_rl,
            com.wellaria.zenverex.eclient.module_setting.R.id.role_rl, com.wellaria.zenverex.eclient.module_setting.R.id.realinfo_rl})
    @SensorsDataInstrumented
    public void onClick(View view) {
        AppMethodBeat.i(786265750);
        int id = view.getId();
        // Passes the cached nickname, which is null if bindUserInfo has not run.
        // FLAG_ACTIVITY_SINGLE_TOP reuses the editor if it is already on top instead of stacking a
        // second copy.
        if (id == ViewIds.nick_rl) {
            Bundle bundle = new Bundle();
            bundle.putString("mine_nickname", (nickName));
            RouteNavigator.getInstance()
                    .build("/mine/EditNickNameActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(getContext());
        } else if (id == ViewIds.sex_rl) {
            showSexDialog();
        } else if (id == ViewIds.role_rl) {
            Bundle bundle = new Bundle();
            // An id is forwarded only when its description is non-empty; otherwise the role screen
            // receives an empty string. For example, roleDes empty with roleId "5" sends "".
            bundle.putString("mine_role", (EStringUtil.isEmpty(roleDes) ? "" : roleId));
            bundle.putString("mine_instry", (EStringUtil.isEmpty(industryDes) ? "" : industryId));
            RouteNavigator.getInstance().build("/mine/MineRoleActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation(getContext());
        }
        // Reports the click to analytics after the branch has run, whichever row was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(786265750);
    }

    public final void showSexDialog() {
        AppMethodBeat.i(24493124);
        // The listener is set after show. Each choice sends only a gender code, leaving every
        // other field null in the saved map.
        SexSelectDialog dialog = new SexSelectDialog(getHostActivity());
        dialog.show(true);
        dialog.setListener(new SexSelectDialog.SexSelectListener() {
            @Override
            public void onManSelected() {
                AppMethodBeat.i(4481779);
                // Goes through the static helper, which forwards to saveUserInfo on this fragment.
                PersonInfoFragment.saveUserInfoOn(PersonInfoFragment.this, null, null, null, "2", null, null, null);
                AppMethodBeat.o(4481779);
            }

            @Override
            public void onWomanSelected() {
                AppMethodBeat.i(4845847);
                PersonInfoFragment.saveUserInfoOn(PersonInfoFragment.this, null, null, null, "1", null, null, null);
                AppMethodBeat.o(4845847);
            }
        });
        AppMethodBeat.o(24493124);
    }

    /**
     * Builds one map with all seven keys even when values are null, so the host receives nulls for
     * the fields not being changed. How those nulls are treated is up to updateUserInfo. The host
     * activity must be a PersonalActivity, or the cast throws ClassCastException.
     */
    public final void saveUserInfo(String industryId, String industryDes, String userName, String gender,
                              String roleId, String roleDes, String avatarUrl) {
        AppMethodBeat.i(4752771);
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryId", industryId);
        params.put("industryDes", industryDes);
        params.put("nickName", userName);
        params.put("gender", gender);
        params.put("roleId", roleId);
        params.put("roleDes", roleDes);
        params.put("avatar", avatarUrl);

        ((PersonalActivity) getHostActivity()).updateUserInfo(params);
        AppMethodBeat.o(4752771);
    }

    /**
     * Called by the event bus for MineRoleEvent posts carrying this exact tag. The string must
     * match the tag used when posting, character for character.
     */
    @Subscriber(tag = "event_role_indtury")
    public void onEvent(MineRoleEvent roleInfo) {
        AppMethodBeat.i(1201937920);
        // Only role and industry are sent; name, gender and avatar stay null.
        saveUserInfo(roleInfo.getIndustryId(), roleInfo.getIndustry(), null,
                null, roleInfo.getRoleId(), roleInfo.getRole(), null);
        AppMethodBeat.o(1201937920);
    }

    /**
     * Static forwarding helper used by the anonymous dialog listener.
     */
    public static void saveUserInfoOn(PersonInfoFragment personInfoFragment, String industryId, String industryDes, String userName, String gender, String roleId, String roleDes, String avatarUrl) {
        personInfoFragment.saveUserInfo(industryId, industryDes, userName, gender, roleId, roleDes, avatarUrl);
    }

    /**
     * Each lifecycle override below calls super first and then reports the callback name to
     * ArgusHookContractOwner. The hook therefore sees the fragment after its own handling of that
     * step.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The hook runs after super has produced the view, and that same view is returned
        // unchanged.
        View view = super.onCreateView(inflater, container, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
    }

    @Override
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

}
