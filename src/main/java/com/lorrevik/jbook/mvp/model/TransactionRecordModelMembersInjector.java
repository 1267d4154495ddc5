/*
 * Assigns the given Gson and Application to a TransactionRecordModel's fields;
 * TransactionRecordModelFactory calls both right after it constructs the model.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class TransactionRecordModelMembersInjector {
  public static void injectGson(TransactionRecordModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(TransactionRecordModel instance,
      Application application) {  
    instance.application = application;
  }
}
