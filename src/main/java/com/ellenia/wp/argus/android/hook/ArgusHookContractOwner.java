/*
 * Static entry points that pass lifecycle, click and OkHttp events on to handler objects. Dialog
 * and fragment hooks take the callee and the lifecycle method's name as a string. They switch on
 * that name to call the matching method on one of three shared handlers, built once when the class
 * loads; an unknown name does nothing. Click hooks pass the view to HookView.onClick. The OkHttp
 * hooks wrap an event-listener factory, add a RecordBodyInterceptor to an interceptor list at most
 * once, and give a request builder a new NetworkMetrics tag when none is among the tags to set.
 */
package com.ellenia.wp.argus.android.hook;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ellenia.wp.argus.android.hook.lifecycle.HookDialogLifecycle;
import com.ellenia.wp.argus.android.hook.lifecycle.HookDialogLifecycleImpl;
import com.ellenia.wp.argus.android.hook.lifecycle.HookFragmentLifecycle;
import com.ellenia.wp.argus.android.hook.lifecycle.HookFragmentLifecycleImpl;
import com.ellenia.wp.argus.android.hook.lifecycle.HookFragmentXLifecycleImpl;
import com.ellenia.wp.argus.android.hook.okhttp.OkEventListenerFactory;
import com.ellenia.wp.argus.android.hook.okhttp.RecordBodyInterceptor;
import com.ellenia.wp.argus.android.netmetrics.NetworkMetrics;

import java.util.List;
import java.util.Map;

import okhttp3.EventListener;

/**
 * 插桩代码调用的 hook 入口，方法名和签名需与调用方保持一致。
 */
public class ArgusHookContractOwner {

    /**
     * One shared handler for all dialogs, created when the class loads, so any state it keeps is
     * shared by every dialog that reaches hookDialog.
     */
    private final static HookDialogLifecycle<Dialog>
            sHookDialogLifecycle =
            new HookDialogLifecycleImpl();
    /**
     * Handler for androidx Fragments; it is kept apart from the android.app one because the two
     * Fragment classes are unrelated types.
     */
    private final static HookFragmentLifecycle<Fragment>
            sHookFragmentXLifecycle =
            new HookFragmentXLifecycleImpl();
    /**
     * Handler for framework android.app.Fragment callees, used only by hookAndroidFragment.
     */
    private final static HookFragmentLifecycle<android.app.Fragment>
            sHookFragmentLifecycle =
            new HookFragmentLifecycleImpl();

    /**
     * dialog onStart onStop
     */
    public static void hookDialog(Dialog callee, String method) {
        // A String switch matches exact, case-sensitive names, and a null method throws
        // NullPointerException; only onStart and onStop reach the handler, so a name like onResume
        // falls to default and is ignored.
        switch (method) {
            case "onStart":
                sHookDialogLifecycle.onStart(callee);
                break;
            case "onStop":
                sHookDialogLifecycle.onStop(callee);
                break;
            default:
                break;
        }
    }

    /**
     * fragment: android.app
     */
    @SuppressWarnings("deprecation")
    public static void hookAndroidFragment(android.app.Fragment callee, String method) {
        // Twelve lifecycle names are routed, each to the handler method of the same name;
        // hookAndroidXFragment below routes the same twelve.
        switch (method) {
            case "onCreateView":
                sHookFragmentLifecycle.onCreateView(callee);
                break;
            case "onViewCreated":
                sHookFragmentLifecycle.onViewCreated(callee);
                break;
            case "onCreate":
                sHookFragmentLifecycle.onCreate(callee);
                break;
            case "onStart":
                sHookFragmentLifecycle.onStart(callee);
                break;
            case "onViewStateRestored":
                sHookFragmentLifecycle.onViewStateRestored(callee);
                break;
            case "onSaveInstanceState":
                sHookFragmentLifecycle.onSaveInstanceState(callee);
                break;
            case "onPause":
                sHookFragmentLifecycle.onPause(callee);
                break;
            case "onStop":
                sHookFragmentLifecycle.onStop(callee);
                break;
            case "onDestroyView":
                sHookFragmentLifecycle.onDestroyView(callee);
                break;
            case "onDestroy":
                sHookFragmentLifecycle.onDestroy(callee);
                break;
            case "onHiddenChanged":
                sHookFragmentLifecycle.onHiddenChanged(callee);
                break;
            case "onResume":
                sHookFragmentLifecycle.onResume(callee);
                break;
            default:
                break;
        }
    }

