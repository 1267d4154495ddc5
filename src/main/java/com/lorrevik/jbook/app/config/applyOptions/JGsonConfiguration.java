/*
 * Tunes the shared GsonBuilder before Gson is built: null fields are written out, complex map keys
 * keep their structure, and org.json.JSONObject values go through their own adapter.
 */
package com.lorrevik.jbook.app.config.applyOptions;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

/**
 * Gson配置项
 */
public class JGsonConfiguration implements AppModule.GsonConfiguration {

   @Override
   public void configGson(Context context, GsonBuilder builder) {
     builder
             .serializeNulls()
             .enableComplexMapKeySerialization();
     builder.registerTypeAdapter(org.json.JSONObject.class, new JSONObjectAdapter());
   }

}
