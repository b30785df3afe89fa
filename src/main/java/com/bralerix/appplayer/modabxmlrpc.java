package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

/**
 * Code module holding the storage folder names and the application identity handed to the sync
 * client. The values are neutral placeholders; no real credentials live here.
 */
public class modabxmlrpc {
private static modabxmlrpc mostCurrent = new modabxmlrpc();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _irootfolder = "";
public static String _iapplicationname = "";
public static String _iapplicationid = "";
public static String _iapplicationcode = "";
public static String _iapplicationmagicword = "";
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Writes one line to the log. The caller passes the text already formatted.
 */
public static String  _addtolog(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_text);
return "";
}
/**
 * Every path on the device is <external root>/<irootfolder>/<iapplicationname>/..., so these two
 * must be set before mglobal._initialize runs. The other three are passed to the sync client's
 * SetCurrentApplication.
 */
public static String  _process_globals() throws Exception{
_irootfolder = "ABPlayer";
_iapplicationname = "AppPlayer";
_iapplicationid = "YOUR_APPLICATION_ID";
_iapplicationcode = "YOUR_APPLICATION_CODE";
_iapplicationmagicword = "YOUR_MAGIC_WORD";
return "";
}
}
