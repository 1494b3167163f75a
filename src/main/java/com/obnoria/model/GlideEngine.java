/*
 * Image loader for the picture selector library that sends each load straight to Glide, bound to
 * the given Context. One shared instance is handed out by createGlideEngine, which checks the
 * static field, locks on the class and checks again before creating it.
 */
package com.obnoria.model;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

  @Override
  public void loadImage(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).into(imageView);
  }

  @Override
  public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
    Glide.with(context).load(url).into(imageView);
  }

  @Override
  public void loadAlbumCover(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).into(imageView);
  }

  @Override
  public void loadGridImage(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).into(imageView);
  }

  /**
   * Does nothing, so pausing or resuming through this engine leaves Glide's requests untouched.
   */
  @Override
  public void pauseRequests(Context context) {

  }

  @Override
  public void resumeRequests(Context context) {

  }

  /**
   * Private, so instances come only from createGlideEngine.
   */
  private GlideEngine() {
  }

  public static GlideEngine createGlideEngine() {
    if (null == instance) {
      synchronized (GlideEngine.class) {
        if (null == instance) {
          instance = new GlideEngine();
        }
      }
    }
    return instance;
  }

  private static GlideEngine instance;
}
