/*
 * Shows the children of a clstreeitems as rows of an UltimateListView in one of seven styles
 * picked by _listtype, and turns taps on those rows into player navigation or line edits.
 * _initialize registers one row layout whose creator sub builds a row's views and whose filler sub
 * binds one child to them by child index, then bulk-adds one item per child. Icons are fed into
 * the list under keys made by _convertnametoid. _ulv_cellclick takes the top element of
 * _abplayercontroller._realstack, copies ';'-separated fields of the tapped child's _raw into it
 * and follows a named connection, or deletes and undeletes overview lines while rewriting .unique
 * and .deleteunique files. _loadnew swaps the children but keeps the layouts, so _initialize must
 * run first.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Every field below is public and is reset by _class_globals. Each sub returns an empty string;
 * callers use them for their side effects only.
 */
public class clslist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table loaded by the first instance is handed to the BA of every later
     * clslist instance instead of being loaded again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Runs first in _initialize. The ba field is built only on the first call, so calling
	 * _initialize again on the same instance keeps it. The globals are reset on every call, either
	 * by a direct reflective call to _class_globals in shell mode or by raising class_globals
	 * through raiseEvent2.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.clslist");
            // On the first instance htSubs is still null when it is passed to the BA constructor,
            // so it is filled here from loadHtSubs and kept for all later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches lead to class_globals; in shell mode the sub is looked up by name, with a
        // single null argument, and invoked on this instance.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bralerix.appplayer.clslist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created fresh by _class_globals and initialized by _initialize; the fillers, _loadnew and
 * _ulv_cellclick all assume the initialize step has already run.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv = null;
/**
 * _left, _top, _width and _height place the list in the container. _height also sets the row
 * height, which is a fifth or an eighth of it depending on the list type.
 */
public int _left = 0;
public int _top = 0;
public int _width = 0;
public int _height = 0;
/**
 * Its _children hold one entry per row. Fillers and the click handler use the item definition as
 * an index into _children, so it must keep the same order as when BulkAddItems counted it.
 */
public com.bralerix.appplayer.clstreeitems _treeitems = null;
/**
 * Keeps the list view from being added to the container twice when the same instance is set up
 * again.
 */
public boolean _isadded = false;
/**
 * One of MENU1, OVERVIEW1, OVERVIEW2, LIST1, LIST2, LIST3 or LIST4. It is the layout name given to
 * BulkAddItems and the switch key in _initialize, _loadnew and _ulv_cellclick. Any other value
 * matches no case.
 */
public String _listtype = "";
/**
 * Copied from _abplayercontroller. Widths are written for a 480-unit design and scaled by
 * _factorx, and vertical sizes by _factory. For example, with _factorx 1.5 a full row is 720
 * pixels wide.
 */
public double _factorx = 0;
public double _factory = 0;
public com.bralerix.appplayer.abtheme _currtheme = null;
/**
 * These six strings are cache keys from _convertnametoid, not file names. The delete, undelete and
 * strike keys are set only for the two OVERVIEW types, and the three checkbox keys only for LIST3;
 * otherwise they stay empty.
 */
public String _imgdelete = "";
public String _imgundelete = "";
public String _imgstreep = "";
public String _imgunchecked = "";
public String _imgcheckedlocked = "";
public String _imgcheckedrepick = "";
/**
 * In this class only the MENU1 branch of _ulv_cellclick sets it true. The tap branches return
 * early while it is set, and _initialize and _loadnew clear it.
 */
public boolean _hasbeenclicked = false;
/**
 * True only for the two OVERVIEW types. _loadnew uses it to choose how the old rows are removed.
 */
public boolean _hasicons = false;
/**
 * When it reports initialized, the LIST1 click branch uses it instead of the tapped child.
 */
public com.bralerix.appplayer.clstreeitem _foundtreeitem = null;
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Loads the asset unchanged and feeds it to the list under _convertnametoid(_iconname). That is
 * the same key the fillers later pass to LoadImageAsync, so a row can name the image without
 * reloading the file.
 */
public String  _buildicon(String _iconname) throws Exception{
_ulv.FeedMemoryCacheWithBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iconname),_convertnametoid(_iconname));
return "";
}
/**
 * Same as _buildicon, but the asset first goes through _abplayercontroller._buildbitmap with a
 * size argument of 36*_factory and the given color. With _factory 1.5 that size is 54.
 */
public String  _buildiconcolor(String _iconname,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = _abplayercontroller._buildbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iconname),(int) (36*_factory),_color);
_ulv.FeedMemoryCacheWithBitmap(_bmp,_convertnametoid(_iconname));
return "";
}
/**
 * Besides zeroing the plain fields, it creates new _ulv, _treeitems, _currtheme and _foundtreeitem
 * objects. Any view or items held in these fields before are no longer referenced from here.
 */
public String  _class_globals() throws Exception{
_ulv = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
_left = 0;
_top = 0;
_width = 0;
_height = 0;
_treeitems = new com.bralerix.appplayer.clstreeitems();
_isadded = false;
_listtype = "";
_factorx = 0;
_factory = 0;
_currtheme = new com.bralerix.appplayer.abtheme();
_imgdelete = "";
_imgundelete = "";
_imgstreep = "";
_imgunchecked = "";
_imgcheckedlocked = "";
_imgcheckedrepick = "";
_hasbeenclicked = false;
_hasicons = false;
_foundtreeitem = new com.bralerix.appplayer.clstreeitem();
return "";
}
/**
 * The IsInitialized guard lets this run on an instance whose _initialize never did. Unlike
 * _initialize, it also empties the memory cache, so icons must be fed again before rows show them.
 */
public String  _cleanup() throws Exception{
if (_ulv.IsInitialized()) { 
_ulv.ClearContent(ba);
_ulv.ClearAllLayouts();
_ulv.ClearMemoryCache(ba);
 };
return "";
}
/**
 * Builds a cache key from an asset name. The key is a decimal polynomial hash of the whole name
 * followed by the name's lowercase letters, digits and underscores, read from the last character
 * back. For "a_1" the hash is 1491595 and the kept characters read backward are "1_a", giving
 * "14915951_a". An empty name gives only the digits of 0.
 */
