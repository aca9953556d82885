/*
 * Polls the server for a payment result: each delayed handler message triggers one "/pay/queryPay"
 * request, and polling ends when the server answers 2 or the attempt count runs out.
 * loopQueryResult cancels any earlier request and pending poll, stores the interval and count in
 * shared fields, and schedules the first query. Each reply either ends the loop through the view's
 * onResult or onError, or uses up one attempt and schedules the next query. queryResult sends a
 * single unpolled request and hands back any result. release ends use of the presenter by
 * cancelling the request and clearing the handler that carries every scheduled poll.
 */
package com.wellaria.zenverex.hllpaykit.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.wellaria.zenverex.hllpaykit.HllPayConfig;
import com.wellaria.zenverex.hllpaykit.base.BasePresenter;
import com.wellaria.zenverex.hllpaykit.inninterface.PayResultCallBack;
import com.wellaria.zenverex.hllpaykit.kit.DataServer;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitor;
import com.wellaria.zenverex.hllpaykit.utils.LogUtil;

import java.lang.ref.WeakReference;

import okhttp3.Call;

/**
 * 轮询订单支付结果
 */
public class QueryPayResultPresenter extends BasePresenter<IQueryPayResultView> implements IQueryPayResultPresenter {

    /**
     * Message code for a pending poll, so removeMessages can clear only these messages.
     */
    private static final int QUERY_TYPE = 0x1;

    /**
     * Attempts left, used up once per reply that does not end the loop; with times = 3 at most
     * three queries run.
     */
    private int mTempTimes;//循环次数
    /**
     * Milliseconds, as sendMessageDelayed expects; it also delays the very first query.
     */
    private int mInterval;// 轮询间隔时间
    /**
     * The latest request, kept so a newer loop or release can cancel it.
     */
    private Call mQueryCall;

    private MyHandler myHandler;

    public QueryPayResultPresenter(Context context) {
        super(context);
        // The no-argument Handler constructor binds to the calling thread's Looper, so the
        // presenter must be built on a thread that has one.
        myHandler = new MyHandler(context);
    }

    /**
     * 轮询支付结果
     *
     * @param tempToken 支付流水号
     */
    @Override
    public void loopQueryResult(final String tempToken, int interval, int times) {
        // A query from an earlier loop may still be running or queued. Both are cancelled before
        // the counters are reset for the new loop.
        if (mQueryCall != null) {
            mQueryCall.cancel();
        }
        myHandler.removeMessages(QUERY_TYPE);
        LogUtil.i("interval ->" + interval + "times ->" + times);
        mTempTimes = times;
        mInterval = interval;
        // The first query waits one interval and is not sent at once.
        sendQueryMsgDelayed(tempToken);
    }

    private void sendQueryMsgDelayed(String tempToken) {
        // The token rides in obj so handleMessage can pass it to query.
        Message message = Message.obtain();
        message.what = QUERY_TYPE;
        message.obj = tempToken;
        myHandler.sendMessageDelayed(message,mInterval);
    }

    @Override
    public void queryResult(final String tempToken) {
        // Cancelling the previous call keeps only one query request in flight.
        if (mQueryCall != null) {
            mQueryCall.cancel();
        }
        mQueryCall = DataServer.getPayResultFromServer(mContext, HllPayConfig.getHostUrl() + "/pay/queryPay", tempToken, new PayResultCallBack() {
            @Override
            public void payResult(int result) {
                // Once the view is detached, the result is dropped and nothing is reported.
                if (!isActive()) {
                    return;
                }
                mLoadView.onResult(result);
                PayMonitor.reportHttpRequest("/pay/queryPay","未知",0,"成功");
            }

            @Override
            public void getError(int code, String msg) {
                if (isActive()) {
                    mLoadView.onError(code);
                    PayMonitor.reportHttpRequest("/pay/queryPay","未知",code,msg);
                }
            }
        });
    }

    /**
     * One polling step, run by MyHandler; it stores its call in mQueryCall so release can cancel
     * it.
     */
    private void query(final String tempToken) {
        // With no active view, no request is sent and no further poll is scheduled, so the loop
        // stops here.
        if (!isActive()) {
            return;
        }
        mQueryCall = DataServer.getPayResultFromServer(mContext, HllPayConfig.getHostUrl() + "/pay/queryPay", tempToken, new PayResultCallBack() {
            @Override
            public void payResult(int result) {
                LogUtil.i("result ->" + result);
                if (!isActive()) {
                    return;
                }
                // Only 2 ends the loop early; any other value uses up an attempt.
                if (result == 2) {
                    mLoadView.onResult(2);
                    PayMonitor.reportHttpRequest("/pay/queryPay","未知",0,"成功");
                } else {
                    checkPayResultNeedLoop(tempToken);
                }
            }

            @Override
            public void getError(int code, String msg) {
                LogUtil.e("code ->" + code + ",msg" + msg);
                if (isActive()) {
                    checkErrorNeedLoop(code, tempToken);
                    PayMonitor.reportHttpRequest("/pay/queryPay","未知",code,msg);
                }
            }
        });
    }

    /**
     * 轮询中，支付结果没有返回的情况
     *
     * @param token 请求参数
     */
    private void checkPayResultNeedLoop(String token) {
        // Decrement before testing: with times = 1 the first non-final reply takes it to 0 and
        // reports at once, so even times <= 0 still runs one query.
        mTempTimes--;
        LogUtil.i("checkPayResultNeedLoop times ->" + mTempTimes);
        if (mTempTimes > 0) {
            sendQueryMsgDelayed(token);
        } else {
            // Running out of attempts is reported as result 1.
            mLoadView.onResult(1);
        }
    }

    /**
     * 轮询中，网络错误情况
     */
    private void checkErrorNeedLoop(int code, String token) {
        mTempTimes--;
        LogUtil.i("checkErrorNeedLoop times ->" + mTempTimes);
        if (mTempTimes > 0) {
            sendQueryMsgDelayed(token);
        } else {
            // Only the code of the last failed attempt reaches the view.
            mLoadView.onError(code);
        }
    }

    /**
     * 支付结束时取消请求
     */
    @Override
    public void release() {
        super.release();
        if (mQueryCall != null) {
            mQueryCall.cancel();
        }
        // Passing null to removeCallbacksAndMessages drops every pending message, not just polls.
        releaseHandler();
    }

    public void releaseHandler(){
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * 处理延时轮询消息
     */
    public class MyHandler extends Handler {
        /**
         * A weak reference, so a queued poll does not keep the Context alive.
         */
        private WeakReference<Context> mWeakReference;
        public MyHandler(Context packageContext) {
            this.mWeakReference=new WeakReference<>(packageContext);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context = mWeakReference.get();
            // Polls are skipped once the Context has been collected, which stops the loop.
            if(msg.what == QUERY_TYPE && context != null)
            {
                String obj = (String) msg.obj;
                query(obj);
            }
        }
    }
}
