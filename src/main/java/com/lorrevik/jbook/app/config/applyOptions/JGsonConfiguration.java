package com.lorrevik.jbook.app.config.applyOptions;

import android.content.Context;

import com.google.gson.f;
import com.jess.arms.b.b.a_2;

/**
 * Gson配置项
 */
public class JGsonConfiguration implements a_2.a_3 {

   /**
    * Both builder calls take no arguments, so this setup is the same for every context passed in.
    */
   @Override
   public void configGson(Context context, f builder) {
     builder
             .a()
             .b();
   }

}
