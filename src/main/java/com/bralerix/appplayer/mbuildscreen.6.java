package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.util.Arrays;

/**
 * Static screen builders that draw onto a panel using design coordinates scaled by factorx and
 * factory.
 */
public class mbuildscreen {
/**
 * The only instance; the abplayercontroller and mglobal members used throughout are reached
 * through it.
 */
private static mbuildscreen mostCurrent = new mbuildscreen();

/**
 * Horizontal scale from design units to pixels; every x and width here is multiplied by it. At 0
 * every horizontal size collapses to 0.
 */
public static double _factorx = 0;
/**
 * Vertical scale, also used for line widths (1 * factory) and for square sizes such as the 36-unit
 * logo. At 0 nothing drawn here has height.
 */
public static double _factory = 0;



/**
 * Builds the date entry screen: header, toolbar, breadcrumb, description, day/month/year columns
 * with up and down arrows, and up to three bottom buttons. When dontclearpanel is true, all of
 * that is skipped and only the four date labels are refreshed. Existing labels are found by name
 * and their text is replaced, so repeated calls never add duplicate lblDW, lblD, lblM or lblY
 * views. It always returns "".
 */
public static String  _buildscreeninputdate1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,abelement _currentscreen,int _screenwidth,int _screenheight,abtheme _currenttheme,boolean _dontclearpanel) throws Exception{
// An empty Field Prefix on this screen skips the database lookup, leaving PreviousValue as "".
String _fieldprefix = "";
 // With dontclearpanel true, the old clslist and views are kept and nothing static is redrawn. The
 // date labels further down must therefore already exist, or they are added on top of whatever the
 // panel holds.
 if (anywheresoftware.b4a.keywords.Common.Not(_dontclearpanel)) { 
 // If Panel1.Tag <> Null Then
if (_panel1.getTag()!= null) { 
 // Dim c As clslist = Panel1.Tag
final clslist _c = (clslist)(_panel1.getTag());
 // c.CleanUp
_c._cleanup();
 // c.ulv.Object = Null
_c._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
 // Panel1.RemoveAllViews
_panel1.RemoveAllViews();
 // abPlayerController.FillRect(0, 0, screenWidth, screenHeight, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),(double) (0d),(int) (_screenwidth),_screenheight,(int) (_currenttheme._screenbackcolor));
 // abPlayerController.FillRect(0, 0, screenWidth, factory * 61, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),(double) (0d),(double) (_screenwidth),_factory*61,(int) (_currenttheme._headerbackcolor));
 // abPlayerController.DrawLine(0, factory * 61, screenWidth, factory * 61, ...)
mostCurrent._abplayercontroller._drawline(_ba,(double) (0d),_factory*61,(double) (_screenwidth),_factory*61,(int) (_currenttheme._headercontrastcolor),(int) (1*_factory));
 // abPlayerController.DrawBitmap(LoadBitmap(File.DirAssets, "RUNOneTwoLogo.png"), ...)
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_currenttheme._headertextcolor);
 // If CurrentScreen.HasHelp Then
if (_currentscreen._hashelp) { 
 // abPlayerController.DrawBitmap(LoadBitmap(File.DirAssets, "RUNHelp.png"), ...)
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_currenttheme._headertextcolor);
 };
 // Panel1.AddView(abPlayerController.DrawText("lblTitle", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("Title")).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // abPlayerController.FillRect(0, factory * 62, screenWidth, factory * 76, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),_factory*62,(double) (_screenwidth),_factory*76,(int) (_currenttheme._toolbarbackcolor));
 // abPlayerController.DrawLine(0, factory * 138, screenWidth, factory * 138, ...)
mostCurrent._abplayercontroller._drawline(_ba,(double) (0d),_factory*138,(double) (_screenwidth),_factory*138,(int) (_currenttheme._toolbarcontrastcolor),(int) (1*_factory));
 // BuildScreenCrumble(Panel1, screenWidth, screenHeight, CurrentTheme, 0)
_buildscreencrumble(_ba,_panel1,_screenwidth,_screenheight,_currenttheme,(int) (0));
 // Panel1.AddView(abPlayerController.DrawText("lblDesc", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblDesc",28.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_currenttheme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("Description")).getObject(),(int) (20*_factorx),(int) (200*_factory),(int) (440*_factorx),(int) (55*_factory));
 // abPlayerController.FillRect(0, factory * 722, factorx * 160, factory * 78, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1backcolor));
 // abPlayerController.DrawRect(0, factory * 722, factorx * 160, factory * 78, ...)
mostCurrent._abplayercontroller._drawrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1contrastcolor),(int) (1*_factory));
 // Day column: up arrow, day-of-week box, day box, down arrow
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*83,_factory*270,_factorx*93,_factory*260,_factorx*103,_factory*270,_currenttheme._screentextcolor);
// Day column: the top box (y 280, height 84) holds lblDW, and the bottom box (y 365) holds lblD.
// 280 + 84 = 364 leaves a 1-unit gap before 365.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*20,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*20,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*20,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*20,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
// Down arrow: the base is at 459, 10 units below the lower box's bottom edge (365 + 84 = 449), and
// the tip points down to 469. The arrows are centred on the column, 20 + 146 / 2 = 93.
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*83,_factory*459,_factorx*93,_factory*469,_factorx*103,_factory*459,_currenttheme._screentextcolor);
 // Month column
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*230,_factory*270,_factorx*240,_factory*260,_factorx*250,_factory*270,_currenttheme._screentextcolor);
// Month column, in dark highlight colours. Two boxes are drawn, but lblM spans both: height 169 =
// 84 + 1 + 84.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*167,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*167,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*167,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*167,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightcontrastcolor),(int) (1*_factory));
// Month down arrow, centred at 167 + 73 = 240.
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*230,_factory*459,_factorx*240,_factory*469,_factorx*250,_factory*459,_currenttheme._screentextcolor);
 // Year column
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*377,_factory*270,_factorx*387,_factory*260,_factorx*397,_factory*270,_currenttheme._screentextcolor);
// Year column. Columns start at 20, 167 and 314, a step of 147 = 146 width + 1 gap. lblY also
// spans both boxes with height 169.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*314,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*314,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*314,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*314,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
// Year down arrow, centred at 314 + 73 = 387.
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*377,_factory*459,_factorx*387,_factory*469,_factorx*397,_factory*459,_currenttheme._screentextcolor);
 // CurrentScreen.HasButton1 = True
