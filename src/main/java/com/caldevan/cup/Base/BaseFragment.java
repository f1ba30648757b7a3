package com.caldevan.cup.Base;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the main screen's fragments (device list and device screens).
 */
public class BaseFragment extends Fragment {
}
