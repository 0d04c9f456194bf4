// Stand-in for Baidu Location's LocationClientOption (not served): whether address parts are wanted (here
// true unless set false).
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress = true;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
