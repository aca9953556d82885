package welnolor.upload.net;

import io.reactivex.functions.Function;
import welnolor.CrashLogUtil;
import welnolor.HadesCrash;
import welnolor.upload.beans.CommonResponse;

/**
 * The crash SDK's app-error handlers: a reply whose ret is not 0 becomes an error, so it reaches
 * the observer's onFailure instead of onSuccess.
 */
public class RxUtil {
    private RxUtil() {
    }

    public static <T> Function<T, T> baseAppErrorHandler() {
        return response -> {
            checkResponse(response);
            return response;
        };
    }

    /**
     * As baseAppErrorHandler, and a refused crash upload is counted; its file stays for a retry.
     */
    public static <T> Function<T, T> crashAppErrorHandler(final String logPath) {
        return response -> {
            try {
                checkResponse(response);
            } catch (IllegalStateException e) {
                CrashLogUtil.recordUploadError();
                HadesCrash.logger.e("HadesCrash", "upload refused, keep " + logPath, e);
                throw e;
            }
            return response;
        };
    }

    private static void checkResponse(Object response) {
        if (response instanceof CommonResponse) {
            CommonResponse<?> commonResponse = (CommonResponse<?>) response;
            if (commonResponse.ret != 0) {
                throw new IllegalStateException("ret=" + commonResponse.ret + ", msg=" + commonResponse.msg);
            }
        }
    }
}
