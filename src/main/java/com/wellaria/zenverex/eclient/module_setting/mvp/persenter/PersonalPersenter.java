/*
 * Fetches and updates the signed-in user's profile through AccountApi and passes each result to
 * the view. Every request builds an Rx observable, retries through RxUtil.retry2, delivers results
 * on the Android main thread and reports back through mRootView. Avatar changes are chained:
 * uploadHeadImage turns the bitmap into a JPEG data URL and posts it, then reads the returned
 * image_url, URL-decodes it and sends it as "avatar" through updateUserInfo. The one shared piece
 * of state is the injected errorHandler, which every subscriber is built with.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import api.AccountApi;

import app.mvp.contract.UserInfoModel;
import app.mvp.contract.UserInfoView;

import app.resource3.StringResources;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.UserInfoNewModel;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalPersenter extends BasePresenter<UserInfoModel, UserInfoView> {

  /**
   * Field injection runs after the constructor, so no request can be started from the constructor;
   * the handler would still be unset there.
   */
  @Inject
  public RxErrorHandler errorHandler;

  @Inject
  public PersonalPersenter(UserInfoModel userInfoModel, UserInfoView userInfoView) {
    super(userInfoModel, userInfoView);
  }

  public void loadUserInfo() {

    EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
            .userInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
            .subscribe(new ErrorHandleSubscriber<HttpResult<UserInfoMdel>>(errorHandler) {
              @Override
              public void onNext(HttpResult<UserInfoMdel> result) {
                // The response can arrive after the view has detached, so every callback checks
                // mRootView before touching it.
                if (null != mRootView) {
                  if (result.getRet() == 0) {
                    UserInfoMdel userInfoMdel = result.getData();
                    mRootView.showUserInfo(userInfoMdel);
                  } else if (result.getRet() == 10003) {
                    // this result code closes the page
                    mRootView.getActivity().finish();
                  } else {
                    mRootView.showRequestError(result.getMsg());
                  }
                }
              }

              @Override
              public void onError(Throwable t) {
                // The RxErrorHandler sees the throwable first; the view then always gets the
                // generic network-error string, whatever the cause was.
                super.onError(t);
                if (null != mRootView) {
                  mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                }

              }

              @Override
              public void onSubscribe(Disposable d) {
                // Only delegates to the parent class, which keeps the Disposable; onComplete below
                // is deliberately empty.
                super.onSubscribe(d);
              }

              @Override
              public void onComplete() {

              }
            });


  }

  /**
   * Same flow as loadUserInfo against a different endpoint, but there is no 10003 case here, so
   * that code just shows the server message.
   */
  public void loadUserInfoNew() {

    EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
            .getUserInfoNew()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
            .subscribe(new ErrorHandleSubscriber<HttpResult<UserInfoNewModel>>(errorHandler) {
              @Override
              public void onNext(HttpResult<UserInfoNewModel> result) {
                if (null != mRootView) {
                  if (result.getRet() == 0) {
                    UserInfoNewModel data = result.getData();
                    mRootView.showUserInfoNew(data);
                  } else {
                    mRootView.showRequestError(result.getMsg());
                  }
                }
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                if (null != mRootView) {
                  mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                }

              }

              @Override
              public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
              }

              @Override
              public void onComplete() {

              }
            });


  }

  /**
   * 上传用户头像
   *
   * @param bitmap
   */
  public void uploadHeadImage(Bitmap bitmap) {
    // This call is made before any null check, so the view must be attached when the upload
    // starts; hideLoading is undone on both the result and the error path.
    mRootView.showLoading();

    // The argument to uploadImage is evaluated while the call is being built, before subscribeOn
    // takes effect, so the JPEG compression and Base64 encoding run on the caller's thread.
    EGNetUtil.gNetOrOkHttpObtainRetrofitService(AccountApi.class)
            .uploadImage(buildAvatarDataUrl(bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
            .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
              @Override
              public void onNext(HttpResult<JsonObject> result) {
                // The early return also skips hideLoading, because there is no view left to
                // update.
                if (null == mRootView) {
                  return;
                }
                mRootView.hideLoading();
                if (result.getRet() == 0) {
                  JsonObject data = result.getData();
                  // If ret is 0 but image_url is missing, the flow stops quietly: loading is
                  // already hidden and no error is shown.
                  if (data.has("image_url")) {
                    String imgUrl = data.getAsJsonPrimitive("image_url").getAsString();
                    String imgUrlDecode = imgUrl;
                    try {
                      // Decoding turns escapes back into characters, for example "a%2Fb.jpg"
                      // becomes "a/b.jpg", and any "+" becomes a space. UTF-8 is a charset every
                      // Java platform must support, so the catch only logs.
                      imgUrlDecode = URLDecoder.decode(imgUrl, "UTF-8");
                      HashMap<String, Object> map = new HashMap<>();
                      map.put("avatar", imgUrlDecode);
                      updateUserInfo(map);
                    } catch (UnsupportedEncodingException e) {
                      HllLog.e("uploadHeadImage:"+e);
                    }
                  }
                } else {
                  // A failed upload shows a fixed avatar-failed string rather than the server's
                  // message.
                  mRootView.showRequestError(mRootView.getActivity().getString(StringResources.mine_str_avatar_update_failed));
                }
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                if (null == mRootView) {
                  return;
                }
                mRootView.hideLoading();
                mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
              }

              @Override
              public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
              }

              @Override
              public void onComplete() {

              }
            });

  }

  /**
   * 更新用户信息
   */
  public void updateUserInfo(HashMap<String, Object> map) {

    // The map is turned into a POST body, and the lambda chooses the endpoint through
    // postUserInfo. Scheduling comes from RxUtil.applySchedulers(mRootView) instead of explicit
    // subscribeOn/observeOn calls.
    Observable<HttpResult<JsonObject>> o = EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AccountApi.class, (api, requestBody) -> postUserInfo(api, requestBody));

    o.compose(RxUtil.retry2())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
              @Override
              public void onNext(@NonNull HttpResult<JsonObject> result) {
                if (null != mRootView) {
                  if (result.getRet() == 0) {
                    // A successful update is reported to the view through onLogoutSuccess.
                    mRootView.onLogoutSuccess();
                  } else {
                    mRootView.showRequestError(result.getMsg());
                  }
                }
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                if (null != mRootView) {
                  mRootView.showRequestError(mRootView.getActivity().getString(StringResources.network_error));
                }

              }
            });

  }

  /**
   * Static adapter matching the (api, body) shape that bornGNetOrOKHttpObservableForPost expects
   * for its request function.
   */
  public static Observable<HttpResult<JsonObject>> postUserInfo(AccountApi api, RequestBody requestBody) {
    return api.updateUserInfo(requestBody);
  }

  /**
   * 将bitmap转换成base64字符串
   *
   * @param bit
   * @return String
   */
  public final String bitmapToBase64(Bitmap bit) {
    // Stays null when the bitmap is null or writing fails, so callers must handle a null result.
    String result = null;
    ByteArrayOutputStream baos = null;
    try {
      if (bit != null) {
        baos = new ByteArrayOutputStream();
        // Quality 100 is the largest JPEG size setting; JPEG has no alpha channel, so any
        // transparency is lost.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the written
        // bytes afterwards.
        baos.flush();
        baos.close();

        byte[] bytes = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, and those end up inside the data URL.
        result = Base64.encodeToString(bytes, Base64.DEFAULT);
      }
    } catch (IOException e) {
      HllLog.e("bitmapToBase64:"+e);
    } finally {
      // Repeats flush and close on every path; this is harmless for a byte-array stream.
      try {
        if (baos != null) {
          baos.flush();
          baos.close();
        }
      } catch (IOException e) {
        HllLog.e("bitmapToBase64:"+e);
      }
    }
    return result;
  }

  public final String buildAvatarDataUrl(Bitmap bitmap) {
    // A null from bitmapToBase64 is concatenated as the text "null", giving
    // "data:image/jpeg;base64,null".
    return "data:image/jpeg;base64," + bitmapToBase64(bitmap);
  }
}
