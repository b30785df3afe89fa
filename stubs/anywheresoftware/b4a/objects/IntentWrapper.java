// Stand-in for the B4A runtime's IntentWrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Holds an Intent (the service start intent). */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
