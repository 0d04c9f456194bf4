// Stand-in for Android-PickerView 3.x's OnItemSelectedListener (not served): the wheel settled on a row.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
