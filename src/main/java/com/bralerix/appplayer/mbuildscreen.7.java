package com.bralerix.appplayer;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListView;

import java.util.Arrays;

public class mbuildscreen {
/**
 * The shared instance through which the static methods reach abplayercontroller and mglobal.
 */
private static mbuildscreen mostCurrent = new mbuildscreen();
/**
 * Horizontal scale from design units to pixels. It starts at 0, so it must be set before drawing,
 * or every x position and width collapses to 0.
 */
public static double _factorx = 0;
/**
 * Vertical scale from design units to pixels. Besides y positions and heights, it also sets line
 * widths, icon sizes and the corner radius.
 */
public static double _factory = 0;

/**
 * Rebuilds the whole input screen on TargetPanel and always returns "". Sizes are in design units
 * scaled by factorx and factory: header 0-61, toolbar 62-138, data area 138-722 and a button bar
 * 722-800 holding three 160-wide buttons at x 0, 161 and 321. The clsList in Tag is cleaned up
 * before RemoveAllViews, so its list view is released before its views leave the panel. A null Tag
 * skips that step.
 */
public static String  _buildscreeninputdrawing1(BA ba, PanelWrapper _targetpanel,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
 //BA.debugLine="If TargetPanel.Tag IsInitialized Then";
if (_targetpanel.getTag()!= null) { 
 //BA.debugLine="Dim cl As clsList";
clslist _cl;
 //BA.debugLine="cl = TargetPanel.Tag";
_cl = (clslist) (_targetpanel.getTag());
 //BA.debugLine="cl.Cleanup";
_cl._cleanup();
 //BA.debugLine="cl.ulv = Null";
_cl._ulv.setObject((UltimateListView) Common.Null);
 };
 //BA.debugLine="TargetPanel.RemoveAllViews";
_targetpanel.RemoveAllViews();
 //BA.debugLine="abplayercontroller.FillRect(0,0,Scree";
mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
 //BA.debugLine="abplayercontroller.FillRect(0,0,Scree";
mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
 //BA.debugLine="abplayercontroller.DrawLine(0,61*fact";
mostCurrent._abplayercontroller._drawline(ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
 //BA.debugLine="abplayercontroller.DrawBitmap(LoadBi";
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
 //BA.debugLine="If element.hasHELP Then";
if (_element._hashelp) { 
 //BA.debugLine="abplayercontroller.DrawBitmap(LoadB";
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
 //BA.debugLine="Dim lblTitle As Label";
LabelWrapper _lbltitle = new LabelWrapper();
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._headertextcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 //BA.debugLine="abplayercontroller.FillRect(0,62*fact";
mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
 //BA.debugLine="abplayercontroller.DrawLine(0,138*fac";
mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 //BA.debugLine="mostCurrent._mbuildscreen._buildscreencrumble(Tar";
_buildscreencrumble(ba,_targetpanel,_screenwidth,_screenheight,_theme,(int) (0));
 //BA.debugLine="element.hasBUTTON1 = True";
_element._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="abplayercontroller.FillRect(0,722*fac";
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(0,722*fac";
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 //BA.debugLine="Dim lblBUTTON1 As Label";
LabelWrapper _lblbutton1 = new LabelWrapper();
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._button1textcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 //BA.debugLine="If element.getpropertyvalue(\"BUTTON 2\") <> \"\" The";
if ((_element._getpropertyvalue("BUTTON 2")).equals("") == false) { 
 //BA.debugLine="element.hasBUTTON2 = True";
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="abplayercontroller.FillRect(161*fac";
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(161*fac";
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 //BA.debugLine="Dim lblBUTTON2 As Label";
LabelWrapper _lblbutton2 = new LabelWrapper();
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._button2textcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("BUTTON 2")).getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 //BA.debugLine="element.hasBUTTON2 = False";
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="abplayercontroller.FillRect(161*fac";
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(161*fac";
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 };
 //BA.debugLine="element.hasBUTTON3 = True";
_element._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="abplayercontroller.FillRect(321*facto";
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(321*facto";
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 //BA.debugLine="Dim lblBUTTON3 As Label";
LabelWrapper _lblbutton3 = new LabelWrapper();
// Unlike the other labels, BUTTON 3 is kept in a variable so that it can be hidden at the end when
// a required value is still empty.
_lblbutton3 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._button3textcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("BUTTON 3"));
 //BA.debugLine="TargetPanel.AddView(lblBUTTON3";
_targetpanel.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 //BA.debugLine="element.currentNextLabelIndex = TargetPanel.Numbe";
_element._currentnextlabelindex = (int) (_targetpanel.getNumberOfViews()-1);
 //BA.debugLine="Dim dataArea_top As Float = 62*factory + 76*facto";
double _dataarea_top = 62*_factory+76*_factory;
 //BA.debugLine="Dim dataArea_bottom As Float = 722*factory";
double _dataarea_bottom = 722*_factory;
 //BA.debugLine="Dim dataArea_height As Float = dataArea_bottom - d";
double _dataarea_height = _dataarea_bottom-_dataarea_top;
 //BA.debugLine="Dim avgRowHeight As Float = dataArea_height/10";
double _avgrowheight = _dataarea_height/(double)10;
 //BA.debugLine="abplayercontroller.DrawLine(0, dataA";
mostCurrent._abplayercontroller._drawline(ba,0,2*_avgrowheight+_dataarea_top-1*_factory,_screenwidth,2*_avgrowheight+_dataarea_top-1*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 //BA.debugLine="abplayercontroller.DrawRoundRect(10*f";
mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,_dataarea_top+10*_factory,460*_factorx,2*_avgrowheight-20*_factory,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
 //BA.debugLine="Dim lblQ As Label";
LabelWrapper _lblq = new LabelWrapper();
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT),_theme._screentextcolor,(int) (Bit.Or(Gravity.LEFT,Gravity.TOP)),_element._getpropertyvalue("Question")).getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (_avgrowheight));
 //BA.debugLine="Dim sFieldPrefix As String";
String _sfieldprefix = "";
 //BA.debugLine="sFieldPrefix = element.getpropertyvalue(\"Field Pr";
_sfieldprefix = _element._getpropertyvalue("Field Prefix");
 //BA.debugLine="element.previousvalue = \"\"";
_element._previousvalue = "";
 //BA.debugLine="Dim ePrevious As abelement";
abelement _eprevious = new abelement();
 //BA.debugLine="If abplayercontroller.sessionStartElementStackPos";
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
 //BA.debugLine="ePrevious = abplayercontroller.program._getelemen";
_eprevious = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1))));
 //BA.debugLine="If ePrevious <> Null Then";
