/*
 * A single form-encoded search call that sends position, paging, searchType and the search text,
 * all as strings.
 */
package com.lorrevik.jbook.app.data.api;

import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.SearchResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 搜索
 */
public interface SearchService {

  /**
   * Unlike most endpoints here, the payload is typed as SearchResult instead of Object.
   */
  @FormUrlEncoded
  @POST("template/searchContent")
  Observable<BaseRes<SearchResult>> searchTemplateContent(
        @Field("longitude") String longitude,
        @Field("latitude") String latitude,
        @Field("offset") String offset,
        @Field("limit") String limit,
        @Field("searchType") String searchType,
        @Field("search") String search);

}
