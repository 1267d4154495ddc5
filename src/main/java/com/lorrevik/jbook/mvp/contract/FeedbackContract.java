/*
 * Declares an empty view and model, adding nothing to IView and IModel.
 */
package com.lorrevik.jbook.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FeedbackContract {
  interface View2 extends IView {
  }

  //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节, 即是否使用缓存
  interface Model extends IModel {
  }
}
