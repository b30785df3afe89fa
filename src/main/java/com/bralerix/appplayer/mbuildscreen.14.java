package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.util.Arrays;

/**
 * This builds the NFC input screen for one element onto a panel. It draws in design units scaled
 * by _factorx and _factory.
 */
public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();

/**
 * These are static scale factors from design units to pixels. They must be set before any build
 * call, because at 0 every shape collapses to the origin.
 */
public static double _factorx = 0;
public static double _factory = 0;

public static String _buildscreeninputnfc1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,com.bralerix.appplayer.abelement _e,int _screenwidth,int _screenheight,com.bralerix.appplayer.abtheme _theme) throws Exception{
 //release the list that was shown on this panel before
 if (_pnl.getTag()!= null) { 
  		// A panel tag is expected to be a clslist left by an earlier screen. Its list is cleaned
  		// up and its view cleared before RemoveAllViews, so the old list does not outlive the
  		// views.
  		com.bralerix.appplayer.clslist _list = (com.bralerix.appplayer.clslist)(_pnl.getTag());
  		_list._cleanup();
 		_list._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 }
 _pnl.RemoveAllViews();
 //fill the background
 mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
 //draw the header with the logo in the left upper corner
 mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
 mostCurrent._abplayercontroller._drawline(_ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
 // The logo is drawn 36 units square. Its size is scaled by factory alone so it keeps its aspect.
 mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
 if (_e._hashelp) {
	 mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
}
 anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //title label
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Title"));
 // The title runs from x 80 to 370, between the logo and the help icon at 380.
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 //add toolbar and breadcrumb
 mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
 mostCurrent._abplayercontroller._drawline(_ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 _buildscreencrumble(_ba,_pnl,_screenwidth,_screenheight,_theme,0);
 
 //draw buttons
 _e._hasbutton1 = true;
 // The three buttons are 160-wide columns at x 0, 161 and 321 with 1-unit gaps, from y 722 to 800.
 mostCurrent._abplayercontroller._fillrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 mostCurrent._abplayercontroller._drawrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 1"));
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 
 // With no "BUTTON 2" text, the middle slot is painted in button 1's colours with no label, and
 // hasbutton2 is cleared.
 if (_e._getpropertyvalue("BUTTON 2").equals("")==false) {
 	 _e._hasbutton2 = true;
	 mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
	 mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
	 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
	 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 2"));
	 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }
 else {
 	 _e._hasbutton2 = false;
	 mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
	 mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 }
 // Buttons 1 and 3 are always flagged as present. Button 3 may still be hidden further down.
 _e._hasbutton3 = true;
 mostCurrent._abplayercontroller._fillrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
 mostCurrent._abplayercontroller._drawrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 3"));
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 //kept to hide button 3 while a required scan is missing
 anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = _lbl;
 
 double _container1y = 0;
 
 // The content area starts below header (62), toolbar (76) and breadcrumb (60), at 198 scaled
 // units.
 _container1y = 62*_factory+76*_factory+60*_factory;
 double _cellheight = 0;
double _container1height = 0;
 _container1height = 722*_factory-_container1y;
 // The area down to the buttons at 722 is split into 8 rows. With factory 1: (722 - 198) / 8 =
 // 65.5 per row.
 _cellheight = _container1height/8;
 //draw container for the screen elements
 mostCurrent._abplayercontroller._drawroundrect(_ba,10*_factorx,152*_factory,460*_factorx,4*_cellheight,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
 
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP),_e._getpropertyvalue("Question"));
 // The question spans 3 rows inside the 4-row rounded box drawn from y 152. With factory 1 that
 // box is 262 high.
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (3*_cellheight));
 
 //draw NFC symbol
 mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NFC.png"),(int) (192*_factorx),(int) (170*_factory+4*_cellheight),(int) (96*_factory),_theme._headertextcolor);
 
 //get the previous scan value from the session start element
 String _currentnr = "";
 _currentnr = _e._getpropertyvalue("Field Prefix");
 // This is reinitialised on every build so values from an earlier session do not carry over. If no
 // row is found, a field keeps its initialised value.
 _e._previousscanvalue._initialize(_ba.processBA == null ? _ba : _ba.processBA);
 com.bralerix.appplayer.abelement _previouselement = null;
 _previouselement = new com.bralerix.appplayer.abelement();
 // Lookups run only inside a session. The top of the session-start stack (its last item) is the
 // element whose choice is read.
 if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) {
 	_previouselement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
 	 if (_previouselement!= null) {
		 String _elementdata = "";
		 _elementdata = _previouselement._choice;
		 if (_elementdata.equals("") == false) {
			 Arrays.fill(new String[]{},"");
			 String[] _cols = null;
			 _cols = mostCurrent._mglobal._split(_ba, _elementdata,";");
			 String _previousnr = "";
			 _previousnr = _previouselement._getpropertyvalue("Field Prefix");
			 // All six lookups are skipped if either prefix is empty. They then leave
			 // previousscanvalue as just initialised.
			 if (_previousnr.equals("") == false && _currentnr.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 // The table is the previous element's Field Prefix minus its last character, and
				 // the column is the current prefix plus the suffix. For example, prefixes "P_"
				 // and "C_" give SELECT C_SYSLISTID FROM P WHERE P_SYSID=?. The key is the second
				 // ";"-separated field of the previous element's choice, so a choice with no ";"
				 // fails here.
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentnr + "SYSLISTID FROM " + mostCurrent._mglobal._left(_ba,_previousnr,(int) (_previousnr.length()-1)) + " WHERE " + _previousnr + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanid = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentnr + "SYSLISTID");
				 }
				 // The cursor is closed whether or not a row came back.
				 _cur.Close();
			 }
			 _previousnr = _previouselement._getpropertyvalue("Field Prefix");
			 if (_previousnr.equals("") == false && _currentnr.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentnr + "SYSLISTPARENTID FROM " + mostCurrent._mglobal._left(_ba,_previousnr,(int) (_previousnr.length()-1)) + " WHERE " + _previousnr + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanparentid = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentnr + "SYSLISTPARENTID");
				 }
				 _cur.Close();
			 }
			 _previousnr = _previouselement._getpropertyvalue("Field Prefix");
			 String _currentfield = "";
			 // The value column named by "SEND NFCValue as" fills barcode. "SEND Value as", "SEND
			 // Unit as" and "SEND Choice as" fill scanvalue, scanunit and scanchoice below.
			 _currentfield = _e._getpropertyvalue("SEND NFCValue as");
			 if (_previousnr.equals("") == false && _currentnr.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentnr + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousnr,(int) (_previousnr.length()-1)) + " WHERE " + _previousnr + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._barcode = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentnr + _currentfield);
				 }
				 _cur.Close();
			 }
			 _previousnr = _previouselement._getpropertyvalue("Field Prefix");
			 _currentfield = _e._getpropertyvalue("SEND Value as");
			 if (_previousnr.equals("") == false && _currentnr.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentnr + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousnr,(int) (_previousnr.length()-1)) + " WHERE " + _previousnr + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanvalue = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentnr + _currentfield);
				 }
				 _cur.Close();
			 }
			 _previousnr = _previouselement._getpropertyvalue("Field Prefix");
			 _currentfield = _e._getpropertyvalue("SEND Unit as");
			 if (_previousnr.equals("") == false && _currentnr.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentnr + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousnr,(int) (_previousnr.length()-1)) + " WHERE " + _previousnr + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanunit = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentnr + _currentfield);
				 }
				 _cur.Close();
			 }
			 _previousnr = _previouselement._getpropertyvalue("Field Prefix");
			 _currentfield = _e._getpropertyvalue("SEND Choice as");
			 if (_previousnr.equals("") == false && _currentnr.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentnr + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousnr,(int) (_previousnr.length()-1)) + " WHERE " + _previousnr + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanchoice = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentnr + _currentfield);
				 }
				 _cur.Close();
			 }

		 }
	}

}
 //build scan value for display, falling back to the previous scan value
 String _scanvalue = "";
 // Chr(10) puts barcode and value on separate lines of the scan label.
 _scanvalue = _e._currentscanvalue._barcode + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))) + _e._currentscanvalue._scanvalue;
 // A string of only the newline means both current barcode and value are empty. Only then is the
 // previous scan shown instead.
 if (_scanvalue.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))))) {
	 _scanvalue = _e._previousscanvalue._barcode + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))) + _e._previousscanvalue._scanvalue;
 }
 double _currenty = 0;
 // This places the scan text one row below the NFC symbol's top (170 + 4 rows). With factory 1:
 // 170 + 327.5 = 497.5.
 _currenty = 170*_factory+5*_cellheight;
 
 // Button 3 is hidden only if nothing was scanned, Required is exactly "Yes", and the device has
 // NFC. Without NFC the user can still go on.
 if (_scanvalue.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))) && _e._getpropertyvalue("Required").equals("Yes") && mostCurrent._abplayercontroller._hasnfc) {
	 _lblbutton3.setVisible(false);
 }
 if (mostCurrent._abplayercontroller._hasnfc==false) {
	 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
	 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblScan",34*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"This device has no NFC!");
	 // This message is laid out by percent of screen width (5% in, 90% wide), not by factorx.
	 _pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (_currenty),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),(int) (3*_cellheight));
 }
 else {
	 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
	 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblScan",34*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_scanvalue);
	 _pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (_currenty),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),(int) (3*_cellheight));
 }
 // This always returns an empty string. The screen is produced as a side effect on the panel and
 // the element's flags.
 return "";
}

}
