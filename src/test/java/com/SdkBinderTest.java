/*
 * Checks the binder proxy for the native ad and the mute-reason stub against Binder objects that
 * answer in this process. The fake ad binder maps each transaction code to one reply value, so
 * each getter's assertion fixes both the code the proxy sends and how it reads the reply. Codes
 * with no case echo "code N", which is how the assertions show that getBody, getHeadline and
 * getPrice use codes 6, 7 and 10. The mute-reason test runs the other way: a proxy drives the
 * stub, then raw transact and asInterface calls show which codes and binders the stub accepts.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** UnifiedNativeAdProxy and MuteThisAdReasonStub over binders answering in this process. */
@RunWith(RobolectricTestRunner.class)
public class SdkBinderTest {
    static final String AD = "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd";

    /** A local object registered under a descriptor, as a binder in this process holds it. */
    static final class Local extends Binder implements AttributionInfo {
        Local(String descriptor) {
            // attachInterface makes queryLocalInterface return this object for the descriptor, so
            // a proxy that reads this binder back can hand out the same instance, which assertSame
            // checks.
            attachInterface(this, descriptor);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    final Local attribution = new Local("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    final Object view = new Object();
    final BinderObjectWrapper<Object> adChoices = new BinderObjectWrapper<>(view);
    /**
     * No interface is attached, so queryLocalInterface finds nothing and anything reading this
     * binder has to wrap it in a proxy.
     */
    final Binder remote = new Binder(); // no local interface: stands for another process

    /** The remote native ad: answers each code with one value after the no-exception header. */
    final Binder ad = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the proxy wrote a different token, so a wrong descriptor
            // fails the test instead of returning a misread value.
            data.enforceInterface(AD);
            // The exception header comes before the value because the proxy reads the exception
            // status first and then the payload.
            reply.writeNoException();
            switch (code) {
                case 2: reply.writeString("Install"); break;
                case 3: reply.writeList(Arrays.asList("image")); break;
                case 4: reply.writeString("Advertiser"); break;
                // A null binder is written here so that getIcon returns null instead of a wrapper.
                case 5: reply.writeStrongBinder(null); break;
                case 8: reply.writeDouble(4.5); break;
                case 11: reply.writeStrongBinder(remote); break;
                case 14: reply.writeStrongBinder(attribution); break;
                case 18: reply.writeStrongBinder(adChoices); break;
                case 19: reply.writeStrongBinder(remote); break;
                case 23: reply.writeList(Arrays.asList("headline", "body")); break;
                default: reply.writeString("code " + code);
            }
            // Returning true reports every code as handled, including the echoed ones.
            return true;
        }
    };

    @Test
    public void nativeAdProxyAsksEachFieldByItsCode() {
        UnifiedNativeAdProxy proxy = new UnifiedNativeAdProxy(ad);
        assertEquals("Install", proxy.getCallToAction());
        assertEquals("Advertiser", proxy.getAdvertiser());
        assertEquals("code 6", proxy.getBody());
        assertEquals("code 7", proxy.getHeadline());
        assertEquals("code 10", proxy.getPrice());
        assertEquals(4.5, proxy.getStarRating(), 0);
        assertEquals(Arrays.asList("image"), proxy.getImages());
        assertEquals(Arrays.asList("headline", "body"), proxy.getAvailableAssetNames());
        assertNull(proxy.getIcon());
        assertSame(attribution, proxy.getAttributionInfo());
        // adChoices goes out as a BinderObjectWrapper living in this process, so unwrap returns
        // the original view object rather than a copy.
        assertSame(view, BinderObjectWrapper.unwrap((RemoteObjectWrapper) proxy.getAdChoicesContent()));
        IInterface media = proxy.getMediaView();
        // A binder with no local interface comes back wrapped in ObjectWrapperHelper.Proxy, whose
        // asBinder still returns that same remote binder.
        assertTrue(media instanceof ObjectWrapperHelper.Proxy);
        assertSame(remote, media.asBinder());
        assertSame(remote, proxy.getVideoController().asBinder());
    }

    @Test
    public void muteReasonStubAnswersCodesOneAndTwoAndRefusesOthers() throws Exception {
        MuteThisAdReasonStub stub = new MuteThisAdReasonStub("Irrelevant", "Not for me");
        // The proxy is built directly over the stub rather than through asInterface, so each call
        // goes through the stub's transact and parcel reading.
        MuteThisAdReasonInterface overBinder = new MuteThisAdReasonProxy(stub);
        assertEquals("Irrelevant", overBinder.getReason());
        assertEquals("Not for me", overBinder.getDescription());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        // The token is valid, so the false result is the stub refusing code 3 itself rather than a
        // descriptor mismatch.
        assertFalse(stub.transact(3, data, reply, 0));
        data.recycle();
        reply.recycle();

        // asInterface returns null for null, the stub itself for a local binder, and a new proxy
        // for a binder with no local interface.
        assertNull(MuteThisAdReasonStub.asInterface(null));
        assertSame(stub, MuteThisAdReasonStub.asInterface(stub));
        assertTrue(MuteThisAdReasonStub.asInterface(remote) instanceof MuteThisAdReasonProxy);
    }
}
