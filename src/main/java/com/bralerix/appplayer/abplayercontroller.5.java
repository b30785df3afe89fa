package com.bralerix.appplayer;

import android.graphics.Rect;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import com.AB.ABExtDrawing.ABExtDrawing;

import edsmith.click.sound.ClickSound;

public class abplayercontroller {
	private static abplayercontroller mostCurrent = new abplayercontroller();
	public static int _direction_back = 0;
	public static int _direction_forward = 0;
	public static ABExtDrawing _exdraw = null;
	public static CanvasWrapper.BitmapWrapper _mbuffer = null;
	public static double _factorx = 0.0;
	public static double _factory = 0.0;
	public static double _mwidth = 0.0;
	public static double _mheight = 0.0;
	public static String _processincomingfilesversion = "";
	public static abtheme _currentplayertheme = null;
	public static abtheme _currenttheme = null;
	public static String _currentprogram = "";
	public static abdatabase _currentdbstructure = null;
	public static String _currentdbschema = "";
	public static abobject _program = null;
	public static Map _baseelements = null;
	public static int _ghfalign_center = 0;
	public static int _ghfalign_bottom = 0;
	public static int _ghfalign_left = 0;
	public static int _ghfalign_right = 0;
	public static int _ghfalign_top = 0;
	public static List _realstack = null;
	public static double _scalerate = 0.0;
	public static int _my100y = 0;
	public static String _deviceid = "";
	public static String _voucher = "";
	public static boolean _servicestarted = false;
	public static String _registerklantcode = "";
	public static String _registerdevicename = "";
	public static String _registerpartnerid = "";
	public static String _registerpin = "";
	public static SQL _currentdb = null;
	public static SQL _listsdb = null;
	public static boolean _helpisactive = false;
	public static boolean _messageboxisactive = false;
	public static boolean _syncisactive = false;
	public static boolean _messagesyncisactive = false;
	public static boolean _warningisactive = false;
	public static boolean _isfullsync = false;
	public static List _todownloadapps = null;
	public static List _todownloadappsnames = null;
	public static List _todownloadappslmt = null;
	public static String _statussyncprograms = "";
	public static String _statussyncdownload = "";
	public static String _statussyncupload = "";
	public static int _syncdrawtype = 0;
	public static String _messagesyncmessage = "";
	public static int _messagesyncmessagecolor = 0;
	public static String _messageboxmessage = "";
	public static String _messageboxok = "";
	public static String _messageboxcancel = "";
	public static String _messageboxtype = "";
	public static String _buildmessagetextextra = "";
	public static boolean _summaryactive = false;
	public static String _summarytitle = "";
	public static String _summarytext = "";
	public static List _synctexts = null;
	public static List _sessionstartelementstackpos = null;
	public static String _historytext = "";
	public static String _currentsavetype = "";
	public static int _currentsaveid = 0;
	public static List _getqueue = null;
	public static CanvasWrapper.BitmapWrapper _imgredbullet = null;
	public static CanvasWrapper.BitmapWrapper _imggreenbullet = null;
	public static List _tosends = null;
	public static boolean _uploadisrunning = false;
	public static SQL _savedb = null;
	public static ClickSound _myclick = null;
	public static boolean _doclick = false;
	public static boolean _waitingforjobid = false;
	public static int _totalfiles = 0;
	public static int _nowfiles = 0;
	public static boolean _hasgps = false;
	public static boolean _hasnfc = false;
	public static boolean _hasbeacon = false;
	public static boolean _hasmic = false;
	public static boolean _isrecording = false;
	public static boolean _isplaying = false;
	public static String _audioout = "";
	public static String _istopvalue = "";
	public static String _appversion = "";
	
	
	/**
	 * Steps the player through flow elements (18 select, 22 save flow, 25 input variables) until a
	 * displayable screen is reached. Going back, the top of _realstack must be this element and at
	 * least one entry must lie below it.
	 */
	public static String _handleinputvars1(BA ba,abelement element, int direction) throws Exception{
		
		abelement thiselement,loadelement;
		abconnection otherconnection;
		
		if (direction == _direction_back) {
			// Pops this element so the entry below it becomes the top, which is then the one
			// examined.
			_realstackremove(ba,_realstack.getSize() -1);
			thiselement = (abelement) _realstack.Get(_realstack.getSize() -1);
			//18 = select, 22 = save flow, 25 = input variables
			switch (BA.switchObjectToInt(thiselement._originalid,18,22,25)) {
					case 0: 
						_handlefuncselect1(ba,thiselement,_direction_back);	
						break;
					
					case 1: 
						_handlefuncsaveflow1(ba,thiselement,_direction_back);
						break;
					
					case 2: 
						// Chained input-variable elements are stepped over by recursing backward
						// until a non-flow element is found.
						_handleinputvars1(ba,thiselement, _direction_back);
						break;
					default:
						// Only a non-flow element is shown, sliding in from the left; flow
						// elements below it stay on the stack.
						Common.CallSubNew3(ba.processBA != null ? ba.processBA : ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_left,""); 
						break;
				}
			
	}
		else {
				
				// This placeholder is used unless a session start position has been recorded. If
				// the lookup by that id gives null, nothing is pushed and no screen loads.
				loadelement = new abelement();
				
				if (_sessionstartelementstackpos.getSize() > 0) {
					loadelement = _program._getelementbyid((int)(BA.ObjectToNumber(_sessionstartelementstackpos.Get(_sessionstartelementstackpos.getSize() -1))));
					loadelement._saveextra="";
				
				}
				
				if (loadelement!=null){
					// The date format is global in DateTime, so every later DateTime.Date call in
					// the process uses it too.
					DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
					String prefix= element._getpropertyvalue("Field Prefix");
					
					long cd = DateTime.getNow(); //current datetime
					
					element._initvarvalues();
					// The timestamp variable carries the element's prefix, so prefix "in_" gives
					// "in_SYSDATETIME".
					element._setvarvalue(prefix +"SYSDATETIME",DateTime.Date(cd));
					// Pushed before following Next, so going back from the next screen pops this
					// element first.
					_realstack.Add(element);
					
					abelement targetelement = new abelement();
					otherconnection = new abconnection();
				
					otherconnection =  (abconnection) element._connectionpoints.GetDefault("Next",Common.Null);
					if (otherconnection != null){
			
						targetelement = _program._getelementbyid(otherconnection._targetelementid);
						
						//18 = select, 22 = save flow, 25 = input variables
						switch (BA.switchObjectToInt(targetelement._originalid,18,22,25)) {
							case 0:
								_handlefuncselect1(ba,targetelement, _direction_forward);
							break;
							
							case 1:
								_handlefuncsaveflow1(ba,targetelement, _direction_forward);
							break;
							
							case 2:
								_handleinputvars1(ba,targetelement, _direction_forward);
							break;
							
							default:
								// Only a displayable target is pushed here and shown sliding from
								// the right. Flow targets are dispatched instead.
								_realstack.Add(targetelement);
									
								Common.CallSubNew3(ba.processBA != null ? ba.processBA : ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_right,""); 
							break;
						} 
					}
					else {
					// Without a "Next" connection the flow stops here and nothing is pushed beyond
					// this element.
					Common.Msgbox(BA.ObjectToCharSequence("The save with ID " + BA.NumberToString(element._id) + " has no Next screen. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
					}
				
				}//loadelement!=null
				
			}
		
		return "";
	}
	
	
	public static String _initialize(BA ba,int tempwidth, int tempheight) throws Exception{
		
	// Zero means not yet measured, so 100%y is measured on the first call and kept for later
	// calls.
	if (_my100y == 0) {_my100y = Common.PerYToCurrent(100,ba);}
	
	// Example: 100%x = 480, 100%y = 800 and 100dip = 100 give (480 + 800) / 2000 = 0.64.
	_scalerate = (Common.PerXToCurrent(100,ba) + _my100y) / (Common.DipToCurrent(100) * 2000/(double)100) ;
	
	_scalerate = (_scalerate-1)*1 + 1; //remove scaling
	
	_myclick.Initialize(ba.processBA != null ? ba.processBA : ba);
	
		_realstack.Initialize();
		_baseelements.Initialize();
		//
		//Basic objects
		
		_mwidth = tempwidth;
		_mheight = tempheight;
		
		// Layout is designed for 480x800, so a 720-pixel width gives _factorx = 1.5.
		_factorx = _mwidth/(double)480;
		_factory = _mheight/(double)800;
		
		_mbuffer.InitializeMutable((int)tempwidth,(int)tempheight);
		
		_currentplayertheme._initialize(ba.processBA != null ? ba.processBA : ba);
		
		_program._initialize(ba.processBA != null ? ba.processBA : ba);
		
		_synctexts.Initialize();
		//
		//programs and lists info
		//
		_sessionstartelementstackpos.Initialize();	
		
		
		// One rectangle of 10 design units serves both bullet bitmaps.
		CanvasWrapper.RectWrapper r=new CanvasWrapper.RectWrapper();
		
		//red --------------
		r.Initialize(0,0,(int)(_factorx*10),(int)(_factory*10));
		
		_imgredbullet.InitializeMutable((int)(_factorx*10),(int)(_factorx*10));
		
		CanvasWrapper c = new CanvasWrapper();
		c.Initialize2(_imgredbullet.getObject());
		
		c.DrawOval((Rect)(r.getObject()),Colors.Red,true,(int) (Common.DipToCurrent(1)));
		
		_imggreenbullet.InitializeMutable((int)(_factorx*10),(int)(_factorx*10));
		
		c = new CanvasWrapper();
		c.Initialize2(_imggreenbullet.getObject());
		c.DrawOval((Rect)(r.getObject()),Colors.Green,true,(int) (Common.DipToCurrent(1)));
		
		return "";
	}
	/**
	 * Rebuilds _baseelements from every ".def" file in the assets folder. Other files are ignored.
	 */
	public static String _loadlists(BA ba) throws Exception{abelement tempelement = null;
		
		
		_baseelements.Initialize();
		_baseelements.Clear();
		
		List files = new List();
		
		files = (List) (Common.File.ListFiles(Common.File.getDirAssets()));
		

		
		BA.IterableList group2 = files;
		int groupLen2 = group2.getSize()
;
		for (int index2 = 0;index2 < groupLen2;index2++){
			String file = BA.ObjectToString(group2.Get(index2));
			
			
			if (file.endsWith(".def")) {
				tempelement = new abelement();
			
				tempelement._initialize(ba.processBA != null ? ba.processBA : ba);
				
				tempelement._buildfromfile(file,0);
				
				// Keyed by element id. A later file with the same id replaces the earlier one, in
				// asset listing order.
				_baseelements.Put(tempelement._id,tempelement._cloneasbaseelement(true));
			
			}
		
		}
		return "";
	}
	/**
	 * Must run before any other method here: until then _direction_back and _direction_forward are
	 * both 0, so every call would take the back branch.
	 */
	public static String  _process_globals() throws Exception{
		_direction_back = (int) (0);
		_direction_forward = (int) (1);
		_exdraw = new ABExtDrawing();
		_mbuffer = new CanvasWrapper.BitmapWrapper();
		_factorx = 0;
		_factory = 0;
		_mwidth = 0;
		_mheight = 0;
		_processincomingfilesversion = "0001";
		_currentplayertheme = new abtheme();
		_currenttheme = new abtheme();
		_currentprogram = "";
		_currentdbschema = "";
		_currentdbstructure = new abdatabase();
		_program = new abobject();
		_baseelements = new Map();
		// Alignment codes: left 0, right 1, center 2, top 3, bottom 4.
		_ghfalign_center = (int) (2);
		_ghfalign_bottom = (int) (4);
		_ghfalign_left = (int) (0);
		_ghfalign_right = (int) (1);
		_ghfalign_top = (int) (3);
		_realstack = new List();
		_scalerate = 0;
		_my100y = (int) (0);
		_deviceid = "";
		_voucher = "";
		_servicestarted = false;
		_registerklantcode = "";
		_registerdevicename = "";
		_registerpartnerid = "";
		_registerpin = "";
		_currentdb = new SQL();
		_listsdb = new SQL();
		_helpisactive = false;
		_messageboxisactive = false;
		_syncisactive = false;
		_messagesyncisactive = false;
		_warningisactive = false;
		_isfullsync = false;
		_todownloadapps = new List();
		_todownloadappsnames = new List();
		_todownloadappslmt = new List();
		_statussyncprograms = "";
		_statussyncdownload = "";
		_statussyncupload = "";
		_syncdrawtype = (int) (0);
		_messagesyncmessage = "";
		_messagesyncmessagecolor = 0;
		_messageboxmessage = "";
		_messageboxok = "";
		_messageboxcancel = "";
		_messageboxtype = "";
		_buildmessagetextextra = "";
		_summaryactive = false;
		_summarytitle = "";
		_summarytext = "";
		_synctexts = new List();
		_sessionstartelementstackpos = new List();
		_historytext = "";
		_currentsavetype = "";
		_currentsaveid = 0;
		_getqueue = new List();
		_imgredbullet = new CanvasWrapper.BitmapWrapper();
		_imggreenbullet = new CanvasWrapper.BitmapWrapper();
		_tosends = new List();
		_uploadisrunning = false;
		_savedb = new SQL();
		_myclick = new ClickSound();
		_doclick = false;
		_waitingforjobid = false;
		_totalfiles = 0;
		_nowfiles = 0;
		_hasgps = false;
		_hasnfc = false;
		_hasbeacon = false;
		_hasmic = false;
		_isrecording = false;
		_isplaying = false;
		_audioout = ".mp4";
		_istopvalue = "";
		_appversion = "";
		return "";
	}
}
