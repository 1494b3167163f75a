/*
 * Holds a shared item-type key that an adapter registers against a layout.
 */
package com.obnoria.push;

public class Constant {
    public   static final int TYPE_GRID_VIEW=0xFF01;
}
