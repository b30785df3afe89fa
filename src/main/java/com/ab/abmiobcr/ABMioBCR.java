/*
 * Connects a barcode reader that communicates by broadcast intents to B4A events. SendBcrIntent
 * broadcasts a trigger, Start registers the receiver, each feedback intent's EXTRA_TEXT is raised
 * as the "_received" event, and Stop unregisters the receiver. Initialize must run before the
 * others, since they use the saved BA context and event prefix.
 */
package com.ab.abmiobcr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;

@BA.Version(1.01f)
@BA.ShortName("ABMioBCR")
@BA.Author("Sample Author")
public class ABMioBCR {
	private static final String ACTION_FEEDBACK = "oem.android.bcr.ACTION_FEEDBACK";
	private static final String ACTION_BCR_TRIGGER = "oem.android.bcr.ACTION_BCR_TRIGGER";
	private static final String ACTION_BCR_TRIGGER_KEYCODE = "oem.android.bcr.ACTION_BCR_TRIGGER_KEYCODE";
	
	private BA _ba;
	private String _eventName;
	
	public void Initialize(final BA pBA, final String EventName) {
		//Save variables to be used on receiver
		_ba = pBA;
		_eventName = EventName.toLowerCase();
	}
	
	//Broadcast a trigger to the barcode reader
	public void SendBcrIntent() {
		Intent intent= new Intent(ACTION_BCR_TRIGGER);
	    // The keycode extra always carries the fixed value 118.
	    intent.putExtra(ACTION_BCR_TRIGGER_KEYCODE, 118);
		_ba.context.sendBroadcast(intent);
	}
	
	//Activates receiver
	public void Start() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_FEEDBACK);
		filter.addAction(ACTION_BCR_TRIGGER);
		_ba.context.registerReceiver(mCodeScanReceiver, filter);
	}
	
	//Stop receiver
	public void Stop() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so calling Stop without Start, or twice, is ignored.
		try {
			_ba.context.unregisterReceiver(mCodeScanReceiver);
		}catch (IllegalArgumentException e) { }
	}
	
	//Receiver
	public BroadcastReceiver mCodeScanReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// The filter also admits trigger broadcasts, including the ones SendBcrIntent sends,
			// but only feedback intents raise an event.
			if (intent.getAction().equals(ACTION_FEEDBACK)) {
				String szComData = intent.getStringExtra(Intent.EXTRA_TEXT);

				//Generate Event
				_ba.raiseEventFromDifferentThread(ABMioBCR.this, null, 0, _eventName + "_received", false, new Object[]{szComData});
			}
			else if (intent.getAction().equals(ACTION_BCR_TRIGGER)) {
				
			}
		}
	};
	
	
}