public String  _convertnametoid(String _name) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _nametoid = null;
long _id = 0L;
long _multiplier = 0L;
int _i = 0;
int _code = 0;
_id = 0L;
_multiplier = (long) (151);
// hash of the whole name, followed by its digits, lowercase letters and underscores read backwards
{
final int step6 = 1;
final int limit7 = (int) (_name.length()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step6 ) {
// Each character adds its code minus 32 after the running value is multiplied by 151. For "a_1"
// the codes 97, 95 and 49 give 65, then 65*151+63 = 9878, then 9878*151+17 = 1491595. Long
// arithmetic wraps silently, so long names can produce a negative number with a leading minus
// sign.
_id = (long) (_id*_multiplier+(anywheresoftware.b4a.keywords.Common.Asc(_name.charAt(_i))-32));
 }
};
// The number starts the key, so two names collide only if both their hashes and their kept
// characters match.
_nametoid = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_nametoid.Initialize();
_nametoid.Append(BA.NumberToString(_id));
{
final int step10 = -1;
final int limit11 = (int) (0);
_i = (int) ((_name.length()-1)) ;
for (;_i >= limit11 ;_i = _i + step10 ) {
_code = anywheresoftware.b4a.keywords.Common.Asc(_name.charAt(_i));
// Accepts only codes 48 to 57 (digits), 97 to 122 (lowercase letters) and 95 (underscore).
// Uppercase letters and dots are dropped, so "Delete15.png" contributes "gnp51etele".
if (((_code>=48 && _code<=57) || (_code>=97 && _code<=122) || (_code==95))) { 
_nametoid.Append(BA.ObjectToString(_name.charAt(_i)));
 };
// The length check runs after every character, kept or not, and counts the number's digits too.
// Once the key passes 36 characters the scan stops, so a key is at most 37 characters long.
if (_nametoid.getLength()>36) { 
if (true) break;
 };
 }
};
if (true) return _nametoid.ToString();
return "";
}
/**
 * Sets up the list for one style. _items supplies the rows and _theme the colors; _iconlist names
 * extra asset files fed for the OVERVIEW types; _jumpto is the position shown first. The container
 * view is used only the first time the list is added.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer,int _l,int _t,int _w,int _h,com.bralerix.appplayer.clstreeitems _items,String _newlisttype,com.bralerix.appplayer.abtheme _theme,int _jumpto,anywheresoftware.b4a.objects.collections.List _iconlist) throws Exception{
// Must come before any field is assigned, because the class_globals reset inside it would
// overwrite those values.
innerInitialize(_ba);
int _i = 0;
int _icongrid = 0;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_i = 0;
// A list view left over from an earlier setup loses its items and row layouts here, before it is
// initialized again below.
if (_ulv.IsInitialized()) { 
_ulv.ClearContent(ba);
_ulv.ClearAllLayouts();
 };
_currtheme = _theme;
_hasbeenclicked = anywheresoftware.b4a.keywords.Common.False;
_hasicons = anywheresoftware.b4a.keywords.Common.False;
// The scale factors are copied on every setup, so later changes in _abplayercontroller reach this
// list only through _initialize or _loadnew.
_factorx = _abplayercontroller._factorx;
_factory = _abplayercontroller._factory;
_left = _l;
_top = _t;
_width = _w;
_height = _h;
_listtype = _newlisttype;
// The event prefix "ULV" is what routes cell taps to _ulv_cellclick.
_ulv.Initialize(ba,(byte)(25),(int) (5),"","ULV");
_ulv.setTag(_listtype);
// Maps the seven type names to cases 0 to 6. An unknown type gets no layout and no items, but the
// styling, the adding to the container and JumpTo below still run.
switch (BA.switchObjectToInt(_listtype,"MENU1","OVERVIEW1","OVERVIEW2","LIST1","LIST2","LIST3","LIST4")) {
case 0:
// One cell per row. The row is a fifth of the list height, so an 800-pixel list gives 160-pixel
// rows; the cell spans the full 480*_factorx width.
_ulv.AddRowLayout("MENU1","MENU1_RowLayoutCreator","MENU1_RowContentFiller",(int) (_height/5.0),(byte) (1),new int[]{(int) (480*_factorx)},0,_theme._screenbackcolor,anywheresoftware.b4a.keywords.Common.True);
_treeitems = _items;
// Adds one item per child. The fillers treat the item definition as that child's index, so the
// count must equal _children's size at this point.
_ulv.BulkAddItems(_treeitems._children.getSize(),"MENU1",(int) (0));
 break;
case 1:
_icongrid = 0;
// Icon column width and row height are both an eighth of the list height. With _height 800 and
// _factorx 1.5, the cells are 720-100 = 620 and 100 pixels wide; the second cell is alternate
// layout 1 in the OVERVIEW subs.
_icongrid = (int) (_height/8.0);
_ulv.AddRowLayout("OVERVIEW1","OVERVIEW1_RowLayoutCreator","OVERVIEW1_RowContentFiller",_icongrid,(byte) (2),new int[]{(int) (480*_factorx-_icongrid),_icongrid},0,_theme._screenbackcolor,anywheresoftware.b4a.keywords.Common.True);
// Keys are computed with the same function that feeds the bitmaps, so the fillers' LoadImageAsync
// calls find the images fed just below.
_imgdelete = _convertnametoid("Delete15.png");
_imgundelete = _convertnametoid("UnDelete15.png");
_imgstreep = _convertnametoid("strikethrough.png");
// Delete and undelete icons are tinted with the header text color, while the strikethrough image
// is fed untinted.
_buildiconcolor("Delete15.png",_currtheme._headertextcolor);
_buildiconcolor("UnDelete15.png",_currtheme._headertextcolor);
_buildicon("strikethrough.png");
{
final int step59 = 1;
final int limit60 = (int) (_iconlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit60 ;_i = _i + step59 ) {
_buildicon(BA.ObjectToString(_iconlist.Get(_i)));
 }
};
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"OVERVIEW1",(int) (0));
// Marks the list as holding fed icons; _loadnew then removes rows one by one instead of calling
// ClearContent.
_hasicons = anywheresoftware.b4a.keywords.Common.True;
 break;
case 2:
_icongrid = 0;
_icongrid = (int) (_height/8.0);
// Same geometry and icon feeding as OVERVIEW1, only with the OVERVIEW2 creator and filler subs.
_ulv.AddRowLayout("OVERVIEW2","OVERVIEW2_RowLayoutCreator","OVERVIEW2_RowContentFiller",_icongrid,(byte) (2),new int[]{(int) (480*_factorx-_icongrid),_icongrid},0,_theme._screenbackcolor,anywheresoftware.b4a.keywords.Common.True);
_imgdelete = _convertnametoid("Delete15.png");
_imgundelete = _convertnametoid("UnDelete15.png");
_imgstreep = _convertnametoid("strikethrough.png");
_buildiconcolor("Delete15.png",_currtheme._headertextcolor);
_buildiconcolor("UnDelete15.png",_currtheme._headertextcolor);
_buildicon("strikethrough.png");
{
final int step80 = 1;
final int limit81 = (int) (_iconlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit81 ;_i = _i + step80 ) {
_buildicon(BA.ObjectToString(_iconlist.Get(_i)));
 }
};
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"OVERVIEW2",(int) (0));
_hasicons = anywheresoftware.b4a.keywords.Common.True;
 break;
case 3:
// Single-cell rows an eighth of the list height tall; a 800-pixel list gives 100-pixel rows.
_ulv.AddRowLayout("LIST1","LIST1_RowLayoutCreator","LIST1_RowContentFiller",(int) (_height/8.0),(byte) (1),new int[]{(int) (480*_factorx)},0,_theme._screenbackcolor,anywheresoftware.b4a.keywords.Common.True);
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST1",(int) (0));
 break;
case 4:
// LIST2 uses rows a fifth of the list height tall, the same height as MENU1.
_ulv.AddRowLayout("LIST2","LIST2_RowLayoutCreator","LIST2_RowContentFiller",(int) (_height/5.0),(byte) (1),new int[]{(int) (480*_factorx)},0,_theme._screenbackcolor,anywheresoftware.b4a.keywords.Common.True);
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST2",(int) (0));
 break;
case 5:
_ulv.AddRowLayout("LIST3","LIST3_RowLayoutCreator","LIST3_RowContentFiller",(int) (_height/8.0),(byte) (1),new int[]{(int) (480*_factorx)},0,_theme._screenbackcolor,anywheresoftware.b4a.keywords.Common.True);
// One key per checkbox state. The LIST3 filler picks among them by _list3checktype 0, 1 or 2.
_imgunchecked = _convertnametoid("unchecked.png");
_imgcheckedlocked = _convertnametoid("checkedlocked.png");
_imgcheckedrepick = _convertnametoid("checkedrepick.png");
// Checkbox images are tinted with the screen text color so they match the row text.
_buildiconcolor("unchecked.png",_currtheme._screentextcolor);
_buildiconcolor("checkedlocked.png",_currtheme._screentextcolor);
_buildiconcolor("checkedrepick.png",_currtheme._screentextcolor);
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST3",(int) (0));
 break;
// LIST4 registers the LIST1 creator and filler under its own layout name, so any change to those
// two subs also changes LIST4 rows.
case 6:
// LIST4 rows, like LIST1 rows, are two lines of search-marked text with the TOP row finished.
_ulv.AddRowLayout("LIST4","LIST1_RowLayoutCreator","LIST1_RowContentFiller",(int) (_height/8.0),(byte) (1),new int[]{(int) (480*_factorx)},0,_theme._screenbackcolor,anywheresoftware.b4a.keywords.Common.True);
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST4",(int) (0));
 break;
}
;
// The divider height is set to 0, so the only lines between rows are the thin panels each row
// draws along its bottom edge.
_ulv.FastScroller(anywheresoftware.b4a.keywords.Common.True);
_ulv.setDividerHeight((int) (0));
// Wraps the native list view so an Android View method with no wrapper here can be called on it.
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_ulv.getObject());
// The list shows no overscroll effect.
_jo.RunMethod("setOverScrollMode",new Object[]{(Object)(android.view.View.OVER_SCROLL_NEVER)});
_ulv.setColor(_theme._screenbackcolor);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The pressed-state image is loaded from the asset selected.png on every setup.
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"selected.png").getObject());
_bd.setGravity(android.view.Gravity.NO_GRAVITY);
_ulv.setPressedDrawable((android.graphics.drawable.Drawable)(_bd.getObject()));
// The fillers read IsSelected to choose row colors, so the selection state set by this mode
// decides which rows are painted highlighted.
_ulv.setSelectionMode((int) (1));
// The flag is checked before adding the view and set after, so the add happens at most once per
// flag reset.
if (anywheresoftware.b4a.keywords.Common.Not(_isadded)) { 
_pnlcontainer.AddView((android.view.View)(_ulv.getObject()),_left,_top,_width,_height);
 };
_isadded = anywheresoftware.b4a.keywords.Common.True;
// Runs last, after the items exist, so the target position is valid. _loadnew ends with the same
// call.
_ulv.JumpTo(_jumpto,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Binds one LIST1 or LIST4 row. The child comes from the item definition, and the view order
 * matches the creator: 0 and 1 are the text lines, 2 is the thin bottom panel, and 3 is the panel
 * the creator calls _pnllinefinisher.
 */
