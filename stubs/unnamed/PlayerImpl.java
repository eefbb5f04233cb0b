// Stand-in for the media player's engine parts: the player and its facade, the playback-thread messenger, the listener set, the int-carrying event.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/** The player: its application looper, the messenger of its playback thread, its listeners and its analytics. */
public final class PlayerImpl {
    public final Looper applicationLooper;
    public final PlayerInternal internal;
    public final AnalyticsHub listeners = new AnalyticsHub();
    public final AnalyticsHub analytics = new AnalyticsHub();

    public PlayerImpl(Looper applicationLooper, LooperHandler playback) {
        this.applicationLooper = applicationLooper;
        this.internal = new PlayerInternal(playback);
    }

    /** The player may only be used on the thread of its application looper. */
    public void ensureThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }
}

/** The playback thread's side of the player: where its messages go. */
final class PlayerInternal {
    public final LooperHandler messenger;

    PlayerInternal(LooperHandler messenger) {
        this.messenger = messenger;
    }
}

/** The player's public facade. */
final class PlayerHandle {
    public final PlayerImpl impl;

    PlayerHandle(PlayerImpl impl) {
        this.impl = impl;
    }
}

/** A Handler wrapper: posts runnables and sends messages to the handler's looper. */
final class LooperHandler {
    public final Handler handler;

    LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public Outgoing obtain(int what, int arg1, int arg2) {
        return new Outgoing(handler.obtainMessage(what, arg1, arg2));
    }

    static final class Outgoing {
        private final Message message;

        Outgoing(Message message) {
            this.message = message;
        }

        void send() {
            message.sendToTarget();
        }
    }
}

/** A listener set: each event goes to every listener with its code and the time it was stamped with. */
class AnalyticsHub {
    interface Listener {
        void onEvent(long realtimeMs, int eventCode, Object event);
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    void addListener(Listener listener) {
        listeners.add(listener);
    }

    long eventTime() {
        return SystemClock.elapsedRealtime();
    }

    void send(long realtimeMs, int eventCode, Object event) {
        for (Listener l : listeners) {
            l.onEvent(realtimeMs, eventCode, event);
        }
    }

    void sendEvent(int eventCode, Object event) {
        send(eventTime(), eventCode, event);
    }
}

/** A player event carrying one int; kind tells which callback it stands for (2: the audio session id changed). */
final class IntEventDispatch {
    public final int value;
    public final int kind;

    IntEventDispatch(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
