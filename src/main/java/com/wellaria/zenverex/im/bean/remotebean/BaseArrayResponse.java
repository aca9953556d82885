/*
 * Validates a server response whose payload is a list of T. The two-argument check first runs the
 * base response's check. It then rejects an empty list when isCheckData is false, rejects any null
 * element, and hands each element that implements Validate to its own check with the same
 * arguments. The three-argument check lets a ValidateIntercepter decide first; when it answers
 * true, none of this class's checks run. Failures are raised as ApiException with code "-101".
 */
package com.wellaria.zenverex.im.bean.remotebean;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.net.Validate;
import com.wellaria.zenverex.im.net.ValidateIntercepter;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 数组封装
 **/
@Keep
public class BaseArrayResponse<T> extends BaseResponse
{

    //数据
    protected List<T> data;

    @Override
    public void check(BaseResponse baseResponse, boolean isCheckData) throws Exception
    {
        AppMethodBeat.i(4511628);
        // The base check runs first; if it throws, the list checks below never run.
        super.check(baseResponse, isCheckData);

        // An empty list fails only when isCheckData is false; with true, an empty list passes and
        // the element loop is skipped.
        if (ObjectUtils.isEmpty(data) && !isCheckData)
        {
            HllChatLogUtil.error("BaseArrayResponse-->data is null");

            ApiException apiException = new ApiException("数据为空，请稍后再试", baseResponse, "-101");

            // o is called before throwing, so the i/o pair is closed on this exit too.
            AppMethodBeat.o(4511628);
            throw apiException;
        }

        if (ObjectUtils.isNotEmpty(data))
        {
            // The first null element aborts the whole check, even if the elements before it passed
            // their own checks.
            for (T subData : data)
            {
                if (subData == null)
                {
                    HllChatLogUtil.error("BaseArrayResponse-->subData is null");

                    ApiException apiException = new ApiException("数据为空，请稍后再试", baseResponse, "-101");

                    AppMethodBeat.o(4511628);
                    throw apiException;
                }

                if (subData instanceof Validate)
                {
                    ((Validate) subData).check(baseResponse, isCheckData);
                }
            }
        }
        AppMethodBeat.o(4511628);
    }


    public void check(BaseResponse baseResponse, boolean isCheckData, ValidateIntercepter validateIntercepter) throws Exception
    {
        AppMethodBeat.i(1921822102);
        // A true answer replaces this class's checks entirely; only false falls through to check.
        if (validateIntercepter.intercepterCheck(baseResponse, isCheckData))
        {
        }
        else
        {
            check(baseResponse, isCheckData);
        }
        AppMethodBeat.o(1921822102);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
