/*
 * Builds a library listener whose five callbacks forward beacon-found, enter/exit region,
 * operation-error and search-state notices to B4A subs named EventName plus a suffix. Initialize
 * checks once which of those subs exist, and each callback stays silent when its sub is missing.
 * Beacons are wrapped in a new IBeacon before delivery, and the status and state ints are boxed.
 * Every notice is posted through raiseEventFromDifferentThread, so library threads never call B4A
 * subs directly.
 */
package uk.co.jalmevik.b4a.easibeacon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("IBeaconListener")
public class IBeaconListener extends AbsObjectWrapper<com.easibeacon.protocol.IBeaconListener>{

	// Task ID counter. Used for multi threading event posting
	private static int mTaskId = 0;
	
	public IBeaconListener() {
		
	}
	
	public IBeaconListener(com.easibeacon.protocol.IBeaconListener obj){
		setObject(obj);
	}
	
	public void Initialize(final BA pBA, String EventName){
		// Cache event names and whether a sub exists for each
		// Beacon found event
		final String beaconFoundEventName = (EventName + "_BeaconFound").toLowerCase(BA.cul);
		// The check runs only here, so a sub's existence is fixed when Initialize runs.
		final boolean raiseBeaconFoundEvent = pBA.subExists(beaconFoundEventName);
		// Enter region event
		final String enterRegionEventName = (EventName + "_EnterRegion").toLowerCase(BA.cul);
		final boolean raiseEnterRegionEvent = pBA.subExists(enterRegionEventName);
		// Exit region event
		final String exitRegionEventName = (EventName + "_ExitRegion").toLowerCase(BA.cul);
		final boolean raiseExitRegionEvent = pBA.subExists(exitRegionEventName);
		// Operation error event
		final String operationErrorEventName = (EventName + "_OperationError").toLowerCase(BA.cul);
		final boolean raiseOperationErrorEvent = pBA.subExists(operationErrorEventName);
		// Search state event
		final String searchStateEventName = (EventName + "_SearchState").toLowerCase(BA.cul);
		final boolean raiseSearchStateEvent = pBA.subExists(searchStateEventName);
		
		// Replaces any listener wrapped before.
		setObject(new com.easibeacon.protocol.IBeaconListener() {
			
			@Override
			public void beaconFound(com.easibeacon.protocol.IBeacon ibeacon) {
				if (raiseBeaconFoundEvent){
					raiseEvent(pBA, beaconFoundEventName, new Object[]{new IBeacon(ibeacon)});
				}
			}

			@Override
			public void enterRegion(com.easibeacon.protocol.IBeacon ibeacon) {
				if (raiseEnterRegionEvent){
					raiseEvent(pBA, enterRegionEventName, new Object[]{new IBeacon(ibeacon)});
				}
			}

			@Override
			public void exitRegion(com.easibeacon.protocol.IBeacon ibeacon) {
				if (raiseExitRegionEvent){
					raiseEvent(pBA, exitRegionEventName, new Object[]{new IBeacon(ibeacon)});
				}
			}

			@Override
			public void operationError(int status) {
				if (raiseOperationErrorEvent){
					raiseEvent(pBA, operationErrorEventName, new Object[]{status});
				}
			}

			@Override
			public void searchState(int state) {
				if (raiseSearchStateEvent){
					raiseEvent(pBA, searchStateEventName, new Object[]{state});
				}
			}
			
		});
	}
	
	private void raiseEvent(BA BA, String EventName, Object[] Params){
		//RaiseEventFromDifferentThread(Sender, ForEvent, SubNum, EventName, SetLastException, Params)
		BA.raiseEventFromDifferentThread(null, null, mTaskId++, EventName, false, Params);
	}
	
}
