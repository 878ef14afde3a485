/*
 * Retrofit interface with two calls: a GET of a template page whose query is built from the params
 * map, and a POST that signs the user out.
 */
package com.telririx.bklib.api;

import com.telririx.bklib.bean.CommonBean;
import com.telririx.bklib.bean.TemplateListBeans;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app's API at UrlUtils.CONFIG_BASE_URL.
 */
public interface ApiAskService {

    @GET("template/list")
    Call<TemplateListBeans> getTemplateLists(@QueryMap Map<String, Object> params);

    @POST("user/quit")
    Call<CommonBean> userQuit();
}
