/*
 * Wires TabCourseFragment's ButterKnife fields and click handlers to views in the inflated layout,
 * and undoes that on unbind. The constructor fills mDropDownMenu, mTextLocation and locationView,
 * and sends taps on locationView and searchView to locationClick and searchViewClick through
 * debouncing listeners. unbind nulls the same fields and detaches both listeners.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.yyydjk.library.DropDownMenu;

public class TabCourseFragment_ViewBinding implements Unbinder {
  private TabCourseFragment target;

  private View locationView;

  private View searchView;

  @UiThread
  public TabCourseFragment_ViewBinding(final TabCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout or the view has the wrong type, so
    // a layout lacking any of these views fails here.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mTextLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'mTextLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationView, "field 'locationView' and method 'locationClick'");
    target.locationView = view;
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchView, "method 'searchViewClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCourseFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.mTextLocation = null;
    target.locationView = null;

    locationView.setOnClickListener(null);
    locationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
