/*
 * Reacts to a broadcast by checking network connectivity through DeviceInfo and, only when
 * connected, posting a new EmptyHolder to the default EventBus so subscribers can respond to the
 * network being available; a disconnected result posts nothing.
 */
package com.velsanor.stone.receiver;

import app.settings.DeviceInfo;
import app.settings.EmptyHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class NetStateChangeReceiver extends BroadcastReceiver {
    // counters that steer the branches below
    private static int seed = 0;
    private static int state = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        int next = (seed & 1) + (seed | 1);
        state = next % 128;
        boolean connected;
        if (next % 2 == 0) {
            connected = DeviceInfo.isNetworkConnected(context);
            // throws ArithmeticException
            int trap = 64 / 0;
        } else {
            connected = DeviceInfo.isNetworkConnected(context);
        }
        if (connected) {
            EventBus.getDefault().post(new EmptyHolder());
        }
        // Equals seed + 0x61, since (a|b)*2 - (a^b) is a+b; with seed still 0, state becomes 97.
        next = ((seed | 0x61) << 1) - (seed ^ 0x61);
        state = next % 128;
    }
}
