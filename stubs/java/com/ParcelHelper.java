// Stand-in for the Google Mobile Ads SDK's safe-parcel reader and writer: tagged-field parcels in the
// documented SafeParcel wire format (an object header with id 0x4F45, then fields whose header int holds
// the id in its low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size as the next int).
package com;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelHelper {
    /** Field id of an object header. */
    public static final int OBJECT_HEADER = 0x4F45;

    private ParcelHelper() {
    }

    /** Thrown when a parcel does not hold what its headers say. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message) {
            super(message);
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readObjectSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Checks that the object was read exactly up to its end. */
    public static void finishHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end);
        }
    }

    /** Size of the field whose header was just read (the long form reads it from the next int). */
    public static int readObjectSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readObjectSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        readObjectSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readObjectSize(parcel, header);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        readObjectSize(parcel, header);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readObjectSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readObjectSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readObjectSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readObjectSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a size-prefixed parcelable field through its creator; size 0 means null. */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readObjectSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a parcelable written as Parcel.writeTypedObject writes it: an int 0 (null) or 1, then the object. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Reads a list written with Parcel.writeList, as a remote reply holds it. */
    public static List readList(Parcel parcel) {
        return parcel.readArrayList(ParcelHelper.class.getClassLoader());
    }

    // Writing side, in the same format.

    /** Writes a field header with a size to be filled in by endField; returns the start of its data. */
    public static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the field or object that began at start. */
    public static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObject(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeFloat(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    /** Writes a nullable value as a field (a null one is left out); kinds: String, List of String, Bundle, Parcelable. */
    public static void writeValue(Parcel parcel, int id, Object value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        if (value instanceof String) {
            parcel.writeString((String) value);
        } else if (value instanceof List) {
            parcel.writeStringList((List<String>) value);
        } else if (value instanceof Bundle) {
            parcel.writeBundle((Bundle) value);
        } else {
            ((Parcelable) value).writeToParcel(parcel, flags);
        }
        endField(parcel, start);
    }
}
