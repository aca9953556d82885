/*
 * Tracks a theme mode per View in a ThemeModeState stored as a view tag, keeping an explicitly set
 * mode and a resolved mode. setViewThemeMode records the explicit mode and resolves 0 by walking
 * up the ancestors. refreshThemeState stores the resolved mode; only when it changed does it
 * refresh drawable state and push the mode to descendants that have no explicit mode.
 * getStateForMode turns a mode into a state array used for drawable state and color lookup. Views
 * that do not implement ThemeModeView get no state and are walked through as plain containers.
 */
package app.design.util;

import android.content.res.ColorStateList;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.keyboard.res.IdRes2;
import app.keyboard.res.AttrIds;

/**
 * 主题模式工具类
 * 统一管理主题状态集合、主题模式判断及设置逻辑
 * 模式取值：0 未设置，1 普通，2 euser，3 euser economy，4 euser brand
 */
public class ThemeModeUtils {

    /**
     * 所有支持主题模式的组件接口
     */
    public interface ThemeModeView {

        /**
         * Sets the theme mode for the view.
         * @param mode The theme mode to set.
         */
        void setThemeMode(int mode);
    }

    /**
     * The empty array serves modes 0, 1 and any unknown value; each other array holds one state
     * attribute.
     */
    public static final int[] STATE_NONE = {};
    public static final int[] STATE_EUSER = {AttrIds.state_theme_mode_euser};
    public static final int[] STATE_ECONOMY = {AttrIds.state_theme_mode_euser_economy};
    public static final int[] STATE_BRAND = {AttrIds.state_theme_mode_euser_brand};

    /**
     * 获取指定主题模式的状态集合
     * @param themeMode 主题模式
     * @return 状态集合数组
     */
    public static int[] getStateForMode(int themeMode) {
        // Example: mode 3 gives STATE_ECONOMY, while 7 falls through to STATE_NONE.
        switch (themeMode) {
            case 0:
            case 1:
                return STATE_NONE;
            case 2:
                return STATE_EUSER;
            case 3:
                return STATE_ECONOMY;
            case 4:
                return STATE_BRAND;
        }
        return STATE_NONE;
    }

    /**
     * 获取主题状态集合
     * @return 主题状态集合
     */
    @NonNull
    public static int[] getThemeModeStates(@Nullable View view) {
        AppMethodBeat.i(1642197310);
        if (!(view instanceof ThemeModeView)) {
            AppMethodBeat.o(1642197310);
            return STATE_NONE;
        }

        // This creates and attaches a state if the view has none yet.
        ThemeModeState modeState = getThemeModeState(view);
        // Uses the resolved mode, which stays 0 (empty states) until a refresh has run for this
        // view.
        int[] result = getStateForMode(ThemeModeState.getResolvedMode(modeState));
        AppMethodBeat.o(1642197310);
        return result;
    }

    /**
     * 设置视图的主题模式
     * 如果用户显式设置过模式，直接使用用户设置的；否则自动从父级获取
     * @param view 视图
     * @param themeMode 主题模式
     */
    public static void setViewThemeMode(@NonNull View view, int themeMode) {
        AppMethodBeat.i(4818861);
        if (!(view instanceof ThemeModeView)) {
            // 如果没有实现 ThemeModeView，直接返回
            AppMethodBeat.o(4818861);
            return;
        }

        ThemeModeState modeState = getThemeModeState(view);
        // Refreshes only when the explicit mode changed, so setting the same mode twice does
        // nothing.
        if (modeState.setExplicitMode(themeMode)) {
            // An explicit 0 is replaced by the nearest themed ancestor's mode, or 1 if there is
            // none.
            refreshThemeState(view, modeState, resolveThemeMode(view, themeMode));
        }
        AppMethodBeat.o(4818861);
    }

    public static boolean isEuserState(int[] states) {
        AppMethodBeat.i(4463547);
        // True when states contains the euser attribute.
        boolean isEuser = StateSet.stateSetMatches(STATE_EUSER, states);
        AppMethodBeat.o(4463547);
        return isEuser;
    }