if (_eprevious!= null) { 
 //BA.debugLine="Dim sChoice As String";
String _schoice = "";
 //BA.debugLine="sChoice = ePrevious.choice";
_schoice = _eprevious._choice;
 //BA.debugLine="If sChoice <> \"\" Then";
if ((_schoice).equals("") == false) { 
 //BA.debugLine="Dim arr() As String";
String[] _arr = new String[(int) (0)];
// A zero-length default. The split below replaces it.
Arrays.fill(_arr,"");
 //BA.debugLine="arr = mostCurrent._mglobal._split(sChoice, \";\")";
_arr = mostCurrent._mglobal._split(ba,_schoice,";");
 //BA.debugLine="Dim sChoiceFieldPrefix As String";
String _schoicefieldprefix = "";
 //BA.debugLine="sChoiceFieldPrefix = ePrevious.getpropertyvalue";
_schoicefieldprefix = _eprevious._getpropertyvalue("Field Prefix");
 //BA.debugLine="Dim sSendFilenameAs As String";
String _ssendfilenameas = "";
 //BA.debugLine="sSendFilenameAs = element.getpropertyvalue(\"SEND";
_ssendfilenameas = _element._getpropertyvalue("SEND Filename as");
 //BA.debugLine="If sChoiceFieldPrefix <> \"\" And sFieldPrefix <> \"";
if ((_schoicefieldprefix).equals("") == false && (_sfieldprefix).equals("") == false) { 
 //BA.debugLine="Dim cr As Cursor";
SQL.CursorWrapper _cr = new SQL.CursorWrapper();
 //BA.debugLine="Dim sqry As String";
String _sqry = "";
 //BA.debugLine="sqry = \"SELECT \" & sFieldPrefix & sSendFilenam";
_sqry = "SELECT "+_sfieldprefix+_ssendfilenameas+" FROM "+mostCurrent._mglobal._left(ba,_schoicefieldprefix,(int) (_schoicefieldprefix.length()-1))+" WHERE "+_schoicefieldprefix+"SYSID=?";
 //BA.debugLine="cr = abplayercontroller.CurrentDB.ExecQuery(sqr";
_cr.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sqry,new String[]{_arr[(int) (1)]}));
 //BA.debugLine="If cr.RowCount > 0 Then";
if (_cr.getRowCount()>0) { 
 //BA.debugLine="cr.Position = 0";
_cr.setPosition((int) (0));
 //BA.debugLine="element.previousvalue = mostCurrent._mglobal.";
_element._previousvalue = mostCurrent._mglobal._safegetstring(ba,_cr,_sfieldprefix+_ssendfilenameas);
 };
 //BA.debugLine="cr.Close";
_cr.Close();
 };
 };
 };
 };
 //BA.debugLine="Dim sValue As String = element.currentvalue";
String _svalue = _element._currentvalue;
 //BA.debugLine="If sValue = \"\" Then";
if ((_svalue).equals("")) { 
 //BA.debugLine="sValue = element.previousvalue";
_svalue = _element._previousvalue;
 };
 //BA.debugLine="If sValue = \"\" And element.getpropertyvalue(\"Requ";
if ((_svalue).equals("") && (_element._getpropertyvalue("Required")).equals("Yes")) { 
 //BA.debugLine="lblBUTTON3.Visible = False 'HIDE NEXT OPTION";
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="Return \"\"";
return "";
}
}
