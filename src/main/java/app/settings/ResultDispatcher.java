/*
 * Delivers MapStatusInfo results to a ResultListener on a chosen thread. postPrimary and
 * postSecondary wrap the info in a Message tagged 1 or 2. The Handler then routes it through
 * dispatchMessage to onPrimaryResult or onSecondaryResult. The listener is held through a
 * WeakReference, so a result that arrives after the listener is collected or cleared is dropped
 * silently.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callback.ResultCallbackBase;

import java.lang.ref.WeakReference;

@SuppressLint("HandlerLeak")
public class ResultDispatcher extends ResultCallbackBase {

    private final Handler handler;
    private WeakReference listenerRef;

    private static final int MSG_PRIMARY = 1;
    private static final int MSG_SECONDARY = 2;

    /**
     * With a null looper, the Handler binds to the calling thread's Looper, so in that case the
     * constructor must run on a thread that has one.
     */
    public ResultDispatcher(ResultListener listener, Looper looper) {
        this.listenerRef = new WeakReference(listener);
        if (looper == null) handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                ResultDispatcher.this.dispatchMessage(msg);
            }

        };
        else handler = new Handler(looper) {

            @Override
            public void handleMessage(Message msg) {
                ResultDispatcher.this.dispatchMessage(msg);
            }

        };
    }

    /**
     * Passing null clears the reference so later messages are ignored; otherwise the new listener
     * replaces the old one and is held weakly.
     */
    public void setListener(ResultListener listener) {
        if (null == listener) {
            this.listenerRef = null;
        } else {
            this.listenerRef = new WeakReference(listener);
        }
    }

    /**
     * A what code other than 1 or 2 matches no case and is ignored.
     */
    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case MSG_PRIMARY: {
                MapStatusInfo info = (MapStatusInfo) msg.obj;
                if (null != listenerRef) {
                    ResultListener listener = (ResultListener) listenerRef.get();
                    if (null != listener) listener.onPrimaryResult(info);

                }
            }
            break;
            case MSG_SECONDARY: {
                MapStatusInfo info = (MapStatusInfo) msg.obj;
                if (null != listenerRef) {
                    ResultListener listener = (ResultListener) listenerRef.get();
                    if (null != listener) listener.onSecondaryResult(info);
                }
            }
        }
    }

    @Override
    public void postPrimary(MapStatusInfo info) {
        // sendMessage only queues the message, so the listener runs later on the handler's thread,
        // never inside this call.
        Message msg = Message.obtain();
        msg.what = MSG_PRIMARY;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    @Override
    public void postSecondary(MapStatusInfo info) {
        Message msg = Message.obtain();
        msg.what = MSG_SECONDARY;
        msg.obj = info;
        handler.sendMessage(msg);
    }
}
