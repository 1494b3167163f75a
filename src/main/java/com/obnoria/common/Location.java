package com.obnoria.common;

/**
 * 定位：the device's position where a screen keeps one (the add-mark map declares one).
 */
public class Location {
}
