/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.obnoria.model.home;

public class HomeShowBean {
}
