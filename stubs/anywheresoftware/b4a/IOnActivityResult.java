// Stand-in for the B4A runtime's IOnActivityResult, written from this project's callers.
package anywheresoftware.b4a;

import android.content.Intent;

/** Receives the result of BA.startActivityForResult. */
public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}
