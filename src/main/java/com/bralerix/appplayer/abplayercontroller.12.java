package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

/**
 * This controller keeps its state in static fields: the running program, the database structure,
 * the element stack and the open databases. All callers share that state.
 */
public class abplayercontroller {
	private static abplayercontroller mostCurrent = new abplayercontroller();
	public static String _currentprogram = "";
	public static abdatabase _currentdbstructure = null;
	public static List _realstack = null;
	public static String _deviceid = "";
	public static SQL _currentdb = null;
	public static SQL _listsdb = null;
	public static int _currentsaveid = 0;

	/**
	 * This inserts a new row for the element's table from the values of the elements on the stack,
	 * then updates list usage, the unique-line files and the stack. It always returns "".
	 */
	public static String _savestartnewdatastart(BA ba, abelement _element) throws Exception {
		abelement _saveelement = _element._myobject._getelementbyid(_currentsaveid);
		String _prefix = _element._getpropertyvalue("Field Prefix");
		// The table name is the field prefix without its last character. For example, the prefix
		// "ORD_" gives the table "ORD".
		String _tablename = mostCurrent._mglobal._left(ba, _prefix, _prefix.length() - 1);
		abtable _table = (abtable) _currentdbstructure._tables.GetDefault(_tablename, Common.Null);
		if (_table != null) {
			DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
			long _sysdatetime = DateTime.getNow();
			_element._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_sysdatetime));
			_element._setvarvalue(_prefix + "SYSTYPE", "N");
			if (_element._parentid.equals("")) {
				_element._parentid = "0";
			}
			_element._setvarvalue(_prefix + "SYSPARENTID", _element._parentid);
			_element._setoverviewextra("");

			// Overviews stacked above this element add their "Overview extra" value
			boolean _ok = false;
			new abelement();
			int _last = _realstack.getSize() - 1;
			// Only overviews stacked after this element contribute, because _ok is set only after
			// the element itself is passed. For example, later values "A" and "B" give "A - B - ",
			// and the trailing separator is cut off below.
			for (int _i = 0; _i <= _last; _i++) {
				abelement _overview = (abelement) _realstack.Get(_i);
				if (_ok) {
					String _overviewlabel = _overview._getpropertyvalue("Overview extra");
					if (!_overviewlabel.equals("")) {
						String _overviewvalue = _overview._getvarvalue(_overview._getpropertyvalue("Field Prefix") + _overviewlabel);
						if (!_overviewvalue.equals("")) {
							_element._setoverviewextra(_element._getoverviewextra() + _overviewvalue + " - ");
						}
					}
				}
				if (_overview._id == _element._id) {
					_ok = true;
				}
			}
			if (mostCurrent._mglobal._right(ba, _element._getoverviewextra(), 3L).equals(" - ")) {
				_element._setoverviewextra(mostCurrent._mglobal._left(ba, _element._getoverviewextra(),
						_element._getoverviewextra().length() - 3));
			}

			Map _overviewpositionsmap = new Map();
			_overviewpositionsmap.Initialize();
			List _overviewids = new List();
			_overviewids.Initialize();
			_last = _realstack.getSize() - 1;
			for (int _i = 0; _i <= _last; _i++) {
				abelement _overview = (abelement) _realstack.Get(_i);
				// Only overviews with original id 25 get their var1..var5 values filled below.
				switch (BA.switchObjectToInt(_overview._originalid, 25)) {
					case 0:
						_overviewids.Add(_overview._id);
						break;
					default:
						break;
				}
				// Put overwrites existing keys, so if an id is on the stack more than once, the
				// map keeps its highest position.
				_overviewpositionsmap.Put(_overview._id, _i);
			}