public String  _list1_rowcontentfiller(long _itemdefinition,String _itemviewid,anywheresoftware.b4a.objects.PanelWrapper _itemview,byte _alternatelayout,int _position) throws Exception{
clstreeitem _treeitem = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline1wing = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline2wing = null;
// The long item definition is narrowed to int and used as the child index. A definition outside
// _children's range fails here.
_treeitem = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
// These rows have one cell, so only alternate layout 0 is ever handled.
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.setObject((android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_pnlline1wing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline1wing.setObject((android.view.ViewGroup)(_itemview.GetView((int) (2)).getObject()));
_pnlline2wing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline2wing.setObject((android.view.ViewGroup)(_itemview.GetView((int) (3)).getObject()));
// The row whose id equals _abplayercontroller._istopvalue always shows the thick bottom panel and
// never the thin one. Only its colors depend on selection.
if ((_abplayercontroller._istopvalue).equals(_treeitem._id)) {
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_line1.setTextColor(_currtheme._darkhighlighttextcolor);
_line2.setTextColor(_currtheme._darkhighlighttextcolor);
_pnlline1wing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_line1.setTextColor(_currtheme._screentextcolor);
_line2.setTextColor(_currtheme._screentextcolor);
_pnlline1wing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_pnlline2wing.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Every other row hides the thick panel. The thin panel shows only when the row is not selected,
// so a highlighted row has no bottom line.
_pnlline2wing.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_line1.setTextColor(_currtheme._darkhighlighttextcolor);
_line2.setTextColor(_currtheme._darkhighlighttextcolor);
_pnlline1wing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_line1.setTextColor(_currtheme._screentextcolor);
_line2.setTextColor(_currtheme._screentextcolor);
_pnlline1wing.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Only _text1rs is checked, yet _text2rs is read as well, so the two rich texts have to be set
// together.
if (_treeitem._text1rs.IsInitialized()) { 
_line1.setText(BA.ObjectToCharSequence(_treeitem._text1rs.getObject()));
_line2.setText(BA.ObjectToCharSequence(_treeitem._text2rs.getObject()));
 }else {
_line1.setText(BA.ObjectToCharSequence(_treeitem._text1));
_line2.setText(BA.ObjectToCharSequence(_treeitem._text2));
 };
// The thin panel gets its color on every bind, while the thick panel keeps the color the creator
// gave it.
_pnlline1wing.setColor(_currtheme._headercontrastcolor);
 break;
}
;
return "";
}
/**
 * Builds the views of one LIST1 or LIST4 row; the filler later reads them back by position, so the
 * AddView order here fixes their indices. The two text lines split the row height, with the first
 * bottom-aligned and the second top-aligned, so they meet at the middle.
 */
public String  _list1_rowlayoutcreator(String _newlayoutdefinition,anywheresoftware.b4a.objects.PanelWrapper _newitemview,byte _alternatelayout) throws Exception{
int _hauto = 0;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline1wing = null;
anywheresoftware.b4a.objects.PanelWrapper _pnllinefinisher = null;
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_hauto = _newitemview.getHeight();
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(ba,"");
_line1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_line1.setTextSize((float) (28*_abplayercontroller._scalerate));
_line1.setTextColor(_currtheme._screentextcolor);
_line1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_newitemview.AddView((android.view.View)(_line1.getObject()),(int) (10*_factorx),(int) (0),(int) (460*_factorx),(int) (_newitemview.getHeight()/2.0));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(ba,"");
_line2.setTextSize((float) (28*_abplayercontroller._scalerate));
_line2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_line2.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line2.getObject()),(int) (10*_factorx),(int) (_newitemview.getHeight()/2.0),(int) (460*_factorx),(int) (_newitemview.getHeight()/2.0));
_pnlline1wing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline1wing.Initialize(ba,"");
// A bar 2*_factory thick on the row's bottom edge. With a 100-pixel row and _factory 1.5 it starts
// at 97 and is 3 pixels high.
_newitemview.AddView((android.view.View)(_pnlline1wing.getObject()),(int) (0),(int) (_hauto-(2*_factory)),(int) (480*_factorx),(int) (2*_factory));
_pnllinefinisher = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllinefinisher.Initialize(ba,"");
// A bar 5*_factory thick at the bottom. With the same numbers it starts at (int)92.5 = 92 and is 7
// pixels high, covering the area of the thin bar.
_newitemview.AddView((android.view.View)(_pnllinefinisher.getObject()),(int) (0),(int) (_hauto-(5*_factory)),(int) (480*_factorx),(int) (5*_factory));
// Colored once here because the filler only toggles its visibility.
_pnllinefinisher.setColor(_currtheme._screentextcolor);
 break;
}
;
return "";
}
/**
 * Binds a LIST2 row. It is the LIST1 filler without the top-value check and rich text: plain
 * _text1 and _text2 are always used.
 */
public String  _list2_rowcontentfiller(long _itemdefinition,String _itemviewid,anywheresoftware.b4a.objects.PanelWrapper _itemview,byte _alternatelayout,int _position) throws Exception{
clstreeitem _treeitem = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
_treeitem = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.setObject((android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.setObject((android.view.ViewGroup)(_itemview.GetView((int) (2)).getObject()));
// Selection sets the dark highlight colors and hides the bottom bar; unselected rows use the
// screen colors and show the bar.
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_line1.setTextColor(_currtheme._darkhighlighttextcolor);
_line2.setTextColor(_currtheme._darkhighlighttextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_line1.setTextColor(_currtheme._screentextcolor);
_line2.setTextColor(_currtheme._screentextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_line1.setText(BA.ObjectToCharSequence(_treeitem._text1));
_line2.setText(BA.ObjectToCharSequence(_treeitem._text2));
_pnlwing.setColor(_currtheme._headercontrastcolor);
 break;
}
;
return "";
}
/**
 * Builds a LIST2 row. It has the same two half-height text lines as LIST1 and one 2*_factory
 * bottom bar, so the filler reads three views.
 */
public String  _list2_rowlayoutcreator(String _newlayoutdefinition,anywheresoftware.b4a.objects.PanelWrapper _newitemview,byte _alternatelayout) throws Exception{
int _hauto = 0;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_hauto = _newitemview.getHeight();
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(ba,"");
_line1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_line1.setTextSize((float) (28*_abplayercontroller._scalerate));
_line1.setTextColor(_currtheme._screentextcolor);
_line1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_newitemview.AddView((android.view.View)(_line1.getObject()),(int) (10*_factorx),(int) (0),(int) (460*_factorx),(int) (_newitemview.getHeight()/2.0));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(ba,"");
_line2.setTextSize((float) (28*_abplayercontroller._scalerate));
_line2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_line2.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line2.getObject()),(int) (10*_factorx),(int) (_newitemview.getHeight()/2.0),(int) (460*_factorx),(int) (_newitemview.getHeight()/2.0));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlwing.getObject()),(int) (0),(int) (_hauto-(2*_factory)),(int) (480*_factorx),(int) (2*_factory));
 break;
}
;
return "";
}
/**
 * Binds a LIST3 row. The creator adds the checkbox image before the bottom bar, so the image is
 * view 2 and the bar is view 3, which is the reverse of the other single-cell lists.
 */
public String  _list3_rowcontentfiller(long _itemdefinition,String _itemviewid,anywheresoftware.b4a.objects.PanelWrapper _itemview,byte _alternatelayout,int _position) throws Exception{
clstreeitem _treeitem = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_treeitem = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.setObject((android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.setObject((android.view.ViewGroup)(_itemview.GetView((int) (3)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_itemview.GetView((int) (2)).getObject()));
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_line1.setTextColor(_currtheme._darkhighlighttextcolor);
_line2.setTextColor(_currtheme._darkhighlighttextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_line1.setTextColor(_currtheme._screentextcolor);
_line2.setTextColor(_currtheme._screentextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_line1.setText(BA.ObjectToCharSequence(_treeitem._text1));
_line2.setText(BA.ObjectToCharSequence(_treeitem._text2));
// Check type 0, 1 and 2 select the unchecked, locked and repick images fed in _initialize. Any
// other value loads no image.
switch (BA.switchObjectToInt(_treeitem._list3checktype,0,1,2)) {
case 0:
_ulv.LoadImageAsync(ba,_img.getObject(),"",_imgunchecked,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 break;
case 1:
_ulv.LoadImageAsync(ba,_img.getObject(),"",_imgcheckedlocked,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 break;
case 2:
_ulv.LoadImageAsync(ba,_img.getObject(),"",_imgcheckedrepick,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 break;
}
;
_pnlwing.setColor(_currtheme._headercontrastcolor);
 break;
}
;
return "";
}
/**
 * Builds a LIST3 row. The text lines start at 55*_factorx and are 420*_factorx wide, leaving room
 * on the left for the checkbox.
 */
public String  _list3_rowlayoutcreator(String _newlayoutdefinition,anywheresoftware.b4a.objects.PanelWrapper _newitemview,byte _alternatelayout) throws Exception{
int _hauto = 0;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_hauto = _newitemview.getHeight();
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(ba,"");
_line1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_line1.setTextSize((float) (28*_abplayercontroller._scalerate));
_line1.setTextColor(_currtheme._screentextcolor);
_line1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_newitemview.AddView((android.view.View)(_line1.getObject()),(int) (55*_factorx),(int) (0),(int) (420*_factorx),(int) (_newitemview.getHeight()/2.0));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(ba,"");
_line2.setTextSize((float) (28*_abplayercontroller._scalerate));
_line2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_line2.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line2.getObject()),(int) (55*_factorx),(int) (_newitemview.getHeight()/2.0),(int) (420*_factorx),(int) (_newitemview.getHeight()/2.0));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The checkbox sits at (5*_factorx, 7*_factory) and is 40 units square in each axis's scale. With
// both factors at 1.5 it is 60 by 60 pixels at (7, 10).
_newitemview.AddView((android.view.View)(_img.getObject()),(int) (5*_factorx),(int) (7*_factory),(int) (40*_factorx),(int) (40*_factory));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlwing.getObject()),(int) (0),(int) (_hauto-(2*_factory)),(int) (480*_factorx),(int) (2*_factory));
 break;
}
;
return "";
}
/**
 * Replaces the rows with a new item set and keeps the layouts, icons and keys registered by
 * _initialize. It therefore only works for the _listtype that _initialize set up.
 */
public String  _loadnew(clstreeitems _items,int _jumpto) throws Exception{
int _i = 0;
_i = 0;
// Icon lists remove rows from the last index down, so each removal leaves the indices of the rows
// still to remove unchanged.
if (_hasicons) { 
{
final int step3 = -1;
final int limit4 = (int) (0);
_i = (int) (_ulv.NumberOfItems()-1) ;
for (;_i >= limit4 ;_i = _i + step3 ) {
_ulv.RemoveItemAt(_i);
 }
};
 }else {
_ulv.ClearContent(ba);
 };
// Clearing the flag lets the guarded tap branches react again after a MENU1 tap set it.
_hasbeenclicked = anywheresoftware.b4a.keywords.Common.False;
_factorx = _abplayercontroller._factorx;
_factory = _abplayercontroller._factory;
// No AddRowLayout here: each case reuses the layout name registered earlier, and an unknown type
// adds nothing.
switch (BA.switchObjectToInt(_listtype,"MENU1","OVERVIEW1","OVERVIEW2","LIST1","LIST2","LIST3","LIST4")) {
case 0:
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"MENU1",(int) (0));
 break;
case 1:
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"OVERVIEW1",(int) (0));
 break;
case 2:
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"OVERVIEW2",(int) (0));
 break;
case 3:
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST1",(int) (0));
 break;
case 4:
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST2",(int) (0));
 break;
case 5:
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST3",(int) (0));
 break;
case 6:
_treeitems = _items;
_ulv.BulkAddItems(_treeitems._children.getSize(),"LIST4",(int) (0));
 break;
}
;
// Scrolls only after the new items are in place.
_ulv.JumpTo(_jumpto,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Binds a MENU1 row: two text lines, a category bar colored from the child's _menucolor, and the
 * themed bottom bar at view 3.
 */
public String  _menu1_rowcontentfiller(long _itemdefinition,String _itemviewid,anywheresoftware.b4a.objects.PanelWrapper _itemview,byte _alternatelayout,int _position) throws Exception{
clstreeitem _treeitem = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcategory = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
_treeitem = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.setObject((android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_pnlcategory = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcategory.setObject((android.view.ViewGroup)(_itemview.GetView((int) (2)).getObject()));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.setObject((android.view.ViewGroup)(_itemview.GetView((int) (3)).getObject()));
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_line1.setTextColor(_currtheme._darkhighlighttextcolor);
_line2.setTextColor(_currtheme._darkhighlighttextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_line1.setTextColor(_currtheme._screentextcolor);
_line2.setTextColor(_currtheme._screentextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_line1.setText(BA.ObjectToCharSequence(_treeitem._text1));
_line2.setText(BA.ObjectToCharSequence(_treeitem._text2));
// The category bar color comes from the data, not the theme, and is set on every bind.
_pnlcategory.setColor(_treeitem._menucolor);
_pnlwing.setColor(_currtheme._headercontrastcolor);
 break;
}
;
return "";
}
/**
 * Builds a MENU1 row with larger text than the lists: the first line uses 44*scalerate and the
 * second 24*scalerate.
 */
public String  _menu1_rowlayoutcreator(String _newlayoutdefinition,anywheresoftware.b4a.objects.PanelWrapper _newitemview,byte _alternatelayout) throws Exception{
int _hauto = 0;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcategory = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0)) {
case 0:
_hauto = _newitemview.getHeight();
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(ba,"");
_line1.setTextSize((float) (44*_abplayercontroller._scalerate));
_line1.setTextColor(_currtheme._screentextcolor);
_line1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_newitemview.AddView((android.view.View)(_line1.getObject()),(int) (10*_factorx),(int) (0),(int) (460*_factorx),(int) (_newitemview.getHeight()/2.0));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(ba,"");
_line2.setTextSize((float) (24*_abplayercontroller._scalerate));
_line2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_line2.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line2.getObject()),(int) (10*_factorx),(int) (_newitemview.getHeight()/2.0),(int) (460*_factorx),(int) (_newitemview.getHeight()/2.0));
_pnlcategory = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcategory.Initialize(ba,"");
// The category bar is 8*_factory high, placed 20*_factory above the row bottom. For a 160-pixel
// row with _factory 1.5 it starts at 130 and is 12 pixels high.
_newitemview.AddView((android.view.View)(_pnlcategory.getObject()),(int) (10*_factorx),(int) (_hauto-(20*_factory)),(int) (460*_factorx),(int) (8*_factory));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlwing.getObject()),(int) (0),(int) (_hauto-(2*_factory)),(int) (480*_factorx),(int) (2*_factory));
 break;
}
;
return "";
}
/**
 * Binds an OVERVIEW1 row, which has two cells. Alternate layout 0 is the text cell, with three
 * lines, a strike image, a uniqueness strip and a status bullet. Layout 1 is the icon cell, which
 * holds the delete or undelete icon.
 */
