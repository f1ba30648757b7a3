/*
 * ViewModel subclass that declares no state or behavior of its own.
 */
package com.caldevan.GprsDevice.ViewModels

import androidx.lifecycle.ViewModel

class FreshAirViewModel : ViewModel() {
}