_currentscreen._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
// The bottom bar holds three 160-wide slots at x 0, 161 and 321, from y 722 to 800, each separated
// by 1 unit. Button 1 is always shown and always flagged.
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1contrastcolor),(int) (1*_factory));
 // Panel1.AddView(abPlayerController.DrawText("lblBUTTON1", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // If CurrentScreen.GetPropertyValue("BUTTON 2") <> "" Then
if ((_currentscreen._getpropertyvalue("BUTTON 2").equals("") == false)) { 
 // CurrentScreen.HasButton2 = True
_currentscreen._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
// Button 2 is shown only when its "BUTTON 2" property is non-empty. HasButton2 records which case
// was taken.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button2backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button2contrastcolor),(int) (1*_factory));
 // Panel1.AddView(abPlayerController.DrawText("lblBUTTON2", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON2",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("BUTTON 2")).getObject(),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 // CurrentScreen.HasButton2 = False
_currentscreen._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
// Without button 2, the middle slot is still painted, but in button 1 colours and with no label,
// so there is no lblBUTTON2 to find afterwards.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1contrastcolor),(int) (1*_factory));
 };
 // CurrentScreen.HasButton3 = True
_currentscreen._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
// Button 3 is always shown, in the right-hand slot, ending at 321 + 160 = 481 design units.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*321,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button3backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*321,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button3contrastcolor),(int) (1*_factory));
 // Panel1.AddView(abPlayerController.DrawText("lblBUTTON3", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("BUTTON 3")).getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
 // DateTime.DateFormat = "yyyy-MM-dd HH:mm:ss"
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
 // Dim FieldPrefix As String = CurrentScreen.GetPropertyValue("Field Prefix")
