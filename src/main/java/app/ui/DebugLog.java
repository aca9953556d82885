/*
 * Provides a logging entry point whose log method discards every message.
 */
package app.ui;

/**
 * 日志工具，空实现，不输出任何内容
 */

public class DebugLog {

    public static void log(String msg) {
    }
}
