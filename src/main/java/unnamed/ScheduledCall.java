/*
 * Runnable that delivers a deferred load event to owner.sourceList.eventListener. Kind 0 calls
 * onLoadStarted and any other kind calls onLoadCompleted. Both calls pass arguments.first cast to
 * Integer and arguments.second cast to MediaPeriodKey, along with callback and listener.
 */
package unnamed;

import android.util.Pair;

public final class ScheduledCall
    implements  Runnable
{
        public  final  LoadInfo callback;
        public  final  MediaData     listener;
        public  final  int kind;
        public  final  Pair          arguments;
        public  final  ForwardingListener    owner;

        /**
         * The parameter order differs from the fields: owner, arguments, callback, listener, then
         * kind.
         */
        public   ScheduledCall(ForwardingListener so, Pair args, LoadInfo cb, MediaData pp, int ans) {
            this.kind=ans;
            this.owner =so;
            this.arguments=args;
            this.callback=cb;
            this.listener=pp;
        }

        @Override
        public final void run() {
            switch(kind) {
                case 0:
                    // The event listener is looked up each time run executes, not when the call is
                    // built.
                    MediaEventListener ls = owner.sourceList.eventListener;
                    ls.onLoadStarted((Integer) arguments.first, (MediaPeriodKey) arguments.second, callback, listener);
                    return;
                default:
                    ls = owner.sourceList.eventListener;
                    ls.onLoadCompleted((Integer) arguments.first, (MediaPeriodKey) arguments.second, callback, listener);
            }
        }
    }
