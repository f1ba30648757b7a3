/*
 * Declares an abstract Fragment subclass that adds no members or behaviour.
 */
package com.caldevan.cup.Device.DishWasher;

import androidx.fragment.app.Fragment;

public abstract class BasePageFragment extends Fragment {
}