public String  _overview1_rowcontentfiller(long _itemdefinition,String _itemviewid,anywheresoftware.b4a.objects.PanelWrapper _itemview,byte _alternatelayout,int _position) throws Exception{
clstreeitem _treeitem = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.LabelWrapper _line3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgstrieptrough = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlunique = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbullet = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing2 = null;
_treeitem = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0,(byte) 1)) {
case 0:
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.setObject((android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_line3 = new anywheresoftware.b4a.objects.LabelWrapper();
_line3.setObject((android.widget.TextView)(_itemview.GetView((int) (2)).getObject()));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.setObject((android.view.ViewGroup)(_itemview.GetView((int) (3)).getObject()));
_imgstrieptrough = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgstrieptrough.setObject((android.widget.ImageView)(_itemview.GetView((int) (4)).getObject()));
_pnlunique = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlunique.setObject((android.view.ViewGroup)(_itemview.GetView((int) (5)).getObject()));
_pnlbullet = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbullet.setObject((android.view.ViewGroup)(_itemview.GetView((int) (6)).getObject()));
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_line1.setTextColor(_currtheme._darkhighlighttextcolor);
_line2.setTextColor(_currtheme._darkhighlighttextcolor);
_line3.setTextColor(_currtheme._highlightbackcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_line1.setTextColor(_currtheme._screentextcolor);
_line2.setTextColor(_currtheme._screentextcolor);
_line3.setTextColor(_currtheme._highlightbackcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_line1.setText(BA.ObjectToCharSequence(_treeitem._text1));
_line2.setText(BA.ObjectToCharSequence(_treeitem._text2));
_line3.setText(BA.ObjectToCharSequence(_treeitem._text3));
_pnlwing.setColor(_currtheme._headercontrastcolor);
// Only a status above 1000 gets the strike image. Exactly 1000 does not.
if (_treeitem._sysstatus>1000) { 
_ulv.LoadImageAsync(ba,_imgstrieptrough.getObject(),"",_imgstreep,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_imgstrieptrough.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Unique rows get a strip in the screen text color. Other rows get a transparent one, so a
// recycled view does not keep an old strip.
if (_treeitem._isunique) { 
_pnlunique.setColor(_currtheme._screentextcolor);
 }else {
_pnlunique.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
// Status 100 to 999 gets the green bullet; everything else gets the red one. For example 150 is
// green, while 50, 1000 and 1500 are red, and 1500 also gets the strike image.
if (_treeitem._sysstatus>99 && _treeitem._sysstatus<1000) { 
_pnlbullet.SetBackgroundImageNew((android.graphics.Bitmap)(_abplayercontroller._imggreenbullet.getObject()));
 }else {
_pnlbullet.SetBackgroundImageNew((android.graphics.Bitmap)(_abplayercontroller._imgredbullet.getObject()));
 };
 break;
case 1:
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_itemview.GetView((int) (0)).getObject()));
_pnlwing2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing2.setObject((android.view.ViewGroup)(_itemview.GetView((int) (1)).getObject()));
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_pnlwing2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_pnlwing2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The icon is loaded only when both the edit and the delete fields pass evaluateyesnotillsent for
// this status. A status above 1000 shows the undelete key and any other status the delete key.
if (_abplayercontroller._evaluateyesnotillsent(ba,_treeitem._sysallowedit,_treeitem._sysstatus) && _abplayercontroller._evaluateyesnotillsent(ba,_treeitem._sysallowdelete,_treeitem._sysstatus)) { 
if (_treeitem._sysstatus>1000) { 
_ulv.LoadImageAsync(ba,_img.getObject(),"",_imgundelete,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_ulv.LoadImageAsync(ba,_img.getObject(),"",_imgdelete,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
 };
_pnlwing2.setColor(_currtheme._headercontrastcolor);
 break;
}
;
return "";
}
/**
 * Builds the OVERVIEW1 cells. Layout 0 holds text at 30*_factorx, leaving room for the 20*_factorx
 * strip at the left edge, and a third line at 325*_factorx. Layout 1 holds one centered icon over
 * a bottom bar as wide as the cell.
 */
public String  _overview1_rowlayoutcreator(String _newlayoutdefinition,anywheresoftware.b4a.objects.PanelWrapper _newitemview,byte _alternatelayout) throws Exception{
int _hauto = 0;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.LabelWrapper _line3 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgstrieptrough = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlunique = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbullet = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing2 = null;
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0,(byte) 1)) {
case 0:
_hauto = _newitemview.getHeight();
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(ba,"");
_line1.setTextSize((float) (28*_abplayercontroller._scalerate));
_line1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_line1.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line1.getObject()),(int) (30*_factorx),(int) (0),(int) (300*_factorx),(int) (_newitemview.getHeight()/2.0));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_line1.getObject());
// setSingleLine is called through reflection with a boolean argument so each line stays on one
// row.
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(ba,"");
_line2.setTextSize((float) (28*_abplayercontroller._scalerate));
_line2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_line2.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line2.getObject()),(int) (30*_factorx),(int) (_newitemview.getHeight()/2.0),(int) (300*_factorx),(int) (_newitemview.getHeight()/2.0));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_line2.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_line3 = new anywheresoftware.b4a.objects.LabelWrapper();
_line3.Initialize(ba,"");
_line3.setTextSize((float) (28*_abplayercontroller._scalerate));
_line3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_line3.setTextColor(_currtheme._headertextcolor);
// The third line spans the full cell height and is vertically centered, in a column 100*_factorx
// wide starting at 325*_factorx.
_newitemview.AddView((android.view.View)(_line3.getObject()),(int) (325*_factorx),(int) (0),(int) (100*_factorx),_newitemview.getHeight());
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlwing.getObject()),(int) (0),(int) (_hauto-(2*_factory)),_newitemview.getWidth(),(int) (2*_factory));
_imgstrieptrough = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgstrieptrough.Initialize(ba,"");
_imgstrieptrough.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The strike image lies over the text area at y 20*_factory, 228 by 14 units, and is centered.
_newitemview.AddView((android.view.View)(_imgstrieptrough.getObject()),(int) (30*_factorx),(int) (20*_factory),(int) (228*_factorx),(int) (14*_factory));
_pnlunique = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlunique.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlunique.getObject()),(int) (0),(int) (0),(int) (20*_factorx),_newitemview.getHeight());
_pnlbullet = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbullet.Initialize(ba,"");
// The bullet sits inside the uniqueness strip, 10 by 10 units at (5*_factorx, 20*_factory).
_newitemview.AddView((android.view.View)(_pnlbullet.getObject()),(int) (5*_factorx),(int) (20*_factory),(int) (10*_factorx),(int) (10*_factory));
 break;
