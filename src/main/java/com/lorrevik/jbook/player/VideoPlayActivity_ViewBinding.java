/*
 * Connects VideoPlayActivity to its layout: the constructor assigns the player field and wires the
 * back button to backClick, and unbind undoes both. A second call to unbind throws.
 */
package com.lorrevik.jbook.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.player.widget.ALPlayer;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View backView;

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing or wrongly typed view makes binding fail instead of leaving
    // mPlayer null.
    target.mPlayer = Utils.findRequiredViewAsType(source,
        R.id.player, "field 'mPlayer'", ALPlayer.class);
    view = Utils.findRequiredView(source,
        R.id.back, "method 'backClick'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls backClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayer = null;

    // Clears the listener so the button no longer refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
