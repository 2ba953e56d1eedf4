package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Keeps every logged event (name and parameters) in order, for whoever reads events.
 */
public final class TraceLogger {
    public static final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    public static void log(Bundle params, String name) {
        events.add(new Pair<>(name, new Bundle(params)));
    }
}
