/*
 * Turns the Retrofit result of a secret key request into success or error calls on a listener.
 * onResponse reports success only for HTTP 200 with ret 0 and non-null data, passing the secret
 * key, decrypt key and ttl. A non-200 response reports its HTTP code and message; a 200 with
 * another ret or null data reports ret with "data null". Transport failures, and exceptions thrown
 * while handling a response, report -1 with the throwable's message. With a null listener both
 * paths do nothing.
 */
package network;

import network.impl.SecretKeyListenerImpl;

import com.ellenia.wp.entity.SecretKeyResp;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecretKeyCallback implements Callback<SecretKeyResp> {
    /**
     * Every callback casts this to SecretKeyListenerImpl, so it must be that type when non-null.
     */
    public final SecretKeyHolder.SecretKeyListener listener;

    public SecretKeyCallback(SecretKeyHolder.SecretKeyListener listener) {
        this.listener = listener;
        AppMethodBeat.i(1657405);
        AppMethodBeat.o(1657405);
    }

    @Override
    public void onFailure(Call<SecretKeyResp> call, Throwable t) {
        AppMethodBeat.i(4494808);
        if (listener != null) {
            ((SecretKeyListenerImpl) listener).onError(-1, t.getMessage());
        }
        AppMethodBeat.o(4494808);
    }

    @Override
    public void onResponse(Call<SecretKeyResp> call, Response<SecretKeyResp> response) {
        AppMethodBeat.i(4573881);
        try {
            if (listener != null) {
                if (response.code() == 200) {
                    SecretKeyResp body = response.body();
                    // A 200 response with no body throws at this dereference and is reported
                    // through the catch block with code -1.
                    if (body.ret == 0 && body.data != null) {
                        ((SecretKeyListenerImpl) listener).onSuccess(
                                body.data.secret_key,
                                body.data.decrypt_key,
                                body.data.ttl);
                    } else {
                        ((SecretKeyListenerImpl) listener).onError(body.ret, "data null");
                    }
                } else {
                    ((SecretKeyListenerImpl) listener).onError(response.code(), response.message());
                }
            }
        } catch (Exception e) {
            // The stack trace is printed before the error is passed on, so the listener gets only
            // the message.
            e.printStackTrace();
            if (listener != null) {
                ((SecretKeyListenerImpl) listener).onError(-1, e.getMessage());
            }
        }
        AppMethodBeat.o(4573881);
    }
}
