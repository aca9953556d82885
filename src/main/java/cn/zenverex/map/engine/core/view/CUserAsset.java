/*
 * Bundles four CAssetSource images (user, compass background, compass text and breathe) into one
 * native asset made by create(), and mirrors each source in a Java field. create() fills the
 * fields only after native creation returns an object. Each getter passes its field to native code
 * and then replaces the field with the source that comes back, so the fields follow the native
 * state after every read.
 */
package cn.zenverex.map.engine.core.view;

public final class CUserAsset extends CObject {
    /**
     * These fields keep the Java source objects reachable for as long as this asset is. They start
     * as null and change only through create() or the getters.
     */
    private CAssetSource mUserSource = null;
    private CAssetSource mCompassBkgSource = null;
    private CAssetSource mCompassTextSource = null;
    private CAssetSource mBreatheSource = null;

    private CUserAsset(long ptr) {
        super(ptr);
    }

    public static CUserAsset create(
            CAssetSource userSource,
             CAssetSource compassBkgSource,
             CAssetSource compassTextSource,
             CAssetSource breatheSource) {
        // A null result is returned as is, with no fields set and no exception thrown.
        CUserAsset result = nativeCreate(userSource, compassBkgSource, compassTextSource, breatheSource);
        if (null != result) {
            result.mUserSource = userSource;
            result.mCompassBkgSource = compassBkgSource;
            result.mCompassTextSource = compassTextSource;
            result.mBreatheSource = breatheSource;
        }
        return result;
    }

    public CAssetSource getUserSource(){
        // The cached source is passed in, and whatever native code returns overwrites the cache. A
        // null return therefore clears the field, and later calls pass null.
        CAssetSource compassSource = mUserSource;
        compassSource =  nativeGetUserSource(getMapObject(),compassSource);
        mUserSource = compassSource;
        return compassSource;
    }

    public CAssetSource getCompassBkgSource(){

        CAssetSource compassBkgSource = mCompassBkgSource;
        compassBkgSource =  nativeGetCompassBkgSource(getMapObject(),compassBkgSource);
        mCompassBkgSource = compassBkgSource;
        return compassBkgSource;
    }
    public CAssetSource getCompassTextSource(){
        CAssetSource compassTextSource = mCompassTextSource;
        compassTextSource =  nativeGetCompassTextSource(getMapObject(),compassTextSource);
        mCompassTextSource = compassTextSource;
        return compassTextSource;
    }
    public CAssetSource getBreatheSource(){
        CAssetSource breatheSource = mBreatheSource;
        breatheSource =  nativeGetBreatheSource(getMapObject(),breatheSource);
        mBreatheSource = breatheSource;
        return breatheSource;
    }
    private static native CUserAsset nativeCreate(
            CAssetSource userSource,
            CAssetSource compassBkgSource,
            CAssetSource compassTextSource,
            CAssetSource breatheSource);
    private native CAssetSource nativeGetUserSource(long ptr,CAssetSource compassSource);
    private native CAssetSource nativeGetCompassBkgSource(long ptr,CAssetSource compassBkgSource);
    private native CAssetSource nativeGetCompassTextSource(long ptr,CAssetSource compassTextSource);
    private native CAssetSource nativeGetBreatheSource(long ptr,CAssetSource breatheSource);
}
