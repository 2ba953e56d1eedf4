/*
 * Wraps Android platform calls that differ by release, many gated by FeatureFlags or
 * Build.VERSION.SDK_INT so older systems get a fallback value or path. It covers display size and
 * corner radii, font weight adjustment for variation strings and typefaces, widget minimum height
 * and resize ranges, pending intent labels, vibrator and timed system service lookup, edge
 * effects, wallpaper colors, audio descriptor parsing, job stop reasons, and view translation
 * requests and responses. Every method is static and no state is shared between calls. The size
 * range reuses the minimum height computation, and the vibrator lookup goes through the timed
 * service lookup.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.WallpaperColors;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontStyle;
import android.location.Location;
import android.media.AudioDescriptor;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import bitpit.launcher.R;
import bitpit.launcher.theming.WallpaperColorPalette;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Consumer;

public abstract class WidgetCompat {

    // Registers a telephony callback and unregisters it right away; a runtime failure is reported with code 5.
    public static void registerCallbackSafely(Context context, CallStateHost callStateHost) {
        // A missing telephony service makes the first call throw a NullPointerException, which is
        // a RuntimeException and so also ends in the catch with code 5.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyCallbackAdapter callback = new TelephonyCallbackAdapter(callStateHost);
            telephonyManager.registerTelephonyCallback(callStateHost.executor, callback);
            telephonyManager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) {
            callStateHost.reportError(5);
        }
    }

    public static final ScreenInfo getScreenInfo(HostActivity hostActivity) {
        Display display;
        // From R onward the activity's own display is used; older releases fall back to the window
        // manager's default display.
        if (FeatureFlags.isAtLeastR) {
            display = hostActivity.getDisplay();
        } else {
            display = hostActivity.getWindowManager().getDefaultDisplay();
        }
        Point point = new Point();
        // getRealSize reports the full physical display size, including areas covered by system
        // decorations, not the app window size.
        display.getRealSize(point);
        int width = point.x;
        int height = point.y;
        RoundedCorner topLeft;
        RoundedCorner topRight;
        RoundedCorner bottomLeft;
        RoundedCorner bottomRight;
        // Corner radii exist only on S and later, and each corner the display does not report
        // counts as radius 0; below S the whole CornerRadii is null, so ScreenInfo users must
        // handle a null value.
        CornerRadii cornerRadii = FeatureFlags.isAtLeastS
                ? new CornerRadii((topLeft = display.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)) != null
                ? topLeft.getRadius() : 0.0F,
                (topRight = display.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)) != null ? topRight.getRadius() : 0.0F,
                (bottomLeft = display.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT)) != null ? bottomLeft.getRadius() : 0.0F,
                (bottomRight = display.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT)) != null ? bottomRight.getRadius() : 0.0F) : null;
        return new ScreenInfo(width, height, cornerRadii);
    }

    /**
     * Joins the source's axes through FontWeightMapper into a variation settings string and, when
     * the system font weight adjustment is nonzero, appends a 'wght' entry derived from it.
     */
    public static final String buildFontVariationSettings(FontSettingsSource source, Context context) {
        List fontAxes = source.axes;
        FontSettingsHolder fontSettings = DimenUtils.getFontSettings(context);
        // Below S, or when the configuration reports Integer.MAX_VALUE, meaning undefined, the
        // adjustment counts as 0 and the axes are returned joined without a weight entry.
        int fontWeightAdjustment = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ConfigurationUtils.getFontWeightAdjustment(context.getResources().getConfiguration()) == Integer.MAX_VALUE) ? 0 : ConfigurationUtils.getFontWeightAdjustment(context.getResources().getConfiguration());
        if (fontWeightAdjustment == 0) {
            return StringJoiner.join(fontAxes, null, new FontWeightMapper(fontSettings), 31);
        }
        StringBuilder sb = new StringBuilder();
        if (fontAxes.size() > 0) {
            sb.append(StringJoiner.join(fontAxes, null, new FontWeightMapper(fontSettings), 31));
        }
        // The weight starts at 400, regular, plus the adjustment, clamped to the FontStyle range
        // 1..1000; an adjustment of 300 gives 'wght' 700.0, and -500 gives -100, clamped to 1.0.
        float clamp = MathHelper.clamp(400.0f + fontWeightAdjustment, FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX);
        // The comma goes in only when axes were written, so an empty axis list yields just the
        // weight entry.
        if (!fontAxes.isEmpty()) {
            sb.append(",");
        }
        sb.append("'wght' " + clamp);
        return sb.toString();
    }

    /**
     * Returns a copy of the typeface with the system weight adjustment added, clamped to 1..1000
     * and keeping italic; a 400 weight face with adjustment 300 becomes 700. It returns null below
     * S, when the adjustment is undefined or zero, or when the typeface is null, so callers keep
     * their own typeface in those cases.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int fontWeightAdjustment = ConfigurationUtils.getFontWeightAdjustment(configuration);
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                return Typeface.create(typeface,
                        MathHelper.clampInt(typeface.getWeight()
                        + ConfigurationUtils.getFontWeightAdjustment(configuration), FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX), typeface.isItalic());
            }
        }
        return null;
    }

    /**
     * Derives the widget's minimum height in pixels from the virtual cell height resource.
     */
    public static final int getWidgetMinHeight(AppWidgetProviderInfo appWidgetProviderInfo, Context context) {
        int dimenPixelSize = DimenUtils.getDimenPixelSize(context, R.dimen.widget_virtual_cell_height);
        if (FeatureFlags.isAtLeastS) {
            int minCellsHeight = WidgetInfoUtils.getMinCellsHeight(appWidgetProviderInfo);
            // On S and later a positive cell count wins, never going below the provider's
            // minHeight; 2 cells of 100 px with minHeight 150 give 200, and with minHeight 250
            // give 250.
            if (minCellsHeight > 0) {
                int i = minCellsHeight * dimenPixelSize;
                return i < appWidgetProviderInfo.minHeight ? appWidgetProviderInfo.minHeight : i;
            }
        }
        int minHeight = appWidgetProviderInfo.minHeight;
        // Without a cell count, a minHeight above one cell is raised to at least two cells,
        // otherwise one cell is used; with a 100 px cell, minHeight 130 gives 200, 250 gives 250,
        // and 80 gives 100.
        if (dimenPixelSize < minHeight) {
            int twoCellsHeight = dimenPixelSize * 2;
            return minHeight < twoCellsHeight ? twoCellsHeight : minHeight;
        }
        return dimenPixelSize;
    }

    /**
     * Builds the widget's size info from its minimum height, a minimum width and a vertical resize
     * range; isPopup picks the popup or home maximum height resource.
     */
    public static final WidgetSizeInfo getWidgetSizeRange(AppWidgetProviderInfo appWidgetProviderInfo, Context context, boolean isPopup) {
        Resources resources = context.getResources();
        int widgetMinHeight = getWidgetMinHeight(appWidgetProviderInfo, context);
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
        int minResizeHeightLimit = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
        int maxHeight = DimenUtils.getDimenPixelSize(context,
                isPopup ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home);
        // The provider's minResizeHeight is brought within the resource minimum and the chosen
        // maximum height.
        int minResizeHeight = MathHelper.clampInt(appWidgetProviderInfo.minResizeHeight, minResizeHeightLimit, maxHeight);
        int maxResizeHeight;
        // On S and later a nonzero provider maxResizeHeight is raised to at least the minimum
        // height and the minimum resize height, then replaces the resource cap only if it is not
        // larger; with cap 600, min resize 200, min height 250 and provider max 150, the maximum
        // becomes 250.
        if (FeatureFlags.isAtLeastS && (maxResizeHeight = appWidgetProviderInfo.maxResizeHeight) != 0) {
            if (maxResizeHeight < widgetMinHeight) {
                maxResizeHeight = widgetMinHeight;
            }
            if (maxResizeHeight < minResizeHeight) {
                maxResizeHeight = minResizeHeight;
            }
            if (maxResizeHeight <= maxHeight) {
                maxHeight = maxResizeHeight;
            }
        } else if (maxHeight < minResizeHeight) {
            maxHeight = minResizeHeight;
        }
        // Width uses the provider's minResizeWidth, raised to the resource minimum when smaller.
        int i = appWidgetProviderInfo.minResizeWidth;
        return new WidgetSizeInfo(widgetMinHeight, i < dimensionPixelSize ? dimensionPixelSize : i, new SizeRange(minResizeHeight, maxHeight, 1));
    }

    /**
     * Produces a short label such as "Pi(pn=<creator package>, t=broadcast)"; the target kind is
     * queried only on S and later and stays "unknown" otherwise or when no check matches.
     */
    public static final String describePendingIntent(PendingIntent pendingIntent) {
        String str = "unknown";
        if (FeatureFlags.isAtLeastS) {
            // The checks run in this order and the first true one sets the label.
            if (pendingIntent.isActivity()) {
                str = "activity";
            } else if (pendingIntent.isBroadcast()) {
                str = "broadcast";
            } else if (pendingIntent.isForegroundService()) {
                str = "foreground_service";
            } else if (pendingIntent.isService()) {
                str = "service";
            }
        }
        return StringUtils.concat("Pi(pn=", pendingIntent.getCreatorPackage(), ", t=", str, ")");
    }

    public static final boolean isConfigurable(AppWidgetProviderInfo appWidgetProviderInfo) {
        if (appWidgetProviderInfo.configure == null) {
            return false;
        }
        // Returns false only on S+ when the widget is reconfigurable and bit 4 of its
        // options is set. Without a configure component it is always false.
        return !FeatureFlags.isAtLeastS || !isReconfigurable(appWidgetProviderInfo) || (WidgetInfoUtils.getWidgetOptions(appWidgetProviderInfo) & AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) != AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL;
    }

    /**
     * True only when FeatureFlags.horizontalResizeSupported is set and the provider's options
     * carry the reconfigurable feature bit; the flag is tested first, so the options are not read
     * when it is off.
     */
    public static final boolean isReconfigurable(AppWidgetProviderInfo appWidgetProviderInfo) {
        return FeatureFlags.horizontalResizeSupported && (WidgetInfoUtils.getWidgetOptions(appWidgetProviderInfo) & AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE) == AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE;
    }

    /**
     * On S and later the default vibrator comes from VibratorManager, and a missing manager
     * returns null; older releases ask for Vibrator directly. Both paths use the timed lookup, so
     * each call logs one timing event.
     */
    public static final Vibrator getVibrator(Context context) {
        if (FeatureFlags.isAtLeastS) {
            VibratorManager vibratorManager = (VibratorManager) getSystemServiceTraced(context, VibratorManager.class);
            if (vibratorManager != null) {
                return vibratorManager.getDefaultVibrator();
            }
            return null;
        }
        return (Vibrator) getSystemServiceTraced(context, Vibrator.class);
    }

    /**
     * Looks up a system service and logs the service class name and elapsed time under
     * "perf_get_system_service"; the lookup result is returned as is, even when it is null.
     */
    public static final Object getSystemServiceTraced(Context context, Class cls) {
        BundleEntry[] entries = new BundleEntry[2];
        // The clock is read right before the lookup so the logged duration covers only
        // getSystemService.
        long now = Clock.now();
        Object systemService = context.getSystemService(cls);
        long elapsed = DurationCalculator.elapsed(now);
        entries[0] = new BundleEntry("service_class", cls.getName());
        entries[1] = new BundleEntry("duration_ns", Boxing.boxLong(elapsed));
        TraceLogger.log(BundleFactory.create(entries), "perf_get_system_service");
        return systemService;
    }

    public static Path cutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static void drawFontGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    /**
     * Marks the notification action as not requiring the device to be unlocked before it runs.
     */
    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    /**
     * Any Throwable, such as NoSuchMethodError on releases without getDistance, yields 0, so
     * callers see no stretch.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static int[] getCapabilities(NetworkRequest networkRequest) {
        return networkRequest.getCapabilities();
    }

    public static int[] getTransportTypes(NetworkRequest networkRequest) {
        return networkRequest.getTransportTypes();
    }

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

    /**
     * Copies the source's log session id into the wrapped MediaFormat under "log-session-id"
     * unless it equals the none id; nativeObject must be a MediaFormat, or the cast throws
     * ClassCastException.
     */
    public static void logSessionId(LogSessionHolder logSessionHolder, LogSessionSource logSessionSource) {
        LogSessionId logSessionId = logSessionSource.getLogSessionId();
        if (!logSessionId.equals(FailureHandler.getNoneId())) {
            ((MediaFormat) logSessionHolder.nativeObject).setString("log-session-id", logSessionId.getStringId());
        }
    }

    public static final WallpaperColorPalette toWallpaperColorPalette(WallpaperColors wallpaperColors) {
        // Each color keeps its low 24 RGB bits and gets a full alpha byte, so 0x80336699 becomes
        // 0xff336699.
        int primary = wallpaperColors.getPrimaryColor().toArgb() & 0xffffff | 0xff000000;
        Color secondaryColor = wallpaperColors.getSecondaryColor();
        Integer tertiary = null;
        // Secondary and tertiary colors may be absent and then stay null in the palette.
        Integer secondary = secondaryColor != null ? secondaryColor.toArgb() & 0xffffff | 0xff000000
                : null;
        Color tertiaryColor = wallpaperColors.getTertiaryColor();
        if (tertiaryColor != null) {
            tertiary = 0xffffff & tertiaryColor.toArgb() | 0xff000000;
        }
        int colorHints;
        // If getColorHints throws any Exception, the failure is logged and the hints count as 0.
        try {
            colorHints = wallpaperColors.getColorHints();
        } catch (Exception exc) {
            LogUtils.logWarning(exc, "getColorHints not available");
            colorHints = 0;
        }
        return new WallpaperColorPalette(primary, secondary, tertiary, colorHints);
    }

    /**
     * Collects channel formats from EDID short audio descriptors; below S or for a null list the
     * empty parser is returned without reading anything.
     */
    public static SadParser parseAudioDescriptors(List list) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || list == null) {
            return EmptySadParser.INSTANCE;
        }
        // The set is ordered in reverse by the SelectorFunction(1) key, and a TreeSet treats items
        // with equal keys as duplicates, so each key is kept once.
        TreeSet treeSet = new TreeSet<>(Comparator.comparing(new SelectorFunction(1)).reversed());
        for (Object item : list) {
            AudioDescriptor audioDescriptor = WidgetInfoUtils.toAudioDescriptor(item);
            // Descriptors in any other standard are skipped.
            if (audioDescriptor.getStandard() == AudioDescriptor.STANDARD_EDID) {
                byte[] descriptor = audioDescriptor.getDescriptor();
                // A short audio descriptor must be exactly 3 bytes; other lengths are logged and
                // skipped.
                if (descriptor.length != 3) {
                    Logger.warn("Invalid SAD length: " + descriptor.length);
                } else {
                    // Bits 3-6 of the first byte hold the format code, bits 0-2 the channel count minus one.
                    byte firstByte = descriptor[0];
                    // Only format code 1 is kept; a first byte of 0x0F gives code 1 and 7 + 1 = 8
                    // channels. The mask after the shift drops sign bits, so negative bytes decode
                    // the same way.
                    if ((firstByte >> 3 & 0xf) == 1) {
                        treeSet.add(AudioChannelFormat.fromChannelCount((firstByte & 7) + 1));
                    }
                }
            }
        }
        return SadParser.fromSet(treeSet);
    }

    /**
     * If onPullDistance is missing or throws, the older onPull is applied instead and 0 is
     * returned as the consumed distance.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    /**
     * Tries the constructor that takes a null AttributeSet; if that throws, for example where it
     * does not exist, it falls back to the context-only constructor.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    /**
     * For each virtual id, sends one text translation request for the host view's autofill id and
     * the node's virtual id, with the node's lines joined by newlines. Ids with no state, no node
     * or no lines produce no request.
     */
    public static void requestViewTranslations(TranslationHost translationHost, long[] virtualIds, Consumer consumer) {
        for (long virtualId : virtualIds) {
            // The long id is narrowed to int for the state lookup, so only its low 32 bits count.
            ViewTranslationState viewTranslationState = translationHost.getViewStates().get((int) virtualId);
            if (viewTranslationState != null) {
                AccessibilityNode node = viewTranslationState.node;
                if (node != null) {
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(translationHost.view.getAutofillId(), node.virtualId);
                    List lines = (List) node.context.translations.get(TranslationLabels.listKey);
                    if (lines != null) {
                        builder.setValue("android:text", TranslationRequestValue.forText(new TextValue(StringJoiner.join(lines, "\n", null, 62))));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public static int sanitizeStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        // Stop reasons outside 0..15 are reported as unknown.
        return (stopReason < 0 || stopReason > 15) ? SystemJobService.STOP_REASON_UNKNOWN : stopReason;
    }

    /**
     * For each response carrying translated text, passes that text as a TextValue to the TEXT_KEY
     * action of the matching node; an entry is skipped when any link in that chain is missing.
     */
    public static void setTranslationResponse(TranslationHost translationHost, LongSparseArray longSparseArray) {
        TranslationResponseValue value;
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            // The value is read by the key from keyAt, so it matches the key used for the state
            // lookup below.
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null && (value = viewTranslationResponse.getValue("android:text")) != null) {
                CharSequence text = value.getText();
                if (text != null) {
                    // As in the request path, the long key is narrowed to int to find the view
                    // state.
                    ViewTranslationState viewTranslationState = translationHost.getViewStates().get((int) keyAt);
                    if (viewTranslationState != null) {
                        AccessibilityNode node = viewTranslationState.node;
                        if (node != null) {
                            NodeAction action = (NodeAction) node.context.translations.get(TranslationKeys.TEXT_KEY);
                            if (action != null) {
                                ActionFunction function = action.function;
                                if (function != null) {
                                    Boolean handled = (Boolean) function.invoke(new TextValue(text.toString()));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
