/*
 * An image view whose mode and source live in the native engine. The mode is read and written
 * straight through, while the source is also held in mImageSource.
 */
package cn.zenverex.map.engine.core.view;

import cn.zenverex.map.engine.core.view.CTypes.UIContentMode;

public final class CUIImageView extends CUIView {
   public static CUIImageView create() {
      return CUIImageView.nativeCreate();
   }
   
   public int getImageMode() {
      return this.nativeGetImageMode(this.getMapObject());
   }
   
   public CAssetSource getImageSource() {
      // Passes the cached source to native as the out-parameter and stores whatever comes back.
      // Before any set, the first call therefore passes null.
      return (this.mImageSource = this.nativeGetImageSource(this.getMapObject(), this.mImageSource));
   }
   
   public void setImageMode(@UIContentMode int mode) {
      this.nativeSetImageMode(this.getMapObject(), mode);
   }
   
   public void setImageSource(CAssetSource source) {
      // Cached before the native call, so that a later getImageSource has an object to hand to
      // native.
      this.mImageSource = source;
      
      this.nativeSetImageSource(this.getMapObject(), source);
   }
   
   private static native CUIImageView nativeCreate();
   
   private native int nativeGetImageMode(long mapObject);
   
   private native CAssetSource nativeGetImageSource(
      long mapObject, CAssetSource outSource);
   
   private native void nativeSetImageMode(long mapObject, int mode);
   
   private native void nativeSetImageSource(long mapObject, CAssetSource source);
   
   private CUIImageView(long mapObject) {
      super(mapObject);
   }
   
   private CAssetSource mImageSource = null;// as a member to pass to native
}
