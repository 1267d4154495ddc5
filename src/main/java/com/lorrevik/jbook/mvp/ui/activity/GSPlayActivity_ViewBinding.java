/*
 * Binds GSPlayActivity's videoPlayer field to the required view under a given root and clears it
 * on unbind, which may run only once.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSPlayActivity_ViewBinding implements Unbinder {
  private GSPlayActivity target;

  @UiThread
  public GSPlayActivity_ViewBinding(GSPlayActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a
    // StandardGSYVideoPlayer.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GSPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
