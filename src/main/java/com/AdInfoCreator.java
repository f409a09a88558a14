/*
 * Rebuilds a zzapv from a Parcel written as a run of tagged fields. createFromParcel reads the
 * object header to learn where the object ends. It then loops over field headers, sends each field
 * id to the matching ParcelHelper reader and keeps the value in a local, skipping ids it has no
 * case for. When the end is reached it calls finishHeader and passes every local to the zzapv
 * constructor in a fixed order. newArray supplies typed zzapv arrays for the Parcelable machinery.
 */
package com;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaby;
import com.google.android.gms.internal.ads.zzagz;
import com.google.android.gms.internal.ads.zzapv;
import com.google.android.gms.internal.ads.zzazb;
import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuj;
import com.google.android.gms.internal.ads.zzxh;

import java.util.ArrayList;

/**
 * Holds no fields, so one instance can decode any number of parcels; all decoding state lives in
 * locals of createFromParcel.
 */
public final class AdInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader consumes the object's own header and returns the position where its fields
        // end; the loop compares dataPosition() against it, so it is an absolute position, not a
        // length.
        int end = ParcelHelper.readHeader(parcel);
        // Each local starts at its Java default (null, 0, 0.0f or false), and that default is what
        // the constructor receives for any id the parcel lacks. For example, a parcel holding only
        // field 5 yields field1 = 0, field2 = null and field16 = false, with only field5 set.
        Bundle field2 = null;
        Bundle field12 = null;
        Bundle field15 = null;
        Bundle field44 = null;
        Bundle field48 = null;
        Bundle field65 = null;
        zzagz field63 = null;
        zzazb field11 = null;
        ApplicationInfo field6 = null;
        PackageInfo field7 = null;
        zzxh field46 = null;
        zzug field3 = null;
        zzuj field4 = null;
        ArrayList<String> field14 = null;
        ArrayList<String> field27 = null;
        ArrayList<String> field30 = null;
        ArrayList<String> field55 = null;
        ArrayList<String> field60 = null;
        ArrayList<Integer> field53 = null;
        zzaby field29 = null;
        String field5 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field21 = null;
        String field26 = null;
        String field28 = null;
        String field33 = null;
        String field39 = null;
        String field41 = null;
        String field45 = null;
        String field49 = null;
        String field50 = null;
        String field51 = null;
        String field54 = null;
        String field61 = null;
        String field64 = null;
        long field25 = 0;
        long field31 = 0;
        int field1 = 0;
        int field13 = 0;
        int field18 = 0;
        int field19 = 0;
        int field35 = 0;
        int field36 = 0;
        int field43 = 0;
        int field56 = 0;
        float field20 = 0.0f;
        float field34 = 0.0f;
        boolean field16 = false;
        boolean field37 = false;
        boolean field38 = false;
        boolean field40 = false;
        boolean field42 = false;
        boolean field47 = false;
        boolean field52 = false;
        boolean field57 = false;
        boolean field58 = false;
        boolean field59 = false;

        // Each field header carries its field id in the low 16 bits.
        while (parcel.dataPosition() < end) {
            // Each iteration reads one header int and hands it, with the parcel, to the reader
            // chosen by its id.
            int header = parcel.readInt();
            // Masking with 65535 keeps only the id, so any header whose low 16 bits are 5, such as
            // 0x00080005, selects case 5 whatever its upper bits hold.
            switch (65535 & header) {
                // Ids are not contiguous: 17, 22 to 24, 32 and 62 have no case, nor do 0 or
                // anything above 65, so all of those go to the default branch.
                case 1:
                    // A repeated id overwrites its local, so when a parcel holds the same field
                    // twice the later value is the one passed on.
                    field1 = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelHelper.readBundle(parcel, header);
                    break;
                case 3:
                    // Nested parcelable fields are read with the CREATOR of their declared type,
                    // so each value is built by that type's own decoding.
                    field3 = ParcelHelper.readParcelable(parcel, header, zzug.CREATOR);
                    break;
                case 4:
                    field4 = ParcelHelper.readParcelable(parcel, header, zzuj.CREATOR);
                    break;
                case 5:
                    field5 = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    // ApplicationInfo and PackageInfo are platform types and are read with the
                    // platform's own CREATOR fields.
                    field6 = ParcelHelper.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    field7 = ParcelHelper.readParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    field8 = ParcelHelper.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelHelper.readString(parcel, header);
                    break;
                case 10:
                    field10 = ParcelHelper.readString(parcel, header);
                    break;
                case 11:
                    field11 = ParcelHelper.readParcelable(parcel, header, zzazb.CREATOR);
                    break;
                case 12:
                    field12 = ParcelHelper.readBundle(parcel, header);
                    break;
                case 13:
                    field13 = ParcelHelper.readInt(parcel, header);
                    break;
                case 14:
                    field14 = ParcelHelper.readStringList(parcel, header);
                    break;
                case 15:
                    field15 = ParcelHelper.readBundle(parcel, header);
                    break;
                case 16:
                    field16 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 18:
                    field18 = ParcelHelper.readInt(parcel, header);
                    break;
                case 19:
                    field19 = ParcelHelper.readInt(parcel, header);
                    break;
                case 20:
                    // Fields 20 and 34 are the only floats read here, and fields 25 and 31 the
                    // only longs.
                    field20 = ParcelHelper.readFloat(parcel, header);
                    break;
                case 21:
                    field21 = ParcelHelper.readString(parcel, header);
                    break;
                case 25:
                    field25 = ParcelHelper.readLong(parcel, header);
                    break;
                case 26:
                    field26 = ParcelHelper.readString(parcel, header);
                    break;
                case 27:
                    field27 = ParcelHelper.readStringList(parcel, header);
                    break;
                case 28:
                    field28 = ParcelHelper.readString(parcel, header);
                    break;
                case 29:
                    field29 = ParcelHelper.readParcelable(parcel, header, zzaby.CREATOR);
                    break;
                case 30:
                    field30 = ParcelHelper.readStringList(parcel, header);
                    break;
                case 31:
                    field31 = ParcelHelper.readLong(parcel, header);
                    break;
                case 33:
                    field33 = ParcelHelper.readString(parcel, header);
                    break;
                case 34:
                    field34 = ParcelHelper.readFloat(parcel, header);
                    break;
                case 35:
                    field35 = ParcelHelper.readInt(parcel, header);
                    break;
                case 36:
                    field36 = ParcelHelper.readInt(parcel, header);
                    break;
                case 37:
                    field37 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 38:
                    field38 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 39:
                    field39 = ParcelHelper.readString(parcel, header);
                    break;
                case 40:
                    field40 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 41:
                    field41 = ParcelHelper.readString(parcel, header);
                    break;
                case 42:
                    field42 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 43:
                    field43 = ParcelHelper.readInt(parcel, header);
                    break;
                case 44:
                    field44 = ParcelHelper.readBundle(parcel, header);
                    break;
                case 45:
                    field45 = ParcelHelper.readString(parcel, header);
                    break;
                case 46:
                    field46 = ParcelHelper.readParcelable(parcel, header, zzxh.CREATOR);
                    break;
                case 47:
                    field47 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 48:
                    field48 = ParcelHelper.readBundle(parcel, header);
                    break;
                case 49:
                    field49 = ParcelHelper.readString(parcel, header);
                    break;
                case 50:
                    field50 = ParcelHelper.readString(parcel, header);
                    break;
                case 51:
                    field51 = ParcelHelper.readString(parcel, header);
                    break;
                case 52:
                    field52 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 53:
                    // Length-prefixed list of ints.
                    int size = ParcelHelper.readObjectSize(parcel, header);
                    // The payload start is saved before any element is read, so the position can
                    // later be set to exactly start plus size, however many bytes the loop
                    // consumed.
                    int dataPosition = parcel.dataPosition();

                    // A size of 0 means no list was written: field53 stays null and the position
                    // is not moved.
                    if (size == 0) {
                        field53 = null;
                    } else {
                        field53 = new ArrayList<>();
                        // The payload is a count int followed by that many ints; with a count of 2
                        // the loop reads two ints after the count, 12 bytes in all.
                        int count = parcel.readInt();
                        // A non-zero size always yields a list; a count of 0 or less leaves that
                        // list empty.
                        for (int index = 0; index < count; index++) {
                            field53.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Seeking to start plus size, rather than staying where the reads ended,
                        // puts the next readInt on the following header even if the payload holds
                        // more bytes than the loop read.
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                case 54:
                    field54 = ParcelHelper.readString(parcel, header);
                    break;
                case 55:
                    field55 = ParcelHelper.readStringList(parcel, header);
                    break;
                case 56:
                    field56 = ParcelHelper.readInt(parcel, header);
                    break;
                case 57:
                    field57 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 58:
                    field58 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 59:
                    field59 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 60:
                    field60 = ParcelHelper.readStringList(parcel, header);
                    break;
                case 61:
                    field61 = ParcelHelper.readString(parcel, header);
                    break;
                case 63:
                    field63 = ParcelHelper.readParcelable(parcel, header, zzagz.CREATOR);
                    break;
                case 64:
                    field64 = ParcelHelper.readString(parcel, header);
                    break;
                case 65:
                    field65 = ParcelHelper.readBundle(parcel, header);
                    break;
                default:
                    // Ids with no case are skipped rather than rejected, so a parcel carrying
                    // fields this creator does not know still decodes, and those values are
                    // dropped.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Runs with the end from readHeader after the loop exits and before construction, so
        // anything it reports happens before a zzapv exists.
        ParcelHelper.finishHeader(parcel, end);
        // Arguments follow the zzapv constructor's parameter order, which is not id order: field40
        // is passed between field34 and field35. Many neighbours share a type, so a reordering
        // here would still compile and would put values into the wrong parameters.
        return new zzapv(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field20, field21, field25, field26, field27, field28, field29, field30, field31, field33, field34, field40, field35, field36, field37, field38, field39, field41, field42, field43, field44, field45, field46, field47, field48, field49, field50, field51, field52, field53, field54, field55, field56, field57, field58, field59, field60, field61, field63, field64, field65);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot starts null; a size of 0 gives an empty array and a negative size throws
        // NegativeArraySizeException.
        return new zzapv[size];
    }
}
