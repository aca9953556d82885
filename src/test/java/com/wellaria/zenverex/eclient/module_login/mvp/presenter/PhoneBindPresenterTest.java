/*
 * Checks how PhoneBindPresenter routes a bind-query answer, using a stub model that returns a
 * fixed JSON body and a stub view that records each callback as a string in seen. Each query
 * builds a new presenter, runs queryThirdBind, and pumps the main looper until a callback lands.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static org.robolectric.Shadows.shadowOf;

/** The bind query's answer: ret 0 hands data.isBind to the screen, another ret the server's code and message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneBindPresenterTest {

    /**
     * Shared by every query call and returned from it, so it must be cleared between calls.
     */
    private final List<String> seen = new ArrayList<>();

    private List<String> query(String answer) throws InterruptedException {
        // Only thirdBindQuery carries data; the other model calls are inert because this test
        // never reaches them.
        PhoneBindContract.Model model = new PhoneBindContract.Model() {
            @Override
            public Observable<JsonObject> thirdBindQuery(String phoneNo) {
                return Observable.just(JsonParser.parseString(answer).getAsJsonObject());
            }

            @Override
            public Observable<JsonObject> getWxBindSmsCode(String phoneNo, int smsCodeFromType) {
                return Observable.empty();
            }

            @Override
            public void onDestroy() {
            }
        };
        PhoneBindContract.View view = new PhoneBindContract.View() {
            @Override
            public void showRequestError(int retCode, String msg) {
                seen.add("error " + retCode + " " + msg);
            }

            @Override
            public void bindStatusResult(int isBind) {
                seen.add("bind " + isBind);
            }

            @Override
            public void onSmsWxCodeSuccess() {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        };
        PhoneBindPresenter presenter = new PhoneBindPresenter(model, view);
        // The presenter's errorHandler field is filled by hand here, built on the test
        // Application.
        presenter.errorHandler = RxErrorHandler.builder().with(RuntimeEnvironment.getApplication()).build();
        // The argument is ignored by the stub model, which always answers with the given JSON.
        presenter.queryThirdBind("wx-code");
        // Waits up to 50 × 20 ms (about 1 second), idling the main looper so results delivered
        // there reach the view, and stops at the first recorded callback.
        for (int i = 0; i < 50 && seen.isEmpty(); i++) {
            TimeUnit.MILLISECONDS.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen;
    }

    @Test
    public void boundStatusOrServerError() throws InterruptedException {
        // ret 0 hands data.isBind (1) to bindStatusResult.
        assertEquals("[bind 1]", query("{\"ret\":0,\"msg\":\"\",\"data\":{\"isBind\":1}}").toString());
        seen.clear();
        // A nonzero ret (10012) reaches showRequestError together with its msg.
        assertEquals("[error 10012 already bound]", query("{\"ret\":10012,\"msg\":\"already bound\"}").toString());
    }
}
