package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();
public static double _factorx = 0;
public static double _factory = 0;

/**
 * This builds the beacon input screen on the given panel and always returns an empty string.
 */
public static String _buildscreeninputbeacon1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _screen,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
clslist _list = null;
anywheresoftware.b4a.objects.LabelWrapper _lblgps = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnext = null;
String _prefix = "";
String _prefix2 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbrecord = null;
String[] _valuearray = null;
abelement _beaconelement = null;
String _sendkey = "";
String _title = "";
double _top = 0;
// Release the list left on the panel by a previous screen
if (_screen.getTag()!= null) { 
// The tag is expected to hold a clslist. The list is cleaned up and its view reference cleared
// before RemoveAllViews drops the old views.
_list = (clslist)(_screen.getTag());
_list._cleanup();
_list._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_screen.RemoveAllViews();
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
// The grey body runs from y = 139 to the bottom, under the header and toolbar bands drawn next.
mostCurrent._abplayercontroller._fillrect(_ba,0,139*_factory,_screenwidth,(_screenheight-140*_factory),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (192),(int) (192)));
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_element._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title")).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(_ba,_screen,_screenwidth,_screenheight,_theme,(int) (0));
_element._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
// The three button slots are 160 units wide and start at x = 0, 161 and 321. Slot 2 is painted in
// button 1 colours but gets no label and is flagged as absent.
mostCurrent._abplayercontroller._fillrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
_lblnext = new anywheresoftware.b4a.objects.LabelWrapper();
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._fillrect(_ba,(160+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,(160+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
_element._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,(320+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,(320+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
_lblnext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnext = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 3"));
_screen.AddView(_lblnext.getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Store this index right after BUTTON 3's label is added, because it is the panel's last view only
// at this point. Adding any view before this line would shift it.
_element._currentnextlabelindex = (int) (_screen.getNumberOfViews()-1);
_prefix = _element._getpropertyvalue("Field Prefix");
// Initialize this before the lookup below, which may fill its barcode and scan value.
_element._previousscanvalue._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_beaconelement = new abelement();
// Look up the previous beacon and scan values from the record chosen in the session's start element
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
// The last entry on the stack is the innermost session start element. Its id is resolved to the
// element whose choice picks the record.
_beaconelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
if (_beaconelement!= null) { 
if ((_beaconelement._choice).equals("") == false) { 
_valuearray = new String[(int) (0)];
java.util.Arrays.fill(_valuearray,"");
// The choice is split on ";", and its second part is used as the SYSID. A choice with no ";"
// leaves no index 1 for the queries below.
_valuearray = mostCurrent._mglobal._split(_ba,_beaconelement._choice,";");
_prefix2 = _beaconelement._getpropertyvalue("Field Prefix");
_sendkey = _element._getpropertyvalue("SEND BeaconValue as");
if ((_prefix2).equals("") == false && (_prefix).equals("") == false) { 
_dbrecord = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The table name is the start element's prefix minus its last character, and the key column is
// that prefix plus SYSID. For example, prefix "CUS_" queries table CUS with CUS_SYSID = ?. Both
// prefixes must be non-empty or the query is skipped.
_dbrecord.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_prefix+_sendkey+" FROM "+mostCurrent._mglobal._left(_ba,_prefix2,(int) (_prefix2.length()-1))+" WHERE "+_prefix2+"SYSID=?",new String[]{_valuearray[(int) (1)]}));
if (_dbrecord.getRowCount()>0) { 
_dbrecord.setPosition((int) (0));
_element._previousscanvalue._barcode = mostCurrent._mglobal._safegetstring(_ba,_dbrecord,_prefix+_sendkey);
 };
_dbrecord.Close();
 };
_prefix2 = _beaconelement._getpropertyvalue("Field Prefix");
_sendkey = _element._getpropertyvalue("SEND Value as");
if ((_prefix2).equals("") == false && (_prefix).equals("") == false) { 
_dbrecord = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// This reads the same record as above, but the column now comes from "SEND Value as" and fills the
// scan value instead of the barcode.
_dbrecord.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_prefix+_sendkey+" FROM "+mostCurrent._mglobal._left(_ba,_prefix2,(int) (_prefix2.length()-1))+" WHERE "+_prefix2+"SYSID=?",new String[]{_valuearray[(int) (1)]}));
if (_dbrecord.getRowCount()>0) { 
_dbrecord.setPosition((int) (0));
_element._previousscanvalue._scanvalue = mostCurrent._mglobal._safegetstring(_ba,_dbrecord,_prefix+_sendkey);
 };
_dbrecord.Close();
 };
 };
 };
 };
// The title comes from the current scan value first, then the previous scan value, then
// "Searching...". Only the last case can block moving on.
if ((_element._currentscanvalue._scanvalue).equals("") == false) { 
_title = _element._currentscanvalue._scanvalue;
 }else 
{ 
if ((_element._previousscanvalue._scanvalue).equals("") == false) { 
_title = _element._previousscanvalue._scanvalue;
 }else {
_title = "Searching...";
// Only the exact value "Yes" hides the BUTTON 3 label and deactivates Next.
if ((_element._getpropertyvalue("Required")).equals("Yes")) { 
_lblnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
_element._deactivatenext = anywheresoftware.b4a.keywords.Common.True;
 }else {
_element._deactivatenext = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
// This is the 78-unit row directly above the button bar (722 - 78 = 644). With factory 1.5 it
// starts at 966.
_top = 722*_factory-78*_factory;
_lblgps = new anywheresoftware.b4a.objects.LabelWrapper();
if (mostCurrent._abplayercontroller._hasbeacon==anywheresoftware.b4a.keywords.Common.False) { 
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblGPS",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"This device has no Bluetooth Low Energy!").getObject(),(int) (0*_factorx),(int) (_top),(int) (480*_factorx),(int) (78*_factory));
 }else {
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblGPS",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_title).getObject(),(int) (0*_factorx),(int) (_top),(int) (480*_factorx),(int) (78*_factory));
 };
// Both branches add one label named lblGPS, so this index points to whichever label was added,
// either the title or the no-BLE message.
_element._currentgpslabelindex = (int) (_screen.getNumberOfViews()-1);
return "";
}
}