			String _fields = "INSERT INTO " + _tablename + " (" + _prefix + "SYSPARENTID, " + _prefix + "SYSPROGRAM, " + _prefix
					+ "SYSDEVICEID, " + _prefix + "SYSORIGSYSID," + _prefix + "SYSSTATUS," + _prefix + "SYSSAVEID, " + _prefix
					+ "SYSEXTRA, SYS_FILENAMEFIELDS, ";
			// Three placeholders, then the literals '' for SYSORIGSYSID and '1' for SYSSTATUS,
			// then three more placeholders. The six arguments added below must stay in exactly
			// this column order: parent id, program, device id, save id, overview extra, file name
			// fields.
			String _values = "VALUES (?,?,?,'','1',?,?,?,";
			List _args = new List();
			_args.Initialize();
			// The parent id is never empty here, because it was defaulted to "0" above. _sqlnumber
			// binds it as a Long, or as a Double if it has a fraction, and it throws for
			// non-numeric text.
			_args.Add(_sqlnumber(_element._parentid));
			_args.Add(_currentprogram);
			_args.Add(_deviceid);
			_args.Add(BA.NumberToString(_currentsaveid));
			_args.Add(_element._getoverviewextra());
			_args.Add(BA.ObjectToString(_table._filenamefields));
			// The parent id is the first ";"-separated field of the record that is built for
			// saving.
			String _valuestobesaved = _element._parentid + ";";

			// Fill the var1..var5 values of the overviews on the stack
			new abelement();
			int _lastid = _overviewids.getSize() - 1;
			for (int _i = 0; _i <= _lastid; _i++) {
				int _position = (int) BA.ObjectToNumber(_overviewpositionsmap.GetDefault(_overviewids.Get(_i), -1));
				if (_position != -1) {
					abelement _thisoverview = (abelement) _realstack.Get(_position);
					String _overviewprefix = _thisoverview._getpropertyvalue("Field Prefix");
					// Each of var1..var5 is filled from the first source that is set: a fixed
					// "value", then a "Field" given as "elementId;fieldName" on another element,
					// then an "Icon". If none is set, the variable keeps its current value.
					for (int _k = 1; _k <= 5; _k++) {
						String _value = _thisoverview._getpropertyvalue("var" + BA.NumberToString(_k) + " value");
						if (!_value.equals("")) {
							_thisoverview._setvarvalue(_overviewprefix + "var" + BA.NumberToString(_k), _value);
						} else {
							String _field = _thisoverview._getpropertyvalue("var" + BA.NumberToString(_k) + " Field");
							if (!_field.equals("")) {
								String[] _split1 = mostCurrent._mglobal._split(ba, _field, ";");
								String _othervalue = _thisoverview._getvarvalueotherelement((int) Double.parseDouble(_split1[0]), _split1[1]);
								_thisoverview._setvarvalue(_overviewprefix + "var" + BA.NumberToString(_k), _othervalue);
							} else {
								String _icon = _thisoverview._getpropertyvalue("var" + BA.NumberToString(_k) + " Icon");
								if (!_icon.equals("")) {
									_thisoverview._setvarvalue(_overviewprefix + "var" + BA.NumberToString(_k), _icon);
								}
							}
						}
					}
				}
			}

