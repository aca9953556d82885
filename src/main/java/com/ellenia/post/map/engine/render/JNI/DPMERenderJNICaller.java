/*
 * Declares an empty public class with no members or behavior.
 */
package com.ellenia.post.map.engine.render.JNI;

public class DPMERenderJNICaller  {
}
