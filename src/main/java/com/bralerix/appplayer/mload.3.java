package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import com.stevel05.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class mload {
	private static mload mostCurrent = new mload();

	/**
	 * Fills the clicked element's list items from LISTS, using the list header that matches its
	 * Filename property, narrowed by parent ID and by the search words in _filter. Always returns
	 * an empty string; the results are left in _clicked's fields.
	 */
	public static String _loadinputlist1(BA ba, abelement _clicked, String _filter) throws Exception {
		int _listheaderid = 0;
		String _sortorder = "";
		int _t = 0;
		String _filename = "";
		String _sql = "";
		String _topcount = "";
		String _topmode = "";
		boolean _skip = false;
		String[] _qts = null;
		String[] _parts = null;
		List<String> _filterargs = new ArrayList<String>();
		_clicked._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
		StringBuilderWrapper _sb = null;
		SQL.CursorWrapper _rs = null;
		_clicked._barcodes.Initialize();
		// Reset before loading, since only the top-mode loops overwrite it.
		mostCurrent._abplayercontroller._istopvalue = "-1";
		abelement _el = null;
		int _pos = 0;
		int _j = 0;
		String _onestopfound = "";
		_el = new abelement();
		_onestopfound = "";
		if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
			// Walk back through the element stack towards the session start element and take
			// the first choice made by one of the list-selecting element types as parent ID.
			abelement _start = mostCurrent._abplayercontroller._program._getelementbyid(
					(int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos
							.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
			// Starts one below the top of the stack. The loop ends only on reaching the session
			// start element or a matching element, so the start element must lie below the top.
			_pos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
			_el = (abelement) (mostCurrent._abplayercontroller._realstack.Get(_pos));
			while (_el._id != _start._id && _onestopfound.equals("")) {
				switch (BA.switchObjectToInt(_el._originalid, 5, 16, 19, 30, 24, 34)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					// Only the first ';'-field of the choice is used as the parent ID, and a match
					// ends the walk.
					_onestopfound = mostCurrent._mglobal._split(ba, _el._choice, ";")[0];
					break;
				}
				_pos = _pos - 1;
				_el = (abelement) (mostCurrent._abplayercontroller._realstack.Get(_pos));
			}
		}
		Common.Log("Found: " + _onestopfound);
		// An empty result means no parent was found, and "0" stands for no parent in the queries
		// below.
		if (_onestopfound.equals("")) {
			_clicked._parentid = "0";
		} else {
			_clicked._parentid = _onestopfound;
		}
		// "Ignore parent" set to "Yes" overrides any parent found above.
		if (_clicked._getpropertyvalue("Ignore parent").equals("Yes")) {
			_clicked._parentid = "0";
		}
		_filename = _clicked._getpropertyvalue("Filename");
		_rs = new SQL.CursorWrapper();
		// The TOP properties hold the number of most recently / most often used entries to show first.
		_topcount = _clicked._getpropertyvalue("TOP Last Used");
		// TOP Last Used wins over TOP Most Used. An empty or "0" value turns a mode off.
		if (!_topcount.equals("") && !_topcount.equals("0")) {
			_topmode = "LAST";
		} else {
			_topcount = _clicked._getpropertyvalue("TOP Most Used");
			if (!_topcount.equals("") && !_topcount.equals("0")) {
				_topmode = "MOST";
			} else {
				_topmode = "";
			}
		}
		if (!_topmode.equals("")) {
			// Only reached when a TOP mode is on. Parsing the trimmed value means only an integer
			// reaches the LIMIT text spliced into the SQL, and a non-numeric value throws
			// NumberFormatException. Example: " 05" becomes "5", while "00" passes the checks
			// above but becomes "0", giving LIMIT 0 and an empty top block.
			_topcount = String.valueOf(Integer.parseInt(_topcount.trim()));
		}
		// Stored Data keeps single quotes as $QT$, which is decoded back when rows are read, so
		// the search words are encoded the same way in order to match.
		_filter = mostCurrent._mglobal._replaceall(ba, _filter, "'",
				"$QT$");
		_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?",
				new String[] { BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _filename }));
		if (_rs.getRowCount() == 0) {
			// Falls back to any header with the same file name when none belongs to the current
			// program. Only the first row is used.
			_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(
					"SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?", new String[] { _filename }));
		}
		_skip = false;
		if (_filter.equals("")) {
			_skip = true;
		}
		_sb = new StringBuilderWrapper();
		_sb.Initialize();
		// Passed to the text builders as the word list. It stays empty when there is no filter.
		_qts = new String[0];
		Arrays.fill(_qts, "");
		if (!_filter.equals("")) {
			// Example: "ab  cd" splits into "ab", "" and "cd". The empty word is skipped, giving
			// "(Data LIKE ? AND Data LIKE ?)" with arguments "%ab%" and "%cd%", so every word must
			// occur somewhere in Data.
			_qts = Common.Regex.Split(" ", _filter.trim());
			_t = 0;
			{
				int step55 = 1;
				int limit55 = (int) ((_qts.length - 1));
				_j = 0;
				for (; _j <= limit55; _j += step55) {
					if (!_qts[_j].trim().equals("")) {
						if (_t > 0) {
							_sb.Append(" AND ");
						} else {
							_sb.Append("(");
						}
						_sb.Append("Data LIKE ?");
						_filterargs.add("%" + _qts[_j].trim() + "%");
						_t = _t - 0 + 1;
					}
				}
			}

			_sb.Append(")");
			_filter = _sb.ToString();
			Common.Log("New filter: " + _filter);
		}
		// Without a matching header nothing is loaded, the list stays empty and _deactivatenext
		// ends up true.
		if (_rs.getRowCount() > 0) {
			_rs.setPosition(0);
			_listheaderid = _rs.GetInt("ID");
			_clicked._listheaderid = _listheaderid;
			_sortorder = mostCurrent._mglobal._safegetstring(ba, _rs, "SortOrder");
			// The sort order is spliced into ORDER BY, so "DSC" is mapped to SQL's DESC.
			if (_sortorder.equals("DSC")) {
				_sortorder = "DESC";
			}
			List<String> _args = new ArrayList<String>();
			// A parent ID of "0", or one ending in "_0", means no parent. Such queries drop the
			// ParentID condition and its argument.
			if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
					&& !_clicked._parentid.equals("0")) {
				_args.add(_clicked._parentid);
			}
			String[] _parentargs = _args.toArray(new String[0]);
			_args.addAll(_filterargs);
			// Argument order must follow placeholder order. ParentID=? comes before the filter in
			// every query, so the parent ID goes first. With no real parent, only the filter words
			// remain.
			String[] _queryargs = _args.toArray(new String[0]);
			if (mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
					|| _clicked._parentid.equals("0")) {
				_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
						+ BA.NumberToString(_listheaderid) + " AND Data NOT LIKE ';%' LIMIT 1;";
			} else {
				_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
						+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
						+ " OR ParentID='') AND Data NOT LIKE ';%' LIMIT 1;";
			}
			// The probe query has no filter placeholders, so it takes only the parent argument. A
			// row counts as having a barcode when its Data does not start with ';', meaning its
			// first field is non-empty. Rows with an empty ParentID match any parent.
			_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _parentargs));
			if (_rs.getRowCount() == 1) {
				_clicked._hasbarcodes = true;
			} else {
				_clicked._hasbarcodes = false;
			}
			// An empty mode maps to 0 and falls to default. LAST is 1 and MOST is 2.
			switch (BA.switchObjectToInt(_topmode, "", "LAST", "MOST")) {
			case 1: {
				Utils u = new Utils();
				Map iseen = null;
				iseen = new Map();

				iseen.Initialize();

				Common.Log(BA.NumberToString(_listheaderid));
				long tb = u.NanoTime();
				// Top query: at most _topcount of the latest-used entries, leaving out rows whose
				// LastUsed is 0.
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT "
								+ _topcount + ";";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid)
								+ " AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT " + _topcount + ";";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				// The NanoTime difference divided by 1,000,000 gives milliseconds; for example,
				// 2,500,000 ns logs as 2.5.
				Common.Log("Time 1: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				tb = u.NanoTime();
				{
					int step107 = 1;
					int limit107 = (int) ((_rs.getRowCount() - 1));
					_j = 0;
					for (; _j <= limit107; _j += step107) {
						_rs.setPosition(_j);
						clstreeitem _li = new clstreeitem();

						_li._initialize(ba.processBA == null ? ba : ba.processBA);

						_li._id = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
						// Decodes the stored escapes: $CR$ and $LF$ become line breaks, $PT$
						// becomes ';' and $QT$ becomes a single quote.
						_onestopfound = mostCurrent._mglobal._replaceall(ba,
								mostCurrent._mglobal._replaceall(ba,
										mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
												mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
												BA.ObjectToString(Common.Chr(13))),
												"$LF$", BA.ObjectToString(Common.Chr(10))),
										"$PT$", ";"),
								"$QT$", "'");
						// Data needs at least three ';'-separated fields (barcode, text1, text2);
						// fewer fields raise an index error.
						_parts = mostCurrent._mglobal._split(ba, _onestopfound,
								";");
						_li._text1 = _parts[1];
						_li._text2 = _parts[2];
						_li._buildtext1rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._buildtext2rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._barcode = _parts[0];
						// After the loop this holds the ID of the last top row, marking where the
						// top block ends. It stays "-1" when no row qualifies.
						mostCurrent._abplayercontroller._istopvalue = _li._id;
						// IDs listed as top entries are recorded so the sorted list below does not
						// repeat them.
						iseen.Put(_li._id, _li._id);
						_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
						_clicked._listitems._children.Add((Object) (_li));
					}
				}
				Common.Log("Time 2: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				tb = u.NanoTime();
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				Common.Log("Time 5: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				tb = u.NanoTime();
				int _to = 0;
				_to = _rs.getRowCount();
				// Applies only when no search words were given. Under 200 rows live search is
				// allowed. From 200 rows on, live search is off and only the first 20 rows are
				// listed; with LIMIT 250 that covers 200 to 250 rows. With a filter,
				// _cansearchlive is left unchanged.
				if (_skip) {
					if (_rs.getRowCount() < 200) {
						_clicked._cansearchlive = true;
					} else {
						_clicked._cansearchlive = false;
						if (_filter.equals("")) {
							_to = 20;
						}
					}
				}
				{
					int step179 = 1;
					int limit179 = (int) ((_to - 1));
					_j = 0;
					for (; _j <= limit179; _j += step179) {
						_rs.setPosition(_j);
						_onestopfound = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						// Rows already shown as top entries are skipped, so _to counts rows read,
						// not items added.
						if (!iseen.ContainsKey((Object) (_onestopfound))) {
							clstreeitem _li = new clstreeitem();

							_li._initialize(ba.processBA == null ? ba : ba.processBA);

							_li._id = _onestopfound;
							_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
							_onestopfound = mostCurrent._mglobal._replaceall(ba,
									mostCurrent._mglobal._replaceall(ba,
											mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
													mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
													BA.ObjectToString(Common.Chr(13))),
													"$LF$", BA.ObjectToString(Common.Chr(10))),
											"$PT$", ";"),
									"$QT$", "'");
							_parts = mostCurrent._mglobal._split(ba, _onestopfound,
									";");
							_li._text1 = _parts[1];
							_li._text2 = _parts[2];
							_li._buildtext1rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._buildtext2rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._barcode = _parts[0];
							_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
							_clicked._listitems._children.Add((Object) (_li));
						}
					}
				}
				Common.Log("Time 6: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				break;
			}
			case 2: {
				Map iseen = null;
				iseen = new Map();

				iseen.Initialize();

				// Top query: at most _topcount of the most-used entries, leaving out rows whose
				// NumberUsed is 0.
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT "
								+ _topcount + ";";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid)
								+ " AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT " + _topcount + ";";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				{
					int step254 = 1;
					int limit254 = (int) ((_rs.getRowCount() - 1));
					_j = 0;
					for (; _j <= limit254; _j += step254) {
						_rs.setPosition(_j);
						clstreeitem _li = new clstreeitem();

						_li._initialize(ba.processBA == null ? ba : ba.processBA);

						_li._id = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
						_onestopfound = mostCurrent._mglobal._replaceall(ba,
								mostCurrent._mglobal._replaceall(ba,
										mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
												mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
												BA.ObjectToString(Common.Chr(13))),
												"$LF$", BA.ObjectToString(Common.Chr(10))),
										"$PT$", ";"),
								"$QT$", "'");
						_parts = mostCurrent._mglobal._split(ba, _onestopfound,
								";");
						_li._text1 = _parts[1];
						_li._text2 = _parts[2];
						_li._buildtext1rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._buildtext2rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._barcode = _parts[0];
						mostCurrent._abplayercontroller._istopvalue = _li._id;
						iseen.Put(_li._id, _li._id);
						_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
						_clicked._listitems._children.Add((Object) (_li));
					}
				}
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				int _to = 0;
				_to = _rs.getRowCount();
				if (_skip) {
					if (_rs.getRowCount() < 200) {
						_clicked._cansearchlive = true;
					} else {
						_clicked._cansearchlive = false;
						if (_filter.equals("")) {
							_to = 20;
						}
					}
				}
				{
					int step301 = 1;
					int limit301 = (int) ((_to - 1));
					_j = 0;
					for (; _j <= limit301; _j += step301) {
						_rs.setPosition(_j);
						_onestopfound = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						if (!iseen.ContainsKey((Object) (_onestopfound))) {
							clstreeitem _li = new clstreeitem();

							_li._initialize(ba.processBA == null ? ba : ba.processBA);

							_li._id = _onestopfound;
							_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
							_onestopfound = mostCurrent._mglobal._replaceall(ba,
									mostCurrent._mglobal._replaceall(ba,
											mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
													mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
													BA.ObjectToString(Common.Chr(13))),
													"$LF$", BA.ObjectToString(Common.Chr(10))),
											"$PT$", ";"),
									"$QT$", "'");
							_parts = mostCurrent._mglobal._split(ba, _onestopfound,
									";");
							_li._text1 = _parts[1];
							_li._text2 = _parts[2];
							_li._buildtext1rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._buildtext2rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._barcode = _parts[0];
							_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
							_clicked._listitems._children.Add((Object) (_li));
						}
					}
				}
				break;
			}
			// No top block is built here, so no duplicate check is needed.
			default: {
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				int _to = 0;
				_to = _rs.getRowCount();
				if (_skip) {
					if (_rs.getRowCount() < 200) {
						_clicked._cansearchlive = true;
					} else {
						_clicked._cansearchlive = false;
						if (_filter.equals("")) {
							_to = 20;
						}
					}
				}
				{
					int step347 = 1;
					int limit347 = (int) ((_to - 1));
					_j = 0;
					for (; _j <= limit347; _j += step347) {
						_rs.setPosition(_j);
						clstreeitem _li = new clstreeitem();

						_li._initialize(ba.processBA == null ? ba : ba.processBA);

						_li._id = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
						_onestopfound = mostCurrent._mglobal._replaceall(ba,
								mostCurrent._mglobal._replaceall(ba,
										mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
												mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
												BA.ObjectToString(Common.Chr(13))),
												"$LF$", BA.ObjectToString(Common.Chr(10))),
										"$PT$", ";"),
								"$QT$", "'");
						_parts = mostCurrent._mglobal._split(ba, _onestopfound,
								";");
						_li._text1 = _parts[1];
						_li._text2 = _parts[2];
						_li._buildtext1rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._buildtext2rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._barcode = _parts[0];
						_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
						_clicked._listitems._children.Add((Object) (_li));
					}
				}
				break;
			}
			}
		}
		// One cursor is reused for all queries above and closed once at the end.
		_rs.Close();
		// Next stays active only when exactly one item was loaded.
		if (_clicked._listitems._children.getSize() == 1) {
			_clicked._deactivatenext = false;
		} else {
			_clicked._deactivatenext = true;
		}
		return "";
	}
}
