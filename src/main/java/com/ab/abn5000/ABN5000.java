/*
 * Wraps the device's DecoderManager barcode service as a B4A activity object that app code drives
 * through its public methods, and forwards decoder callbacks back to the app as events. Call
 * Initialize first, then HasN5000, which alone sets mHasN5000; until it succeeds every scan, light
 * and symbology method quietly does nothing. Each shoot method connects the decoder service,
 * records the mode in scanMode, sets isOnResume and registers this object as listener. StopShoot
 * reverses that, and through Destroy clears the static mDecoderMgr. That static manager is shared
 * by every instance and is fetched again lazily by most methods.
 */
package com.ab.abn5000;

import android.hardware.Camera;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;

import com.zltd.decoder.DecoderManager;

import java.lang.reflect.Method;

@BA.Author("Alex Example")
@BA.Version(1.09f)
@BA.ShortName("ABN5000")
@BA.ActivityObject

public class ABN5000 implements DecoderManager.IDecoderStatusListener {
	/**
	 * Symbology IDs passed as SymbologyID to EnableSymbology and the other symbology setters; they
	 * are plain IDs, not bits, so they must not be ORed together.
	 */
	public static final int	SYM_AZTEC			= 0x00;
	public static final int	SYM_CODABAR			= 0x01;
	public static final int	SYM_CODE11			= 0x02;
	public static final int	SYM_CODE128			= 0x03;
	public static final int	SYM_CODE39			= 0x04;
	public static final int	SYM_CODE93			= 0x06;
	public static final int	SYM_COMPOSITE		= 0x07;
	public static final int	SYM_COUPONCODE		= 0x2b;
	public static final int	SYM_DATAMATRIX		= 0x08;
	public static final int	SYM_EAN8			= 0x09;
	public static final int	SYM_EAN13			= 0x0a;
	public static final int	SYM_GS1_128			= 0x2f;
	public static final int	SYM_IATA25			= 0x1a;
	public static final int	SYM_INT25			= 0x0b;
	public static final int	SYM_ISBT			= 0x16;
	public static final int	SYM_MATRIX25		= 0x24;
	public static final int	SYM_MSI				= 0x1f;
	public static final int	SYM_RSS				= 0x12;
	public static final int	SYM_STRT25			= 0x23;
	public static final int	SYM_TELEPEN			= 0x28;
	public static final int	SYM_TLCODE39		= 0x20;
	public static final int	SYM_TRIOPTIC		= 0x21;
	public static final int	SYM_UPCA			= 0x13;
	public static final int	SYM_UPCE0			= 0x14;
	public static final int	SYM_UPCE1			= 0x15;
	public static final int	SYM_USPS4CB			= 0x2c;
	public static final int	SYM_IDTAG			= 0x2d;
	public static final int	SYM_BPO				= 0x17;
	public static final int	SYM_CANPOST			= 0x18;
	public static final int	SYM_AUSPOST			= 0x19;
	public static final int	SYM_JAPOST			= 0x1c;
	public static final int	SYM_DUTCHPOST		= 0x1e;
	public static final int	SYM_HANXIN			= 0x30;
	public static final int	SYM_MICROPDF		= 0x0d;
	public static final int	SYM_PDF417			= 0x0f;
	public static final int	SYM_MAXICODE		= 0x0c;
	public static final int	SYM_QR				= 0x11;
	public static final int	SYM_ALL				= 0x64;
	public static final int	SYM_PLANET			= 0x1d;
	public static final int	SYM_CODABLOCK		= 0x1b;
	public static final int	SYM_CODE32			= 0x22;
	public static final int	SYM_KOREAPOST		= 0x27;
	public static final int	SYM_CHINAPOST		= 0x26;
	public static final int	SYM_POSTALS			= 0x32;
	public static final int	SYM_US_POSTALS1		= 0x33;
	/**
	 * Equals SYM_MASK_FLAGS | SYM_MASK_MIN_LEN | SYM_MASK_MAX_LEN, that is 0x01 | 0x02 | 0x04 =
	 * 0x07.
	 */
	public static final int	SYM_MASK_ALL		= 0x07;
	public static final int	SYM_MASK_FLAGS		= 0x01;
	public static final int	SYM_MASK_MIN_LEN	= 0x02;
	public static final int	SYM_MASK_MAX_LEN	= 0x04;

