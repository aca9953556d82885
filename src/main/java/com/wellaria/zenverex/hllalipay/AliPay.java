/*
 * Runs an Alipay order string through the Alipay SDK on a background thread and delivers the
 * outcome on the main thread. pay starts a thread that calls the blocking PayTask.payV2, wraps the
 * result map in a message and posts it to a PayHandler bound to the main looper. The handler maps
 * the result status to success, wait or fail callbacks on both the per-call listener and the
 * static global listener. Global callbacks are tagged with the simple class name of the paying
 * activity.
 */
package com.wellaria.zenverex.hllalipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPay {

	public static final int SDK_PAY_FLAG = 1;

	private static IGlobalPayListener globalListener;

	/**
	 * call alipay sdk pay. 调用SDK支付
	 */
	public static void pay(final Activity activity, final AliPayListener aliPayListener, final String alipay_order_str) {
		// Held weakly so the thread does not keep the activity alive; if the activity is gone when
		// the thread runs, no payment starts and no callback fires.
		final WeakReference<Activity> weakReference = new WeakReference<>(activity);
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				Activity activity1 = weakReference.get();
				if (activity1 == null) return;
				PayTask alipay = new PayTask(activity1);
				Map<String, String> result = alipay.payV2(alipay_order_str, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				//发送到主线程处理支付结果
				new PayHandler(aliPayListener, Looper.getMainLooper(),activity1.getClass().getSimpleName()).sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * get the sdk version. 获取SDK版本号
	 */
	public void showSdkVersion(Activity activity) {
		PayTask payTask = new PayTask(activity);
		String version = payTask.getVersion();
	}

	public static class PayHandler extends Handler {
		private WeakReference<AliPayListener> wrListener;
		private String payFrom;

		public PayHandler(AliPayListener l, Looper loop, String payFrom) {
			super(loop);
			// The per-call listener is referenced only weakly, so it must be held elsewhere or its
			// callbacks are skipped.
			this.wrListener = new WeakReference<>(l);
			this.payFrom = payFrom;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			AliPayListener listener = this.wrListener.get();
			switch (msg.what) {
				case SDK_PAY_FLAG:
					@SuppressWarnings("unchecked")
					AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						if(listener != null)listener.onPaySuccess(9000);
						if(globalListener != null) globalListener.onPaySuccess(payFrom,9000);
					} else if (TextUtils.equals(resultStatus, "8000")) {
						// 8000 为等待支付结果
						if(listener != null)listener.onPayWait(8000);
						if(globalListener != null) globalListener.onPayWait(payFrom,8000);
					} else {
						// Any other status becomes its integer code, e.g. "6001" gives
						// onPayFail(6001); a non-numeric or null status leaves -1.
						int errorCode = -1;
						try {
							errorCode = Integer.parseInt(resultStatus);
						}catch (Exception e){}
						if(listener != null)listener.onPayFail(errorCode);
						if(globalListener != null) globalListener.onPayFail(payFrom,errorCode);
					}
					break;
				default:
					if(listener != null)listener.onPayFail(-1);
					if(globalListener != null) globalListener.onPayFail(payFrom,-1);
					break;
			}
		}
	}

	public static void initGlobalPayListener(IGlobalPayListener listener) {
		AliPay.globalListener = listener;
	}
}
