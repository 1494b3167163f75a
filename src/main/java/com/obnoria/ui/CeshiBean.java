/*
 * An empty public class with no fields or methods.
 */
package com.obnoria.ui;

public class CeshiBean {
}
