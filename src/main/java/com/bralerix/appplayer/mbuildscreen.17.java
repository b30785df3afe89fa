package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

/**
 * Builds screens on a fixed design grid scaled by _factorx and _factory. The button row spans x 0
 * to 481 and ends at y 722 + 78 = 800.
 */
public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();
/**
 * Multiplier from design x units to pixels; it must be set before any build method runs, or
 * everything collapses to zero size.
 */
public static double _factorx = 0;
/**
 * Multiplier from design y units to pixels; the one-pixel lines also scale with it.
 */
public static double _factory = 0;

/**
 * Rebuilds the scan input screen from scratch on _hostpanel and always returns an empty string. It
 * also resets and refills the element's previous scan value and sets its button flags.
 */
public static String  _buildscreeninputscan1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _hostpanel,abelement _currentelement,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
double _y = 0;
clslist _clslist = null;
// A tag left by an earlier list screen is cleaned up and has its list view released before the
// panel's views are removed.
if (_hostpanel.getTag()!= null) { 
_clslist = (clslist) _hostpanel.getTag();
_clslist._cleanup();
_clslist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
 _hostpanel.RemoveAllViews();
 mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
 // The header occupies design y 0 to 61, with its separator line at 61.
 mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,_factory*61,_theme._headerbackcolor);
 mostCurrent._abplayercontroller._drawline(ba,0,_factory*61,_screenwidth,_factory*61,_theme._headercontrastcolor,(int) (1*_factory));
 mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
 if (_currentelement._hashelp) { 
 mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
 anywheresoftware.b4a.objects.LabelWrapper _value2 = new anywheresoftware.b4a.objects.LabelWrapper();
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // The toolbar occupies design y 62 to 138, directly under the header.
 mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
 mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 mbuildscreen._buildscreencrumble(ba,_hostpanel,_screenwidth,_screenheight,_theme,(int) (0));
 _currentelement._hasbutton1 = true;
 mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 anywheresoftware.b4a.objects.LabelWrapper _butt1label = new anywheresoftware.b4a.objects.LabelWrapper();
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // An empty "BUTTON 2" still paints the middle slot, in button 1 colours and with no label, so the
 // bottom row stays unbroken; only _hasbutton2 reports it missing.
 if (_currentelement._getpropertyvalue("BUTTON 2").equals("")) { 
 _currentelement._hasbutton2 = false;
 mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 }else {
 _currentelement._hasbutton2 = true;
 mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 anywheresoftware.b4a.objects.LabelWrapper _butt2label = new anywheresoftware.b4a.objects.LabelWrapper();
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("BUTTON 2")).getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
 _currentelement._hasbutton3 = true;
 mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 anywheresoftware.b4a.objects.LabelWrapper _butt3label = new anywheresoftware.b4a.objects.LabelWrapper();
 // The label is kept in a variable, unlike the others, so a required but empty scan can hide it
 // further down.
 _butt3label = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("BUTTON 3"));
 _hostpanel.AddView((android.view.View)(_butt3label.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // Content starts at design y 198 (62 + 76 + 60).
 _y = 62*_factory+76*_factory+60*_factory;
 // The space above the buttons is split into 8 rows. With _factory = 1, _h = (722 - 198) / 8 =
 // 65.5, so the question box is 4 * 65.5 = 262 tall (152 to 414) and its label 196 tall.
 double _h = (722*_factory-_y)/8;
 mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,152*_factory,460*_factorx,_h*4,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
 anywheresoftware.b4a.objects.LabelWrapper _questlabel = new anywheresoftware.b4a.objects.LabelWrapper();
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.LEFT,anywheresoftware.b4a.keywords.constants.Gravity.TOP),_currentelement._getpropertyvalue("Question")).getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (3*_h));
 // With _factory = 1 the barcode image starts at 170 + 262 = 432 and the line below it sits at 262
 // + 217 = 479.
 mostCurrent._abplayercontroller._drawbitmap2(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Barcode.png"),(int) (124*_factorx),(int) (170*_factory+4*_h),(int) (232*_factorx),(int) (96*_factory),_theme._headertextcolor);
 mostCurrent._abplayercontroller._drawline(ba,119*_factorx,4*_h+217*_factory,361*_factorx,4*_h+217*_factory,_theme._highlightbackcolor,(int) (3*_factory));
 anywheresoftware.b4a.objects.LabelWrapper _scanvaluelabel = new anywheresoftware.b4a.objects.LabelWrapper();
 String _prefix = _currentelement._getpropertyvalue("Field Prefix");
 // Reset on every build, so only values found for the current session row appear. Any field whose
 // query finds no row keeps its freshly initialized value.
 _currentelement._previousscanvalue._initialize(ba.processBA == null ? ba : ba.processBA);
 abelement _prevelement = new abelement ();
 // Fill the previous scan value from the row chosen in the element that started the session
 if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
 _prevelement = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
 if (_prevelement!= null) { 
 String _prevelementproperty = _prevelement._choice;
 if (_prevelementproperty.equals("") == false) { 
 String[] _parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
 _parts = mostCurrent._mglobal._split(ba,_prevelementproperty,";");
 String _fieldname = _prevelement._getpropertyvalue("Field Prefix");
 // Both prefixes must be non-empty. The table name is the previous element's "Field Prefix" minus
 // its last character, and the key column is that prefix plus SYSID. For example, prefix "ABC_"
 // reads table "ABC" where "ABC_SYSID" = part 1.
 if (_fieldname.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // Columns come from the current element's prefix, while the table comes from the previous
 // element's prefix.
 String _sql = "SELECT "+_prefix+"SYSLISTID FROM "+mostCurrent._mglobal._left(ba,_fieldname,(int) (_fieldname.length()-1))+" WHERE "+_fieldname+"SYSID=?";
 _cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]})));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanid = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+"SYSLISTID");
 };
 _cur.Close();
 };
 _fieldname = _prevelement._getpropertyvalue("Field Prefix");
 if (_fieldname.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 String _sql = "SELECT "+_prefix+"SYSLISTPARENTID FROM "+mostCurrent._mglobal._left(ba,_fieldname,(int) (_fieldname.length()-1))+" WHERE "+_fieldname+"SYSID=?";
 _cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]})));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanparentid = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+"SYSLISTPARENTID");
 };
 _cur.Close();
 };
 _fieldname = _prevelement._getpropertyvalue("Field Prefix");
 // Each "SEND ... as" property names the column suffix that is read after the current element's
 // prefix. An empty property leaves just the prefix as the column name.
 String _letter = _currentelement._getpropertyvalue("SEND ScanValue as");
 if (_fieldname.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 String _sql = "SELECT "+_prefix+_letter+" FROM "+mostCurrent._mglobal._left(ba,_fieldname,(int) (_fieldname.length()-1))+" WHERE "+_fieldname+"SYSID=?";
 _cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]})));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._barcode = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_letter);
 };
 _cur.Close();
 };
 _fieldname = _prevelement._getpropertyvalue("Field Prefix");
 _letter = _currentelement._getpropertyvalue("SEND Value as");
 if (_fieldname.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 String _sql = "SELECT "+_prefix+_letter+" FROM "+mostCurrent._mglobal._left(ba,_fieldname,(int) (_fieldname.length()-1))+" WHERE "+_fieldname+"SYSID=?";
 _cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]})));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanvalue = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_letter);
 };
 _cur.Close();
 };
 _fieldname = _prevelement._getpropertyvalue("Field Prefix");
 _letter = _currentelement._getpropertyvalue("SEND Unit as");
 if (_fieldname.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 String _sql = "SELECT "+_prefix+_letter+" FROM "+mostCurrent._mglobal._left(ba,_fieldname,(int) (_fieldname.length()-1))+" WHERE "+_fieldname+"SYSID=?";
 _cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]})));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanunit = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_letter);
 };
 _cur.Close();
 };
 _fieldname = _prevelement._getpropertyvalue("Field Prefix");
 _letter = _currentelement._getpropertyvalue("SEND Choice as");
 if (_fieldname.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 String _sql = "SELECT "+_prefix+_letter+" FROM "+mostCurrent._mglobal._left(ba,_fieldname,(int) (_fieldname.length()-1))+" WHERE "+_fieldname+"SYSID=?";
 _cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]})));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanchoice = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_letter);
 };
 _cur.Close();
 };
 };
 };
 };
 anywheresoftware.b4a.objects.LabelWrapper _labelscan = new anywheresoftware.b4a.objects.LabelWrapper();
 // Barcode and value are joined by a newline. The result equals a lone newline only when both are
 // empty, and only then are the previous scan values shown instead.
 String _enteredtext = _currentelement._currentscanvalue._barcode+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+_currentelement._currentscanvalue._scanvalue;
 if (_enteredtext.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)))) { 
 _enteredtext = _currentelement._previousscanvalue._barcode+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+_currentelement._previousscanvalue._scanvalue;
 };
 // With _factory = 1 this is 170 + 5 * 65.5 = 497.5, truncated to 497. A label 196 tall then ends
 // at 693, above the buttons at 722.
 int _scanlabeltop = (int) (170*_factory+5*_h);
 // Still a lone newline means neither the current nor the previous scan has any text, so no scan
 // label is added.
 if (_enteredtext.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)))) { 
 // Nothing scanned yet: a required scan hides the third button
 if (_currentelement._getpropertyvalue("Required").equals("Yes")) { 
 _butt3label.setVisible(false);
 };
 }else {
 _labelscan = mostCurrent._abplayercontroller._drawtext(ba,"lblScan",34* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_enteredtext);
 // Horizontal position and width are taken as 5% and 90% of the current width rather than from
 // _factorx, while the top and height follow the design grid.
 _hostpanel.AddView((android.view.View)(_labelscan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_scanlabeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),(int) (3*_h));
 };
 return "";
}
}
