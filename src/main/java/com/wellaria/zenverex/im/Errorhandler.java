/*
 * Single-method contract for handling an error of a given type, code and content.
 */
package com.wellaria.zenverex.im;

/**
 * 错误提示处理层，凡是有可能给用户不知道的错误，都需要做好错误反馈
 * 不要给出未知错误给用户提示
 */
public interface Errorhandler {

	boolean handlerError(String type, int code, String content);
}
