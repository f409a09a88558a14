// Stand-in for the Google Mobile Ads SDK's safe-parcelable base: the zz* parcels below read and write
// their fields in the tagged format of com.ParcelHelper.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.ParcelHelper;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public abstract class TaggedParcelable implements Parcelable {
    /** Reads the field whose header was just read; false for an id it does not know. */
    protected abstract boolean readField(Parcel parcel, int header);

    /** Writes each field with ParcelHelper's writers. */
    protected abstract void writeFields(Parcel parcel, int flags);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObject(parcel);
        writeFields(parcel, flags);
        ParcelHelper.endField(parcel, start);
    }

    /** A creator that reads an object's fields in any order, skipping unknown ids. */
    protected static <T extends TaggedParcelable> Parcelable.Creator<T> creator(Supplier<T> factory, IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                T object = factory.get();
                int end = ParcelHelper.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (!object.readField(parcel, header)) {
                        ParcelHelper.skipUnknownField(parcel, header);
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return object;
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
