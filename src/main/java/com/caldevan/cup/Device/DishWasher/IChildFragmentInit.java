/*
 * Declares one no-argument onInit callback that implementing classes must provide.
 */
package com.caldevan.cup.Device.DishWasher;

public interface IChildFragmentInit {
    void onInit();
}
