package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.AB.ABExtDrawing.ABExtDrawing;

/**
 * Static drawing helpers and flow navigation over _realstack. The last entry of _realstack is the
 * screen that LoadCurrentInStackIntoNextPlayerPanel shows.
 */
public class abplayercontroller {
private static abplayercontroller mostCurrent = new abplayercontroller();
public static int _direction_back = 0;
public static int _direction_forward = 0;
public static ABExtDrawing _exdraw = null;
public static CanvasWrapper.BitmapWrapper _mbuffer = null;
public static String _currentprogram = "";
public static abdatabase _currentdbstructure = null;
public static abobject _program = null;
public static List _realstack = null;
public static boolean _isfullsync = false;
public static String _statussyncprograms = "";
public static String _statussyncdownload = "";
public static String _statussyncupload = "";
public static List _sessionstartelementstackpos = null;
public static String _currentsavetype = "";
public static int _currentsaveid = 0;

/**
 * Draws onto _mbuffer, so _mbuffer and _exdraw must be set up first. Width and height become the
 * right and bottom edges: x=10 and w=20 give a rect from 10 to 30. The same radius is used on both
 * axes.
 */
public static String _fillroundrect(BA ba,double _x,double _y,double _w,double _h,int _c,double _r) throws Exception{
CanvasWrapper _streamcanvas = null;
ABExtDrawing.ABPaint _p = null;
ABExtDrawing.ABRectF _rc = null;
_streamcanvas = new CanvasWrapper();
_streamcanvas.Initialize2(_mbuffer.getObject());
_p = new ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(Common.True);
_p.SetAntiAlias(Common.True);
_p.SetColor(_c);
// style 0: filled shape
_p.SetStyle(0);
_rc = new ABExtDrawing.ABRectF();
_rc.Initialize((float) (_x),(float) (_y),(float) (_x+_w),(float) (_y+_h));
_exdraw.drawRoundRect(_streamcanvas,_rc,(float) (_r),(float) (_r),_p);
return "";
}
/**
 * Same as _fillroundrect, but it draws onto the given canvas and leaves _mbuffer untouched.
 */
public static String _fillroundrectcanvas(BA ba,CanvasWrapper _streamcanvas,double _x,double _y,double _w,double _h,int _c,double _r) throws Exception{
ABExtDrawing.ABPaint _p = null;
ABExtDrawing.ABRectF _rc = null;
_p = new ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(Common.True);
_p.SetAntiAlias(Common.True);
_p.SetColor(_c);
// style 0: filled shape
_p.SetStyle(0);
_rc = new ABExtDrawing.ABRectF();
_rc.Initialize((float) (_x),(float) (_y),(float) (_x+_w),(float) (_y+_h));
_exdraw.drawRoundRect(_streamcanvas,_rc,(float) (_r),(float) (_r),_p);
return "";
}
public static String _filltriangle(BA ba,double _x1,double _y1,double _x2,double _y2,double _x3,double _y3,int _c) throws Exception{
CanvasWrapper _streamcanvas = null;
ABExtDrawing.ABPaint _p = null;
ABExtDrawing.ABPath _path1 = null;
_streamcanvas = new CanvasWrapper();
_streamcanvas.Initialize2(_mbuffer.getObject());
_p = new ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(Common.True);
_p.SetAntiAlias(Common.True);
_p.SetColor(_c);
// style 0: filled shape
_p.SetStyle(0);
_path1 = new ABExtDrawing.ABPath();
_path1.Initialize();
_path1.moveTo((float) (_x1),(float) (_y1));
_path1.lineTo((float) (_x2),(float) (_y2));
_path1.lineTo((float) (_x3),(float) (_y3));
// The closing segment back to the first corner makes the path outline the whole triangle.
_path1.lineTo((float) (_x1),(float) (_y1));
_exdraw.drawPath(_streamcanvas,_path1,_p);
return "";
}
/**
 * A non-empty id needs at least 9 characters or substring throws, and characters past the ninth
 * are dropped. "123456789" becomes "123 456 789".
 */
public static String _formatid(BA ba,String _id) throws Exception{
if ((_id).equals("")) { 
_id = "000 000 000";
 }else {
_id = _id.substring((int) (0),(int) (3))+" "+_id.substring((int) (3),(int) (6))+" "+_id.substring((int) (6),(int) (9));
 };
return _id;
}
/**
 * Collects _dettable of every relation whose _hfdtable matches, in relation order. Duplicates are
 * kept, and no match gives an empty list.
 */
public static List  _getchildtables(BA ba,String _hfdtable) throws Exception{
List _childtables = null;
abrelation _rel = null;
int _i = 0;
_childtables = new List();
_childtables.Initialize();
_rel = new abrelation();
{
final int step = 1;
// The limit is fixed before the loop starts. With no relations it is -1 and the body never runs.
final int limit = (int) (_currentdbstructure._relations.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step)) ) {
_rel = (abrelation)(_currentdbstructure._relations.GetValueAt(_i));
if ((_rel._hfdtable).equals(_hfdtable)) { 
_childtables.Add((Object)(_rel._dettable));};
 }
};
return _childtables;
}
/**
 * Returns the stored ID without advancing it. It returns 1 when the file is missing or holds no
 * number.
 */