case 1:
_hauto = _newitemview.getHeight();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Centers a 36*_factory square. In a 100-pixel cell with both factors 1.5, x is (100-54)/2 = 23
// and y is (100-54)/2 = 23.
_newitemview.AddView((android.view.View)(_img.getObject()),(int) ((_newitemview.getWidth()-36*_factorx)/2.0),(int) ((_hauto-36*_factory)/2.0),(int) (36*_factory),(int) (36*_factory));
_pnlwing2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing2.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlwing2.getObject()),(int) (0),(int) (_hauto-(2*_factory)),_newitemview.getWidth(),(int) (2*_factory));
 break;
}
;
return "";
}
/**
 * Binds an OVERVIEW2 row. It works like the OVERVIEW1 filler, but view 2 of the text cell is an
 * image loaded from _treeitem._icon, and there is no third text line.
 */
public String  _overview2_rowcontentfiller(long _itemdefinition,String _itemviewid,anywheresoftware.b4a.objects.PanelWrapper _itemview,byte _alternatelayout,int _position) throws Exception{
clstreeitem _treeitem = null;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsettings = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgstrieptrough = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlunique = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbullet = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing2 = null;
_treeitem = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0,(byte) 1)) {
case 0:
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.setObject((android.widget.TextView)(_itemview.GetView((int) (0)).getObject()));
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.setObject((android.widget.TextView)(_itemview.GetView((int) (1)).getObject()));
_imgsettings = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsettings.setObject((android.widget.ImageView)(_itemview.GetView((int) (2)).getObject()));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.setObject((android.view.ViewGroup)(_itemview.GetView((int) (3)).getObject()));
_imgstrieptrough = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgstrieptrough.setObject((android.widget.ImageView)(_itemview.GetView((int) (4)).getObject()));
_pnlunique = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlunique.setObject((android.view.ViewGroup)(_itemview.GetView((int) (5)).getObject()));
_pnlbullet = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbullet.setObject((android.view.ViewGroup)(_itemview.GetView((int) (6)).getObject()));
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_line1.setTextColor(_currtheme._darkhighlighttextcolor);
_line2.setTextColor(_currtheme._darkhighlighttextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_line1.setTextColor(_currtheme._screentextcolor);
_line2.setTextColor(_currtheme._screentextcolor);
_pnlwing.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_line1.setText(BA.ObjectToCharSequence(_treeitem._text1));
_line2.setText(BA.ObjectToCharSequence(_treeitem._text2));
// _icon is used as the cache key as-is, so it must match a key fed from the icon list in
// _initialize.
_ulv.LoadImageAsync(ba,_imgsettings.getObject(),"",_treeitem._icon,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnlwing.setColor(_currtheme._headercontrastcolor);
if (_treeitem._sysstatus>1000) { 
_ulv.LoadImageAsync(ba,_imgstrieptrough.getObject(),"",_imgstreep,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_imgstrieptrough.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_treeitem._isunique) { 
_pnlunique.setColor(_currtheme._screentextcolor);
 }else {
_pnlunique.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
if (_treeitem._sysstatus>99 && _treeitem._sysstatus<1000) { 
_pnlbullet.SetBackgroundImageNew((android.graphics.Bitmap)(_abplayercontroller._imggreenbullet.getObject()));
 }else {
_pnlbullet.SetBackgroundImageNew((android.graphics.Bitmap)(_abplayercontroller._imgredbullet.getObject()));
 };
 break;
case 1:
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_itemview.GetView((int) (0)).getObject()));
_pnlwing2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing2.setObject((android.view.ViewGroup)(_itemview.GetView((int) (1)).getObject()));
if (_ulv.IsSelected(_position)) { 
_itemview.setColor(_currtheme._darkhighlightbackcolor);
_pnlwing2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_itemview.setColor(_currtheme._screenbackcolor);
_pnlwing2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_abplayercontroller._evaluateyesnotillsent(ba,_treeitem._sysallowedit,_treeitem._sysstatus) && _abplayercontroller._evaluateyesnotillsent(ba,_treeitem._sysallowdelete,_treeitem._sysstatus)) { 
if (_treeitem._sysstatus>1000) { 
_ulv.LoadImageAsync(ba,_img.getObject(),"",_imgundelete,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_ulv.LoadImageAsync(ba,_img.getObject(),"",_imgdelete,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
 };
_pnlwing2.setColor(_currtheme._headercontrastcolor);
 break;
}
;
return "";
}
/**
 * Builds the OVERVIEW2 cells. The text cell has an extra image on its right edge in place of
 * OVERVIEW1's third line; the icon cell is built the same way as in OVERVIEW1.
 */
public String  _overview2_rowlayoutcreator(String _newlayoutdefinition,anywheresoftware.b4a.objects.PanelWrapper _newitemview,byte _alternatelayout) throws Exception{
int _hauto = 0;
anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgstrieptrough = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlunique = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbullet = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwing2 = null;
switch (BA.switchObjectToInt(_alternatelayout,(byte) 0,(byte) 1)) {
case 0:
_hauto = _newitemview.getHeight();
_line1 = new anywheresoftware.b4a.objects.LabelWrapper();
_line1.Initialize(ba,"");
_line1.setTextSize((float) (28*_abplayercontroller._scalerate));
_line1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
_line1.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line1.getObject()),(int) (30*_factorx),(int) (0),(int) (300*_factorx),(int) (_newitemview.getHeight()/2.0));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_line1.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(ba,"");
_line2.setTextSize((float) (28*_abplayercontroller._scalerate));
_line2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_line2.setTextColor(_currtheme._screentextcolor);
_newitemview.AddView((android.view.View)(_line2.getObject()),(int) (30*_factorx),(int) (_newitemview.getHeight()/2.0),(int) (300*_factorx),(int) (_newitemview.getHeight()/2.0));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_line2.getObject());
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The image's right edge meets the cell's right edge. In a 620-pixel cell with _factory 1.5 it
// starts at 566 and is 54 pixels square, vertically centered.
_newitemview.AddView((android.view.View)(_img.getObject()),(int) (_newitemview.getWidth()-36*_factory),(int) ((_hauto-36*_factory)/2.0),(int) (36*_factory),(int) (36*_factory));
_pnlwing = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlwing.getObject()),(int) (0),(int) (_hauto-(2*_factory)),_newitemview.getWidth(),(int) (2*_factory));
_imgstrieptrough = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgstrieptrough.Initialize(ba,"");
_imgstrieptrough.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_newitemview.AddView((android.view.View)(_imgstrieptrough.getObject()),(int) (30*_factorx),(int) (20*_factory),(int) (228*_factorx),(int) (14*_factory));
_pnlunique = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlunique.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlunique.getObject()),(int) (0),(int) (0),(int) (20*_factorx),_newitemview.getHeight());
_pnlbullet = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbullet.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlbullet.getObject()),(int) (5*_factorx),(int) (20*_factory),(int) (10*_factorx),(int) (10*_factory));
 break;
case 1:
_hauto = _newitemview.getHeight();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_newitemview.AddView((android.view.View)(_img.getObject()),(int) ((_newitemview.getWidth()-36*_factorx)/2.0),(int) ((_hauto-36*_factory)/2.0),(int) (36*_factory),(int) (36*_factory));
_pnlwing2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwing2.Initialize(ba,"");
_newitemview.AddView((android.view.View)(_pnlwing2.getObject()),(int) (0),(int) (_hauto-(2*_factory)),_newitemview.getWidth(),(int) (2*_factory));
 break;
}
;
return "";
}
/**
 * Calls the Android Bitmap recycle method through reflection on the wrapped bitmap.
 */
public String  _recycle(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_bmp.getObject());
_r.RunMethod("recycle");
return "";
}
/**
 * Handles a tap on any cell. _itemdefinition indexes _treeitems._children, _itemid is the tapped
 * cell, and _index is the row position used for SetSelected and RefreshOverview. Every branch but
 * MENU1 reads the element on top of _abplayercontroller._realstack and splits the tapped child's
 * _raw on ';'.
 */