    /**
     * True when a state spec names one of the theme mode states, as required or as excluded.
     */
    public static boolean containsThemeModeState(int[] states) {
        for (int state : states) {
            // abs is used because a negative id in a state spec means the state must be absent,
            // and that still names a theme state.
            int attr = Math.abs(state);
            if (attr == STATE_EUSER[0] || attr == STATE_ECONOMY[0] || attr == STATE_BRAND[0]) {
                return true;
            }
        }
        return false;
    }

    /**
     * 批量应用主题到指定深度的 ThemeModeView 子组件
     * @param parent 起始 ViewGroup
     * @param themeMode 主题模式
     * @param maxDepth 最大深度
     */
    public static void applyThemeRecursive(@NonNull ViewGroup parent, int themeMode, int maxDepth) {
        AppMethodBeat.i(4784903);
        // This is a depth budget: refreshThemeState passes 16, so at most 16 levels of plain
        // ViewGroups are walked.
        if (maxDepth <= 0) {
            AppMethodBeat.o(4784903);
            return;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A themed child is not descended here; refreshThemeState recurses into it only if its
            // mode changes, so a child with an explicit mode shields its whole subtree.
            if (child instanceof ThemeModeView) {
                ThemeModeState modeState = getThemeModeState(child);
                if (ThemeModeState.getExplicitMode(modeState) == 0) {
                    refreshThemeState(child, modeState, themeMode);
                }
            } else if (child instanceof ViewGroup) {
                // Plain containers are walked through with one less level of depth.
                applyThemeRecursive((ViewGroup) child, themeMode, maxDepth - 1);
            }
        }
        AppMethodBeat.o(4784903);
    }

    public static int getViewThemeMode(View view) {
        AppMethodBeat.i(4467939);
        // Returns the resolved mode; a view that does not implement ThemeModeView gives 0.
        if (view instanceof ThemeModeView) {
            ThemeModeState modeState = getThemeModeState(view);
            int result = ThemeModeState.getResolvedMode(modeState);
            AppMethodBeat.o(4467939);
            return result;
        }
        AppMethodBeat.o(4467939);
        return 0;
    }

    /**
     * 向父级查找有效主题模式
     * @param view 视图
     * @param themeMode 当前设置的模式
     * @return 有效的模式（用户设置或最近父级的模式）
     */
    public static int resolveThemeMode(@NonNull View view, int themeMode) {
        AppMethodBeat.i(1675369312);
        // Any non-zero mode is returned unchanged; only 0 is inherited.
        if (themeMode == 0) {
            ViewParent parent = view.getParent();
            // At most 16 ancestors are inspected.
            int maxDepth = 16;
            while (parent != null && maxDepth-- > 0) {
                // Both checks are needed because a ViewParent need not be a View, and only Views
                // carry the tag.
                if (parent instanceof ThemeModeView && parent instanceof View) {
                    ThemeModeState modeState = getThemeModeState((View) parent);
                    // This is the first themed ancestor's resolved mode, which is 0 if that
                    // ancestor has not been refreshed yet.
                    int result = ThemeModeState.getResolvedMode(modeState);
                    AppMethodBeat.o(1675369312);
                    return result;
                }

                parent = parent.getParent();
            }
            AppMethodBeat.o(1675369312);
            // With no themed ancestor, the normal mode 1 is used.
            return 1;
        }
        AppMethodBeat.o(1675369312);
        return themeMode;
    }

    /**
     * 按主题模式从 ColorStateList 中取出对应颜色
     * @param themeMode 主题模式
     * @param stateList 对应颜色的 {@link ColorStateList}
     * @return 对应视图颜色
     */
    public static int getThemeColor(int themeMode, ColorStateList stateList) {
        AppMethodBeat.i(4543774);
        int[] states = getStateForMode(themeMode);

        // Falls back to the list's default color when no entry matches the mode's states.
        int color = stateList.getColorForState(states, stateList.getDefaultColor());
        AppMethodBeat.o(4543774);
        return color;
    }

