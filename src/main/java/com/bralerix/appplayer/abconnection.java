/*
 * Models a link from a base element to a target element, carrying an id, a name, an active flag
 * and inner x and y coordinates. Its values are set either field by field through
 * _initializevalues or by parsing a stored text form in _fromstring, whose parts are separated by
 * "$PT$". _initialize must run before either, so that class_globals sets the defaults and creates
 * the base element object.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abconnection extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Cache of this class's sub methods, shared by all instances and loaded once by the first
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public boolean _active = false;
    public int _connectionid = 0;
    public int _innerx = 0;
    public int _innery = 0;
    public abelement _mybaseelement = null;
    public String _name = "";
    public int _targetelementid = 0;
    public main _main = null;
    public abplayercontroller _abplayercontroller = null;
    public mglobal _mglobal = null;
    public modabxmlrpc _modabxmlrpc = null;
    public mbuildscreen _mbuildscreen = null;
    public mbuildobjects _mbuildobjects = null;
    public mhandletouchup _mhandletouchup = null;
    public mhandletouchdown _mhandletouchdown = null;
    public mload _mload = null;
    public svrabxmlrpc _svrabxmlrpc = null;
    public svruploadabxmlrpc _svruploadabxmlrpc = null;
    public abslidingpanels _abslidingpanels = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abconnection");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", abconnection.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Resets every field to its default. _mybaseelement gets a new abelement here, but its
     * _initialize is not called.
     */
    public String _class_globals() throws Exception {
        this._active = false;
        this._connectionid = 0;
        this._innerx = 0;
        this._innery = 0;
        this._mybaseelement = new abelement();
        this._name = "";
        this._targetelementid = 0;
        return "";
    }

    /**
     * Reads the parts by position: active flag, connection id, inner x, inner y, name and target
     * element id. Numbers are parsed as doubles and then truncated to int, so "12.7" gives 12.
     * Fewer than six parts, or a numeric part that cannot be parsed, throws. For example, parts
     * "1", "5", "10", "20", "Link", "7" give active true, id 5, innerx 10, innery 20, name "Link"
     * and target 7.
     */
    public String _fromstring(String _stringvalue) throws Exception {
        String[] parts = mglobal._split(getActivityBA(), _stringvalue, "$PT$");
        // Only "1" sets the flag. Any other value sets it
        // false.
        if (parts[0].equals("1")) {
            this._active = true;
        } else {
            this._active = false;
        }
        this._connectionid = (int) Double.parseDouble(parts[1]);
        this._innerx = (int) Double.parseDouble(parts[2]);
        this._innery = (int) Double.parseDouble(parts[3]);
        BA activityBA = getActivityBA();
        String namePart = parts[4];
        char carriageReturn = Common.Chr(13);
        // "$CR$" placeholders in the stored name stand for carriage returns
        this._name = mglobal._replaceall(activityBA, namePart, "$CR$", BA.ObjectToString(carriageReturn));
        this._targetelementid = (int) Double.parseDouble(parts[5]);
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * Sets every field except _mybaseelement and applies no checks to the values.
     */
    public String _initializevalues(int _connectionid, String _connectionname, int _innerx, int _innery, int _targetelementid, boolean _active) throws Exception {
        this._connectionid = _connectionid;
        this._name = _connectionname;
        this._innerx = _innerx;
        this._innery = _innery;
        this._targetelementid = _targetelementid;
        this._active = _active;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
