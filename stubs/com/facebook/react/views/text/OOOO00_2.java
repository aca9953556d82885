/*
 * Stand-in for React Native's text shadow node (com.facebook.react.views.text, named OOOO00_2 in
 * this app): only the shared TextPaint that text is measured with.
 */
package com.facebook.react.views.text;

import android.text.TextPaint;

public class OOOO00_2 {
    public static final TextPaint OOO0 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
}
