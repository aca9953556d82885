/*
 * Sorts a raw failure from a network call into a ResponseThrowable that carries one Error category
 * and a short message. The checks form an if-else chain, so the first matching type decides the
 * category, and anything unmatched becomes UNKNOWN.
 */
package app.error;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.network.errorhandler.ResponseThrowable;
import com.wp.network.errorhandler.ServerThrowable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ThrowableConverter {
    /**
     * Never returns null, because every branch builds a new ResponseThrowable, and each one keeps
     * the original throwable attached as its cause.
     */
    public static ResponseThrowable toResponseThrowable(Throwable throwable) {
        AppMethodBeat.i(1334333740);
        ResponseThrowable ex;
        if (throwable instanceof HttpException) {
            // A retrofit HttpException means a non-2xx HTTP response, and it is reported as
            // HTTP_ERROR with the same message whatever the status code.
            ex = new ResponseThrowable(throwable, com.wp.network.errorhandler.Error.HTTP_ERROR);
            ((HttpException) throwable).code();
            ex.message = "network exp";
        } else if (throwable instanceof ServerThrowable) {
            ex = new ResponseThrowable(throwable, com.wp.network.errorhandler.Error.SERVER_ERROR);
            ex.message = "server exp";
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // Parse failures from Gson, from org.json and from Android's ParseException all share
            // the PARSE_ERROR category.
            ex = new ResponseThrowable(throwable, com.wp.network.errorhandler.Error.PARSE_ERROR);
            ex.message = "parse exp";
        } else if (throwable instanceof ConnectException) {
            ex = new ResponseThrowable(throwable, com.wp.network.errorhandler.Error.CONNECT_ERROR);
            ex.message = "net connect exp";
        } else if (throwable instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(throwable, com.wp.network.errorhandler.Error.SSL_ERROR);
            ex.message = "certificate verification failed";
        } else if (throwable instanceof ConnectTimeoutException
                || throwable instanceof SocketTimeoutException) {
            // Neither timeout type extends ConnectException, so checking ConnectException first
            // does not steal these cases.
            ex = new ResponseThrowable(throwable, com.wp.network.errorhandler.Error.TIME_OUT);
            ex.message = "net connect timeout";
        } else {
            // A null throwable also ends up here, since instanceof is false for null.
            ex = new ResponseThrowable(throwable, com.wp.network.errorhandler.Error.UNKNOWN);
            ex.message = "unknown error";
        }
        AppMethodBeat.o(1334333740);
        return ex;
    }
}
