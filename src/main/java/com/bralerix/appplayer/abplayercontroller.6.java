package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import com.stevel05.Utils;

import java.util.Arrays;

public class abplayercontroller {
	private static abplayercontroller mostCurrent = new abplayercontroller();
	public static String _processincomingfilesversion = "";
	public static List _realstack = null;
	public static SQL _listsdb = null;

	public static String _processincoming(BA ba) throws Exception {
		List _flist = null;
		String[] _tempsplit = null;
		int _listheaderid = 0;
		List _processlater = null;
		List _rollbackfiles = null;
		SQL.CursorWrapper _c = null;
		int _i = 0;
		int _q = 0;
		String _thisline = "";
		boolean _truncate = false;
		boolean _success = false;
		Utils _tools = null;
		long _starttime = 0L;
		String _thisfile = "";
		List _thistempfile = null;
		String _thisrawline = "";
		String _sortorder = "";
		String _programname = "";
		int _k = 0;
		int _i7 = 0;
		Map _m = null;
		int _i6 = 0;
		_flist = new List();
		_flist = Common.File.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Download/");
		_tempsplit = new String[0];
		Arrays.fill(_tempsplit,"");
		_processlater = new List();
		_processlater.Initialize();
		_listheaderid = 0;
		_rollbackfiles = new List();
		_rollbackfiles.Initialize();
		_c = new SQL.CursorWrapper();
		// Outer transaction covering all files; each file opens its own inner one below.
		_listsdb.BeginTransaction();
		try {
			for (_i = 0;_i<=_flist.getSize()-1;_i++) {
				_thisfile = BA.ObjectToString(_flist.Get(_i));
				Common.Log(_thisfile);
				if (_thisfile.endsWith(".data")) {
					Common.Log("Loading: "+_thisfile);
					_thistempfile = new List();
					// ListFiles gives bare names, so the folder path is passed again here.
					_thistempfile = Common.File.ReadList(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Download/",_thisfile);
					// Header line: version;truncate flag;sort order[;program name]
					_thisrawline = BA.ObjectToString(_thistempfile.Get((int) (0)));
					if (_thisrawline.equals("") == false) {
						_tempsplit = mostCurrent._mglobal._split(ba,_thisrawline,";");
						// A version containing "_" is not loaded in this pass.
						if (mostCurrent._mglobal._instr(ba,_tempsplit[0],"_")>0) {
							_processlater.Add((Object)(_thisfile));
						}
						else {
							// The header needs at least three fields; fewer throws and aborts the
							// run.
							_sortorder = _tempsplit[2];
							_programname = "";
							if (_tempsplit.length>3) {
								_programname = _tempsplit[3];
							}
							if (_tempsplit[(int) (0)].length()==5) {
								_tempsplit[(int) (0)] = mostCurrent._mglobal._mids(ba,_tempsplit[(int) (0)],(int) (2));
							}
							// Versions compare as strings, not numbers: "2.10".compareTo("2.9") is
							// negative, so "2.10" counts as older than "2.9".
							if (_tempsplit[(int) (0)].compareTo(_processincomingfilesversion)>0) {
								_processlater.Add((Object)(_thisfile));
							}
							else {
								if (_programname.equals("")) {
									_c.setObject(_listsdb.ExecQuery2("SELECT ID FROM LISTHEADERS WHERE FileName=?",new String[] {_thisfile}));
								}
								else {
									_c.setObject(_listsdb.ExecQuery2("SELECT ID FROM LISTHEADERS WHERE FileName=? AND ProgramName=?",new String[] {_thisfile,_programname}));
								}
								if (_c.getRowCount()==0) {
									if (_programname.equals("") == false) {
										_c.setObject(_listsdb.ExecQuery2("SELECT ID FROM LISTHEADERS WHERE FileName=?",new String[] {_thisfile}));
										if (_c.getRowCount()>0) {
											_listsdb.ExecNonQuery2("INSERT INTO LISTHEADERS(ProgramName, FileName, SortOrder) VALUES (?,?,?)",Common.ArrayToList(new Object[] {_programname,_thisfile,_sortorder}));
											// last_insert_rowid() is per connection, so it is read
											// right after the INSERT; the string result is parsed
											// through Double.
											_listheaderid = (int) (Double.parseDouble(_listsdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from LISTHEADERS")));
										}
										else {
											_c.setPosition((int) (0));
											_listheaderid = _c.GetInt("ID");
											_listsdb.ExecNonQuery2("UPDATE LISTHEADERS SET ProgramName=?,SortOrder=? WHERE ID="+BA.NumberToString(_listheaderid),Common.ArrayToList(new Object[] {_programname,_sortorder}));
										}
									}
									else {
										_listsdb.ExecNonQuery2("INSERT INTO LISTHEADERS(ProgramName, FileName, SortOrder) VALUES (?,?,?)",Common.ArrayToList(new Object[] {_programname,_thisfile,_sortorder}));
										_listheaderid = (int) (Double.parseDouble(_listsdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from LISTHEADERS")));
									}
								}
								else {
									_c.setPosition((int) (0));
									_listheaderid = _c.GetInt("ID");
									_listsdb.ExecNonQuery2("UPDATE LISTHEADERS SET ProgramName=?,SortOrder=? WHERE ID="+BA.NumberToString(_listheaderid),Common.ArrayToList(new Object[] {_programname,_sortorder}));
								}
								_c.Close();
							}
							_truncate = false;
							// "Y" in the second header field clears every row of this header
							// before loading.
							if (_tempsplit[(int) (1)].equals("Y")) {
								_listsdb.ExecNonQuery("DELETE FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid));
								_truncate = true;
							}
							_tools = new Utils();
							_starttime = _tools.NanoTime();
							_listsdb.BeginTransaction();
							try {
								for (_q = 1;_q<=_thistempfile.getSize()-1;_q++) {
									_thisline = BA.ObjectToString(_thistempfile.Get(_q));
									// Blank lines are skipped.
									if (_thisline.equals("")) {
										{
											continue;
										}
									}
									_tempsplit = mostCurrent._mglobal._split(ba,_thisline,";");
									// Lines whose first field is neither "U" nor "D" are ignored.
									switch (BA.switchObjectToInt(_tempsplit[(int) (0)],"U","D")) {
									case 0:
										// After a truncate the header's rows are already gone, so
										// rows are inserted without checking for an existing ID.
										if (_truncate) {
											_thisrawline = "";
											// Fields from index 4 on are rejoined with ";" and
											// "$EXTRA$" entries are dropped:
											// "U;7;3;Apple;a;$EXTRA$;b" stores Data "a;b".
											for (_k = 4;_k<=_tempsplit.length-1;_k++) {
												if (_tempsplit[_k].equals("$EXTRA$") == false) {
													_thisrawline = _thisrawline+_tempsplit[_k]+";";
												}
											}
											if (_thisrawline.endsWith(";")) {
												_thisrawline = mostCurrent._mglobal._left(ba,_thisrawline,_thisrawline.length()-1);
											}
											_listsdb.ExecNonQuery2("INSERT INTO LISTS (ListHeaderID, ID, ParentID, SortValue, Data) VALUES ("+BA.NumberToString(_listheaderid)+",?,?,?,?)",Common.ArrayToList(new Object[] {_tempsplit[(int) (1)],_tempsplit[(int) (2)],mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$"),mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$")}));
										}
										else {
											_c.setObject(_listsdb.ExecQuery2("SELECT * FROM LISTS WHERE ID=? AND ListHeaderID="+BA.NumberToString(_listheaderid),new String[] {_tempsplit[(int) (1)]}));
											if (_c.getRowCount()==0) {
												_thisrawline = "";
												for (_k = 4;_k<=_tempsplit.length-1;_k++) {
													if (_tempsplit[_k].equals("$EXTRA$") == false) {
														_thisrawline = _thisrawline+_tempsplit[_k]+";";
													}
												}
												if (_thisrawline.endsWith(";")) {
													_thisrawline = mostCurrent._mglobal._left(ba,_thisrawline,_thisrawline.length()-1);
												}
												_listsdb.ExecNonQuery2("INSERT INTO LISTS (ListHeaderID, ID, ParentID, SortValue, Data) VALUES ("+BA.NumberToString(_listheaderid)+",?,?,?,?)",Common.ArrayToList(new Object[] {_tempsplit[(int) (1)],_tempsplit[(int) (2)],mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$"),mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$")}));
											}
											else {
												_thisrawline = "";
												for (_k = 4;_k<=_tempsplit.length-1;_k++) {
													if (_tempsplit[_k].equals("$EXTRA$") == false) {
														_thisrawline = _thisrawline+_tempsplit[_k]+";";
													}
												}
												if (_thisrawline.endsWith(";")) {
													_thisrawline = mostCurrent._mglobal._left(ba,_thisrawline,_thisrawline.length()-1);
												}
												_c.setPosition((int) (0));
												_m = new Map();
												_m.Initialize();
												for (_i7 = 0;_i7<=_c.getColumnCount()-1;_i7++) {
													// Column names are lowercased so the lookups below
													// work whatever case the schema uses.
													_m.Put((Object)(_c.GetColumnName(_i7).toLowerCase()),(Object)(_c.GetString2(_i7)));
												}
												// The incoming values get the same "$QT$"
												// substitution as the stored ones so that an
												// unchanged row compares equal.
												if (_tempsplit[(int) (2)].equals(BA.ObjectToString(_m.Get((Object)("parentid")))) && mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$").equals(BA.ObjectToString(_m.Get((Object)("sortvalue")))) && mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$").equals(BA.ObjectToString(_m.Get((Object)("data"))))) {
													// This break only leaves the switch, so an unchanged
													// row skips the UPDATE and the loop goes on with the
													// next line.
													break;
												}
												_listsdb.ExecNonQuery2("UPDATE LISTS SET ParentID=?, SortValue=?, Data=? WHERE ID=? AND ListHeaderID="+BA.NumberToString(_listheaderid),Common.ArrayToList(new Object[] {_tempsplit[(int) (2)],mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$"),mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$"),_tempsplit[(int) (1)]}));
											}
											_c.Close();
										}
										break;
									case 1:
										_listsdb.ExecNonQuery2("DELETE FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND ID=?",Common.ArrayToList(new Object[] {_tempsplit[(int) (1)]}));
										break;
									}
								}
								_listsdb.TransactionSuccessful();
							} catch (Exception e26) {
								(ba.processBA == null ? ba : ba.processBA).setLastException(e26);
								Common.Log(Common.LastException(ba).getMessage());
							}
							// A failed file ends its inner transaction unmarked, so that file's
							// changes are dropped and the loop moves on to the next file.
							_listsdb.EndTransaction();
							Common.Log("Time: "+BA.NumberToString((_tools.NanoTime()-_starttime)*1.0/1000000)+" ms");
						}
					}
					// Every .data file reaches this list, including ones skipped above, so all of
					// them are deleted on success.
					_rollbackfiles.Add((Object)(_thisfile));
				}
			}
			_listsdb.TransactionSuccessful();
			_success = true;
		} catch (Exception e9) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e9);
			Common.Log(Common.LastException(ba).getMessage());
			_success = false;
		}
		_listsdb.EndTransaction();
		// Files are deleted only when the whole loop ran without an exception; otherwise every
		// file stays in Download for the next run.
		if (_success) {
			for (_i6 = 0;_i6<=_rollbackfiles.getSize()-1;_i6++) {
				Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Download/",BA.ObjectToString(_rollbackfiles.Get(_i6)));
			}
		}
		return "";
	}
	/**
	 * Resets the element in place before removing it, so any other reference to the same object
	 * sees the cleared values.
	 */
	public static String _realstackremove(BA ba,int _i) throws Exception {
		abelement _thiselement = null;
		_thiselement = new abelement();
		_thiselement = (abelement) (_realstack.Get(_i));
		_thiselement._clearvariables();
		_thiselement._initvarvalues();
		_thiselement._currentvalue = "";
		_thiselement._currentscanvalue._initialize(ba.processBA == null ? ba : ba.processBA);
		_thiselement._previousvalue = "";
		_thiselement._previousscanvalue._initialize(ba.processBA == null ? ba : ba.processBA);
		_thiselement._previouslocation.Initialize();
		_thiselement._currentlocation.Initialize();
		_realstack.RemoveAt(_i);
		return "";
	}
	public static String _recycle(BA ba,CanvasWrapper.BitmapWrapper _theimage) throws Exception {
		Reflection _r = null;
		Object _jo = null;
		_r = new Reflection();
		_jo = _theimage.getObject();
		_r.Target = _jo;
		// Calls Bitmap.recycle through reflection; the bitmap must not be drawn after this.
		_r.RunMethod("recycle");
		return "";
	}
}
