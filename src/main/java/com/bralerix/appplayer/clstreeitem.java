/*
 * Holds the data of one tree entry: three display texts with rich-text copies, ids, flags, a child
 * count and the scan fields. Calling _initialize creates the BA context, runs _class_globals to
 * reset every field and create empty RichString objects, then clears the scan fields again. Only
 * after that can _buildtext1rs and _buildtext2rs rebuild the rich copies from _text1 and _text2
 * and colour keyword matches. _tostringscan joins the barcode and scan fields into one string.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;

public class clstreeitem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is built only on the first call, and the static sub table is filled once and
     * then shared by every instance. Shell mode calls _class_globals through reflection, and the
     * normal path raises the class_globals event instead.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.clstreeitem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.bralerix.appplayer.clstreeitem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _numberofchildren = 0;
public int _pos = 0;
public String _raw = "";
public String _text1 = "";
public String _text2 = "";
public String _text3 = "";
public RichStringBuilder.RichString _text1rs = null;
public RichStringBuilder.RichString _text2rs = null;
public RichStringBuilder.RichString _text3rs = null;
public String _icon = "";
public String _sysallowdelete = "";
public String _sysallowedit = "";
public int _sysstatus = 0;
public String _id = "";
public String _parentid = "";
public String _barcode = "";
public int _menucolor = 0;
public String _programname = "";
public String _themename = "";
public boolean _isunique = false;
public String _scanvalue = "";
public String _scanunit = "";
public String _scanchoice = "";
public String _scanid = "";
public String _scanparentid = "";
public int _list3checktype = 0;
public int _list4checktype = 0;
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
/**
 * Needs _initialize first, because _text1rs is created in _class_globals. The result is always "",
 * and the coloured text is left in _text1rs.
 */
public String  _buildtext1rs(String[] _keywords,int _color) throws Exception{
String _rsstr1 = "";
String _thiskeyword = "";
int _keywordlength = 0;
int _nextstr1startpos = 0;
int _i = 0;
_text1rs.Initialize(BA.ObjectToCharSequence(_text1));
// With no keywords, _text1rs keeps the plain text and gets no colour.
if (_keywords.length==0) { 
return "";
 };
 // colour every case-insensitive occurrence of each keyword in text1
_rsstr1 = _text1.toLowerCase();
{
final int step7 = 1;
final int limit7 = (int) (_keywords.length-1);
for (_i = 0 ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_thiskeyword = _keywords[_i].toLowerCase();
_keywordlength = _thiskeyword.length();
// Matches are found in a lowercased copy, and the positions are used on the original text. For
// "Red Box" and keyword "box", the match is at 4, so the span 4 to 7 is coloured, and the next
// search from 5 returns -1.
_nextstr1startpos = _rsstr1.indexOf(_thiskeyword);
// An empty keyword has length 0, so the loop is skipped; without that check, indexOf would match
// at every position.
while (_nextstr1startpos>=0 && _keywordlength>0) {
_text1rs.Color(_color,_nextstr1startpos,_nextstr1startpos+_keywordlength);
// The search starts one past the last match rather than past its end, so overlapping matches are
// coloured too; "aa" in "aaa" colours 0 to 2 and 1 to 3.
_nextstr1startpos = _rsstr1.indexOf(_thiskeyword,_nextstr1startpos+1);
 }
;
 }
};
return "";
}
/**
 * Works like _buildtext1rs, but on _text2 and _text2rs, with the same need for _initialize first.
 */
public String  _buildtext2rs(String[] _keywords,int _color) throws Exception{
String _rsstr2 = "";
String _thiskeyword = "";
int _keywordlength = 0;
int _nextstr2startpos = 0;
int _i = 0;
_text2rs.Initialize(BA.ObjectToCharSequence(_text2));
if (_keywords.length==0) { 
return "";
 };
 // colour every case-insensitive occurrence of each keyword in text2
_rsstr2 = _text2.toLowerCase();
{
final int step7 = 1;
final int limit7 = (int) (_keywords.length-1);
for (_i = 0 ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_thiskeyword = _keywords[_i].toLowerCase();
_keywordlength = _thiskeyword.length();
_nextstr2startpos = _rsstr2.indexOf(_thiskeyword);
while (_nextstr2startpos>=0 && _keywordlength>0) {
_text2rs.Color(_color,_nextstr2startpos,_nextstr2startpos+_keywordlength);
_nextstr2startpos = _rsstr2.indexOf(_thiskeyword,_nextstr2startpos+1);
 }
;
 }
};
return "";
}
public String  _class_globals() throws Exception{
_numberofchildren = 0;
_pos = 0;
_raw = "";
_text1 = "";
_text2 = "";
_text3 = "";
_text1rs = new RichStringBuilder.RichString();
_text2rs = new RichStringBuilder.RichString();
_text3rs = new RichStringBuilder.RichString();
_icon = "";
_sysallowdelete = "";
_sysallowedit = "";
_sysstatus = 0;
_id = "";
_parentid = "";
_barcode = "";
_menucolor = 0;
_programname = "";
_themename = "";
_isunique = false;
_scanvalue = "";
_scanunit = "";
_scanchoice = "";
_scanid = "";
_scanparentid = "";
_list3checktype = 0;
_list4checktype = 0;
return "";
}
/**
 * Sets up the context and defaults, then clears the barcode and scan fields, which _class_globals
 * had already reset.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_barcode = "";
_scanvalue = "";
_scanunit = "";
_scanchoice = "";
_scanid = "";
_scanparentid = "";
return "";
}
public String  _tostringscan() throws Exception{
// Joins four fields with ";" and leaves out the two scan ids. A barcode "123", value "5", unit
// "kg" and empty choice give "123;5;kg;".
return _barcode+";"+_scanvalue+";"+_scanunit+";"+_scanchoice;
}

/**
 * Stores the sender and reports SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
