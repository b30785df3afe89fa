package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class mbuildscreen
{

    private static mbuildscreen mostCurrent = new mbuildscreen();
    public static double _factorx = 0.0;
    public static double _factory = 0.0;

    /**
     * Redraws the sync status overlay. Status lines are green when the status is exactly "OK" and
     * red otherwise. Texts come from _synctexts entries 0 to 3, so that list needs at least four
     * items.
     */
    public static String _buildmessagesync(BA ba, PanelWrapper panel)
        throws Exception
    {
        LabelWrapper label = new LabelWrapper();
        // Layout values are in design units scaled per axis. With _factorx 1.5, left 55 becomes 82
        // and width 370 becomes 555, because the int cast truncates.
        _factorx = mostCurrent._abplayercontroller._factorx;
        _factory = mostCurrent._abplayercontroller._factory;
        // Clearing first keeps repeated calls from stacking labels on top of earlier ones.
        panel.RemoveAllViews();
        // Alpha 0xaa (170 of 255) keeps the screen underneath partly visible.
        panel.setColor(0xaa000000);
        // The comparison is case-sensitive, and a null status throws NullPointerException.
        if(mostCurrent._abplayercontroller._statussyncprograms.equals("OK"))
        {
            String s = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(0));
            // Gravity 3 or 48 is Android LEFT or TOP. Each label is 640 units tall and starts 100
            // units lower than the one before, so the boxes overlap and only their top-aligned
            // text forms separate lines.
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncPrograms", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(0, 192, 0), Bit.Or(3, 48), s);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (100D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        } else
        {
            String s1 = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(0));
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncPrograms", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(192, 0, 0), Bit.Or(3, 48), s1);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (100D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        }
        if(mostCurrent._abplayercontroller._statussyncupload.equals("OK"))
        {
            // Adds the file progress after the text. For example, 3 of 10 files gives " (3/10)".
            // It is shown in both the green and the red case.
            String s2 = (new StringBuilder()).append(BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(1))).append(" (").append(BA.NumberToString(mostCurrent._abplayercontroller._nowfiles)).append("/").append(BA.NumberToString(mostCurrent._abplayercontroller._totalfiles)).append(")").toString();
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncUpload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(0, 192, 0), Bit.Or(3, 48), s2);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (200D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        } else
        {
            String s3 = (new StringBuilder()).append(BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(1))).append(" (").append(BA.NumberToString(mostCurrent._abplayercontroller._nowfiles)).append("/").append(BA.NumberToString(mostCurrent._abplayercontroller._totalfiles)).append(")").toString();
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncUpload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(192, 0, 0), Bit.Or(3, 48), s3);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (200D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        }
        if(mostCurrent._abplayercontroller._statussyncdownload.equals("OK"))
        {
            String s4 = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(2));
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncDownload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(0, 192, 0), Bit.Or(3, 48), s4);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (300D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        } else
        {
            String s5 = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(2));
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncDownload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(192, 0, 0), Bit.Or(3, 48), s5);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (300D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        }
        // Text and colour come straight from the controller and do not depend on any status.
        label = mostCurrent._abplayercontroller._drawtext(ba, "lblExtra", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), mostCurrent._abplayercontroller._messagesyncmessagecolor, Bit.Or(3, 48), mostCurrent._abplayercontroller._messagesyncmessage);
        panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (400D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        // Gravity 1 or 48 centres this label horizontally, unlike the left-aligned status lines
        // above.
        label = mostCurrent._abplayercontroller._drawtext(ba, "lblclose", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.White, Bit.Or(1, 48), BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(3)));
        panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (600D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        return "";
    }

    public static String _buildscreen(BA ba, PanelWrapper panel, abelement elem, int totw, int toth, boolean touch)
        throws Exception
    {
        _factorx = mostCurrent._abplayercontroller._factorx;
        _factory = mostCurrent._abplayercontroller._factory;
        // The last barcode is cleared and the red light is disabled on every build, including for
        // ids that build nothing.
        elem._lastbarcode = "";
        BA ba1;
        int id;
        // CallSubNew goes through the process-level BA when one is set, and otherwise through the
        // BA that was passed in.
        ba1 = ba.processBA == null ? ba : ba.processBA;
        Common.CallSubNew(ba1, main.getObject(), "N5000DisableRedLight");
        // The case number is the position of the id in the list below, not the id itself. For
        // example, id 5 is position 3 and builds an input list, and id 34 is position 28. Ids not
        // in the list, and positions 2, 16 and 19 (ids 3, 19 and 23), reach default and add
        // nothing to the panel.
        id = elem._originalid;
        // the case number is the position of the element type id in this list
        switch(BA.switchObjectToInt(id,
    1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 
    12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 
    23, 24, 26, 27, 28, 29, 30, 32, 34
))
        {
        default:
            break;

        case 0:
            // The register and menu screens take the player theme. Every other screen takes the
            // current theme.
            _buildscreenprogramregister1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currentplayertheme);
            break;

        case 1:
            _buildscreenprogrammenu1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currentplayertheme);
            break;

        case 3:
            _buildscreeninputlist1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 4:
            _buildscreeninputtext1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 5:
            // Only the time and date screens receive the touch flag.
            _buildscreeninputtime1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme, touch);
            break;

        case 6:
            _buildscreenviewsummary1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 7:
            _buildscreentoolscan1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 8:
            _buildscreentoolcamera1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 9:
            _buildscreeninputnumber1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 10:
            _buildscreeninputdate1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme, touch);
            break;

        case 11:
            _buildscreeninputlocation1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 12:
            _buildscreeninputphoto1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 13:
            _buildscreenoverviewlist1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 14:
            _buildscreeninputscan1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 15:
            _buildscreeninputstop1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 17:
            _buildscreeninputlist2(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 18:
            _buildscreeninputdrawing1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 20:
            _buildscreentoolnfc1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 21:
            _buildscreeninputnfc1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 22:
            _buildscreeninputhistoriek1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 23:
            _buildscreenoverviewlist2(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 24:
            _buildscreeninputbeacon1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 25:
            _buildscreeninputaudio1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 26:
            _buildscreeninputlist3(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 27:
            _buildscreeninputn5000(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 28:
            _buildscreeninputlist4(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;
        }
        return "";
    }

}
