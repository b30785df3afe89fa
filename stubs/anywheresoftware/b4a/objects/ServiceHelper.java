// Stand-in for the B4A runtime's ServiceHelper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Service plumbing: services run in-process and are always ready to start. */
public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public static class StarterHelper {

        /** Service_Create may always run at once. */
        public static boolean startFromServiceCreate(BA ba, boolean wait) {
            return true;
        }

        /** Runs the start now. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        /** Nothing waits here, so the runnable runs on the main looper. */
        public static void addWaitForLayout(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        public static void removeWaitForLayout() {
        }

        /** Wraps the start intent, unwrapping the intent a receiver put in "b4a_internal_intent". */
        @SuppressWarnings("deprecation")
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }

        /** Starts the service named by the intent's component in-process. */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            Common.StartService(null, intent.getComponent().getClassName());
        }
    }
}
