/*
 * Declares an empty final class with no fields or methods.
 */
package com.ellenia.post.map.engine.base.common.JNI;

public final class Placeholder {
}
