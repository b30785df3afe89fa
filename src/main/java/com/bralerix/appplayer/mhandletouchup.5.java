package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.Arrays;

/**
 * Static mouse-up handlers for the LIST2 and LIST3 input panels. Both always return an empty
 * string.
 */
public class mhandletouchup {

	private static mhandletouchup mostCurrent = new mhandletouchup();

	// Mouse-up handler for the LIST2 input panel: finds the touched rectangle (or the one bound to
	// the given connection point) and follows its connection.
	public static String _handlemouseupinputlist2(BA _ba, PanelWrapper _pnl, final com.bralerix.appplayer.abelement _e, int _x, int _y, String _connectionpoint) throws Exception {
		com.bralerix.appplayer.abconnection _conn = null;
		com.bralerix.appplayer.abrectangle _r = null;
		com.bralerix.appplayer.abelement _element = null;
		long _now = 0L;
		String _prefix = "";
		String[] _arr = null;
		String _connectionpointlocal = "";
		String _conn2 = "";
		int _ii = 0;
		_conn2 = _connectionpoint;
		_r = new com.bralerix.appplayer.abrectangle();
		// Runs on every mouse-up, before any hit test, even when no rectangle matches.
		Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "N5000EnableRedLight");
		final int limit160 = _e._rects.getSize() - 1;
		for (_ii = 0; _ii <= limit160; _ii = _ii + 1) {
			_r = (com.bralerix.appplayer.abrectangle) _e._rects.Get(_ii);
			// A rectangle matches when the point lies inside it, edges included, or when its
			// non-empty target connection equals the requested one. The non-empty test keeps an
			// empty request from matching rectangles that have no target.
			if (_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height
					|| !_r._targetconnect.equals("") && _r._targetconnect.equals(_conn2)) {
				_conn = new com.bralerix.appplayer.abconnection();
				_element = new com.bralerix.appplayer.abelement();
				_connectionpointlocal = _r._targetconnect;
				mbuildscreen._drawbuttonstate(_ba, _e, abplayercontroller._currenttheme, false, false, false);
				Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST2 1");
				// The connection is looked up on the element at the top of the stack
				_conn = (com.bralerix.appplayer.abconnection) ((com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1))._connectionpoints
						.GetDefault(_connectionpointlocal, Common.Null);
				// In B4A DateTime the date format is process-wide, so this also changes formatting
				// elsewhere. SYSDATETIME is stored in this form.
				DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
				_prefix = _e._getpropertyvalue("Field Prefix");
				_now = DateTime.getNow();
				switch (BA.switchObjectToInt(_connectionpointlocal, "Next", "Back", "Tool", "HELP")) {
					case 0: {
						// Next proceeds only with exactly one list item and a non-empty BUTTON 3
						// property. Otherwise the whole handler returns, and no later rectangle is
						// checked.
						if (_e._listitems._children.getSize() != 1 || _e._getpropertyvalue("BUTTON 3").equals("")) {
							return "";
						}
						_e._choice = BA.ObjectToString(_e._listitems._children.Get(0));
						Arrays.fill(new String[0], "");
						// The choice must split into at least seven fields, because indexes 0 to 6
						// are read below. With fewer fields the array access throws.
						_arr = mglobal._split(_ba, _e._choice, ";");
						_e._initvarvalues();
						_e._setvarvalue(_prefix + "SYSLISTID", _arr[0]);
						_e._setvarvalue(_prefix + "SYSLISTPARENTID", _arr[1]);
						_e._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_now));
						_e._setvarvalue(_prefix + "Barcode", _arr[2]);
						_e._setvarvalue(_prefix + "Line1", _arr[3]);
						_e._setvarvalue(_prefix + "Line2", _arr[4]);
						_e._setvarvalue(_prefix + "Unit", _arr[5]);
						_e._setvarvalue(_prefix + "Choice", _arr[6]);
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							_element = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							// Elements with original id 18, 22 or 25 are handled in place by the
							// controller. Any other element is pushed onto the stack and slid in
							// from the right.
							switch (BA.switchObjectToInt(_element._originalid, 18, 22, 25)) {
								case 0: {
									abplayercontroller._handlefuncselect1(_ba, _element, abplayercontroller._direction_forward);
									_conn2 = "";
									// Inside the switch, continue moves on to the next rectangle
									// and skips the reset at the end of the branch. So every
									// branch clears _conn2 itself, and later rectangles match only
									// by position.
									continue;
								}
								case 1: {
									abplayercontroller._handlefuncsaveflow1(_ba, _element, abplayercontroller._direction_forward);
									_conn2 = "";
									continue;
								}
								case 2: {
									abplayercontroller._handleinputvars1(_ba, _element, abplayercontroller._direction_forward);
									_conn2 = "";
									continue;
								}
								default: {
									abplayercontroller._realstack.Add(_element);
									Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_right, "");
									_conn2 = "";
									continue;
								}
							}
						}
						break;
					}
					case 1: {
						if (abplayercontroller._doclick) {
							abplayercontroller._myclick.keyclickFx(0.5F);
						}
						// Back pops the top element and then reads the new top. The stack must
						// hold at least two elements here, or Get receives -1.
						abplayercontroller._realstackremove(_ba, abplayercontroller._realstack.getSize() - 1);
						_element = (com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1);
						switch (BA.switchObjectToInt(_element._originalid, 18, 22, 25)) {
							case 0: {
								abplayercontroller._handlefuncselect1(_ba, _element, abplayercontroller._direction_back);
								_conn2 = "";
								continue;
							}
							case 1: {
								abplayercontroller._handlefuncsaveflow1(_ba, _element, abplayercontroller._direction_back);
								_conn2 = "";
								continue;
							}
							// An element with original id 25 gets no handler call when going back.
							case 2:
								_conn2 = "";
								continue;
							default: {
								Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_left, "");
								_conn2 = "";
								continue;
							}
						}
					}
					case 2: {
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							_element = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							// Tool does nothing for ids 18, 22 and 25. Other elements are pushed
							// and loaded without the sliding transition.
							switch (BA.switchObjectToInt(_element._originalid, 18, 22, 25)) {
								case 0:
									_conn2 = "";
									continue;
								case 1:
									_conn2 = "";
									continue;
								case 2:
									_conn2 = "";
									continue;
								default: {
									abplayercontroller._realstack.Add(_element);
									Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputLIST2 1");
									_conn2 = "";
									continue;
								}
							}
						}
						break;
					}
					case 3: {
						// Help runs only when the element has help. The refresh is delayed so it
						// runs after the current event finishes.
						if (_e._hashelp) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							abplayercontroller._helpisactive = true;
							Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST2 2");
						}
						break;
					}
					default: {
						break;
					}
				}
				// Clearing the requested connection means it is followed at most once per call.
				_conn2 = "";
			}
		}
		return "";
	}

	// Mouse-up handler for the LIST3 input panel; like LIST2, but the list item is a tree item
	// and checked items are not followed.
	public static String _handlemouseupinputlist3(BA _ba, PanelWrapper _pnl, final com.bralerix.appplayer.abelement _e, int _x, int _y, String _connectionpoint) throws Exception {
		com.bralerix.appplayer.abconnection _conn = null;
		com.bralerix.appplayer.abrectangle _r = null;
		com.bralerix.appplayer.abelement _element = null;
		long _now = 0L;
		String _prefix = "";
		String[] _arr = null;
		String _connectionpointlocal = "";
		String _conn2 = "";
		int _ii = 0;
		com.bralerix.appplayer.clstreeitem _ti = null;
		_conn2 = _connectionpoint;
		_r = new com.bralerix.appplayer.abrectangle();
		Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "N5000EnableRedLight");
		// Same flow as the LIST2 handler; only the Next branch differs.
		final int limit159 = _e._rects.getSize() - 1;
		for (_ii = 0; _ii <= limit159; _ii = _ii + 1) {
			_r = (com.bralerix.appplayer.abrectangle) _e._rects.Get(_ii);
			if (_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height
					|| !_r._targetconnect.equals("") && _r._targetconnect.equals(_conn2)) {
				_conn = new com.bralerix.appplayer.abconnection();
				_element = new com.bralerix.appplayer.abelement();
				_connectionpointlocal = _r._targetconnect;
				mbuildscreen._drawbuttonstate(_ba, _e, abplayercontroller._currenttheme, false, false, false);
				Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST3 1");
				// The connection is looked up on the element at the top of the stack
				_conn = (com.bralerix.appplayer.abconnection) ((com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1))._connectionpoints
						.GetDefault(_connectionpointlocal, Common.Null);
				DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
				_prefix = _e._getpropertyvalue("Field Prefix");
				_now = DateTime.getNow();
				switch (BA.switchObjectToInt(_connectionpointlocal, "Next", "Back", "Tool", "HELP")) {
					case 0: {
						if (_e._listitems._children.getSize() != 1 || _e._getpropertyvalue("BUTTON 3").equals("")) {
							return "";
						}
						// LIST3 children must be tree items, because this cast fails for any other
						// type.
						_ti = (com.bralerix.appplayer.clstreeitem) _e._listitems._children.Get(0);
						// Items with check type 1 are never followed; the handler returns before
						// any variable is written.
						if (_ti._list3checktype == 1) {
							return "";
						}
						// The raw item text goes through the same seven-field split as in LIST2.
						_e._choice = _ti._raw;
						Arrays.fill(new String[0], "");
						_arr = mglobal._split(_ba, _e._choice, ";");
						_e._initvarvalues();
						_e._setvarvalue(_prefix + "SYSLISTID", _arr[0]);
						_e._setvarvalue(_prefix + "SYSLISTPARENTID", _arr[1]);
						_e._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_now));
						_e._setvarvalue(_prefix + "Barcode", _arr[2]);
						_e._setvarvalue(_prefix + "Line1", _arr[3]);
						_e._setvarvalue(_prefix + "Line2", _arr[4]);
						_e._setvarvalue(_prefix + "Unit", _arr[5]);
						_e._setvarvalue(_prefix + "Choice", _arr[6]);
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							_element = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							switch (BA.switchObjectToInt(_element._originalid, 18, 22, 25)) {
								case 0: {
									abplayercontroller._handlefuncselect1(_ba, _element, abplayercontroller._direction_forward);
									_conn2 = "";
									continue;
								}
								case 1: {
									abplayercontroller._handlefuncsaveflow1(_ba, _element, abplayercontroller._direction_forward);
									_conn2 = "";
									continue;
								}
								case 2: {
									abplayercontroller._handleinputvars1(_ba, _element, abplayercontroller._direction_forward);
									_conn2 = "";
									continue;
								}
								default: {
									abplayercontroller._realstack.Add(_element);
									Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_right, "");
									_conn2 = "";
									continue;
								}
							}
						}
						break;
					}
					case 1: {
						if (abplayercontroller._doclick) {
							abplayercontroller._myclick.keyclickFx(0.5F);
						}
						// As with LIST2, the stack needs at least two elements before this pop.
						abplayercontroller._realstackremove(_ba, abplayercontroller._realstack.getSize() - 1);
						_element = (com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1);
						switch (BA.switchObjectToInt(_element._originalid, 18, 22, 25)) {
							case 0: {
								abplayercontroller._handlefuncselect1(_ba, _element, abplayercontroller._direction_back);
								_conn2 = "";
								continue;
							}
							case 1: {
								abplayercontroller._handlefuncsaveflow1(_ba, _element, abplayercontroller._direction_back);
								_conn2 = "";
								continue;
							}
							case 2:
								_conn2 = "";
								continue;
							default: {
								Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_left, "");
								_conn2 = "";
								continue;
							}
						}
					}
					case 2: {
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							_element = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							switch (BA.switchObjectToInt(_element._originalid, 18, 22, 25)) {
								case 0:
									_conn2 = "";
									continue;
								case 1:
									_conn2 = "";
									continue;
								case 2:
									_conn2 = "";
									continue;
								default: {
									abplayercontroller._realstack.Add(_element);
									Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputLIST3 1");
									_conn2 = "";
									continue;
								}
							}
						}
						break;
					}
					case 3: {
						if (_e._hashelp) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							abplayercontroller._helpisactive = true;
							Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST3 2");
						}
						break;
					}
					default: {
						break;
					}
				}
				// Clears the requested connection so later rectangles match only by position.
				_conn2 = "";
			}
		}
		return "";
	}
}