			long _currentdate = DateTime.getNow();
			Map _countids = new Map();
			Map _listids = new Map();
			Map _parentlistids = new Map();
			_countids.Initialize();
			_listids.Initialize();
			_parentlistids.Initialize();
			new abfield();
			int _lastfield = _table._fields._size() - 1;
			for (int _i = 0; _i <= _lastfield; _i++) {
				abfield _thisfield = (abfield) _table._fields._getvalueat(_i);
				// The eight system columns are skipped because they are already in the fixed part
				// of the statement, or are generated, as with SYSID.
				switch (BA.switchObjectToInt(_thisfield._name, _prefix + "SYSID", _prefix + "SYSPARENTID",
						_prefix + "SYSPROGRAM", _prefix + "SYSDEVICEID", _prefix + "SYSORIGSYSID", _prefix + "SYSSTATUS",
						_prefix + "SYSSAVEID", _prefix + "SYSEXTRA")) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
						// System fields are already part of the statement
						break;
					default: {
						new Map();
						Map _screenids = _thisfield._screenids;
						// A field without screen ids is never written. A field is written only
						// when one of its screens is currently on the stack.
						if (_screenids != null) {
							int _lastscreen = _screenids.getSize() - 1;
							for (int _j = 0; _j <= _lastscreen; _j++) {
								int _thisposition = (int) BA.ObjectToNumber(_overviewpositionsmap.GetDefault(
										(int) BA.ObjectToNumber(_screenids.GetValueAt(_j)), -1));
								if (_thisposition != -1) {
									abelement _currentelement = (abelement) _realstack.Get(_thisposition);
									// Overviews with original id 25 add their var1..var5 columns
									// only when the value is non-empty, and all their other
									// columns always. Elements with original id 5 or 34 also track
									// list ids for the LISTS usage update.
									switch (BA.switchObjectToInt(_currentelement._originalid, 25, 5, 34)) {
										case 0:
											switch (BA.switchObjectToInt(mostCurrent._mglobal._right(ba, _thisfield._name, 5L),
													"_var1", "_var2", "_var3", "_var4", "_var5")) {
												case 0:
												case 1:
												case 2:
												case 3:
												case 4:
													if (!_currentelement._getvarvalue(_thisfield._name).equals("")) {
														_fields = _fields + _thisfield._realname + ",";
														_values = _values + "?,";
														_args.Add(_currentelement._getvarvalue(_thisfield._name));
													}
													break;
												default:
													_fields = _fields + _thisfield._realname + ",";
													_values = _values + "?,";
													_args.Add(_currentelement._getvarvalue(_thisfield._name));
													break;
											}
											break;
										case 1:
										case 2: {
											_fields = _fields + _thisfield._realname + ",";
											String _sqlvalue = _currentelement._getvarvalue(_thisfield._name);
											_values = _values + "?,";
											_args.Add(_sqlvalue);
											// The 10-character suffix "_SYSLISTID" never matches a
											// "_SYSLISTPARENTID" field, whose last 10 characters
											// are "STPARENTID", so each field counts toward only
											// one of the two maps.
											if (mostCurrent._mglobal._right(ba, _thisfield._name, 10L).equals("_SYSLISTID")) {
												_listids.Put(_currentelement._id, _currentelement._getvarvalue(_thisfield._name));
												int _count = (int) BA.ObjectToNumber(_countids.GetDefault(_currentelement._id, 0));
												_countids.Put(_currentelement._id, _count + 1);
											}
											if (mostCurrent._mglobal._right(ba, _thisfield._name, 16L).equals("_SYSLISTPARENTID")) {
												_parentlistids.Put(_currentelement._id, _currentelement._getvarvalue(_thisfield._name));
												int _count = (int) BA.ObjectToNumber(_countids.GetDefault(_currentelement._id, 0));
												_countids.Put(_currentelement._id, _count + 1);
											}
											// Both list id and parent list id are known: update the list usage
											if (_countids.GetDefault(_currentelement._id, 0).equals(2)) {
												_countids.Put(_currentelement._id, 0);
												String _lastused = _currentelement._getpropertyvalue("TOP Last Used");
												if (!_lastused.equals("") && !_lastused.equals("0")) {
													String _retrievelistkey;
													List _listargs = new List();
													_listargs.Initialize();
													// An empty parent list id means the list row is
													// matched on ID alone.
													if (_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "").equals("")) {
														_retrievelistkey = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_currentdate)
																+ " WHERE ID=?;";
														_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
													} else {
														_retrievelistkey = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_currentdate)
																+ " WHERE ID=? AND ParentID=?;";
														_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
														_listargs.Add(BA.ObjectToString(_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "")));
													}
													_listsdb.ExecNonQuery2(_retrievelistkey, _listargs);
												} else {
													String _mostused = _currentelement._getpropertyvalue("TOP Most Used");
													if (!_mostused.equals("") && !_mostused.equals("0")) {
														String _retrievelistkey;
														List _listargs = new List();
														_listargs.Initialize();
														if (_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "").equals("")) {
															_retrievelistkey = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID=?;";
															_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
														} else {
															_retrievelistkey = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID=? AND ParentID=?;";
															_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
															_listargs.Add(BA.ObjectToString(_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "")));
														}
														_listsdb.ExecNonQuery2(_retrievelistkey, _listargs);
													}
												}
											}
											break;
										}
										default: {
											_fields = _fields + _thisfield._realname + ",";
											String _sqlvalue = _currentelement._getvarvalue(_thisfield._name);
											_values = _values + "?,";
											_args.Add(_sqlvalue);
											break;
										}
									}
								}
							}
						}
						break;
					}
				}
			}

			// Six placeholders are added here for SYSALLOWNEW..SYSLINESTATE. SYSEXPIRES gets the
			// last "?)" after the expiry is computed, which also closes the column list.
			_fields = _fields + _prefix + "SYSALLOWNEW, ";
			_fields = _fields + _prefix + "SYSALLOWEDIT, ";
			_fields = _fields + _prefix + "SYSALLOWDELETE, ";
			_fields = _fields + _prefix + "SYSALLOWSEND, ";
			_fields = _fields + _prefix + "SYSALLOWSHOW, ";
			_fields = _fields + _prefix + "SYSLINESTATE,";
			_fields = _fields + _prefix + "SYSEXPIRES) ";
			_values = _values + "?,?,?,?,?,?,";
			_args.Add(_saveelement._getpropertyvalue("Allow New"));
			_args.Add(_saveelement._getpropertyvalue("Allow Edit"));
			_args.Add(_saveelement._getpropertyvalue("Allow Delete"));
			_args.Add(_saveelement._getpropertyvalue("Allow Send"));
			_args.Add(_saveelement._getpropertyvalue("Allow Show"));
			_args.Add(_saveelement._getpropertyvalue("Line State"));

			// Expiry date of the saved line
			long _expires = DateTime.getNow();
			// The expiry period is read from "Allow Show". "Never" sets the expiry to yesterday,
			// so the line is already expired. "Till sent" sets a fixed far-future date. An
			// unlisted value leaves the expiry at now, and that is stored as today.
			switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"), "Never", "1 day", "2 days",
					"3 days", "4 days", "5 days", "6 days", "1 week", "2 weeks", "3 weeks", "4 weeks", "1 month",
					"2 months", "3 months", "4 months", "5 months", "6 months", "7 months", "8 months", "9 months",
					"10 months", "11 months", "1 year", "Till sent")) {
				case 0:
					_expires = DateTime.Add(_expires, 0, 0, -1);
					break;
				case 1:
					_expires = DateTime.Add(_expires, 0, 0, 1);
					break;
				case 2:
					_expires = DateTime.Add(_expires, 0, 0, 2);
					break;
				case 3:
					_expires = DateTime.Add(_expires, 0, 0, 3);
					break;
				case 4:
					_expires = DateTime.Add(_expires, 0, 0, 4);
					break;
				case 5:
					_expires = DateTime.Add(_expires, 0, 0, 5);
					break;
				case 6:
					_expires = DateTime.Add(_expires, 0, 0, 6);
					break;
				case 7:
					_expires = DateTime.Add(_expires, 0, 0, 7);
					break;
				case 8:
					_expires = DateTime.Add(_expires, 0, 0, 14);
					break;
				case 9:
					_expires = DateTime.Add(_expires, 0, 0, 21);
					break;
				case 10:
					_expires = DateTime.Add(_expires, 0, 0, 28);
					break;
				case 11:
					_expires = DateTime.Add(_expires, 0, 1, 0);
					break;
				case 12:
					_expires = DateTime.Add(_expires, 0, 2, 0);
					break;
				case 13:
					_expires = DateTime.Add(_expires, 0, 3, 0);
					break;
				case 14:
					_expires = DateTime.Add(_expires, 0, 4, 0);
					break;
				case 15:
					_expires = DateTime.Add(_expires, 0, 5, 0);
					break;
				case 16:
					_expires = DateTime.Add(_expires, 0, 6, 0);
					break;
				case 17:
					_expires = DateTime.Add(_expires, 0, 7, 0);
					break;
				case 18:
					_expires = DateTime.Add(_expires, 0, 8, 0);
					break;
				case 19:
					_expires = DateTime.Add(_expires, 0, 9, 0);
					break;
				case 20:
					_expires = DateTime.Add(_expires, 0, 10, 0);
					break;
				case 21:
					_expires = DateTime.Add(_expires, 0, 11, 0);
					break;
				case 22:
					_expires = DateTime.Add(_expires, 1, 0, 0);
					break;
				case 23:
					_expires = DateTime.DateParse("2099-12-31 23:59:59");
					break;
				default:
					break;
			}
			// The date format is process-wide in DateTime, so it is switched to date-only here,
			// after the switch above: the "Till sent" parse at 342 still needs the full
			// "yyyy-MM-dd HH:mm:ss" format set at 30, and only SYSEXPIRES is written without a
			// time.
			DateTime.setDateFormat("yyyy-MM-dd");
			_values = _values + "?);";
			_args.Add(DateTime.Date(_expires));
			String _savelist = _fields + _values;
			_currentdb.ExecNonQuery2(_savelist, _args);
			// last_insert_rowid() is read on the same connection right after the insert. The row
			// is then read back by SYSID so that the element shows the values as they were stored.
			int _sqlid = (int) Double.parseDouble(_currentdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from " + _tablename));
			SQL.CursorWrapper _cursor1 = new SQL.CursorWrapper();
			_cursor1.setObject(_currentdb.ExecQuery("SELECT * FROM " + _tablename + " WHERE " + _prefix + "SYSID="
					+ BA.NumberToString(_sqlid) + ";"));
			// Original ids 15 and 27 use different display layouts: 15 has Line3, and 27 has an
			// Icon in that slot.
			switch (BA.switchObjectToInt(_element._originalid, 15, 27)) {
				case 0: {
					abfield _barcodefield = _element._getrealfieldname("Barcode");
					abfield _line1field = _element._getrealfieldname("Line1");
					abfield _line2field = _element._getrealfieldname("Line2");
					abfield _line3field = _element._getrealfieldname("Line3");
					abfield _choicefield = _element._getrealfieldname("Choice");
					String _barcode = "";
					String _line1 = "";
					String _line2 = "";
					String _line3 = "";
					boolean _hasbarcode = false;
					boolean _hasline1 = false;
					boolean _hasline2 = false;
					boolean _hasline3 = false;
					boolean _haschoice = false;
					if (_barcodefield != null && !_barcodefield._name.equals("")) {
						_hasbarcode = true;
					}
					if (_line1field != null && !_line1field._name.equals("")) {
						_hasline1 = true;
					}
					if (_line2field != null && !_line2field._name.equals("")) {
						_hasline2 = true;
					}
					if (_line3field != null && !_line3field._name.equals("")) {
						_hasline3 = true;
					}
					if (_choicefield != null && !_choicefield._name.equals("")) {
						_haschoice = true;
					}
					if (_cursor1.getRowCount() > 0) {
						_cursor1.setPosition(0);
						if (_hasbarcode) {
							_barcode = mostCurrent._mglobal._safegetstring(ba, _cursor1, _barcodefield._realname);
							_element._setvarvalue(_prefix + "Barcode", _barcode);
						}
						if (_hasline1) {
							_line1 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line1field._realname);
							_element._setvarvalue(_prefix + "Line1", _line1);
						}
						if (_hasline2) {
							_line2 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line2field._realname);
							_element._setvarvalue(_prefix + "Line2", _line2);
						}
						if (_hasline3) {
							_line3 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line3field._realname);
							_element._setvarvalue(_prefix + "Line3", _line3);
						}
						String _choice;
						if (_haschoice) {
							_choice = mostCurrent._mglobal._safegetstring(ba, _cursor1, _choicefield._realname);
							_element._setvarvalue(_prefix + "Choice", _choice);
						} else {
							_choice = "";
						}
						String _allownew = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWNEW");
						String _allowedit = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWEDIT");
						String _allowdelete = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWDELETE");
						String _allowsend = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSEND");
						String _allowshow = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSHOW");
						// The record is
						// "parentId;barcode;line1;line2;line3;choice;allowNew;allowEdit;allowDelete;allowSend;allowShow;lineState",
						// which is 12 fields. For original id 27, the fifth field holds the icon
						// instead of line3.
						_valuestobesaved = _valuestobesaved + _barcode + ";" + _line1 + ";" + _line2 + ";" + _line3 + ";" + _choice
								+ ";" + _allownew + ";" + _allowedit + ";" + _allowdelete + ";" + _allowsend + ";" + _allowshow + ";"
								+ mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSLINESTATE");
					}
					_cursor1.Close();
					break;
				}
				case 1: {
					abfield _barcodefield = _element._getrealfieldname("Barcode");
					abfield _line1field = _element._getrealfieldname("Line1");
					abfield _line2field = _element._getrealfieldname("Line2");
					abfield _iconfield = _element._getrealfieldname("Icon");
					abfield _choicefield = _element._getrealfieldname("Choice");
					String _barcode = "";
					String _line1 = "";
					String _line2 = "";
					String _icon = "";
					boolean _hasbarcode = false;
					boolean _hasline1 = false;
					boolean _hasline2 = false;
					boolean _hasicon = false;
					boolean _haschoice = false;
					if (_barcodefield != null && !_barcodefield._name.equals("")) {
						_hasbarcode = true;
					}
					if (_line1field != null && !_line1field._name.equals("")) {
						_hasline1 = true;
					}
					if (_line2field != null && !_line2field._name.equals("")) {
						_hasline2 = true;
					}
					if (_iconfield != null && !_iconfield._name.equals("")) {
						_hasicon = true;
					}
					if (_choicefield != null && !_choicefield._name.equals("")) {
						_haschoice = true;
					}
					if (_cursor1.getRowCount() > 0) {
						_cursor1.setPosition(0);
						if (_hasbarcode) {
							_barcode = mostCurrent._mglobal._safegetstring(ba, _cursor1, _barcodefield._realname);
							_element._setvarvalue(_prefix + "Barcode", _barcode);
						}
						if (_hasline1) {
							_line1 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line1field._realname);
							_element._setvarvalue(_prefix + "Line1", _line1);
						}
						if (_hasline2) {
							_line2 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line2field._realname);
							_element._setvarvalue(_prefix + "Line2", _line2);
						}
						if (_hasicon) {
							_icon = mostCurrent._mglobal._safegetstring(ba, _cursor1, _iconfield._realname);
							_element._setvarvalue(_prefix + "Icon", _icon);
						}
						String _choice;
						if (_haschoice) {
							_choice = mostCurrent._mglobal._safegetstring(ba, _cursor1, _choicefield._realname);
							_element._setvarvalue(_prefix + "Choice", _choice);
						} else {
							_choice = "";
						}
						String _allownew = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWNEW");
						String _allowedit = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWEDIT");
						String _allowdelete = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWDELETE");
						String _allowsend = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSEND");
						String _allowshow = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSHOW");
						_valuestobesaved = _valuestobesaved + _barcode + ";" + _line1 + ";" + _line2 + ";" + _icon + ";" + _choice
								+ ";" + _allownew + ";" + _allowedit + ";" + _allowdelete + ";" + _allowsend + ";" + _allowshow + ";"
								+ mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSLINESTATE");
					}
					_cursor1.Close();
					break;
				}
				default:
					break;
			}
			_element._setvarvalue(_prefix + "SYSID", BA.NumberToString(_sqlid));

			int _overviewcount = 0;
			_last = _realstack.getSize() - 1;
			for (int _i = 0; _i <= _last; _i++) {
				abelement _overview = (abelement) _realstack.Get(_i);
				if (_overview._elementtype == _overview._elementtype_overview) {
					_overviewcount = _overviewcount + 1;
				}
			}
			Arrays.fill(new String[0], "");
			// Store the active unique line per overview in its ".unique" file
			if (_saveelement._getpropertyvalue("Line State").equals("Unique")) {
				_last = _realstack.getSize() - 1;
				for (int _i = 0; _i <= _last; _i++) {
					abelement _overview = (abelement) _realstack.Get(_i);
					if (_overview._elementtype == _overview._elementtype_overview) {
						if (_overview._id == _element._id) {
							mostCurrent._mglobal._split(ba, _valuestobesaved, ";");
							_overview._uniqueactiveid = BA.NumberToString(_sqlid);
							_overview._uniquestack++;
							// The unique stack depth is capped at the number of overviews
							// currently on the stack.
							if (_overview._uniquestack > _overviewcount) {
								_overview._uniquestack = _overviewcount;
							}
							String _thisstring = BA.NumberToString(_overview._id) + ";" + _overview._uniqueactiveid + ";"
									+ BA.NumberToString(_overview._uniquestack);
							// For example, program "a.b" and overview 7 give
							// ".../Data/a_b_7.unique". Its content is "id;activeId;stackDepth".
							String _uniquefile = mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname
									+ "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_"
									+ BA.NumberToString(_overview._id) + ".unique";
							if (File.Exists(mostCurrent._mglobal._buildpath, _uniquefile)) {
								File.Delete(mostCurrent._mglobal._buildpath, _uniquefile);
							}
							File.WriteString(mostCurrent._mglobal._buildpath, _uniquefile, _thisstring);
						} else if (!_overview._choice.equals("")) {
							_overview._uniqueactiveid = mostCurrent._mglobal._split(ba, _overview._choice, ";")[1];
							_overview._uniquestack++;
							if (_overview._uniquestack > _overviewcount) {
								_overview._uniquestack = _overviewcount;
							}
							String _thisstring = BA.NumberToString(_overview._id) + ";" + _overview._uniqueactiveid + ";"
									+ BA.NumberToString(_overview._uniquestack);
							String _uniquefile = mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname
									+ "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_"
									+ BA.NumberToString(_overview._id) + ".unique";
							if (File.Exists(mostCurrent._mglobal._buildpath, _uniquefile)) {
								File.Delete(mostCurrent._mglobal._buildpath, _uniquefile);
							}
							File.WriteString(mostCurrent._mglobal._buildpath, _uniquefile, _thisstring);
						}
					}
				}
			}

			// Pop the stack back to the saved element
			while (((abelement) _realstack.Get(_realstack.getSize() - 1))._id != _element._id) {
				((abelement) _realstack.Get(_realstack.getSize() - 1))._clearvariables();
				_realstackremove(ba, _realstack.getSize() - 1);
			}
			_element._allownew = _saveelement._getpropertyvalue("Allow New");
			return "";
		}
		// If the table is missing, nothing is written and only a message is shown. The caller
		// still receives "".
		Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" + _tablename
				+ "' does not exist. Check in the Builder!"), BA.ObjectToCharSequence("ERROR"), ba);
		return "";
	}

	/**
	 * This tries an integer first, so that "12" binds as 12 rather than 12.0. Text that is not
	 * numeric makes Double.parseDouble throw NumberFormatException, and that exception reaches the
	 * caller.
	 */
	private static Object _sqlnumber(String _value) {
		try {
			return Long.parseLong(_value.trim());
		} catch (NumberFormatException _e) {
			return Double.parseDouble(_value);
		}
	}
}