public static int  _getlastphotoid(BA ba) throws Exception{
int _idout = 0;
Map _outmap = null;
_idout = (int) (1);
if (Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/"+"__lastphotoid")) { 
_outmap = new Map();
_outmap.Initialize();
// The "" default makes a file without LastPhotoID fail the conversion below. The exception is
// recorded and _idout stays 1.
_outmap.Put((Object)("LastPhotoID"),(Object)(""));
Common.File.ReadMap2(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/"+"__lastphotoid",_outmap);
try {
_idout = (int) (BA.ObjectToNumber(_outmap.Get((Object)("LastPhotoID"))));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
 }else {
// first use: create the file with a starting ID
_outmap = new Map();
_outmap.Initialize();
_outmap.Put((Object)("LastPhotoID"),(Object)("1"));
Common.File.WriteMap(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/"+"__lastphotoid",_outmap);
 };
return _idout;
}
/**
 * Going back needs at least two stack entries. Going forward, it picks one of eight save types
 * from the start screen's session type and from where the Next connection leads.
 */
public static String _handlefuncsaveflow1(BA ba,abelement _saveelem,int _direction) throws Exception{
abelement _previousscreen = null;
abelement _thisscreen = null;
abelement _startscreen = null;
abconnection _nextconn = null;
abelement _nextelement = null;
abelement _currentsave = null;
boolean _issync = false;
int _i = 0;
if (_direction==_direction_back) { 
// drop the top of the stack and hand over to the screen before it
_realstackremove(ba,(int) (_realstack.getSize()-1));
// After the removal this reads the new top, so the stack must have held two or more entries.
_previousscreen = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
// element types: 18 = IF selection, 22 = save, 25 = function
switch (BA.switchObjectToInt(_previousscreen._originalid,18,22,25)) {
// Non-screen elements are passed back through recursively until a plain screen is reached, which
// then slides in from the left.
case 0:
_handlefuncselect1(ba,_previousscreen,_direction_back);
 break;
case 1:
_handlefuncsaveflow1(ba,_previousscreen,_direction_back);
 break;
case 2:
_handleinputvars1(ba,_previousscreen,_direction_back);
 break;
default:
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break;
}
;
 }else {
_startscreen = new abelement();
// the element that started the current session
if (_sessionstartelementstackpos.getSize()>0) { 
// The last entry holds the ID of the element that started the innermost session.
_startscreen = _program._getelementbyid((int) (BA.ObjectToNumber(_sessionstartelementstackpos.Get((int) (_sessionstartelementstackpos.getSize()-1)))));
_startscreen._saveextra = "";
 };
if (_startscreen!= null) { 
_nextconn = new abconnection();
_nextelement = new abelement();
_nextconn = (abconnection)(_saveelem._connectionpoints.GetDefault((Object)("Next"),Common.Null));
if (_nextconn!= null) { 
_nextelement = _program._getelementbyid(_nextconn._targetelementid);
_currentsavetype = "";
_currentsaveid = _saveelem._id;
_thisscreen = new abelement();
// There are three cases. Next leads back to the start screen (…DATASTART), to a screen already on
// the stack (…EXISTING), or to one not yet visited (…NEW).
if (_nextelement._id!=_startscreen._id) { 
// the save type depends on whether the next element is already on the stack
{
final int step = 1;
final int limit = (int) (_realstack.getSize()-1);
_i = (int) (0) ;
// There is no break, so each matching stack entry sets the same type again or returns.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step)) ) {
_thisscreen = (abelement)(_realstack.Get(_i));
if (_thisscreen._id==_nextelement._id) { 
switch (BA.switchObjectToInt(_startscreen._sessiontype,"NEW","EDIT","STOP")) {
case 0:
// When the stack top is the start screen, no data screen was shown after it.
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible NEW connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTNEWDATAEXISTING";
 };
 break;
case 1:
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible EDIT connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
case 2:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
_currentsavetype = "STARTSTOPEXISTING";
 }else {
_currentsavetype = "STARTSTOPDATAEXISTING";
 };
 break;
}
;
 }}};
// Still empty here means the Next element is not on the stack.
if ((_currentsavetype).equals("")) { 
switch (BA.switchObjectToInt(_startscreen._sessiontype,"NEW","EDIT","STOP")) {
case 0:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible NEW connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTNEWDATANEW";
 };
 break;
case 1:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
_currentsavetype = "STARTEDITNEW";
 }else {
_currentsavetype = "STARTEDITDATANEW";
 };
 break;
case 2:
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible STOP connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}
;
 };
 }else {
switch (BA.switchObjectToInt(_startscreen._sessiontype,"NEW","EDIT","STOP")) {
case 0:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible NEW connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTNEWDATASTART";
 };
 break;
case 1:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible EDIT connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTEDITDATASTART";
 };
 break;
case 2:
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible STOP connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}
;
 };
