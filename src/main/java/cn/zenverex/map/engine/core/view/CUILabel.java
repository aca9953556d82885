/*
 * A text label view whose font, text, line breaking, line count, alignment, fill and stroke colors
 * and stroke ratio are all kept in the native engine. Each getter and setter forwards this label's
 * native handle, plus the new value for setters, to a matching native method. Nothing is cached in
 * Java, so a getter reflects the engine's current state. Instances come from the static create(),
 * since the constructor is private.
 */
package cn.zenverex.map.engine.core.view;

import cn.zenverex.map.engine.core.view.CTypes.UIAlign;
import cn.zenverex.map.engine.core.view.CTypes.UILineBreak;

public final class CUILabel extends CUIView {
   public static CUILabel create() {
      return CUILabel.nativeCreate();
   }
   
   public CUIFont getFont() {
      return this.nativeGetFont(this.getMapObject());
   }
   public int getLineBreakMode() {
      return this.nativeGetLineBreakMode(this.getMapObject());
   }
   public int getNumberOfLines() {
      return this.nativeGetNumberOfLines(this.getMapObject());
   }
   public String getText() {
      return this.nativeGetText(this.getMapObject());
   }
   public int getTextAlign() { return this.nativeGetTextAlign(this.getMapObject()); }
   public int getTextColor() {
      return this.nativeGetTextColor(this.getMapObject());
   }
   public int getTextStrokeColor() {
      return this.nativeGetTextStrokeColor(this.getMapObject());
   }
   public float getTextStrokeRatio() {
      return this.nativeGetTextStrokeRatio(this.getMapObject());
   }
   
   /**
    * The font goes to native as the Java object itself rather than as its handle.
    */
   public void setFont(CUIFont font) {
      this.nativeSetFont(this.getMapObject(), font);
   }
   public void setLineBreakMode(@UILineBreak int mode) {
      this.nativeSetLineBreakMode(this.getMapObject(), mode);
   }
   /**
    * The count is forwarded without any range check; nothing in Java rejects zero or negative
    * values.
    */
   public void setNumberOfLines(final int numberOfLines) {
      this.nativeSetNumberOfLines(this.getMapObject(), numberOfLines);
   }
   public void setText(String text) {
      this.nativeSetText(this.getMapObject(), text);
   }
   /**
    * Expects a UIAlign value from 0 (LeftTop) to 8 (RightBottom).
    */
   public void setTextAlign(@UIAlign int align) { this.nativeSetTextAlign(this.getMapObject(), align); }
   /**
    * Colors are plain ints passed unchanged to native; Java does no packing or checking.
    */
   public void setTextColor(int color) {
      this.nativeSetTextColor(this.getMapObject(), color);
   }
   public void setTextStrokeColor(int color) {
      this.nativeSetTextStrokeColor(this.getMapObject(), color);
   }
   /**
    * The ratio is forwarded as given, with no range check in Java.
    */
   public void setTextStrokeRatio(float ratio) {
      this.nativeSetTextStrokeRatio(this.getMapObject(), ratio);
   }
   
   private static native CUILabel nativeCreate();
   
   private native CUIFont nativeGetFont(long mapObject);
   private native int nativeGetLineBreakMode(long mapObject);
   private native int nativeGetNumberOfLines(long object);
   private native String nativeGetText(long mapObject);
   private native int nativeGetTextAlign(long mapObject);
   private native int nativeGetTextColor(long mapObject);
   private native int nativeGetTextStrokeColor(long mapObject);
   private native float nativeGetTextStrokeRatio(long mapObject);
   
   private native void nativeSetFont(long mapObject, CUIFont font);
   private native void nativeSetLineBreakMode(long mapObject, int value);
   private native void nativeSetNumberOfLines(long mapObject, int value);
   private native void nativeSetText(long mapObject, String text);
   private native void nativeSetTextAlign(long mapObject, int align);
   private native void nativeSetTextColor(long mapObject, int textColor);
   private native void nativeSetTextStrokeColor(long mapObject, int textStrokeColor);
   private native void nativeSetTextStrokeRatio(long mapObject, float textStrokeRatio);
   
   private CUILabel(long mapObject) {
      super(mapObject);
   }
}
