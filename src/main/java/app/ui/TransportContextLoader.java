/*
 * One class implements several single-method callback interfaces, and its int kind changes
 * behavior only in resolve; every other instance method acts the same for any kind. The static
 * helpers build and throw exceptions, or do small casts and field reads. apply loads from SQLite
 * the transport contexts that have stored events. deleteFileIfPresent deletes the file carried by
 * a request future, or clears a future that has no value.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.number.UnlocalizedNumberFormatter;
import android.util.Base64;
import android.util.Log;
import android.view.WindowInsets;

import bitpit.launcher.util.SwitchCaseException;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class TransportContextLoader implements Supplier, Resolver, ErrorHandler, Consumer, Function, FileDeleter {
    /**
     * None of these shared kinds is 19 or 20, so resolve on any of them picks legacyFactory.
     */
    public static final TransportContextLoader KIND_13 = new TransportContextLoader(13);
    public static final TransportContextLoader KIND_14 = new TransportContextLoader(14);
    public static final TransportContextLoader KIND_15 = new TransportContextLoader(15);
    public static final TransportContextLoader KIND_16 = new TransportContextLoader(16);
    public static final TransportContextLoader KIND_17 = new TransportContextLoader(17);
    public final int kind;

    /**
     * Errors passed here are ignored.
     */
    @Override
    public void onError(Exception e) {
    }

    public TransportContextLoader(int kind) {
        this.kind = kind;
    }

    /**
     * The platform source is not used; the kind is always 8.
     */
    public TransportContextLoader(PlatformSource platformSource) {
        this(8);
    }

    /**
     * The parts are appended with no separators; for example, ("bad ", 1, "-", 2, "") gives "bad
     * 1-2".
     */
    public static void throwConcatenatedIllegalArgument(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIOException(String message, Object value) {
        // sneakyThrow throws the IOException itself and never returns, so the outer throw is never
        // reached; it only ends the statement for Java.
        throw TransportContextLoader.<RuntimeException>sneakyThrow(new IOException(new StringBuilder(message).append(value).toString()));
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static UnlocalizedNumberFormatter asNumberFormatter(Object value) {
        // An unchecked cast that throws ClassCastException for any other type.
        return (UnlocalizedNumberFormatter) value;
    }

    public static int previewLayoutOf(AppWidgetProviderInfo info) {
        return info.previewLayout;
    }

    public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwSwitchCase(Object value) {
        throw new SwitchCaseException(value);
    }

    @Override
    public Object resolve(LogSessionHolder logSessionHolder) {
        // Kind 19 selects runtimeFactory, kind 20 selects defaultFactory, and any other kind (13,
        // for example) selects legacyFactory.
        int i = this.kind;
        return i != 19 ? i != 20 ? TransportRegistrar.legacyFactory(logSessionHolder) : TransportRegistrar.defaultFactory(logSessionHolder) : TransportRegistrar.runtimeFactory(logSessionHolder);
    }

    /**
     * Only dereferences the holder's chip group, so the call throws NullPointerException when that
     * field is null and does nothing otherwise.
     */
    @Override
    public void accept(Object holder) {
        ((ChipGroupHolder) holder).chipGroup.getClass();
    }

    @Override
    public Object apply(Object obj) {
        // The join keeps only contexts that at least one event refers to, and distinct removes
        // duplicates when a context has many events; column 0 (_id) is selected but never read.
        Cursor query = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList<Object> arrayList;
        try {
            arrayList = new ArrayList<>();
            while (query.moveToNext()) {
                TransportContextBuilder builder = TransportContext.builder();
                builder.setBackendName(query.getString(1));
                builder.priority = PriorityMapping.fromInt(query.getInt(2));
                String string = query.getString(3);
                // Extras are stored as Base64 text; a null column stays null instead of becoming
                // an empty array.
                builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                arrayList.add(builder.build());
            }
        } finally {
            // The cursor is closed even if decoding or building a context throws partway through.
            query.close();
        }
        return arrayList;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public Object deleteFileIfPresent(RequestFuture requestFuture) {
        boolean deleted;
        if (requestFuture.hasValue()) {
            FileRecord fileRecord = (FileRecord) requestFuture.getValue();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            File file = fileRecord.file;
            boolean fileDeleted = file.delete();
            // The result is true whenever the future held a value, whether or not the delete
            // succeeded.
            deleted = true;
            if (fileDeleted) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            } else {
                file.getPath();
            }
        } else {
            // A future without a value is cleared and the method reports false.
            requestFuture.clear();
            deleted = false;
        }
        return deleted;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
