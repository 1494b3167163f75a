package com.obnoria.ui;

/**
 * An area of the city list (AddeastActivity keeps a list of them while it reads the districts).
 */
public class AreasBean {
}
