package com.lorrevik.jbook.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.a_2;

public class JRxCacheConfiguration implements ClientModule.RxCacheConfiguration {
   
   
   @Override
   public a_2 configRxCache(Context context, a_2.a_3 builder) {
      // The flag is set on the passed builder, but null is returned rather than a built instance.
      builder.a(true);
      return null;
   }
   
}