public String  _ulv_cellclick(long _itemdefinition,byte _itemid,int _index,anywheresoftware.b4a.objects.PanelWrapper _viewclicked) throws Exception{
clstreeitem _item = null;
com.bralerix.appplayer.abelement _currentelement = null;
String _programsource = "";
com.bralerix.appplayer.abtable _at = null;
com.bralerix.appplayer.abconnection _c = null;
String[] _choicefields = null;
com.bralerix.appplayer.abelement _theelement = null;
int _elementcount = 0;
String _summarydata = "";
long _thedatetime = 0L;
String _prefix = "";
com.bralerix.appplayer.abelement _opentarget = null;
com.bralerix.appplayer.abelement _nexttarget = null;
String _uid = "";
String[] _uniq = null;
com.bralerix.appplayer.abelement _e = null;
String _newdata = null;
int _i = 0;
// Branches on the same seven type names as _initialize; an unknown type ignores taps.
switch (BA.switchObjectToInt(_listtype,"MENU1","OVERVIEW1","OVERVIEW2","LIST1","LIST2","LIST3","LIST4")) {
case 0:
// Ignores further taps once a program has been started from this menu.
if (_hasbeenclicked) { 
if (true) return "";};
_item = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
// The program is named by the tapped child. The old program is cleaned up before its replacement
// is read from the Programs folder under the build path and parsed.
_abplayercontroller._currentprogram = _item._programname;
_abplayercontroller._program._cleanup(anywheresoftware.b4a.keywords.Common.False);
_currentelement = new com.bralerix.appplayer.abelement();
_programsource = anywheresoftware.b4a.keywords.Common.File.ReadString(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Programs/",_abplayercontroller._currentprogram);
_currentelement = _abplayercontroller._program._fromstring(_programsource,anywheresoftware.b4a.keywords.Common.False);
// The open database is closed before _builddatabase runs, so the new program starts from its own
// database.
if (_abplayercontroller._currentdb!= null) { 
_abplayercontroller._currentdb.Close();};
// Nothing below runs unless building the database reports success, so a failed build leaves the
// menu active.
if (_abplayercontroller._builddatabase(ba)) { 
_at = new com.bralerix.appplayer.abtable();
{
final int step89 = 1;
// Calls _setshowinsummaries on each table of the current structure, by position.
final int limit90 = (int) (_abplayercontroller._currentdbstructure._tables.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit90 ;_i = _i + step89 ) {
_at = (com.bralerix.appplayer.abtable)(_abplayercontroller._currentdbstructure._tables.GetValueAt(_i));
_at._setshowinsummaries();
 }
};
_c = new com.bralerix.appplayer.abconnection();
// The program starts only through a "Start program" connection with a nonzero target id; otherwise
// the tap has no visible effect.
if (_currentelement._connectionpoints.ContainsKey((Object)("Start program"))) { 
_c = (com.bralerix.appplayer.abconnection)(_currentelement._connectionpoints.Get((Object)("Start program")));
if (_c._targetelementid!=0) { 
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx(0.5f);};
// Order matters: the target goes on the stack, then the child's theme is loaded, then the flag is
// set, and only then does Main load the top of the stack into the next panel.
_abplayercontroller._realstack.Add((Object)(_abplayercontroller._program._getelementbyid(_c._targetelementid)));
_abplayercontroller._currenttheme._initialize(ba);
_abplayercontroller._currenttheme._loadtheme(_item._themename,anywheresoftware.b4a.keywords.Common.False);
_hasbeenclicked = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_right),(Object)(""));
 };
 };
 };
 break;
case 1:
// Both names refer to the element on top of the stack; the tapped child's raw text becomes its
// _choice.
_currentelement = new com.bralerix.appplayer.abelement();
_currentelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_abplayercontroller._realstack.getSize()-1));
_currentelement._choice = ((clstreeitem)(_treeitems._children.Get((int)(_itemdefinition))))._raw;
// Indices used below assume at least 15 fields, with 1 and 14 numeric. Field 14 is the status that
// the fillers compare with 1000.
_choicefields = _mglobal._split(ba,_currentelement._choice,";");
// ItemID 0 is the row itself, any other cell is the delete/undelete icon
if (_itemid==0) { 
if (_hasbeenclicked) { 
if (true) return "";};
_theelement = new com.bralerix.appplayer.abelement();
// A missing "Open" connection yields null, so a row tap on an element without one does nothing.
_c = (com.bralerix.appplayer.abconnection)(_currentelement._connectionpoints.GetDefault((Object)("Open"),anywheresoftware.b4a.keywords.Common.Null));
if (_c!= null) { 
if (_c._targetelementid!=0) { 
// Reads the same top-of-stack slot as _currentelement, so _theelement is that same element.
_elementcount = (int) (_abplayercontroller._realstack.getSize()-1);
_theelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_elementcount));
// A status above 1000 never opens the row; only its summary is shown.
if ((int)(Double.parseDouble(_choicefields[(int) (14)]))>1000) { 
_abplayercontroller._summarytitle = _currentelement._getpropertyvalue("Title");
_summarydata = _mload._loadsummarydata(ba,_currentelement,_choicefields[(int) (1)]);
// With no summary data, the tapped row is deselected and the summary flag cleared instead of
// changing panels.
if ((_summarydata).equals("") == false) { 
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.True;
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_abplayercontroller._summarytext = _summarydata;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadSummaryIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_left),(Object)(""));
 }else {
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if (_abplayercontroller._evaluateyesnotillsent(ba,_choicefields[(int) (9)],(int)(Double.parseDouble(_choicefields[(int) (14)])))) { 
// While the element has a unique stack and a different row is the active unique one, this row only
// gets its summary.
if (_theelement._uniquestack>0 && (_theelement._uniqueactiveid).equals(_choicefields[(int) (1)]) == false) { 
_abplayercontroller._summarytitle = _currentelement._getpropertyvalue("Title");
_summarydata = _mload._loadsummarydata(ba,_currentelement,_choicefields[(int) (1)]);
if ((_summarydata).equals("") == false) { 
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.True;
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_abplayercontroller._summarytext = _summarydata;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadSummaryIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_left),(Object)(""));
 }else {
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_thedatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// The tapped fields are stored under names built from the element's "Field Prefix"; the variable
// set is cleared first so values from an earlier tap do not remain.
_prefix = _theelement._getpropertyvalue("Field Prefix");
_theelement._initvarvalues();
_theelement._setvarvalue(_prefix+"SYSOUTPUTID",_choicefields[(int) (0)]);
_theelement._setvarvalue(_prefix+"SYSID",_choicefields[(int) (1)]);
_theelement._setvarvalue(_prefix+"SYSPARENTID",_choicefields[(int) (2)]);
_theelement._setvarvalue(_prefix+"Barcode",_choicefields[(int) (3)]);
_theelement._setvarvalue(_prefix+"Line1",_choicefields[(int) (4)]);
_theelement._setvarvalue(_prefix+"Line2",_choicefields[(int) (5)]);
_theelement._setvarvalue(_prefix+"Icon",_choicefields[(int) (6)]);
_theelement._setvarvalue(_prefix+"Choice",_choicefields[(int) (7)]);
_theelement._setvarvalue(_prefix+"Line State",_choicefields[(int) (13)]);
// Field 1 must parse as a number here, or the tap fails before anything is deleted.
_theelement._selectedoverviewid = (int)(Double.parseDouble(_choicefields[(int) (1)]));
if (_c._targetelementid!=0) { 
// The line is removed and the saved .deleteunique file dropped before _load reloads the element,
// so the reload no longer holds them.
_abplayercontroller._deletelinepermantently(ba,_currentelement);
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
_mload._load(ba,_currentelement,"");
// Marks an edit session and records the element id as its start.
_theelement._sessiontype = "EDIT";
_abplayercontroller._sessionstartelementstackpos.Add((Object)(_theelement._id));
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_opentarget = _abplayercontroller._program._getelementbyid(_c._targetelementid);
// Target original ids 18 and 22 are handed to their controller functions, and 25 does nothing in
// overview lists. Any other target gets field 1 as its parent id, is pushed, and is shown in the
// next panel.
switch (BA.switchObjectToInt(_opentarget._originalid,18,22,25)) {
case 0:
_abplayercontroller._handlefuncselect1(ba,_opentarget,_abplayercontroller._direction_forward);
 break;
case 1:
_abplayercontroller._handlefuncsaveflow1(ba,_opentarget,_abplayercontroller._direction_forward);
 break;
case 2:
 break;
default:
_opentarget._parentid = _choicefields[(int) (1)];
_abplayercontroller._realstack.Add((Object)(_opentarget));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_right),(Object)(""));
 break;
}
;
 };
 };
 }else {
// Reached when field 9 fails, so such rows can be read but not opened.
_abplayercontroller._summarytitle = _currentelement._getpropertyvalue("Title");
_summarydata = _mload._loadsummarydata(ba,_currentelement,_choicefields[(int) (1)]);
if ((_summarydata).equals("") == false) { 
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.True;
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_abplayercontroller._summarytext = _summarydata;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadSummaryIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_left),(Object)(""));
 }else {
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
 };
 }else {
// In the icon cell _elementcount holds the parsed status. Both fields 9 and 10 must pass
// evaluateyesnotillsent, or the tap changes nothing and the overview is not refreshed.
_elementcount = (int)(Double.parseDouble(_choicefields[(int) (14)]));
if (_abplayercontroller._evaluateyesnotillsent(ba,_choicefields[(int) (9)],_elementcount)) {
if (_abplayercontroller._evaluateyesnotillsent(ba,_choicefields[(int) (10)],_elementcount)) {
// Statuses above 1000 are undeleted, and any other status is deleted.
if (_elementcount>1000) { 
_abplayercontroller._undeleteline(ba,_currentelement,_choicefields[(int) (1)]);
// The file name is the program name with dots turned into underscores, then "_", the element id
// and ".deleteunique". For program "orders.prg" and element 12 it is "orders_prg_12.deleteunique".
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique")) {
_uid = anywheresoftware.b4a.keywords.Common.File.ReadString(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
// The file is removed before its content is used, so a restore happens at most once; an empty file
// restores nothing.
if ((_uid).equals("") == false) { 
_uniq = _mglobal._split(ba,_uid,";");
// The saved state has the form "id;activeid;stack". It is restored only when its active id is the
// undeleted row.
if ((_choicefields[(int) (1)]).equals(_uniq[(int) (1)])) {
_currentelement._uniqueactiveid = _uniq[(int) (1)];
_currentelement._uniquestack = (int)(Double.parseDouble(_uniq[(int) (2)]));
_e = new com.bralerix.appplayer.abelement();
{
final int step228 = 1;
final int limit229 = (int) (_abplayercontroller._realstack.getSize()-1);
_i = (int) (0) ;
// Every other stacked element with a unique stack goes up by one. The current element keeps its
// restored count. Each stacked element with a unique stack gets its .unique file rewritten.
for (;_i <= limit229 ;_i = _i + step228 ) {
_e = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_i));
if (_e._uniquestack>0) { 
if (_e._id!=_currentelement._id) { 
_e._uniquestack = (int) (_e._uniquestack+1);
 };
// For element 5 with active id 17 and count 2, the written text is "5;17;2".
_newdata = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
// Any old .unique file is deleted before the new text is written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_newdata);
 };
 }
};
 };
 };
 };
 }else {
_abplayercontroller._deleteline(ba,_currentelement,_choicefields[(int) (1)]);
// Before deleting a line, an element with an active unique id saves "id;activeid;stack" to
// .deleteunique, so a later undelete of that row can restore it.
if ((_currentelement._uniqueactiveid).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique",BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack));
 };
// Counts change only when the deleted row is the active unique one.
if ((_currentelement._uniqueactiveid).equals(_choicefields[(int) (1)])) {
_e = new com.bralerix.appplayer.abelement();
{
final int step268 = 1;
final int limit269 = (int) (_abplayercontroller._realstack.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit269 ;_i = _i + step268 ) {
_e = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_i));
if (_e._uniquestack>0) { 
// Each count drops by one and is held at zero. For element 5 at count 2 with active id 17, the
// file becomes "5;17;1".
_e._uniquestack = (int) (_e._uniquestack-1);
if (_e._uniquestack<0) { 
_e._uniquestack = (int) (0);
 };
// At zero the active id is cleared and an empty .unique file is written.
if (_e._uniquestack==0) { 
_e._uniqueactiveid = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique","");
 }else {
_newdata = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_newdata);
 };
 };
 }
};
 };
 };
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Main refreshes the overview at the tapped position after either a delete or an undelete.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"RefreshOverview",(Object)(_index));
 };
 };
 };
 break;
