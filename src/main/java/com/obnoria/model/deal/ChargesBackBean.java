/*
 * Declares a class with no members and no declared supertype.
 */
package com.obnoria.model.deal;

public class ChargesBackBean  {
}
