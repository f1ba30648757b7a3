/*
 * Three operating states a kettle can be in.
 */
package com.caldevan.Kettle;

public enum HeatMode {Heating, Preservation, Idle}