// Repeats the OVERVIEW1 branch step for step, so a change to one branch usually needs the same
// change in the other.
case 2:
_currentelement = new com.bralerix.appplayer.abelement();
_currentelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_abplayercontroller._realstack.getSize()-1));
_currentelement._choice = ((clstreeitem)(_treeitems._children.Get((int)(_itemdefinition))))._raw;
_choicefields = _mglobal._split(ba,_currentelement._choice,";");
// ItemID 0 is the row itself, any other cell is the delete/undelete icon
if (_itemid==0) { 
if (_hasbeenclicked) { 
if (true) return "";};
_theelement = new com.bralerix.appplayer.abelement();
_c = (com.bralerix.appplayer.abconnection)(_currentelement._connectionpoints.GetDefault((Object)("Open"),anywheresoftware.b4a.keywords.Common.Null));
if (_c!= null) { 
if (_c._targetelementid!=0) { 
// As in OVERVIEW1, the index is the top of the stack, so _theelement is _currentelement.
_elementcount = (int) (_abplayercontroller._realstack.getSize()-1);
_theelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_elementcount));
if ((int)(Double.parseDouble(_choicefields[(int) (14)]))>1000) { 
_abplayercontroller._summarytitle = _currentelement._getpropertyvalue("Title");
_summarydata = _mload._loadsummarydata(ba,_currentelement,_choicefields[(int) (1)]);
if ((_summarydata).equals("") == false) { 
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.True;
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_abplayercontroller._summarytext = _summarydata;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadSummaryIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_left),(Object)(""));
 }else {
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if (_abplayercontroller._evaluateyesnotillsent(ba,_choicefields[(int) (9)],(int)(Double.parseDouble(_choicefields[(int) (14)])))) { 
if (_theelement._uniquestack>0 && (_theelement._uniqueactiveid).equals(_choicefields[(int) (1)]) == false) { 
_abplayercontroller._summarytitle = _currentelement._getpropertyvalue("Title");
_summarydata = _mload._loadsummarydata(ba,_currentelement,_choicefields[(int) (1)]);
if ((_summarydata).equals("") == false) { 
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.True;
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_abplayercontroller._summarytext = _summarydata;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadSummaryIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_left),(Object)(""));
 }else {
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_thedatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_prefix = _theelement._getpropertyvalue("Field Prefix");
_theelement._initvarvalues();
_theelement._setvarvalue(_prefix+"SYSOUTPUTID",_choicefields[(int) (0)]);
_theelement._setvarvalue(_prefix+"SYSID",_choicefields[(int) (1)]);
_theelement._setvarvalue(_prefix+"SYSPARENTID",_choicefields[(int) (2)]);
_theelement._setvarvalue(_prefix+"Barcode",_choicefields[(int) (3)]);
_theelement._setvarvalue(_prefix+"Line1",_choicefields[(int) (4)]);
_theelement._setvarvalue(_prefix+"Line2",_choicefields[(int) (5)]);
_theelement._setvarvalue(_prefix+"Icon",_choicefields[(int) (6)]);
_theelement._setvarvalue(_prefix+"Choice",_choicefields[(int) (7)]);
_theelement._setvarvalue(_prefix+"Line State",_choicefields[(int) (13)]);
_theelement._selectedoverviewid = (int)(Double.parseDouble(_choicefields[(int) (1)]));
if (_c._targetelementid!=0) { 
_abplayercontroller._deletelinepermantently(ba,_currentelement);
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
_mload._load(ba,_currentelement,"");
_theelement._sessiontype = "EDIT";
_abplayercontroller._sessionstartelementstackpos.Add((Object)(_theelement._id));
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));};
_opentarget = _abplayercontroller._program._getelementbyid(_c._targetelementid);
switch (BA.switchObjectToInt(_opentarget._originalid,18,22,25)) {
case 0:
_abplayercontroller._handlefuncselect1(ba,_opentarget,_abplayercontroller._direction_forward);
 break;
case 1:
_abplayercontroller._handlefuncsaveflow1(ba,_opentarget,_abplayercontroller._direction_forward);
 break;
case 2:
 break;
default:
_opentarget._parentid = _choicefields[(int) (1)];
_abplayercontroller._realstack.Add((Object)(_opentarget));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_right),(Object)(""));
 break;
}
;
 };
 };
 }else {
_abplayercontroller._summarytitle = _currentelement._getpropertyvalue("Title");
_summarydata = _mload._loadsummarydata(ba,_currentelement,_choicefields[(int) (1)]);
if ((_summarydata).equals("") == false) { 
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.True;
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_abplayercontroller._summarytext = _summarydata;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadSummaryIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_left),(Object)(""));
 }else {
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
_abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
 };
 }else {
// The icon cell of OVERVIEW2 rows follows the same rules as OVERVIEW1's: both permission fields
// must pass before the status decides between undelete and delete.
_elementcount = (int)(Double.parseDouble(_choicefields[(int) (14)]));
if (_abplayercontroller._evaluateyesnotillsent(ba,_choicefields[(int) (9)],_elementcount)) {
if (_abplayercontroller._evaluateyesnotillsent(ba,_choicefields[(int) (10)],_elementcount)) {
if (_elementcount>1000) { 
_abplayercontroller._undeleteline(ba,_currentelement,_choicefields[(int) (1)]);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique")) {
_uid = anywheresoftware.b4a.keywords.Common.File.ReadString(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
if ((_uid).equals("") == false) { 
_uniq = _mglobal._split(ba,_uid,";");
if ((_choicefields[(int) (1)]).equals(_uniq[(int) (1)])) {
_currentelement._uniqueactiveid = _uniq[(int) (1)];
_currentelement._uniquestack = (int)(Double.parseDouble(_uniq[(int) (2)]));
_e = new com.bralerix.appplayer.abelement();
{
final int step410 = 1;
final int limit411 = (int) (_abplayercontroller._realstack.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit411 ;_i = _i + step410 ) {
_e = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_i));
if (_e._uniquestack>0) { 
if (_e._id!=_currentelement._id) { 
_e._uniquestack = (int) (_e._uniquestack+1);
 };
_newdata = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_newdata);
 };
 }
};
 };
 };
 };
 }else {
// Delete path for OVERVIEW2; the saved .deleteunique state and the unique counts are handled as in
// OVERVIEW1.
_abplayercontroller._deleteline(ba,_currentelement,_choicefields[(int) (1)]);
if ((_currentelement._uniqueactiveid).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique");
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/",_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".deleteunique",BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack));
 };
if ((_currentelement._uniqueactiveid).equals(_choicefields[(int) (1)])) {
_e = new com.bralerix.appplayer.abelement();
{
final int step436 = 1;
final int limit437 = (int) (_abplayercontroller._realstack.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit437 ;_i = _i + step436 ) {
_e = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_i));
if (_e._uniquestack>0) { 
_e._uniquestack = (int) (_e._uniquestack-1);
if (_e._uniquestack<0) { 
_e._uniquestack = (int) (0);
 };
if (_e._uniquestack==0) { 
_e._uniqueactiveid = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique","");
 }else {
_newdata = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
anywheresoftware.b4a.keywords.Common.File.Delete(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(_mglobal._buildpath,_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/"+_mglobal._replaceall(ba,_abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_newdata);
 };
 };
 }
};
 };
 };
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));};
// Refresh runs only on the path where both permission checks passed.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"RefreshOverview",(Object)(_index));
 };
 };
 };
 break;