_fieldprefix = _currentscreen._getpropertyvalue("Field Prefix");
 // CurrentScreen.PreviousValue = ""
_currentscreen._previousvalue /*String*/  = "";
 // Take the previous value from the record chosen in the element that started the session
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
 // Dim LastID As Int = abPlayerController.SessionStartElementStackPos.Get(...)
final int _lastid = (int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)));
 // Dim PrevElement As abElement = program.GetElementByID(LastID)
final abelement _prevelement = mostCurrent._abplayercontroller._program._getelementbyid(_lastid);
 // If PrevElement <> Null Then
if (_prevelement!= null) { 
 // If PrevElement.Choice <> "" Then
if ((_prevelement._choice /*String*/ .equals("") == false)) { 
 // Dim SourceRecord(0) As String
String[] _sourcerecord = new String[(int) (0)];
// PrevElement.Choice is split on ";" and its second item (index 1) is bound as the record key. The
// table name is the previous element's Field Prefix minus its last character, and the key column
// is that prefix plus "SYSID". The selected column is this screen's Field Prefix plus "SEND Date
// as". For example, "ORD_" with "DEL" and "DATE" gives SELECT DELDATE FROM ORD WHERE ORD_SYSID=?.
// The lookup runs only when both prefixes are non-empty, and only the first row is read.
Arrays.fill(_sourcerecord,"");
 // SourceRecord = Split(PrevElement.Choice, ";")
_sourcerecord = mostCurrent._mglobal._split /*String[]*/ (_ba,_prevelement._choice /*String*/ ,";");
 // Dim FieldToStore As String = PrevElement.GetPropertyValue("Field Prefix")
final String _fieldtostore = _prevelement._getpropertyvalue("Field Prefix");
 // Dim SendAs As String = CurrentScreen.GetPropertyValue("SEND Date as")
final String _sendas = _currentscreen._getpropertyvalue("SEND Date as");
 // If FieldToStore <> "" And FieldPrefix <> "" Then
if ((_fieldtostore.equals("") == false) && (_fieldprefix.equals("") == false)) { 
 // Dim sqlSource As Cursor
final anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlsource = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // sqlSource = currentDB.ExecQuery("SELECT " & ...)
_sqlsource.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_fieldprefix+_sendas+" FROM "+mostCurrent._mglobal._left /*String*/ (_ba,_fieldtostore,(int) (_fieldtostore.length()-1))+" WHERE "+_fieldtostore+"SYSID=?",new String[]{_sourcerecord[(int) (1)]}));
 // If sqlSource.RowCount > 0 Then
if (_sqlsource.getRowCount()>0) { 
 // sqlSource.Position = 0
_sqlsource.setPosition((int) (0));
 // CurrentScreen.PreviousValue = SafeGetString(sqlSource, FieldPrefix & SendAs)
_currentscreen._previousvalue /*String*/  = mostCurrent._mglobal._safegetstring /*String*/ (_ba,_sqlsource,_fieldprefix+_sendas);
 };
 // sqlSource.Close
_sqlsource.Close();
 };
 };
 };
 };
 // Dim CurrentValue As String = CurrentScreen.CurrentValue
String _currentvalue = _currentscreen._currentvalue /*String*/ ;
 // If CurrentValue = "" Then CurrentValue = CurrentScreen.PreviousValue
if ((_currentvalue.equals(""))) { 
// The value is chosen in this order: the screen's own CurrentValue, then the value read from the
// record behind the session's start element, then today. The chosen value is written back to
// CurrentValue, so the next redraw keeps it.
_currentvalue = _currentscreen._previousvalue /*String*/ ;};
 // If CurrentValue = "" Then CurrentValue = DateTime.Date(DateTime.Now)
if ((_currentvalue.equals(""))) { 
// The last fallback is today. DateTime.Date formats with the pattern set above, "yyyy-MM-dd
// HH:mm:ss", so the DateParse that follows can read it back. That pattern is process-wide in
// DateTime, so CurrentValue and PreviousValue must also be in it, or DateParse throws.
_currentvalue = DateTime.Date(DateTime.getNow());};
 // CurrentScreen.CurrentValue = CurrentValue
