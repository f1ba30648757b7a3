/*
 * Checks whether the Bluetooth adapter is switched on and, if it is not, shows a message-only tip
 * dialog asking the user to turn it on. The Activity given to getInstance provides both the system
 * BluetoothManager and the dialog's context.
 */
package com.caldevan.cup.Utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class BluetoothTip {

    private Activity mActivity;

    BluetoothManager bluetoothManager;

    /**
     * Builds a new instance on each call; nothing is cached between calls.
     */
    public static BluetoothTip getInstance(Activity activity) {
        return new BluetoothTip(activity);
    }

    private BluetoothTip(Activity activity) {
        this.mActivity = activity;
        bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public boolean isBluetoothOpen() {
        // Only STATE_ON counts as open, so a missing manager, a missing adapter or a state such as
        // turning on gives false.
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null
                && bluetoothManager.getAdapter().getState() == BluetoothAdapter.STATE_ON) {
            return true;
        } else {
            return false;
        }
    }

    public void checkBluetoothState() {
        if (!isBluetoothOpen()) {
            // The dialog has only the confirm button and message text and no listener, so it just
            // informs the user and closes.
            new CaldevanTipDialog(mActivity).setShowCancle(false)
                    .setShowTitleIcon(false)
                    .setShowTitleText(false)
                    .setShowMsgIcon(false)
                    .setMsgText("蓝牙未打开，请先打开蓝牙")
                    .show();
        }
    }
}
