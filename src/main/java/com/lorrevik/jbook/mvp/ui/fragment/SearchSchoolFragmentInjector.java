/*
 * Gives SearchSchoolFragment its SchoolAdapter by assigning it to the adapter field, overwriting
 * any previous one.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

public final class SearchSchoolFragmentInjector {
  public static void injectAdapter(SearchSchoolFragment instance, SchoolAdapter adapter) {
    instance.adapter = adapter;
  }
}
