// Stand-in for Baidu Location's LocationClientOption (not served): whether address parts are wanted (here
// true unless set false) and how often to report (scan span in ms; below 1000 means once).
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress = true;
    int scanSpan;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