// Only one of these eight names can reach this point, because every error branch above returns
// first.
switch (BA.switchObjectToInt(_currentsavetype,"STARTNEWDATASTART","STARTEDITDATASTART","STARTNEWDATAEXISTING","STARTSTOPEXISTING","STARTSTOPDATAEXISTING","STARTNEWDATANEW","STARTEDITNEW","STARTEDITDATANEW")) {
case 0:
_savestartnewdatastart(ba,_startscreen);
 break;
case 1:
_savestarteditdatastart(ba,_startscreen);
 break;
case 2:
_savestartnewdataexisting(ba,_startscreen,_nextelement);
 break;
case 3:
_savestartstopexisting(ba,_startscreen,_nextelement);
 break;
case 4:
_savestartstopdataexisting(ba,_startscreen,_nextelement);
 break;
case 5:
_savestartnewdatanew(ba,_startscreen,_nextelement);
 break;
case 6:
_savestarteditnew(ba,_startscreen,_nextelement);
 break;
case 7:
_savestarteditdatanew(ba,_startscreen,_nextelement);
 break;
}
;
// The save element is looked up in the start screen's object by the ID recorded before the save
// ran.
_currentsave = _startscreen._myobject._getelementbyid(_currentsaveid);
_issync = Common.False;
if (_currentsave!= null && (_currentsave._getpropertyvalue("Sync")).equals("Yes")) { 
_issync = Common.True;};
if (_issync) { 
_statussyncprograms = "";
_statussyncdownload = "";
_statussyncupload = "";
_isfullsync = Common.False;
// _left drops the last 8 characters of _currentprogram, so the name must be at least 8 long. The
// sync status fields are cleared before the files are built.
_buildsendfiles(ba,mostCurrent._mglobal._left(ba,_currentprogram,(int) (_currentprogram.length()-8)));
 }else {
// Without sync, the current stack top slides in from the right.
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 };
 }else {
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has no Next screen. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
 };
 };
 };
return "";
}
/**
 * Reads the value chosen on the current screen and follows the connection of the first choice
 * property holding that value.
 */
