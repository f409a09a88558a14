/*
 * Builds tagged-field parcels by hand with ParcelHelper and feeds them to the two creators. The
 * checks are that each field lands in its member by id whatever the write order, that unknown ids
 * are skipped using their size, and that reading stops exactly at the object's end. beginObject
 * and beginField return positions that endField later uses to write back the sizes, so each begin
 * must be closed by an endField after its content. A second case shrinks the object's stated size
 * to show that a field running past the end is refused.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzapv;
import com.google.android.gms.internal.ads.zzaru;
import com.google.android.gms.internal.ads.zzug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** AdInfoCreator and ResponseCreator on tagged-field parcels written here. */
@RunWith(RobolectricTestRunner.class)
public class SdkParcelTest {
    /**
     * One nested request value is shared by both creators' tests, written as a parcelable field
     * and checked through its id and keywords.
     */
    private static zzug request() {
        zzug request = new zzug();
        request.publisherProvidedId = "pub";
        request.keywords = Arrays.asList("cut", "video");
        return request;
    }

    @Test
    public void adInfoCreatorReadsFieldsInAnyOrderSkipsUnknownIdsAndReadsTheIntList() {
        Parcel parcel = Parcel.obtain();
        int object = ParcelHelper.beginObject(parcel);
        // The fields are written out of id order on purpose; the creator dispatches on each
        // header's id, not on its position.
        ParcelHelper.writeValue(parcel, 5, "five", 0);
        ParcelHelper.writeInt(parcel, 17, 99);
        ParcelHelper.writeInt(parcel, 1, 7);
        // The list field is written raw as a count of 2 followed by the ints; endField closes it,
        // so its size also covers the extra int written after them.
        int list = ParcelHelper.beginField(parcel, 53);
        parcel.writeInt(2);
        parcel.writeInt(10);
        parcel.writeInt(20);
        parcel.writeInt(-1); // inside the field's size but past the counted ints: skipped by the seek
        ParcelHelper.endField(parcel, list);
        // Id 62 is not one the creator reads, so its bytes have to be skipped by the size in its
        // header.
        ParcelHelper.writeValue(parcel, 62, "unknown", 0);
        ParcelHelper.writeValue(parcel, 3, request(), 0);
        ParcelHelper.writeFloat(parcel, 34, 1.5f);
        ParcelHelper.writeBoolean(parcel, 40, true);
        ParcelHelper.writeLong(parcel, 25, 123L);
        ParcelHelper.writeValue(parcel, 14, Arrays.asList("a", "b"), 0);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        ParcelHelper.writeValue(parcel, 2, bundle, 0);
        ParcelHelper.writeInt(parcel, 56, 4);
        ParcelHelper.endField(parcel, object);
        // Rewind so that the creator starts reading at the object header.
        parcel.setDataPosition(0);

        zzapv info = (zzapv) new AdInfoCreator().createFromParcel(parcel);

        // Position equals data size, so the creator consumed the whole object, skipped fields
        // included, and left nothing behind.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(7, info.field1);
        assertEquals("five", info.field5);
        assertEquals(Arrays.asList(10, 20), info.field53);
        assertEquals("pub", info.field3.publisherProvidedId);
        assertEquals(Arrays.asList("cut", "video"), info.field3.keywords);
        assertEquals(1.5f, info.field34, 0f);
        assertTrue(info.field40);
        assertEquals(123L, info.field25);
        assertEquals(Arrays.asList("a", "b"), info.field14);
        assertEquals("v", info.field2.getString("k"));
        assertEquals(4, info.field56);
        // absent fields keep their defaults
        assertNull(info.field4);
        assertNull(info.field8);
        assertEquals(0, info.field13);
        assertFalse(info.field37);
        parcel.recycle();
    }

    @Test
    public void aFieldRunningPastTheObjectEndIsRefused() {
        Parcel parcel = Parcel.obtain();
        int object = ParcelHelper.beginObject(parcel);
        ParcelHelper.writeInt(parcel, 1, 7);
        ParcelHelper.endField(parcel, object);
        // beginObject returned the position just after the object's size int. Overwriting that int
        // with 4 makes the object cover only field 1's header, so its int value lies past the end
        // and parsing throws ParseException.
        parcel.setDataPosition(object - 4);
        parcel.writeInt(4); // the object claims only the field's header
        parcel.setDataPosition(0);
        try {
            new AdInfoCreator().createFromParcel(parcel);
            fail();
        } catch (ParcelHelper.ParseException expected) {
        }
        parcel.recycle();
    }

    @Test
    public void responseCreatorReadsRequestAndStringAndSkipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        int object = ParcelHelper.beginObject(parcel);
        ParcelHelper.writeValue(parcel, 3, "response", 0);
        // Id 9 is not a ResponseCreator field and is skipped, which is why the final position
        // still equals the data size.
        ParcelHelper.writeInt(parcel, 9, 1);
        ParcelHelper.writeValue(parcel, 2, request(), 0);
        ParcelHelper.endField(parcel, object);
        parcel.setDataPosition(0);

        zzaru response = (zzaru) new ResponseCreator().createFromParcel(parcel);

        assertEquals("response", response.value);
        assertEquals("pub", response.request.publisherProvidedId);
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        Parcel empty = Parcel.obtain();
        // An object closed immediately has size zero, so the creator reads no fields and both
        // members stay null.
        ParcelHelper.endField(empty, ParcelHelper.beginObject(empty));
        empty.setDataPosition(0);
        zzaru none = (zzaru) new ResponseCreator().createFromParcel(empty);
        assertNull(none.request);
        assertNull(none.value);
        parcel.recycle();
        empty.recycle();
    }
}
