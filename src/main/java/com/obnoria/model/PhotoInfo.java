/*
 * Holds an image url with width and height, both 0 until assigned directly.
 */
package com.obnoria.model;

public class PhotoInfo {

  public int w;
  public int h;
  public String url;

  public PhotoInfo() {

  }

  public PhotoInfo(String url) {
    this.url = url;
  }
}
