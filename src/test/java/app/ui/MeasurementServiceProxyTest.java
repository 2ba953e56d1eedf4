/*
 * Checks that MeasurementServiceProxy marshals each call over a binder: the interface token, the
 * transaction code and the arguments in order, and then that it reads the reply. A local binder
 * records what arrives and answers, so no remote service is needed.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceProxyTest {
    /**
     * The interface token every transaction must carry; enforceInterface rejects a parcel written
     * with any other.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    // A local service: reads what each call sends, in order, and answers code 14 with a list.
    private static final class ReadingBinder extends Binder {
        final List<Object> read = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // Code 14 carries two strings, an int and a callback, and replies with a list; any
            // other code carries an event and a callback.
            read.add(code);
            if (code == 14) {
                read.add(data.readString());
                read.add(data.readString());
                read.add(data.readInt());
                read.add(((ResultCallback) ParcelUtils.readParcelable(data, ResultCallback.CREATOR)).packageName);
                // The reply starts with the no-exception header, as Parcel's readException
                // expects.
                reply.writeNoException();
                reply.writeTypedList(Arrays.asList(new EventParcel("first_open", 5L)));
            } else {
                read.add(((EventParcel) ParcelUtils.readParcelable(data, EventParcel.CREATOR)).name);
                read.add(((ResultCallback) ParcelUtils.readParcelable(data, ResultCallback.CREATOR)).packageName);
                reply.writeNoException();
            }
            return true;
        }
    }

    @Test
    public void callsWriteTheirArgumentsInOrderAndReadTheReply() {
        ReadingBinder binder = new ReadingBinder();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(binder);
        ResultCallback app = new ResultCallback("bitpit.launcher");

        // The boolean true goes out as the int 1.
        List<?> properties = proxy.getUserProperties("origin", "name", true, app);
        assertEquals(1, properties.size());
        EventParcel event = (EventParcel) properties.get(0);
        assertEquals("first_open", event.name);
        assertEquals(5L, event.timestamp);

        proxy.logEvent(new EventParcel("app_open", 7L), app);
        // logEvent is code 2 and carries the event name, then the package.
        assertEquals(Arrays.asList(14, "origin", "name", 1, "bitpit.launcher", 2, "app_open", "bitpit.launcher"), binder.read);
    }
}