    /**
     * 同步父组件主题到子组件
     * @param source 来源父组件
     * @param paddingView 待同步的子组件
     */
    public static void syncThemeFromParent(@NonNull ViewGroup source, @NonNull View paddingView) {
        // 只有当来源组件和待同步组件都实现了 ThemeModeView 才处理
        AppMethodBeat.i(4598196);
        // Both views must implement ThemeModeView, or nothing happens.
        if (!(source instanceof ThemeModeView) || !(paddingView instanceof ThemeModeView)) {
            AppMethodBeat.o(4598196);
            return;
        }
        ThemeModeState targetState = getThemeModeState(paddingView);

        // 如果用户显式设置了模式，不自动同步
        if (ThemeModeState.getExplicitMode(targetState) != 0) {
            AppMethodBeat.o(4598196);
            return;
        }

        ThemeModeState parentState = getThemeModeState(source);
        // The parent's resolved mode, which may still be 0 if the parent has not been refreshed.
        int sourceMode = ThemeModeState.getResolvedMode(parentState);
        refreshThemeState(paddingView, targetState, sourceMode);
        AppMethodBeat.o(4598196);
    }

    /**
     * 刷新视图及其子组件的主题状态（仅在状态变化时调用）
     * @param view 起始视图
     * @param modeState 主题状态
     * @param resolvedMode 解析后的主题模式
     */
    public static void refreshThemeState(@NonNull View view, @NonNull ThemeModeState modeState, int resolvedMode) {
        AppMethodBeat.i(4583775);
        // 仅在状态真正发生变化时才刷新，避免不必要的 UI 更新
        if (!modeState.setResolvedMode(resolvedMode)) {
            AppMethodBeat.o(4583775);
            return;
        }
        // Makes the view rebuild its drawable state so drawables and color lists pick up the new
        // mode states.
        view.refreshDrawableState();
        if (view instanceof ViewGroup) {
            // Pushes the new mode to descendants that have no explicit mode, up to 16
            // plain-container levels deep.
            applyThemeRecursive((ViewGroup) view, resolvedMode, 16);
        }
        AppMethodBeat.o(4583775);
    }

    /**
     * explicitMode 0 means none was set; resolvedMode stays 0 until the first refresh. Both
     * setters report whether the value changed, and the callers use that to skip redundant work.
     */
    public static class ThemeModeState {
        public int explicitMode = 0;
        public int resolvedMode = 0;

        /**
         * 获取解析后的模式
         */
        public static int getResolvedMode(ThemeModeState state) {
            return state.resolvedMode;
        }

        /**
         * 获取显式设置的模式
         */
        public static int getExplicitMode(ThemeModeState state) {
            return state.explicitMode;
        }

        /**
         * 设置显式模式
         * @return true 如果值发生变化，false 否则
         */
        public boolean setExplicitMode(int mode) {
            if (explicitMode == mode) {
                return false;
            }
            explicitMode = mode;
            return true;
        }

        /**
         * 设置解析后的模式
         * @return true 如果值发生变化，false 否则
         */
        public boolean setResolvedMode(int mode) {
            if (resolvedMode == mode) {
                return false;
            }
            resolvedMode = mode;
            return true;
        }

    }

    @NonNull
    public static ThemeModeState getThemeModeState(View view) {
        AppMethodBeat.i(1809823247);
        // A resource id is used as the key, as View.setTag(int, Object) requires.
        final int key = IdRes2.hll_design_theme_mode_id;
        Object tag = view.getTag(key);
        if (tag instanceof ThemeModeState) {
            ThemeModeState stateObj = (ThemeModeState) tag;
            AppMethodBeat.o(1809823247);
            return stateObj;
        }

        ThemeModeState stateObj = createThemeModeState();
        // Attaching the new state makes every later call for this view share the same object for
        // as long as the view holds the tag.
        view.setTag(key, stateObj);
        AppMethodBeat.o(1809823247);
        return stateObj;
    }

    @NonNull
    public static ThemeModeState createThemeModeState() {
        AppMethodBeat.i(4609799);
        ThemeModeState result = new ThemeModeState();
        AppMethodBeat.o(4609799);
        return result;
    }

}
