/*
 * Wraps a native system font; Java code obtains one only through system(), given a bold flag and a
 * size.
 */
package cn.zenverex.map.engine.core.view;

public final class CUIFont extends CObject {
   public static CUIFont system(boolean bold, float size) {
      return CUIFont.nativeSystem(bold, size);
   }

   private CUIFont(long mapObject) {
      super(mapObject);
   }

   private static native CUIFont nativeSystem(boolean bold, float size);
}
