/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.obnoria.model.login;

public class LoginShowData {
}
