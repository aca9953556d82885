/*
 * Ties each Java wrapper to a native object: the constructor retains the handle through
 * DPMEJNICaller, finalize releases it, and getMapObject exposes it for subclass native calls. The
 * static initializer runs CoreView.initialize() before the first instance is built.
 */
package cn.zenverex.map.engine.core.view;

import com.ellenia.post.map.engine.base.common.JNI.DPMEJNICaller;

/**
 * CoreView模块对象接口，提供基础抽象类
 * <p>
 * 该抽象类与JNI层接口关系密切，JNI层对象的引用计数由该抽象类进行管理
 */
public abstract class CObject {

    static {
        CoreView.initialize();
    }

    /**
     * 构造函数
     * @param mapObject 泛对象指针
     */
    public CObject(long mapObject) {
        mMapObject = DPMEJNICaller.objectRetain(mapObject);
    }
    
    /**
     * 析构时进行jni层次对象对象释放
     */
    @Override
    public void finalize() throws Throwable {
        long mapObject = mMapObject;
        DPMEJNICaller.objectRelease(mapObject);
        super.finalize();
    }

    /**
     * 获取其jni层对象指针
     * @return 实例JNI对象指针
     */
    public long getMapObject() {
        return mMapObject;
    }

    private final long mMapObject;
}
