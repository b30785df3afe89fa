/*
 * Exposes NFC checks and foreground dispatch to B4A activity code. Each method fetches the default
 * NFC adapter from the caller's BA context, and each one returns false or does nothing when the
 * device has no adapter. EnableForeground sends tags found while the activity is in front back to
 * that same activity, and DisableForeground undoes it.
 */
package renvotra.b4a.nfcforeground;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import anywheresoftware.b4a.BA;

@BA.ActivityObject
@BA.ShortName("NfcForeground")
@BA.Author("sample_dev")
@BA.Version(1.00f)
public class NfcForeground {

	public NfcForeground() {

	}

	/* Checks if there is an NFC adapter on Android */
	public boolean NfcExists(BA ba) {
		Context _context = ba.context;

		NfcAdapter _adapter = NfcAdapter.getDefaultAdapter(_context);

		/* If there is no NFC adapter, adapter will be null */
		return _adapter != null;
	}

	/* Checks if NFC is enabled */
	public boolean NfcEnabled(BA ba) {
		Context _context = ba.context;

		NfcAdapter _adapter = NfcAdapter.getDefaultAdapter(_context);

		// A device without NFC reports as disabled instead of throwing.
		return _adapter == null ? false : _adapter.isEnabled();
	}

	/* Enable foreground NFC detection */
	public void EnableForeground(BA ba) throws java.lang.IllegalStateException {
		Context _context = ba.context;

		NfcAdapter _adapter = NfcAdapter.getDefaultAdapter(_context);

		if (_adapter != null) {

			// The intent targets the caller's own class with SINGLE_TOP, so a tag read while the
			// activity is on top goes to the existing instance through onNewIntent instead of
			// starting a new copy.
			Intent _intent = new Intent(_context, _context.getClass())
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

			// From Android 12 a PendingIntent must declare its mutability, and it must be mutable
			// here because the system adds the tag data to it. Older versions get 0.
			PendingIntent _pendingIntent = PendingIntent
					.getActivity(_context, 0, _intent,
							android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

			// Null filters and tech lists send every tag to this activity. Android throws
			// IllegalStateException if the activity is not in the foreground.
			_adapter.enableForegroundDispatch((Activity) ba.activity,
					_pendingIntent, null, null);

		}
	}

	/* Disable foreground NFC detection */
	public void DisableForeground(BA ba) throws java.lang.IllegalStateException {
		Context _context = ba.context;

		NfcAdapter _adapter = NfcAdapter.getDefaultAdapter(_context);

		if (_adapter != null)
			_adapter.disableForegroundDispatch((Activity) ba.activity);
	}

}
