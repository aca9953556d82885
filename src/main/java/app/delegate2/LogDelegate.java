/*
 * Connects the map module's log calls to HllLog. Offline logs go to the plain e, w and i methods,
 * and online logs go to their Online variants, chosen by LogLevel. Both postException overloads
 * discard their input.
 */
package app.delegate2;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.map.common.ILogDelegate;
import com.wellaria.zenverex.map.common.LogLevel;

public class LogDelegate implements ILogDelegate {

    @Override
    public void postException(String str) {

    }

    @Override
    public void postException(Throwable e) {

    }

    @Override
    public void printOfflineLog(LogLevel logLevel, String tag, String content) {
        // Only the error, warning and info levels are written. Any other level, including null,
        // matches no branch and is dropped.
        if (LogLevel.LEVEL_ERROR == logLevel) {
            HllLog.e(tag, content);
        } else if (LogLevel.LEVEL_WARNING == logLevel) {
            HllLog.w(tag, content);
        } else if (LogLevel.LEVEL_INFO == logLevel) {
            HllLog.i(tag, content);
        }
    }

    @Override
    public void printOnLineLog(LogLevel logLevel, String tag, String content) {
        if (LogLevel.LEVEL_ERROR == logLevel) {
            HllLog.eOnline(tag, content);
        } else if (LogLevel.LEVEL_WARNING == logLevel) {
            HllLog.wOnline(tag, content);
        } else if (LogLevel.LEVEL_INFO == logLevel) {
            HllLog.iOnline(tag, content);
        }
    }

}
