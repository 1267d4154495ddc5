/*
 * Lets RxCache fall back to expired cached data when the loader cannot supply fresh data. The
 * builder passed in is adjusted in place.
 */
package com.lorrevik.jbook.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

public class JRxCacheConfiguration implements ClientModule.RxCacheConfiguration {
   
   
   @Override
   public RxCache configRxCache(Context context, RxCache.Builder builder) {
      builder.useExpiredDataIfLoaderNotAvailable(true);
      return null;
   }
   
}
