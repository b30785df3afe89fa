/*
 * Keeps a map whose string keys are case-insensitive by upper-casing every key on Put, Get,
 * GetDefault, ContainsKey and RemoveAt. Initialize must run before use, since it initializes the
 * inner map that class_globals creates. Index access and the Keys and Values lists pass straight
 * through, so they expose the stored upper-case form.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsmap extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.clsmap");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bralerix.appplayer.clsmap.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds values under upper-cased keys only.
 */
public anywheresoftware.b4a.objects.collections.Map _innermap = null;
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
_innermap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public String  _clear() throws Exception{
_innermap.Clear();
return "";
}
// keys are stored upper-cased, so lookups ignore case
public boolean  _containskey(String _key) throws Exception{
return _innermap.ContainsKey((Object)(_key.toUpperCase()));
}
public Object  _get(String _key) throws Exception{
return _innermap.Get((Object)(_key.toUpperCase()));
}
public Object  _getdefault(String _key,Object _defaultvalue) throws Exception{
return _innermap.GetDefault((Object)(_key.toUpperCase()),_defaultvalue);
}
/**
 * Returns the stored, upper-cased key: for a map holding only Put("name", x), GetKeyAt(0) gives
 * NAME.
 */
public Object  _getkeyat(int _index) throws Exception{
return _innermap.GetKeyAt(_index);
}
public Object  _getvalueat(int _index) throws Exception{
return _innermap.GetValueAt(_index);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_innermap.Initialize();
return "";
}
/**
 * Reports the inner map's state, which is false until Initialize runs.
 */
public boolean  _isinitialized() throws Exception{
return _innermap.IsInitialized();
}
public anywheresoftware.b4a.objects.collections.List  _keys() throws Exception{
// Wraps the inner map's key collection in a new List wrapper.
return (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), _innermap.Keys()));
}
/**
 * A null key fails at toUpperCase. Keys that differ only in case collide: Put("id", 1) then
 * Put("ID", 2) leaves one entry, ID mapped to 2.
 */
public String  _put(String _key,Object _dataobj) throws Exception{
_innermap.Put((Object)(_key.toUpperCase()),_dataobj);
return "";
}
/**
 * Takes a key, not an index; the key is upper-cased like the others.
 */
public String  _removeat(String _key) throws Exception{
_innermap.Remove((Object)(_key.toUpperCase()));
return "";
}
public int  _size() throws Exception{
return _innermap.getSize();
}
public anywheresoftware.b4a.objects.collections.List  _values() throws Exception{
return (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), _innermap.Values()));
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
