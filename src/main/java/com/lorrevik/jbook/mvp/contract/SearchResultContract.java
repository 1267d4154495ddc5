/*
 * Declares a view that shows a search result flag and ends refresh, and a model whose search takes
 * longitude, latitude, offset, limit, search type and text, all strings, and emits
 * BaseRes<SearchResult>.
 */
package com.lorrevik.jbook.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.SearchResult;

import io.reactivex.Observable;

public interface SearchResultContract {
  interface View2 extends IView {
    void showSearchResult(boolean success);

    void hideLoading();

    Activity provideActivity();

    void finishRefresh();
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
    Observable<BaseRes<SearchResult>> searchTemplateContent(String longitude, String latitude, String offset, String limit, String searchType, String search);
  }
}