	/**
	 * Single-bit option flags for SetSymbologyFlag; each value occupies its own bit, so several
	 * can be combined with OR.
	 */
	public static final int	SYMBOLOGY_ENABLE					= 0x00000001;
	public static final int	SYMBOLOGY_CHECK_ENABLE				= 0x00000002;
	public static final int	SYMBOLOGY_CHECK_TRANSMIT			= 0x00000004;
	public static final int	SYMBOLOGY_START_STOP_XMIT			= 0x00000008;
	public static final int	SYMBOLOGY_ENABLE_FULLASCII			= 0x00000020;
	public static final int	SYMBOLOGY_NUM_SYS_TRANSMIT			= 0x00000040;
	public static final int	SYMBOLOGY_2_DIGIT_ADDENDA			= 0x00000080;
	public static final int	SYMBOLOGY_5_DIGIT_ADDENDA			= 0x00000100;
	public static final int	SYMBOLOGY_ADDENDA_REQUIRED			= 0x00000200;
	public static final int	SYMBOLOGY_ADDENDA_SEPARATOR			= 0x00000400;
	public static final int	SYMBOLOGY_EXPANDED_UPCE				= 0x00000800;
	public static final int	SYMBOLOGY_UPCE1_ENABLE				= 0x00001000;
	public static final int	SYMBOLOGY_COMPOSITE_UPC				= 0x00002000;
	public static final int	SYMBOLOGY_AUSTRALIAN_BAR_WIDTH		= 0x00010000;
	public static final int	SYMBOLOGY_AUS_POST_NUMERIC_N_TABLE	= 0x00100000;
	public static final int	SYMBOLOGY_AUS_POST_ALPHANUMERIC_C_TABLE			= 0x00200000;
	public static final int	SYMBOLOGY_AUS_POST_COMBINATION_N_AND_C_TABLES	= 0x00400000;
	public static final int	SYMBOLOGY_RSE_ENABLE				= 0x00800000;
	public static final int	SYMBOLOGY_RSL_ENABLE				= 0x01000000;
	public static final int	SYMBOLOGY_RSS_ENABLE				= 0x02000000;
	/**
	 * Union of the three bits above it: 0x00800000 | 0x01000000 | 0x02000000 = 0x03800000.
	 */
	public static final int	SYMBOLOGY_RSX_ENABLE_MASK			= 0x03800000;
	public static final int	SYMBOLOGY_TELEPEN_OLD_STYLE			= 0x04000000;

	public static final int	SYMBOLOGY_CODABAR_CONCATENATE		= 0x20000000;

	protected static final int	DECODE_TIMEOUT	= 2100;
	public static final int	SYMBOLOGIES			= 0x34;
	private BA _ba;
	/**
	 * Stored lower-cased by Initialize; events are raised as this prefix plus "_result" or
	 * "_statuschanged".
	 */
	private String _eventName = "";
	/**
	 * Set only by onDecoderResultChanage when the result text matches the timeout message, and
	 * read back through isScanTimeOut().
	 */
	private boolean isScanTimeOut = false;
	/**
	 * Records which start call was made: 0 after SingleShoot, 1 after ContiniousShoot, 2 after
	 * HoldShoot, or copied from the service mode in UseSettingsShoot. StopShoot calls
	 * stopContinuousShoot only when this is 1.
	 */
	private int scanMode = -1;
	/**
	 * True between a shoot call and StopShoot. It gates result events and is what IsScanning
	 * reports.
	 */
	protected boolean isOnResume = false;
	protected boolean mHasN5000 = false;
	/**
	 * Static, so every instance shares one manager; Destroy sets it to null and later calls fetch
	 * it again with getInstance.
	 */
	private static DecoderManager mDecoderMgr = null;

