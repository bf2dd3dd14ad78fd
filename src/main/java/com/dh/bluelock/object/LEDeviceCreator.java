/*
 * Rebuilds an LEDevice from a Parcel through its Parcel constructor and allocates LEDevice arrays
 * of the requested size.
 */
package com.dh.bluelock.object;

import android.os.Parcel;
import android.os.Parcelable;

final class LEDeviceCreator implements Parcelable.Creator<LEDevice> {

    @Override
    public LEDevice createFromParcel(Parcel source) {
        return new LEDevice(source);
    }

    @Override
    public LEDevice[] newArray(int size) {
        return new LEDevice[size];
    }
}
