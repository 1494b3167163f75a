/*
 * Declares a serializable class that has no fields or methods, so its instances carry no data.
 */
package com.obnoria.model.common;

import java.io.Serializable;

public class RentHouseItemBean implements Serializable{

}
