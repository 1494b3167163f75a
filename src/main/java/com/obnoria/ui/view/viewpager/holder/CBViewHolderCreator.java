package com.obnoria.ui.view.viewpager.holder;

/**
 * Makes a fresh Holder for each banner page.
 */
public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
