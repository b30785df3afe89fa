/*
 * Times labelled code sections with JAMon monitors, tracks changes in device memory use, and can
 * stream both as semicolon-separated text rows, serialized with B4XSerializator and written to an
 * AsyncStreams connection. Initialize obtains the ActivityManager and takes a memory baseline in
 * MonitorMemory. SetActive switches monitoring on and, with a positive interval, starts a thread
 * that periodically sends one application row followed by one row per monitor. Start and Stop
 * bracket a section keyed by the lowercased "caller -> group -> label" string: Start records used
 * memory and starts the monitor, and Stop stops it and returns its last value. mActive and
 * mAstream are static, so every instance shares them.
 */
package com.ab.abmonitor;

import android.app.ActivityManager;
import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;

import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

@BA.Version(1.05f)
@BA.DesignerName("Build 20171130")
@BA.ShortName("ABMonitor")
@BA.Author("Sample Author")
public class ABMonitor {
	protected Map<String,ABMonitorResult> mMonitors = new LinkedHashMap<String,ABMonitorResult>();
	protected boolean mInitialized = false;
	/**
	 * Volatile because the sending threads read it in their loops, while send clears it after a
	 * write error, ending those loops.
	 */
	protected static volatile boolean mActive = false; 
	protected static AsyncStreams mAstream = null; 
	protected Timer timer = new Timer();
	protected int SendInterval = 0;
	protected ActivityManager activityManager;
	protected ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
	protected DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    protected MonitorMemory mem;


	public void Initialize(BA ba) {
		mInitialized = true;
		activityManager = (ActivityManager) ba.context.getSystemService(Context.ACTIVITY_SERVICE);
        // Must follow the activityManager assignment, because the MonitorMemory constructor reads
        // memory to fix its baseline.
        mem = new MonitorMemory();
	}

	public boolean IsInitialized() {
		return mInitialized;
	}

	public void SetActive(final String applicationName,final boolean active,AsyncStreams astream,final int intervalSeconds){
		mActive = active;
		mAstream = astream;
		// With an interval of 0 or less, Start and Stop still work but nothing is sent. Each call
		// with active true starts another thread, and setting active false ends all of them at
		// their next loop check.
		if (mActive && intervalSeconds > 0) {
			//Send Data regularly
            Thread t = new Thread() {
                public void run() {
                    while (mActive) {
                        try {
                            // For example, an interval of 5 gives a 5000 ms sleep.
                            sleep(intervalSeconds * 1000);
                            StringBuilder s = new StringBuilder();
                            mem.Add();
                            activityManager.getMemoryInfo(mi);
                            // The first row holds the name, total device memory, then the last,
                            // minimum, average and maximum change in used memory since the
                            // baseline.
                            s.append(applicationName + ";" + mi.totalMem + ";" + mem.getMemLastValue() + ";"+ mem.getMemMin() + ";" + mem.getMemAvg() + ";" + mem.getMemMax() + "\n");
                            // Locked so that Start cannot add entries while the map is being
                            // iterated.
                            synchronized (mMonitors) {
                            for(Map.Entry<String, ABMonitorResult> m : mMonitors.entrySet()) {
                                ABMonitorResult mm = m.getValue();
                                // mSendHits holds the hit count from the previous send (0 the
                                // first time) and is updated right after being written.
                                s.append(Raw(mm.monitor)+mm.getMemLastValue() + ";"+ mm.getMemMin() + ";" + mm.getMemAvg() + ";" + mm.getMemMax() + ";" + mm.mSendHits + "\n");
                                mm.mSendHits = mm.getHits();
                            }
                            }
                            final String sSend = s.toString();
                            // Errors are swallowed so the loop keeps running; send has already
                            // switched monitoring off on an IOException.
                            try { send(sSend); } catch (final Exception e) {}
                        }
                        catch (InterruptedException e) {}
                    }
                }
            };
            t.start();
            BA.Log("Monitoring started...");
        }


	}   
	
	//Start monitor
	public void Start(String group,String label,String caller) {
		
		if (mActive) {
			if (label.equals("")) {
				BA.LogError("Label must be something!");
            } else {
				//Label differentiated with location
				String s = caller + " -> " + group + " -> " + label;


                activityManager.getMemoryInfo(mi);
                // This is device-wide used memory (total minus available), not the memory of this
                // process alone.
                long usedBytes = mi.totalMem - mi.availMem;

                synchronized (mMonitors) {
                // Keys are lowercased, so labels that differ only in case share one entry, while
                // the monitor itself keeps the original-case label.
                if (mMonitors.containsKey(s.toLowerCase()))
					mMonitors.get(s.toLowerCase()).SetMonitor(MonitorFactory.start(s),usedBytes);
				else
					mMonitors.put(s.toLowerCase(), new ABMonitorResult(MonitorFactory.start(s),usedBytes));
                }
			}
		}
	}
	
