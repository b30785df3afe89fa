// Stand-in for the Utils library's timer helper, written from this project's callers.
package com.stevel05;

public class Utils {
    public long NanoTime() {
        return System.nanoTime();
    }
}
