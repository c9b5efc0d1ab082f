/*
 * Retrofit GET whose whole URL is supplied on each call through @Url. The reply is a
 * CommonResponse wrapping a list of LoginOutAccountBean.
 */
package com.solnetec.lm.cancel.api;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.LoginOutAccountBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AccountApi {
    @GET
    Call<CommonResponse<List<LoginOutAccountBean>>> fetchAccountList(@Url String url);
}
