package com.caldevan.SecondGDevice.YQBaseClass;

/**
 * Has no members, so an instance carries no state.
 */
public class CaldevanIO {
}
