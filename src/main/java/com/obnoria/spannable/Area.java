/*
 * Public class with no fields, methods or constructors of its own.
 */
package com.obnoria.spannable;

public class Area {}
