/*
 * Broadcast receiver whose onReceive is empty, so any delivered broadcast is accepted and ignored.
 */
package root.com.htt.antoangiaothong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NhacNenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