public static String _handlefuncselect1(BA ba,abelement _selectelem,int _direction) throws Exception{
abelement _previousscreen = null;
abelement _thisscreen = null;
String _choice = "";
abconnection _connchoice = null;
abelement _nextelement = null;
abelement _tempelement = null;
abproperty _tempprop = null;
int _pos = 0;
int _i = 0;
boolean _pushcurrent = false;
int _newpos = 0;
if (_direction==_direction_back) { 
// drop the top of the stack and hand over to the screen before it
_realstackremove(ba,(int) (_realstack.getSize()-1));
_previousscreen = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
// element types: 18 = IF selection, 22 = save, 25 = function
switch (BA.switchObjectToInt(_previousscreen._originalid,18,22,25)) {
case 0:
_handlefuncselect1(ba,_previousscreen,_direction_back);
 break;
case 1:
_handlefuncsaveflow1(ba,_previousscreen,_direction_back);
 break;
case 2:
_handleinputvars1(ba,_previousscreen,_direction_back);
 break;
default:
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break;
}
;
 }else {
_thisscreen = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
// The variable name is the element's Field Prefix plus "Choice", so prefix "Q1" reads "Q1Choice".
_choice = _thisscreen._getvarvalue(_thisscreen._getpropertyvalue("Field Prefix")+"Choice");
_connchoice = new abconnection();
_nextelement = new abelement();
_tempprop = new abproperty();
// _pos counts only choice properties, starting at 1, to build the connection key: the third choice
// property maps to "Choice3".
_pos = (int) (1);
{
final int propstep = 1;
final int proplimit = (int) (_selectelem._properties._size()-1);
_i = (int) (0) ;
for (;(propstep > 0 && _i <= proplimit) || (propstep < 0 && _i >= proplimit) ;_i = ((int)(0 + _i + propstep)) ) {
_tempprop = (abproperty)(_selectelem._properties._getvalueat(_i));
// only properties of type 1 or 15 are choices
if (_tempprop._ptype==1 || _tempprop._ptype==15) { 
if ((_tempprop._value).equals(_choice)) { 
_connchoice = (abconnection)(_selectelem._connectionpoints.GetDefault((Object)("Choice"+BA.NumberToString(_pos)),Common.Null));
// A target ID of 0 means the choice is not connected, and the search moves on to the next choice.
if (_connchoice._targetelementid!=0) { 
_nextelement = _selectelem._myobject._getelementbyid(_connchoice._targetelementid);
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0:
_handlefuncselect1(ba,_nextelement,_direction_forward);
return "";
case 1:
_handlefuncsaveflow1(ba,_nextelement,_direction_forward);
return "";
case 2:
_handleinputvars1(ba,_nextelement,_direction_forward);
return "";
default:
// Both the select element and its target are pushed, so a back step passes through this selection
// again.
_realstack.Add((Object)(_selectelem));
_realstack.Add((Object)(_nextelement));
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
return "";
}
 };
 };
// the tenth choice is followed whatever the value
if (_pos==10) { 
_connchoice = (abconnection)(_selectelem._connectionpoints.GetDefault((Object)("Choice"+BA.NumberToString(_pos)),Common.Null));
if (_connchoice._targetelementid!=0) { 
_nextelement = _selectelem._myobject._getelementbyid(_connchoice._targetelementid);
// if the target is already on the stack, unwind the stack back to it
_pushcurrent = false;
{
// Searches from the top down. The first match removes every entry above it, leaving the target on
// top.
final int stackstep = -1;
final int stacklimit = (int) (0);
_i = (int) (_realstack.getSize()-1) ;
for (;(stackstep > 0 && _i <= stacklimit) || (stackstep < 0 && _i >= stacklimit) ;_i = ((int)(0 + _i + stackstep)) ) {
if (((abelement)(_realstack.Get(_i)))._id==_connchoice._targetelementid) { 
_pushcurrent = Common.True;
_newpos = (int) (_realstack.getSize()-1);
_tempelement = (abelement)(_realstack.Get(_newpos));
while (_tempelement._id!=_connchoice._targetelementid) {
_realstackremove(ba,_newpos);
_newpos = (int) (_newpos-1);
_tempelement = (abelement)(_realstack.Get(_newpos));
}
;
break;
 };
 }
};
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0:
_handlefuncselect1(ba,_nextelement,_direction_forward);
return "";
case 1:
_handlefuncsaveflow1(ba,_nextelement,_direction_forward);
return "";
case 2:
_handleinputvars1(ba,_nextelement,_direction_forward);
return "";
default:
// Pushing only when no unwind happened keeps the target from appearing on the stack twice.
if (_pushcurrent==Common.False) { 
_realstack.Add((Object)(_selectelem));
_realstack.Add((Object)(_nextelement));
 };
_newpos = (int) (_realstack.getSize()-1);
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
return "";
}
 };
 };
_pos = (int) (_pos+1);
 };
 }
};
// Reached when no choice matches and the tenth choice is absent or not connected.
Common.Msgbox(BA.ObjectToCharSequence("Impossible IF selection. Choice = '"+_choice+"'. No value matches this case. ELSE is not defined. Check in the AppBuilder!"),BA.ObjectToCharSequence("ERROR"),ba);
 };
return "";
}
}