// List taps follow the element's "Next" connection; an element without one ignores the tap.
case 3:
if (_hasbeenclicked) { 
if (true) return "";};
_currentelement = new com.bralerix.appplayer.abelement();
_currentelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_abplayercontroller._realstack.getSize()-1));
_c = new com.bralerix.appplayer.abconnection();
if (_currentelement._connectionpoints.ContainsKey((Object)("Next"))) {
_c = (com.bralerix.appplayer.abconnection)(_currentelement._connectionpoints.Get((Object)("Next")));
_item = new clstreeitem();
// When _foundtreeitem reports initialized, it replaces the tapped child, so the tapped row's own
// data is not used.
if (_foundtreeitem.IsInitialized()) { 
_item = _foundtreeitem;
 }else {
_item = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
 };
_currentelement._choice = _item._raw;
_choicefields = _mglobal._split(ba,_currentelement._choice,";");
_thedatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_prefix = _currentelement._getpropertyvalue("Field Prefix");
// Main hides the keyboard before the values are stored.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"HideKeyboardIfVisible");
// The format is set before DateTime.Date formats the current time into SYSDATETIME below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_currentelement._initvarvalues();
// List fields map differently from overview fields: 0 is the list id, 1 the parent id, 2 the
// barcode, 3 and 4 the lines, 5 the unit and 6 the choice.
_currentelement._setvarvalue(_prefix+"SYSLISTID",_choicefields[(int) (0)]);
_currentelement._setvarvalue(_prefix+"SYSLISTPARENTID",_choicefields[(int) (1)]);
_currentelement._setvarvalue(_prefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_thedatetime));
_currentelement._setvarvalue(_prefix+"Barcode",_choicefields[(int) (2)]);
_currentelement._setvarvalue(_prefix+"Line1",_choicefields[(int) (3)]);
_currentelement._setvarvalue(_prefix+"Line2",_choicefields[(int) (4)]);
_currentelement._setvarvalue(_prefix+"Unit",_choicefields[(int) (5)]);
_currentelement._setvarvalue(_prefix+"Choice",_choicefields[(int) (6)]);
// Only a nonzero target moves on; the values are stored even when it is 0.
if (_c._targetelementid!=0) { 
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nexttarget = new com.bralerix.appplayer.abelement();
_nexttarget = _abplayercontroller._program._getelementbyid(_c._targetelementid);
// Unlike the overview branches, original id 25 is handled here by _handleinputvars1.
switch (BA.switchObjectToInt(_nexttarget._originalid,18,22,25)) {
case 0:
_abplayercontroller._handlefuncselect1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 1:
_abplayercontroller._handlefuncsaveflow1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 2:
_abplayercontroller._handleinputvars1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
default:
_abplayercontroller._realstack.Add((Object)(_nexttarget));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_right),(Object)(""));
 break;
}
;
 };
 };
 break;
// LIST2 does the same as LIST1 but always uses the tapped child and does not hide the keyboard.
case 4:
if (_hasbeenclicked) { 
if (true) return "";};
_currentelement = new com.bralerix.appplayer.abelement();
_currentelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_abplayercontroller._realstack.getSize()-1));
_c = new com.bralerix.appplayer.abconnection();
if (_currentelement._connectionpoints.ContainsKey((Object)("Next"))) {
_c = (com.bralerix.appplayer.abconnection)(_currentelement._connectionpoints.Get((Object)("Next")));
_item = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
_currentelement._choice = _item._raw;
_choicefields = _mglobal._split(ba,_currentelement._choice,";");
_thedatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_prefix = _currentelement._getpropertyvalue("Field Prefix");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_currentelement._initvarvalues();
_currentelement._setvarvalue(_prefix+"SYSLISTID",_choicefields[(int) (0)]);
_currentelement._setvarvalue(_prefix+"SYSLISTPARENTID",_choicefields[(int) (1)]);
_currentelement._setvarvalue(_prefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_thedatetime));
_currentelement._setvarvalue(_prefix+"Barcode",_choicefields[(int) (2)]);
_currentelement._setvarvalue(_prefix+"Line1",_choicefields[(int) (3)]);
_currentelement._setvarvalue(_prefix+"Line2",_choicefields[(int) (4)]);
_currentelement._setvarvalue(_prefix+"Unit",_choicefields[(int) (5)]);
_currentelement._setvarvalue(_prefix+"Choice",_choicefields[(int) (6)]);
if (_c._targetelementid!=0) { 
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nexttarget = new com.bralerix.appplayer.abelement();
_nexttarget = _abplayercontroller._program._getelementbyid(_c._targetelementid);
switch (BA.switchObjectToInt(_nexttarget._originalid,18,22,25)) {
case 0:
_abplayercontroller._handlefuncselect1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 1:
_abplayercontroller._handlefuncsaveflow1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 2:
_abplayercontroller._handleinputvars1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
default:
_abplayercontroller._realstack.Add((Object)(_nexttarget));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_right),(Object)(""));
 break;
}
;
 };
 };
 break;
// LIST3 returns early for locked rows, before the keyboard is hidden and before any values are
// stored.
case 5:
if (_hasbeenclicked) { 
if (true) return "";};
_currentelement = new com.bralerix.appplayer.abelement();
_currentelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_abplayercontroller._realstack.getSize()-1));
_c = new com.bralerix.appplayer.abconnection();
if (_currentelement._connectionpoints.ContainsKey((Object)("Next"))) {
_c = (com.bralerix.appplayer.abconnection)(_currentelement._connectionpoints.Get((Object)("Next")));
_item = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
_currentelement._choice = _item._raw;
// locked rows cannot be picked
if (_item._list3checktype==1) { 
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"HideKeyboardIfVisible");
_choicefields = _mglobal._split(ba,_currentelement._choice,";");
_thedatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_prefix = _currentelement._getpropertyvalue("Field Prefix");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_currentelement._initvarvalues();
_currentelement._setvarvalue(_prefix+"SYSLISTID",_choicefields[(int) (0)]);
_currentelement._setvarvalue(_prefix+"SYSLISTPARENTID",_choicefields[(int) (1)]);
_currentelement._setvarvalue(_prefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_thedatetime));
_currentelement._setvarvalue(_prefix+"Barcode",_choicefields[(int) (2)]);
_currentelement._setvarvalue(_prefix+"Line1",_choicefields[(int) (3)]);
_currentelement._setvarvalue(_prefix+"Line2",_choicefields[(int) (4)]);
_currentelement._setvarvalue(_prefix+"Unit",_choicefields[(int) (5)]);
_currentelement._setvarvalue(_prefix+"Choice",_choicefields[(int) (6)]);
if (_c._targetelementid!=0) { 
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nexttarget = new com.bralerix.appplayer.abelement();
_nexttarget = _abplayercontroller._program._getelementbyid(_c._targetelementid);
switch (BA.switchObjectToInt(_nexttarget._originalid,18,22,25)) {
case 0:
_abplayercontroller._handlefuncselect1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 1:
_abplayercontroller._handlefuncsaveflow1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 2:
_abplayercontroller._handleinputvars1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
default:
_abplayercontroller._realstack.Add((Object)(_nexttarget));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_right),(Object)(""));
 break;
}
;
 };
 };
 break;
// LIST4 rows are drawn by the LIST1 filler, but the lock check here reads _list4checktype.
case 6:
if (_hasbeenclicked) { 
if (true) return "";};
_currentelement = new com.bralerix.appplayer.abelement();
_currentelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._realstack.Get(_abplayercontroller._realstack.getSize()-1));
_c = new com.bralerix.appplayer.abconnection();
if (_currentelement._connectionpoints.ContainsKey((Object)("Next"))) {
_c = (com.bralerix.appplayer.abconnection)(_currentelement._connectionpoints.Get((Object)("Next")));
_item = (clstreeitem)(_treeitems._children.Get((int)(_itemdefinition)));
_currentelement._choice = _item._raw;
// locked rows cannot be picked
if (_item._list4checktype==1) { 
_ulv.SetSelected(_index,anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"HideKeyboardIfVisible");
_choicefields = _mglobal._split(ba,_currentelement._choice,";");
_thedatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_prefix = _currentelement._getpropertyvalue("Field Prefix");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_currentelement._initvarvalues();
_currentelement._setvarvalue(_prefix+"SYSLISTID",_choicefields[(int) (0)]);
_currentelement._setvarvalue(_prefix+"SYSLISTPARENTID",_choicefields[(int) (1)]);
_currentelement._setvarvalue(_prefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_thedatetime));
_currentelement._setvarvalue(_prefix+"Barcode",_choicefields[(int) (2)]);
_currentelement._setvarvalue(_prefix+"Line1",_choicefields[(int) (3)]);
_currentelement._setvarvalue(_prefix+"Line2",_choicefields[(int) (4)]);
_currentelement._setvarvalue(_prefix+"Unit",_choicefields[(int) (5)]);
_currentelement._setvarvalue(_prefix+"Choice",_choicefields[(int) (6)]);
if (_c._targetelementid!=0) { 
if (_abplayercontroller._doclick) { 
_abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nexttarget = new com.bralerix.appplayer.abelement();
_nexttarget = _abplayercontroller._program._getelementbyid(_c._targetelementid);
switch (BA.switchObjectToInt(_nexttarget._originalid,18,22,25)) {
case 0:
_abplayercontroller._handlefuncselect1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 1:
_abplayercontroller._handlefuncsaveflow1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
case 2:
_abplayercontroller._handleinputvars1(ba,_nexttarget,_abplayercontroller._direction_forward);
 break;
default:
_abplayercontroller._realstack.Add((Object)(_nexttarget));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(_main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(_abslidingpanels._direction_right),(Object)(""));
 break;
}
;
 };
 };
 break;
}
;
return "";
}
/**
 * Stores the sender and returns SubNotFound for every name, so no sub is run through this method.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
