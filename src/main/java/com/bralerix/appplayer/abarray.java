/*
 * Keeps one key-value Map for each instance of this class in the B4A runtime. _initialize must be
 * called first: it binds the instance to a BA, which runs class_globals to create the map, and
 * then initializes that map so it can be used.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abarray extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Cache of this class's sub methods, shared by all instances and filled once by the first
     * instance initialized.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Map _vals = null;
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

    /**
     * The BA is created only when none is set yet, and the shared cache is loaded from the class
     * only by the first instance. The class_globals sub then runs, by reflection when the
     * shell-mode check holds and through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abarray");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", abarray.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _class_globals() throws Exception {
        this._vals = new Map();
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        // The Map object exists only after class_globals has run inside innerInitialize, so this
        // call must come after it.
        this._vals.Initialize();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
