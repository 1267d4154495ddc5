/*
 * Wires TabIndexFragment's refresh layout, list and location text from the inflated layout, and
 * routes debounced taps on locationView and searchView to locationClick and searchClick. Unlike in
 * the course tab, locationView is not a fragment field here; this class holds it only so unbind
 * can detach its listener.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabIndexFragment_ViewBinding implements Unbinder {
  private TabIndexFragment target;

  private View locationView;

  private View searchView;

  @UiThread
  public TabIndexFragment_ViewBinding(final TabIndexFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'textLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationView, "method 'locationClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchView, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the three bound fields and detaches both listeners once; calling unbind again throws.
    TabIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.textLocation = null;

    locationView.setOnClickListener(null);
    locationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
