/*
 * Drives SignalGeneratorImpl through a raw binder transaction as a caller would, sending a context
 * wrapper, a request parcelable and a callback binder. The component runs its work by posting to
 * the main looper, so the helper first checks that nothing has reached the callback when transact
 * returns, then idles the looper to deliver the answer. The callback records each call as its code
 * and string, so the query-info JSON arrives as code 1 and a failure message as code 2.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzauu;
import com.google.android.gms.internal.ads.zzuj;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** SignalGeneratorStub answering a binder call with the query info its provider graph builds. */
@RunWith(RobolectricTestRunner.class)
public class SignalGeneratorTest {
    final List<String> answers = new ArrayList<>();

    /** The caller's callback, in "another process": records each call as "code:text". */
    final Binder callback = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface makes the recorded calls come only from a caller that wrote the
            // callback descriptor.
            data.enforceInterface(SignalCallback.DESCRIPTOR);
            answers.add(code + ":" + data.readString());
            reply.writeNoException();
            return true;
        }
    };

    /** Sends code with the arguments in the caller's order, then lets the main looper answer. */
    boolean transact(int code, zzauu request) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        // main::post is the component's executor, so its work queues on the main looper until the
        // looper is idled.
        SignalGeneratorImpl generator = new SignalGeneratorImpl(new AppComponent(context, main::post));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token, context wrapper, request and callback must be written in the order the stub
        // reads them; any other order misreads the parcel.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        data.writeStrongBinder(new BinderObjectWrapper<>(context));
        data.writeTypedObject(request, 0);
        data.writeStrongBinder(callback);
        // The count before the call shows the callback got nothing synchronously during transact.
        int answered = answers.size();
        boolean handled = generator.transact(code, data, reply, 0);
        assertEquals(answered, answers.size()); // the answer comes later, on the component's executor
        // Idling runs the queued tasks, including the callback transaction.
        shadowOf(Looper.getMainLooper()).idle();
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void answersWithQueryInfoOfTheRequest() throws Exception {
        assertTrue(transact(1, new zzauu("primary-7", "secondary-9", new zzuj("banner", 320, 50))));

        assertEquals(1, answers.size());
        assertTrue(answers.get(0).startsWith("1:"));
        JSONObject info = new JSONObject(answers.get(0).substring(2));
        assertEquals("primary-7", info.getString("primaryId"));
        assertEquals("secondary-9", info.getString("secondaryId"));
        // The query key joins the primary and secondary ids with a slash.
        assertEquals("primary-7/secondary-9", info.getString("queryKey"));
        assertEquals("banner", info.getString("format"));
        // The size is width and height joined by "x", giving 320x50.
        assertEquals("320x50", info.getString("size"));
        // The request id is the package name, a colon and the primary id.
        assertEquals("com.lorlatra.videocutter:primary-7", info.getJSONObject("request").getString("id"));
        assertEquals(1, info.getInt("seen"));
    }

    @Test
    public void failureReachesCallbackAndOtherCodesAreRefused() throws Exception {
        zzauu noPrimaryId = new zzauu(null, "secondary-9", new zzuj("banner", 320, 50));
        assertTrue(transact(1, noPrimaryId));
        // A null primary id makes a provider return null, and the resulting error message reaches
        // the callback under code 2.
        assertEquals("2:Cannot return null from a non-@Nullable @Provides method", answers.get(0));

        // Code 2 is not handled: transact returns false and the callback gets no new call.
        assertFalse(transact(2, noPrimaryId));
        assertEquals(1, answers.size());
    }
}
