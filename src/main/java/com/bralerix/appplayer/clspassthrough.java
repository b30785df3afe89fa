/*
 * Holds the values a caller hands to Initialize: an owner panel, a screen element, a width, a
 * height and a theme. class_globals first fills the fields with fresh empty objects and zero
 * sizes. Initialize then replaces them with its arguments, so after Initialize every field refers
 * to the caller's objects. No other behavior is defined here.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspassthrough extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.clspassthrough");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bralerix.appplayer.clspassthrough.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _owner = null;
public com.bralerix.appplayer.abelement _screen = null;
/**
 * Sizes are kept as passed; nothing here rejects zero or negative values.
 */
public int _width = 0;
public int _height = 0;
public com.bralerix.appplayer.abtheme _theme = null;
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
public String  _class_globals() throws Exception{
_owner = new anywheresoftware.b4a.objects.PanelWrapper();
_screen = new com.bralerix.appplayer.abelement();
_width = 0;
_height = 0;
_theme = new com.bralerix.appplayer.abtheme();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _owner1,com.bralerix.appplayer.abelement _screen1,int _width1,int _height1,com.bralerix.appplayer.abtheme _theme1) throws Exception{
// Must come first: it runs class_globals, which would otherwise overwrite the arguments stored
// below with new empty objects.
innerInitialize(_ba);
// References are stored as given, so later changes the caller makes to the panel, element or theme
// objects are seen through these fields.
_owner = _owner1;
_screen = _screen1;
_width = _width1;
_height = _height1;
_theme = _theme1;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