    /**
     * fragment: androidx
     */
    public static <T extends Fragment> void hookAndroidXFragment(T callee, String method) {
        // The type parameter accepts any androidx Fragment subclass, which is handed to the shared
        // handler as a plain Fragment.
        switch (method) {
            case "onCreateView":
                sHookFragmentXLifecycle.onCreateView(callee);
                break;
            case "onViewCreated":
                sHookFragmentXLifecycle.onViewCreated(callee);
                break;
            case "onCreate":
                sHookFragmentXLifecycle.onCreate(callee);
                break;
            case "onStart":
                sHookFragmentXLifecycle.onStart(callee);
                break;
            case "onViewStateRestored":
                sHookFragmentXLifecycle.onViewStateRestored(callee);
                break;
            case "onSaveInstanceState":
                sHookFragmentXLifecycle.onSaveInstanceState(callee);
                break;
            case "onPause":
                sHookFragmentXLifecycle.onPause(callee);
                break;
            case "onStop":
                sHookFragmentXLifecycle.onStop(callee);
                break;
            case "onDestroyView":
                sHookFragmentXLifecycle.onDestroyView(callee);
                break;
            case "onDestroy":
                sHookFragmentXLifecycle.onDestroy(callee);
                break;
            case "onHiddenChanged":
                sHookFragmentXLifecycle.onHiddenChanged(callee);
                break;
            case "onResume":
                sHookFragmentXLifecycle.onResume(callee);
                break;
            default:
                break;
        }
    }
    
    /**
     * < view >.setOnClickListener(this);
     */
    public static void hookViewOnClick(View v) {
        // The view goes unchanged to HookView.onClick, the same call that hookViewOnClickLambda
        // makes.
        HookView.onClick(v);
    }
    
    /**
     * < view >.setOnClickListener(() - > {
     * <p>
     * });
     */
    public static void hookViewOnClickLambda(View v) {
        // Same forwarding as hookViewOnClick; the two hooks differ only in name.
        HookView.onClick(v);
    }

    /**
     * 用 OkEventListenerFactory 包装 okhttp 中的 eventListener factory。
     *
     * @param eventListenerFactory 实际应用传入
     * @return 包装后的 factory
     */
    public static EventListener.Factory hookOkHttpEventListenerFactory(
            EventListener.Factory eventListenerFactory) {
        // Each call builds a new wrapper that holds the given factory; nothing here checks whether
        // the argument is already an OkEventListenerFactory.
        return new OkEventListenerFactory(eventListenerFactory);
    }

    /**
     * 若 okhttp 的 interceptor list 中没有 RecordBodyInterceptor，则在末尾添加一个
     *
     * @param interceptors okhttp interceptor 列表
     */
    public static void hookOkHttpInterceptors(
            List<okhttp3.Interceptor> interceptors) {
        // The scan makes the method idempotent: calling it twice on the same list still leaves
        // exactly one RecordBodyInterceptor.
        boolean isArgusInterceptorExist = false;
        for (okhttp3.Interceptor interceptor : interceptors) {
            if (interceptor instanceof RecordBodyInterceptor) {
                isArgusInterceptorExist = true;
                break;
            }
        }
        if (!isArgusInterceptorExist) {
            // Appended after the existing entries, so it comes last in chain order; the list must
            // be mutable, or add throws UnsupportedOperationException.
            interceptors.add(new RecordBodyInterceptor());
        }
    }

    /**
     * 未设置 NetworkMetrics tag 时，为 Request.Builder 添加一个新的 NetworkMetrics
     */
    public static void hookOkHttpRequestTag(
            Map<Class<?>, ?> tagsToSet, okhttp3.Request.Builder builder) {
        // Only the key is checked, so a NetworkMetrics entry that is already present is left alone
        // even if it maps to null; otherwise each call attaches its own new metrics object.
        if (!tagsToSet.containsKey(NetworkMetrics.class)) {
            builder.tag(NetworkMetrics.class, new NetworkMetrics());
        }
    }
}