_currentscreen._currentvalue /*String*/  = _currentvalue;
 // Dim lastDate As Long = DateParse(CurrentValue)
final long _lastdate = DateTime.DateParse(_currentvalue);
 // Dim dayW As Int = DateTime.GetDayOfWeek(lastDate)
final int _dayw = DateTime.GetDayOfWeek(_lastdate);
 // Dim d As Int = DateTime.GetDayOfMonth(lastDate)
final int _d = DateTime.GetDayOfMonth(_lastdate);
 // Dim m As Int = DateTime.GetMonth(lastDate)
final int _m = DateTime.GetMonth(_lastdate);
 // Dim y As Int = DateTime.GetYear(lastDate)
final int _y = DateTime.GetYear(_lastdate);
 // Dim dayofweek As String = GetDayofWeek(dayW, CurrentScreen.DayAbbrevs)
final String _dayofweek = mostCurrent._mglobal._getdayofweek /*String*/ (_ba,_dayw,_currentscreen._dayabbrevs /*String[]*/ );
 // Dim monthname As String = GetMonth(m, CurrentScreen.MonthAbbrevs)
final String _monthname = mostCurrent._mglobal._getmonth /*String*/ (_ba,_m,_currentscreen._monthabbrevs /*String[]*/ );
 // Dim lblDW As Label
final anywheresoftware.b4a.objects.LabelWrapper _lbldw = new anywheresoftware.b4a.objects.LabelWrapper();
 // Dim idx As Int = ViewExistsByName(Panel1, "lblDW")
int _idx = _viewexistsbyname(_ba,_panel1,"lblDW");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblDW", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblDW",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_dayofweek).getObject(),(int) (20*_factorx),(int) (280*_factory),(int) (146*_factorx),(int) (84*_factory));
 }else {
 // lblDW = Panel1.GetView(idx)
_lbldw.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblDW.Text = dayofweek
_lbldw.setText(BA.ObjectToCharSequence(_dayofweek));
 };
 // Dim lblD As Label
final anywheresoftware.b4a.objects.LabelWrapper _lbld = new anywheresoftware.b4a.objects.LabelWrapper();
 // idx = ViewExistsByName(Panel1, "lblD")
_idx = _viewexistsbyname(_ba,_panel1,"lblD");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblD", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblD",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),BA.NumberToString(_d)).getObject(),(int) (20*_factorx),(int) (365*_factory),(int) (146*_factorx),(int) (84*_factory));
 }else {
 // lblD = Panel1.GetView(idx)
_lbld.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblD.Text = d
_lbld.setText(BA.ObjectToCharSequence(_d));
 };
 // Dim lblM As Label
final anywheresoftware.b4a.objects.LabelWrapper _lblm = new anywheresoftware.b4a.objects.LabelWrapper();
 // lblM.Initialize("")
_lblm.Initialize(_ba,"");
 // idx = ViewExistsByName(Panel1, "lblM")
_idx = _viewexistsbyname(_ba,_panel1,"lblM");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblM", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblM",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._darkhighlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_monthname).getObject(),(int) (167*_factorx),(int) (280*_factory),(int) (146*_factorx),(int) (169*_factory));
 }else {
 // lblM = Panel1.GetView(idx)
_lblm.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblM.Text = monthName
_lblm.setText(BA.ObjectToCharSequence(_monthname));
 };
 // Dim lblY As Label
final anywheresoftware.b4a.objects.LabelWrapper _lbly = new anywheresoftware.b4a.objects.LabelWrapper();
 // idx = ViewExistsByName(Panel1, "lblY")
_idx = _viewexistsbyname(_ba,_panel1,"lblY");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblY", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblY",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),BA.NumberToString(_y)).getObject(),(int) (314*_factorx),(int) (280*_factory),(int) (146*_factorx),(int) (169*_factory));
 }else {
 // lblY = Panel1.GetView(idx)
_lbly.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblY.Text = y
_lbly.setText(BA.ObjectToCharSequence(_y));
 };
 // Return ""
return "";
}
}