	/**
	 * Lower-casing the name here makes the event names built later match B4A's lower-case event
	 * subs. Initialize must run before any callback arrives, because the callbacks use _ba.
	 */
	public void Initialize(final anywheresoftware.b4a.BA ba, String eventName) {
		_eventName = eventName.toLowerCase();
		_ba = ba;
		mDecoderMgr = DecoderManager.getInstance();
		
	}
	
	/**
	 * Detects the scanner by turning light 3 off. A NullPointerException from that call counts as
	 * no device, and only success sets mHasN5000, which every other method checks.
	 */
	public boolean HasN5000(){
		if (mDecoderMgr == null){
			mDecoderMgr = DecoderManager.getInstance();
		}
		if (mDecoderMgr != null) {
			try {
				// location light
				mDecoderMgr.enableLight(3, false);
			} catch (final java.lang.NullPointerException e) {
				return false;
			}
			mHasN5000 = true;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Runs on the decoder's thread, hence raiseEventFromDifferentThread. It resets the timeout
	 * flag first, so the flag reflects only the most recent result.
	 */
	@Override
	public void onDecoderResultChanage(final java.lang.String result, final java.lang.String time){
		BA.Log("Raising result: " + result);
		isScanTimeOut = false;

		// The timeout notice arrives as a result string. It is matched exactly, and it sets the
		// flag instead of being passed to the app.
		if (result.equals("Decode is interruptted or timeout ...")) {
			isScanTimeOut = true;
		} else {
			isScanTimeOut = false;
			// Results that arrive after StopShoot has cleared isOnResume are dropped without an
			// event.
			if (isOnResume)
				_ba.raiseEventFromDifferentThread(this, null, 0, _eventName
						+ "_result", false, new Object[] { result });
		}
		
	}
	
	/**
	 * Returns a diagnostic string rather than a boolean. It is checked in order: not scanning,
	 * then no manager, then whether the camera can be opened.
	 */
	public String NeedsRestartScanner(){
		if (IsScanning()){
			if (mDecoderMgr == null){
				return "decoderMgr is null";
			}
			if (isCameraInUse()== false){
				
				return "camera not in use";
			}
			else {
				return "Everything is OK";
			}
		}
		else
			return "IsScanning is false";
	}
	/**
	 * Probes the camera by actually opening it. Camera.open throwing a RuntimeException is read as
	 * the camera being in use, which means the decoder holds it.
	 */
	private boolean isCameraInUse() {
		   Camera c = null;
		   try {
		       c = Camera.open(); 
		   }
		   catch (RuntimeException e) {
		        return true;
		   }
		   finally {
		       // Releasing in finally frees the camera at once when the open succeeded, so the
		       // probe itself never keeps it.
		       if (c != null) c.release();
		   }
		   return false;
	}
	
      //Timeout
	public boolean isScanTimeOut() {
		// Reports whether the last callback was the decoder's timeout message rather than a
		// barcode.
		return isScanTimeOut;
	}
	/**
	 * Forwards every status code unchanged as the statuschanged event. Unlike results, this event
	 * is not gated by isOnResume.
	 */
	@Override
	public void onDecoderStatusChanage(final int status) {
		_ba.raiseEventFromDifferentThread(this, null, 0, _eventName
				+ "_statuschanged", false, new Object[] { status });
	}
	/**
	 * True from any shoot call until StopShoot. It does not query the decoder itself.
	 */
	public boolean IsScanning() {
		return isOnResume;
	}

	/**
	 * Passes a key event to the decoder service so that a hardware scan key can trigger it;
	 * nothing is sent unless HasN5000 succeeded.
	 */
	public void DispatchScanKeyEvent(final KeyEvent event) {
		if (mHasN5000) {
			if (mDecoderMgr == null)
				mDecoderMgr = DecoderManager.getInstance();

			if (mDecoderMgr != null) {
				BA.Log("Dispatching event: " + event.toString());
				mDecoderMgr.dispatchScanKeyEvent(event);
			}
		}
	}

	/**
	 * Connects and registers the listener but starts no shot, unlike the other two shoot methods.
	 * isOnResume is set before the connect result is known.
	 */
	public boolean HoldShoot() {
		if (mHasN5000) {
			if (mDecoderMgr == null)
				mDecoderMgr = DecoderManager.getInstance();

			if (mDecoderMgr != null) {
				isOnResume = true;
				final int ret = mDecoderMgr.connectDecoderSRV();
				// A connect result of 3 is the only value treated as failure; any other value
				// proceeds.
				if (ret != 3) {
					scanMode = 2;
					mDecoderMgr.addDecoderStatusListener(this);
					return true;
				} else
					return false;
			} else
				return false;
		} else
			return false;
	}

	/**
	 * Same connect-and-register sequence as HoldShoot, followed by one singleShoot request;
	 * scanMode becomes 0.
	 */
	public boolean SingleShoot() {
		if (mHasN5000) {
			if (mDecoderMgr == null)
				mDecoderMgr = DecoderManager.getInstance();

			if (mDecoderMgr != null) {
				isOnResume = true;
				final int ret = mDecoderMgr.connectDecoderSRV();
				if (ret != 3) {
					scanMode = 0;
					mDecoderMgr.addDecoderStatusListener(this);
					mDecoderMgr.singleShoot();
					return true;
				} else
					return false;
			} else
				return false;
		} else
			return false;
	}

	/**
	 * Same sequence again, but starts continuous shooting and sets scanMode to 1, which is the one
	 * mode where StopShoot calls stopContinuousShoot.
	 */
	public boolean ContiniousShoot() {
		if (mHasN5000) {
			if (mDecoderMgr == null)
				mDecoderMgr = DecoderManager.getInstance();

			if (mDecoderMgr != null) {
				isOnResume = true;
				final int ret = mDecoderMgr.connectDecoderSRV();
				if (ret != 3) {
					scanMode = 1;
					mDecoderMgr.addDecoderStatusListener(this);
					mDecoderMgr.continuousShoot();
					return true;
				} else
					return false;
			} else
				return false;
		} else
			return false;
	}
	
	/**
	 * Turns light 3 on; this does nothing when no device was detected or no manager instance can
	 * be obtained.
	 */
	public void EnableRedLight(){
		if (mHasN5000) {
			if (mDecoderMgr == null)
				mDecoderMgr = DecoderManager.getInstance();
			if (mDecoderMgr != null) {
			mDecoderMgr.enableLight(3,true);
			}
		}
	}
	/**
	 * Logs why it returns early, unlike the other light helpers.
	 */
	public void DisableRedLight(){
		
			if (!mHasN5000) {
				BA.Log("mHasN5000 is false"); 
				return;
			}
			if (mDecoderMgr == null)
				mDecoderMgr = DecoderManager.getInstance();
			if (mDecoderMgr == null) {
				BA.Log("mDecoderMgr==null"); 
				return;
			} else {
				BA.Log("Disabling the location light");  
					mDecoderMgr.enableLight(
							3, false);
			}
	}

	/**
	 * Returns 1 or 0 instead of a boolean. It switches on all three lights before connecting and
	 * then starts whatever scan mode the decoder service is already set to.
	 */
	public int UseSettingsShoot() {
		if (mHasN5000) {
			if (mDecoderMgr == null)
				mDecoderMgr = DecoderManager.getInstance();

			if (mDecoderMgr != null) {
				isOnResume = true;
				mDecoderMgr.enableLight(1,true);
				mDecoderMgr.enableLight(2,true);
				mDecoderMgr.enableLight(3,true);
				final int ret = mDecoderMgr.connectDecoderSRV();
				if (ret != 3) {
					// An unknown mode value falls to default. That path still returns 1, even
					// though no listener was added and no shot was started.
					switch (mDecoderMgr.getScanMode()) {
					case 0:
						BA.Log("SINGLE_SHOOT_MODE"); 
						scanMode = 0;
						mDecoderMgr.addDecoderStatusListener(this);
						mDecoderMgr.singleShoot();
						break;
					case 1:
						BA.Log("CONTINUOUS_SHOOT_MODE");  
						scanMode = 1;
						mDecoderMgr.addDecoderStatusListener(this);
						mDecoderMgr.continuousShoot();
						break;
					// Hold mode starts continuousShoot here, while scanMode is set to 2.
					case 2:
						BA.Log("HOLD_SHOOT_MODE");  
						scanMode = 2;
						mDecoderMgr.addDecoderStatusListener(this);
						mDecoderMgr.continuousShoot();
						break;
					default:
						break;
					}
					return 1; // OK
				} else
					return 0; // Something went wrong
			} else
				return 0; // Something went wrong
		} else
			return 0; // Something went wrong
	}
	/**
	 * Returns the service's mode number. 0 is also returned when there is no device or no manager.
	 */
	public int GetCurrentShootMode(){
		if (mHasN5000) {
			if (mDecoderMgr == null) {
				mDecoderMgr = DecoderManager.getInstance();
			}
			if (mDecoderMgr != null){
				return mDecoderMgr.getScanMode();
			} else 
				return 0;
		}else
			return 0;
	}
	/**
	 * Does nothing unless a device was found and the manager is still set, so a second call after
	 * Destroy returns early.
	 */
	public void StopShoot() {
		if (!mHasN5000 || mDecoderMgr == null)
			return;

		if (isOnResume) {
			if (scanMode == 1)
				mDecoderMgr.stopContinuousShoot();

				// The listener is removed before stopDecode, so no result arrives from the stop
				// itself.
				mDecoderMgr.removeDecoderStatusListener(this);
				mDecoderMgr.stopDecode();
				mDecoderMgr.disconnectDecoderSRV();
				// Destroy nulls the shared manager, so symbology setters are no-ops until a later
				// call fetches the manager again.
				Destroy();
			}
		isOnResume = false;
		}

	/**
	 * Turns off lights 1 to 3 and drops the static manager reference. Every other instance loses
	 * it too.
	 */
	public void Destroy() {
		if (mHasN5000 && mDecoderMgr != null) {
			mDecoderMgr.enableLight(1, false);
			mDecoderMgr.enableLight(2, false);
			mDecoderMgr.enableLight(3, false);
			mDecoderMgr = null;
		}
	}

	/**
	 * Requires an existing manager: unlike the shoot methods, it never calls getInstance. Calls
	 * made after StopShoot therefore have no effect.
	 */
	public void EnableSymbology(final int SymbologyID, final boolean enable) {
		if (mHasN5000 && mDecoderMgr != null) {
			mDecoderMgr.enableSymbology(SymbologyID, enable);
		}

	}

	public void SetSymbologyLength(final int SymbologyID, final int min, final int max) {
		if (mHasN5000 && mDecoderMgr != null)
			mDecoderMgr.setSymbologyLength(SymbologyID, min, max);
	}

	public void SetSymbologyFlag(final int SymbologyID, final int flag, final boolean enable) {
		if (mHasN5000 && mDecoderMgr != null)
			mDecoderMgr.setSymbologyFlag(SymbologyID, flag, enable);
	}

	public void SetSymbologyOcrFlag(final int flag, final int value) {
		if (mHasN5000 && mDecoderMgr != null)
			mDecoderMgr.setSymbologyOcrFlag(flag, value);
	}

	public void RestoreSymbologys() {
		if (mHasN5000 && mDecoderMgr != null)
			mDecoderMgr.restoreSymbologys();
	}

	/**
	 * Toggles 33 of the SYM_ constants through EnableSymbology. Others, such as SYM_UPCE1,
	 * SYM_AUSPOST or SYM_ALL, keep their current state.
	 */
	public void DisableAllSymbologys() {
		if (mHasN5000) {
			EnableSymbology(SYM_CODABAR, false);
			EnableSymbology(SYM_CODE11, false);
			EnableSymbology(SYM_CODE128, false);
			EnableSymbology(SYM_CODE39, false);
			EnableSymbology(SYM_CODE93, false);
			EnableSymbology(SYM_COUPONCODE, false);
			EnableSymbology(SYM_EAN8, false);
			EnableSymbology(SYM_EAN13, false);
			EnableSymbology(SYM_GS1_128, false);
			EnableSymbology(SYM_IATA25, false);
			EnableSymbology(SYM_INT25, false);
			EnableSymbology(SYM_ISBT, false);
			EnableSymbology(SYM_MATRIX25, false);
			EnableSymbology(SYM_MSI, false);
			EnableSymbology(SYM_RSS, false);
			EnableSymbology(SYM_STRT25, false);
			EnableSymbology(SYM_TELEPEN, false);
			EnableSymbology(SYM_TLCODE39, false);
			EnableSymbology(SYM_TRIOPTIC, false);
			EnableSymbology(SYM_UPCA, false);
			EnableSymbology(SYM_UPCE0, false);
			EnableSymbology(SYM_AZTEC, false);
			EnableSymbology(SYM_CODABLOCK, false);
			EnableSymbology(SYM_COMPOSITE, false);
			EnableSymbology(SYM_DATAMATRIX, false);
			EnableSymbology(SYM_HANXIN, false);
			EnableSymbology(SYM_MAXICODE, false);
			EnableSymbology(SYM_MICROPDF, false);
			EnableSymbology(SYM_PDF417, false);
			EnableSymbology(SYM_QR, false);

			EnableSymbology(SYM_CHINAPOST, false);
			EnableSymbology(SYM_KOREAPOST, false);
			EnableSymbology(SYM_CANPOST, false);
		}
	}

	/**
	 * Enables the same 33 symbologies that DisableAllSymbologys turns off, in the same grouping.
	 */
	public void EnableAllSymbologys() {
		if (mHasN5000) {
			EnableSymbology(SYM_CODABAR, true);
			EnableSymbology(SYM_CODE11, true);
			EnableSymbology(SYM_CODE128, true);
			EnableSymbology(SYM_CODE39, true);
			EnableSymbology(SYM_CODE93, true);
			EnableSymbology(SYM_COUPONCODE, true);
			EnableSymbology(SYM_EAN8, true);
			EnableSymbology(SYM_EAN13, true);
			EnableSymbology(SYM_GS1_128, true);
			EnableSymbology(SYM_IATA25, true);
			EnableSymbology(SYM_INT25, true);
			EnableSymbology(SYM_ISBT, true);
			EnableSymbology(SYM_MATRIX25, true);
			EnableSymbology(SYM_MSI, true);
			EnableSymbology(SYM_RSS, true);
			EnableSymbology(SYM_STRT25, true);
			EnableSymbology(SYM_TELEPEN, true);
			EnableSymbology(SYM_TLCODE39, true);
			EnableSymbology(SYM_TRIOPTIC, true);
			EnableSymbology(SYM_UPCA, true);
			EnableSymbology(SYM_UPCE0, true);

			EnableSymbology(SYM_AZTEC, true);
			EnableSymbology(SYM_CODABLOCK, true);
			EnableSymbology(SYM_COMPOSITE, true);
			EnableSymbology(SYM_DATAMATRIX, true);
			EnableSymbology(SYM_HANXIN, true);
			EnableSymbology(SYM_MAXICODE, true);
			EnableSymbology(SYM_MICROPDF, true);
			EnableSymbology(SYM_PDF417, true);
			EnableSymbology(SYM_QR, true);

			EnableSymbology(SYM_CHINAPOST, true);
			EnableSymbology(SYM_KOREAPOST, true);
			EnableSymbology(SYM_CANPOST, true);

		}

	}
	/**
	 * Logs each method declared on DecoderManager via reflection. Any Throwable goes to stderr
	 * instead of the B4A log.
	 */
	public void DumpMethods(){
		if (mHasN5000) {
			    try {
			        Class<DecoderManager> decoderClass = DecoderManager.class;
			        Method[] methods = decoderClass.getDeclaredMethods();
			        for (int i = 0; i < methods.length; i += 1) {
			        	BA.Log(methods[i].toString());
				        
			        }
			    } catch (Throwable e) {
			        System.err.println(e);
			    }
		}
		
	}
}
