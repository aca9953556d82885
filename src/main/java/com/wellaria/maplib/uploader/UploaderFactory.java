/*
 * Keeps one factory that records Deliverable classes by name and then lazily builds, caches and
 * removes one ObjectDeliver per registered class. registerUploader must run first, because
 * getUploader throws until the class name is recorded and a context is stored. The first
 * getUploader call for a class gets its delivery policy by reflection: it creates an instance and
 * calls its deliverPolicy method. The new deliverer is then cached and attached to one shared
 * TaskLooper. removeUploader detaches and destroys a cached deliverer, and setUploadAnalyListener
 * forwards to HllUploadAnalyManager.
 */
package com.wellaria.maplib.uploader;

import android.annotation.SuppressLint;
import android.content.Context;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.maplib.uploader.core.TaskLooper;
import com.wellaria.maplib.uploader.deliver.IObjectDeliver;
import com.wellaria.maplib.uploader.deliver.ObjectDeliver;
import com.wellaria.maplib.uploader.feature.Deliverable;
import com.wellaria.maplib.uploader.persist.ObjectPersistCenter;
import com.wellaria.maplib.uploader.utils.LogUtils;
import com.wellaria.maplib.uploader.utils.NetWorkDetectUtils;
import com.wellaria.maplib.uploader.utils.StringUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploaderFactory {

    /********************************单例********************************/
    public static class Instance {
        @SuppressLint("StaticFieldLeak")
        static final UploaderFactory INSTANCE;

        static {
            AppMethodBeat.i(1727841664);
            INSTANCE = new UploaderFactory();
            AppMethodBeat.o(1727841664);
        }

        private Instance() {
        }
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when the Instance class is first
     * initialized, which the JVM does once and without races, so no locking is needed here.
     */
    public static UploaderFactory getInstance() {
        return Instance.INSTANCE;
    }

    private UploaderFactory() {
        AppMethodBeat.i(360989632);
        AppMethodBeat.o(360989632);
    }

    /********************************全局参数********************************/
    @SuppressLint("StaticFieldLeak")
    private Context sContext;

    /********************************业务参数********************************/
    private TaskLooper mTaskLooper;

    /**
     * Names of registered classes as produced by StringUtils.getNameByClazz. Names are only
     * appended, so registering the same class twice stores it twice.
     */
    private final List<String> mList = new ArrayList<>(8);

    /**
     * Cache of deliverers keyed by the same name strings. Reads and writes happen while
     * synchronized on this map.
     */
    private final Map<String, IObjectDeliver> mHashMap = new HashMap<>(8);

    /********************************业务逻辑********************************/

    /**
     * 注册方法，
     * @param context 上下文 
     * @param clazzList 类列表
     * @param <T> 上传实体
     */
    public <T extends Deliverable> void registerUploader(Context context, List<Class<? extends Deliverable>> clazzList) {
        AppMethodBeat.i(4854489);
        if (null == context) {
            AppMethodBeat.o(4854489);
            throw new IllegalArgumentException("registerUploader method params error , context is null.");
        }
        if (null == clazzList || clazzList.size() == 0) {
            AppMethodBeat.o(4854489);
            throw new IllegalArgumentException("registerUploader method params error , clazz is empty.");
        }
        // Stores the application context so the factory does not hold an Activity. A later
        // registration overwrites it.
        sContext = context.getApplicationContext();
        NetWorkDetectUtils.transferContext(sContext);
        LogUtils.setDebug(sContext);
        for (Class<? extends Deliverable> clazz : clazzList) {
            mList.add(StringUtils.getNameByClazz(clazz));
        }
        // Passes the context as given, not the application context, together with every name
        // registered so far, including names from earlier calls.
        ObjectPersistCenter.registerObjects(context, mList);
        AppMethodBeat.o(4854489);
    }

    /**
     * 获取上传任务执行者
     * @param clazz 泛型解析
     * @param <T> 实体
     * @return 上传工具
     */
    public <T> IObjectDeliver<T> getUploader(Class<T> clazz) {
        AppMethodBeat.i(4574583);
        if (null == clazz) {
            AppMethodBeat.o(4574583);
            throw new IllegalArgumentException("getUploader method params error , clazz is null.");
        }
        // A class is refused if it was never registered, or if no context has been stored yet.
        if (!mList.contains(StringUtils.getNameByClazz(clazz)) || null == sContext) {
            AppMethodBeat.o(4574583);
            throw new IllegalArgumentException("getUploader failed , please register class before use !!!");
        }
        ObjectDeliver<T> deliver = null;
        String clazzName = StringUtils.getNameByClazz(clazz);
        // Holding the lock across check and creation means two threads asking for the same class
        // receive the same deliverer.
        synchronized (mHashMap) {
            if (mHashMap.containsKey(clazzName)) {
                AppMethodBeat.o(4574583);
                return mHashMap.get(clazzName);
            } else {
                // Created on the first new deliverer and shared by all of them.
                if (null == mTaskLooper) {
                    mTaskLooper = new TaskLooper();
                }
                IDeliverPolicy deliverPolicy = getDeliverPolicy(clazz);
                // If policy lookup fails, null is returned and nothing is cached, so the next call
                // tries reflection again.
                if (null != deliverPolicy) {
                    deliver = new ObjectDeliver<>(deliverPolicy, clazz);
                    mHashMap.put(clazzName, deliver);
                    mTaskLooper.addObserve(deliver);
                } else {
                    AppMethodBeat.o(4574583);
                    return null;
                }
            }
        }
        AppMethodBeat.o(4574583);
        return deliver;
    }

    /**
     * 获取上传策略类
     * @param clazz Class
     * @param <T> 泛型解析
     * @return 调度策略
     */
    private <T> IDeliverPolicy getDeliverPolicy(Class<T> clazz) {
        // Needs a public no-argument constructor (getConstructor) and a parameterless method named
        // deliverPolicy declared on clazz itself, since getDeclaredMethod does not search
        // superclasses. Any exception is printed and null is returned, including a
        // ClassCastException when the result is not an IDeliverPolicy.
        AppMethodBeat.i(4806935);
        IDeliverPolicy deliverPolicy = null;
        try {
            T tObject = clazz.getConstructor().newInstance();
            Method declaredMethod = clazz.getDeclaredMethod("deliverPolicy");
            deliverPolicy = (IDeliverPolicy) HllPrivacyManager.invoke(declaredMethod, tObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AppMethodBeat.o(4806935);
        return deliverPolicy;
    }

    /**
     * 移除上传工具
     * @param clazz 泛型
     * @param <T> 实体化对象
     */
    public <T> void removeUploader(Class<T> clazz) {
        AppMethodBeat.i(4861140);
        String clazzName = StringUtils.getNameByClazz(clazz);
        synchronized (mHashMap) {
            // Names that are not cached are ignored, so removing twice is harmless.
            if (mHashMap.containsKey(clazzName)) {
                IObjectDeliver objectDeliver = mHashMap.get(clazzName);
                if (objectDeliver != null) {
                    mHashMap.remove(clazzName);
                    // mTaskLooper is non-null here, because every cached deliverer was created
                    // after getUploader set it. The cast requires the deliverer to implement
                    // TaskLooper.OnHeartObserve.
                    mTaskLooper.removeObserve((TaskLooper.OnHeartObserve) objectDeliver);
                    // Destroyed only after it is out of both the cache and the looper.
                    objectDeliver.destroy();
                }
            }
        }
        AppMethodBeat.o(4861140);
    }

    /********************************给外部提供的便捷接口********************************/

    public void setUploadAnalyListener(HllUploadAnalyManager.HllUploadAnalyListener listener) {
        AppMethodBeat.i(4775300);
        // Convenience pass-through, so callers need not reach HllUploadAnalyManager directly.
        HllUploadAnalyManager.getInstance().setUploadAnalyListener(listener);
        AppMethodBeat.o(4775300);
    }


}
