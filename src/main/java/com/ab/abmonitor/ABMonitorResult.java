/*
 * Pairs one JAMon Monitor with a ring buffer of the memory change measured across each timed
 * section. ABMonitor creates an instance, or calls SetMonitor, at each Start with the used memory
 * at that moment. Its Stop call passes the used memory at the end, which stops the monitor and
 * stores the difference. Most getters pass straight through to the monitor.
 */
package com.ab.abmonitor;

import anywheresoftware.b4a.BA;

import com.jamonapi.Monitor;

import java.text.DateFormat;

@BA.Hide
public class ABMonitorResult {
    /**
     * The hit count at ABMonitor's last send, written and read only by its sending thread.
     */
    protected double mSendHits = 0;
    protected Monitor monitor;
    public long Start = 0;
    /**
     * Slots 1..10000 form a ring; index 0 is never written.
     */
    public Long[] Values = new Long[10001]; //Limit to 10000 hits to prevent memory leaks!!!
    public int index = 0;
    public int cap = 0;
    protected int i=0;
    protected long mMin = Long.MAX_VALUE;
    protected long mMax = 0;

    public ABMonitorResult(Monitor m,long start) {
        this.monitor = m;
        this.Start = start;
    }

    protected void SetMonitor(Monitor m,long start) {
        this.monitor = m;
        this.Start = start;
    }

    public void Stop(long stop){
         this.monitor.stop();
         MemAdd(stop);
    }

    public void MemAdd(long value){

        long delta = value-this.Start;

        // Negative deltas are dropped, so memory freed during a section never enters the buffer,
        // minimum or maximum.
        if (delta>=0) {
            index++;
            // For example, the 10001st kept delta wraps index to 1 and overwrites the oldest,
            // while cap stays at 10000.
            if (index == 10001) index=1;
            if (cap<10000) cap++;
            Values[index] = delta;
            if (delta > mMax) mMax = delta;
            if (delta < mMin) mMin = delta;
        }
    }

    public long getMemLastValue() {
        return index ==0? 0 : Values[index];
    }

    public double getMemAvg() {
        if (cap!=0) {
            long sum = 0;
            // Sums slots 1..cap, which after wrapping means all 10000 kept deltas.
            for (i = 1; i < cap + 1; i++) sum += Values[i];
            // Widening before division: a sum of 5 over cap 2 gives 2.5.
            return (double) sum / cap;
        }else
            return 0;
    }

    public long getMemMin() {
        // Returns 0 when no delta has been kept.
        return mMin == Long.MAX_VALUE? 0 : mMin;
    }

    public long getMemMax() {
        return mMax;
    }

    public boolean IsInitialized(){
        // False only if a null monitor was passed in.
        return this.monitor!=null;
    }

    public String getLabel(){
        return this.monitor.getLabel();
    }

    public String getUnits(){
        return this.monitor.getUnits();
    }

    public double getLastValue(){
        return this.monitor.getLastValue();
    }

    public double getHits(){
        return this.monitor.getHits();
    }

    public double getAvg(){
        return this.monitor.getAvg();
    }

    public double getTotal(){
        return this.monitor.getTotal();
    }

    public double getMin(){
        return this.monitor.getMin();
    }

    public double getMax(){
        return this.monitor.getMax();
    }

    public double getActive(){
        return this.monitor.getActive();
    }

    public double getAvgActive(){
        return this.monitor.getAvgActive();
    }

    public double getMaxActive(){
        return this.monitor.getMaxActive();
    }

    public String getFirstAccess(DateFormat df){
        return df.format(this.monitor.getFirstAccess());
    }

    public String getLastAccess(DateFormat df){
        return df.format(this.monitor.getLastAccess());
    }

    public double getStdDev(){
        return this.monitor.getStdDev();
    }

}
