/*
 * Retrofit interface whose six methods each take a full or relative address per call through @Url
 * and return an Observable of one CommonResponse. Form methods encode the map as fields, query
 * methods append it to the URL, and JSON methods send a prebuilt body under a fixed JSON content
 * type.
 */
package app.request;

import com.belrovio.net.bean.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 接口定义
  */
public interface ApiService {

    /**
     * 表单 POST
     */
    @POST

    @FormUrlEncoded
    Observable<CommonResponse> postForm(
            @Url String url,
            @FieldMap Map<String, Object> map);


    /**
     * The fixed header declares JSON, so the body passed in must already be JSON text.
     */
    @PUT
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<CommonResponse> putJson(
            @Url String url,
            @Body RequestBody body);


    @FormUrlEncoded
    @PUT
    Observable<CommonResponse> putForm(
            @Url String url,
            @FieldMap Map<String, Object> map);

    /**
     * json格式
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST
    Observable<CommonResponse> postJson(
            @Url String url,
            @Body RequestBody body);

    /**
     * 页面查询
     */
    @GET
    Observable<CommonResponse> getQuery(
            @Url String url,
            @QueryMap Map<String, Object> map);

    /**
     * As with getQuery, entries go into the query string; a path that already has a query keeps it
     * and gains these entries.
     */
    @DELETE
    Observable<CommonResponse> deleteQuery(
            @Url String url,
            @QueryMap Map<String, Object> map);
}