	//Stop monitor
	public double Stop(String group,String label,String caller) {
		if (mActive) {
			//Label differentiated with location
			String s = caller + " -> " + group + " -> " + label;

			// Returns -1 when monitoring is inactive or when no Start with this key came first.
			if (mMonitors.containsKey(s.toLowerCase())) {
                activityManager.getMemoryInfo(mi);
                long usedBytes = mi.totalMem - mi.availMem;

                mMonitors.get(s.toLowerCase()).Stop(usedBytes);
				return mMonitors.get(s.toLowerCase()).getLastValue();
			}else
				return -1d;
		}
		else
			return -1d;
	}
	
	/**
	 * For example, 1536 bytes with si false gives unit 1024 and exp 1, hence prefix "Ki" and "1.5
	 * KiB". Any value below the unit, including negatives, is printed as plain bytes.
	 */
	public static String humanReadableByteCount(long bytes, boolean si) {
	    int unit = si ? 1000 : 1024;
	    if (bytes < unit) return bytes + " B";
	    int exp = (int) (Math.log(bytes) / Math.log(unit));
	    String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
	    return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}
	
	@BA.Hide
	public String Raw(Monitor m){
		// Recovers the caller, group and label from the key format Start builds; any further " ->
		// " parts are ignored.
		String [] split =  Regex.Split(" -> ",m.getLabel());
		return split[0] + ";" + split[1] + ";" + split[2] + ";" + m.getUnits() + ";" +
				m.getHits() + ";" + m.getLastValue() + ";" + m.getMin() + ";" + 
				m.getAvg() + ";" + m.getMax() + ";" + m.getTotal() + ";" + 
				m.getActive() + ";" + m.getAvgActive() + ";" + m.getMaxActive() + ";" + 
				m.getStdDev() + ";" +
				df.format(m.getFirstAccess()) + ";" + df.format(m.getLastAccess()) +";";
	}
	
	@BA.Hide
	protected static void send(String message) {
		B4XSerializator ser = new B4XSerializator();
		// With no stream set, the message is dropped.
		if (mAstream != null)
			try {
				mAstream.Write(ser.ConvertObjectToBytes(message));
			} catch (IOException e) {
				BA.Log("Monitoring stopped: AsyncStream error...");
				mActive = false;
			}
	}

    @BA.Hide
    protected class MonitorMemory {
        public long Start = 0;
        /**
         * Slots 1..1000 form a ring and index 0 is never written, so after 1000 samples the oldest
         * is overwritten.
         */
        public Long[] Values = new Long[1001]; //Limit to 1000 values to prevent memory leaks!!!
        public int index = 0;
        public int cap = 0;
        protected int i = 0;
        protected long mMin = Long.MAX_VALUE;
        protected long mMax = 0;

        public MonitorMemory(){
            activityManager.getMemoryInfo(mi);
            this.Start = mi.totalMem - mi.availMem;
        }

        public void Add(){

            activityManager.getMemoryInfo(mi);
            Long value = mi.totalMem - mi.availMem;

            value = value - this.Start;
            index++;
            // For example, after the 1000th sample index is 1000; the next sample wraps it to 1
            // while cap stays at 1000.
            if (index == 1001) index=1;
            if (cap<1000) cap++;
            Values[index] = value;

            if (value > mMax) mMax = value;
            if (value < mMin) mMin = value;
        }

        public long getMemLastValue() {
            // 0 before any sample has been added.
            return index ==0? 0 : Values[index];
        }

        public double getMemAvg() {
            if (cap!=0) {
                long sum = 0;
                // Averages slots 1..cap, which after wrapping means every kept sample. Min and
                // max, by contrast, cover all samples ever added.
                for (i = 1; i < cap + 1; i++) sum += Values[i];
                // Widening before division: a sum of 7 over cap 2 gives 3.5.
                return (double) sum / cap;
            }else
                return 0;
        }

        public long getMemMin() {
            // Long.MAX_VALUE means no sample yet. mMax starts at 0, so if every change is
            // negative, the maximum stays 0.
            return mMin == Long.MAX_VALUE? 0 : mMin;
        }

        public long getMemMax() {
            return mMax;
        }
    }

}
