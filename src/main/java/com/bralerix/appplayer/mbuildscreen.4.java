package com.bralerix.appplayer;
import anywheresoftware.b4a.BA;

public class mbuildscreen {
	private static mbuildscreen mostCurrent = new mbuildscreen();
	/**
	 * These are scale factors from the design coordinates to the panel. Every position and size
	 * below is a design value multiplied by one of them. The buttons end at 722+78=800 and the
	 * widest element ends at 481, so the design space is about 480 by 800.
	 */
	public static double _factorx = 0.0;
	public static double _factory = 0.0;
	
	
/**
 * This builds the audio recording screen: header, toolbar, three bottom buttons, the question box
 * and the record/play/clear tiles. The tiles and the comment text depend on whether recording or
 * playback is running and whether a value exists. It always returns "".
 */
public static String _buildscreeninputaudio1(BA ba, anywheresoftware.b4a.objects.PanelWrapper _screen,abelement _screenelement,int _screenwidth,int _screenheight,abtheme _thetheme) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
double _offset = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomment = null;
String _fieldname = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
abelement _parentpanel = null;
String _splitarray[] = null;
String _parentfieldname = "";
String _filename = "";
String _query = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_offset = 0;
_lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcomment = new anywheresoftware.b4a.objects.LabelWrapper();
_fieldname = "";
// release a list view left on the panel by a previous screen
if (_screen.getTag()!= null) { 
clslist _cls = (clslist)(_screen.getTag());
_cls._cleanup();
_cls._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
// The list view held in the tag is released before the views are removed.
_screen.RemoveAllViews();
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),(int) (0),_screenwidth,_screenheight,_thetheme._screenbackcolor);
// The header covers rows 0 to 61, with its dividing line on row 61. The toolbar below starts at
// 62.
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),(int) (0),_screenwidth,_factory*61,_thetheme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(ba,(int) (0),_factory*61,_screenwidth,_factory*61,_thetheme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_thetheme._headertextcolor);
if (_screenelement._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_thetheme._headertextcolor);
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The title spans x 80 to 370, between the logo (13 to 49) and the help icon at 380.
_lbl = mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._headertextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Title"));
_screen.AddView((android.view.View)(_lbl.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
// The toolbar runs from 62 to 138 (62+76). Its bottom line is drawn at 138.
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),_factory*62,_screenwidth,_factory*76,_thetheme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(ba,(int) (0),_factory*138,_screenwidth,_factory*138,_thetheme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(ba,_screen,_screenwidth,_screenheight,_thetheme,(int) (0));
// Button 1 and button 3 are always flagged and drawn. Only button 2 depends on its property text.
_screenelement._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
// The bottom buttons are three 160-wide slots at x 0, 161 and 321, one unit apart, from y 722 to
// 800.
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),_factory*722,_factorx*160,_factory*78,_thetheme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(int) (0),_factory*722,_factorx*160,_factory*78,_thetheme._button1contrastcolor,(int) (1*_factory));
_lblbutton1 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._button1textcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("BUTTON 1")) ;
_screen.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
if ((_screenelement._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_screenelement._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button2contrastcolor,(int) (1*_factory));
_lblbutton2 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._button2textcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("BUTTON 2")) ;
_screen.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
// No label is created for an empty button 2, so that slot shows no text.
_screenelement._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
// empty second button slot drawn in the first button's colours
mostCurrent._abplayercontroller._fillrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button1contrastcolor,(int) (1*_factory));
 };
