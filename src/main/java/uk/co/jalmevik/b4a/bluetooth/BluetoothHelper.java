/*
 * Opens the system dialog that asks the user to turn Bluetooth on. It reports the answer as the
 * B4A event EventName_RequestEnableComplete, whose flag is true only for RESULT_OK.
 */
package uk.co.jalmevik.b4a.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

@BA.ShortName("BluetoothHelper")
public class BluetoothHelper {

	private IOnActivityResult mIOnActivityResult;

	public void RequestEnable (final BA pBA, String EventName){
		// Lowercased with BA.cul, in the form B4A uses for its event sub names.
		final String eventName = (EventName + "_RequestEnableComplete").toLowerCase(BA.cul);
		Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		mIOnActivityResult = new IOnActivityResult() {

			@Override
			public void ResultArrived(int pResultCode, Intent pIntent) {
				BA.Log("on result");
				boolean hasBeenEnabled = false;
				if (pResultCode == Activity.RESULT_OK) {
					hasBeenEnabled = true;
				}
				pBA.raiseEvent(null, eventName, hasBeenEnabled);
				// The callback is kept only until its result arrives.
				mIOnActivityResult = null;
			}
		};
		pBA.startActivityForResult(mIOnActivityResult, enableBtIntent);
	}


}
