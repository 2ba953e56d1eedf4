package app.ui;

import android.app.Activity;

/**
 * An activity whose display WidgetCompat.getScreenInfo measures.
 */
public class HostActivity extends Activity {
}