_screenelement._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,_factorx*321,_factory*722,_factorx*160,_factory*78,_thetheme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,_factorx*321,_factory*722,_factorx*160,_factory*78,_thetheme._button3contrastcolor,(int) (1*_factory));
_lblbutton3 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._button3textcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("BUTTON 3")) ;
_screen.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
_offset = 62*_factory+76*_factory+60*_factory;
// The question box spans y 152 to 414 (152+262). The question label inside it is inset by 5 units
// on the left and 13 on top.
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*10,_factory*152,_factorx*460,_factory*262,_thetheme._highlightbackcolor,(int) (1*_factory),10*_factory);
_lbl = mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_screenelement._getpropertyvalue("Question"));
_screen.AddView((android.view.View)(_lbl.getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (235*_factory));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _fieldname holds the field prefix only until the database lookup is done.
_fieldname = _screenelement._getpropertyvalue("Field Prefix");
_screenelement._previousvalue = "";
_parentpanel = new abelement();
// look up the value stored for this field in the record of the current session's start element
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
// The last entry of the session start stack is the id of the innermost session's start element. An
// empty stack skips the lookup, so _previousvalue stays "".
_parentpanel = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
if (_parentpanel!= null) { 
if ((_parentpanel._choice).equals("") == false) { 
_splitarray = new String[(int) (0)];
java.util.Arrays.fill(_splitarray,"");
// The parent's choice must split on ";" into at least two parts. The second part, index 1, is used
// as the SYSID of the record to look up.
_splitarray = mostCurrent._mglobal._split(ba,_parentpanel._choice,";");
_parentfieldname = _parentpanel._getpropertyvalue("Field Prefix");
_filename = _screenelement._getpropertyvalue("SEND Filename as");
if (_parentfieldname.equals("") == false && _fieldname.equals("") == false) { 
// The table name is the parent's field prefix minus its last character, and the key column is that
// prefix plus "SYSID". For example, the prefix "P_" gives "SELECT <field><filename> FROM P WHERE
// P_SYSID=<id>". The column read is the field prefix joined to the "SEND Filename as" value.
_query = "SELECT "+_fieldname+_filename+" FROM "+mostCurrent._mglobal._left(ba,_parentfieldname,(int) (_parentfieldname.length()-1))+" WHERE "+_parentfieldname+"SYSID="+_splitarray[(int) (1)];
_cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery(_query));
// Only the first matching row is read. With no row, the previous value stays "".
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_screenelement._previousvalue = mostCurrent._mglobal._safegetstring(ba,_cur,(_fieldname+_filename));
 };
// The cursor is only opened and closed when both field prefixes are non-empty. Otherwise it is
// never used.
_cur.Close();
 };
 };
 };
 };
// _fieldname is reused here to hold the answer, not the prefix. The current value wins, and the
// stored database value is used only when the current value is empty. An empty result means no
// recording exists, and the branches below depend on that.
_fieldname = _screenelement._currentvalue;
if ((_fieldname).equals("")) { 
_fieldname = _screenelement._previousvalue;
 };
// The comment label starts at 570 design units, just below the 560 bottom of the tile row. Its
// height runs up to 700 (see the AddView below).
_offset = 570*_factory;
if ((_fieldname).equals("")) { 
// The check is an exact, case-sensitive match on "Yes". With no recording on a required screen,
// button 3 is hidden even when no playback or recording is running.
if ((_screenelement._getpropertyvalue("Required")).equals("Yes")) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// While recording or playing, every button label is hidden. The button backgrounds are already
// painted, so the slots stay visible but show no text.
if (mostCurrent._abplayercontroller._isrecording==anywheresoftware.b4a.keywords.Common.True || mostCurrent._abplayercontroller._isplaying==anywheresoftware.b4a.keywords.Common.True) { 
_lblbutton1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// This uses the same test as the BUTTON 2 branch above, because _lblbutton2 is only built and
// added to the screen when BUTTON 2 has text.
if ((_screenelement._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_lblbutton2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The three 120x120 tiles sit at x 30, 180 and 330, with y from 440 to 560. Their height uses
// _factorx so the tiles stay square. Tiles filled with the button 2 colours change with the state:
// stop-record while recording, mute while playing, record only when nothing is recorded, and all
// three when a recording is available.
if (mostCurrent._abplayercontroller._isrecording==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioStopRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Recording")) ;
 }else {
if (mostCurrent._abplayercontroller._isplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioMute.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Playing")) ;
 }else {
if ((_fieldname).equals("")) { 
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("No recording")) ;
 }else {
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Recording available")) ;
 };
 };
 };
// The label spans 5% to 95% of the panel width, and vertically from 570 to 700 design units. With
// _factory 1 that makes it 130 pixels high.
_screen.AddView((android.view.View)(_lblcomment.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_offset),(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),(int) (700*_factory-_offset));
return "";
}
}
