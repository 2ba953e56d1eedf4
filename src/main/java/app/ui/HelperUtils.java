package app.ui;

import android.content.Context;

import bitpit.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;

public abstract class HelperUtils implements HelperContract {
    public static final int[] sequence;
    public static final IndexedValue defaultInstance;

    static {
        // 1, 2, ..., 48
        int[] iArr = new int[48];
        for (int i = 0; i < 48; i++) {
            iArr[i] = i + 1;
        }
        sequence = iArr;
        defaultInstance = new IndexedValue(22);
    }

    public static NamedPart createAndAttach(PartContainer parent, NamedPart parts, String tag) {
        parent.add(parts);
        return new NamedPart(tag);
    }

    public static boolean appendStyle(AnyconsStyle style, StringBuilder StringBuilder, List list) {
        StringBuilder.append(style.getSerialized());
        return list.isEmpty();
    }

    /**
     * port must be between 0 and 48, the length of sequence. A negative value throws
     * NegativeArraySizeException and a larger one throws ArrayIndexOutOfBoundsException.
     * copySequence(3) gives {1, 2, 3}.
     */
    public static int[] copySequence(int port) {
        int[] customPorts = new int[port];
        System.arraycopy(HelperUtils.sequence, 0, customPorts, 0, port);
        return customPorts;
    }

    /**
     * Codes 1 and 2 map to names, and any other code returns the string "null", not a null
     * reference. describeStatus and describeErrorCode fall back the same way.
     */
    public static String describeMode(int mode) {
        if (mode == 1) {
            return "EXPONENTIAL";
        }
        if (mode != 2) {
            return "null";
        }
        return "LINEAR";
    }

    public static String describeStatus(int status) {
        if (status == 1) {
            return "BoundReached";
        }
        if (status != 2) {
            return "null";
        }
        return "Finished";
    }

    public static String describeErrorCode(int code) {
        if (code == 1) {
            return "OK";
        }
        if (code == 2) {
            return "TRANSIENT_ERROR";
        }
        if (code == 3) {
            return "FATAL_ERROR";
        }
        if (code != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    /**
     * This is defined only for 1 to 3: true for 1 and 3, false for 2. Any other value throws
     * NullPointerException through throw null.
     */
    public static boolean isPositiveState(int state) {
        if (state == 1) {
            return true;
        }
        if (state != 2) {
            if (state == 3) {
                return true;
            }
            throw null;
        }
        return false;
    }

    /**
     * Exact complement of isPositiveState over 1 to 3, with the same NullPointerException for
     * other values.
     */
    public static boolean isNegativeState(int state) {
        if (state == 1) {
            return false;
        }
        if (state != 2) {
            if (state == 3) {
                return false;
            }
            throw null;
        }
        return true;
    }

    /**
     * A value of 0 throws NullPointerException before comparing.
     */
    public static boolean isEqualChecked(int value, int settings) {
        if (value == 0) {
            throw null;
        }
        return value == settings;
    }

    /**
     * 0 throws NullPointerException; otherwise 3, for example, gives 2.
     */
    public static int decrementChecked(int status) {
        if (status != 0) {
            return status - 1;
        }
        throw null;
    }

    /**
     * Computes (a - b) * min + max; for example a=5, b=1, min=2, max=3 gives 11.
     */
    public static float lerp(float a, float b, float min, float max) {
        return ((a - b) * min) + max;
    }

    /**
     * The timestamp follows the message with no separator, so "t=" and 42 give "t=42".
     */
    public static void logMessage(int timestamp, String message) {
        MessageSink.write(new StringBuilder(message).append(timestamp).toString());
    }

    public static void appendJoined(List list, StringBuilder StringBuilder, String str, String str2, int i) {
        ListJoiner.joinTo(list, StringBuilder, str, str2, new ItemFormatter(13), i);
    }

    /**
     * Either argument being 0 throws NullPointerException; otherwise 7 and 2, for example, give 5.
     */
    public static int subtractChecked(int i, int i2) {
        if (i != 0) {
            if (i2 != 0) {
                return i - i2;
            }
            throw null;
        }
        throw null;
    }

    public static String appendFloatAndChar(StringBuilder builder, float f, char c) {
        builder.append(f);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder inStringBuilder, int inDigit, char atChar) {
        inStringBuilder.append(inDigit);
        inStringBuilder.append(atChar);
        return inStringBuilder.toString();
    }

    public static SettingParameter createWithSetting(String argName, String settingName) {
        SettingParameter parameter = new SettingParameter(argName);
        SettingParameter.register(settingName);
        return parameter;
    }

    public static StringBuilder newStringBuilder(String label, String child, String parent) {
        StringBuilder sb = new StringBuilder(label);
        StringBuilder sb2 = sb.append(child);
        sb2.append(parent);
        return sb2;
    }

    public static String appendPair(StringBuilder StringBuilder, String str, String str2) {
        StringBuilder.append(str);
        StringBuilder.append(str2);
        return StringBuilder.toString();
    }

    public static String concatThree(String first, String label, String second) {
        return first + label + second;
    }

    /**
     * For seed 1, target 5 and multiplier 31, Long.hashCode(5) is 5, so the result is (1 + 5) * 31
     * = 186.
     */
    public static int hashCombine(int seed, long target, int multiplier) {
        int targetHash = Long.hashCode(target);
        return (seed + targetHash) * multiplier;
    }

    public static void requireNonNull(Object notNialize) {
        if (notNialize != null) {
            return;
        }
        FailureHandler.onFailure();
    }

    public static void requireNonNulls(int value, int index, int constant, int variable, int number) {
        int thisValue = index;
        AudioChannelFormat.validate(value);
        AudioChannelFormat.validate(thisValue);
        AudioChannelFormat.validate(constant);
        AudioChannelFormat.validate(variable);
        AudioChannelFormat.validate(number);
    }

    /**
     * The dismiss text is only returned and is not applied to builder.
     */
    public static CharSequence applyTextResource(Context context, int titleResId, DialogBuilder builder, int messageResId, int dismissResId) {
        DialogBuilder.setMessage(builder, context.getText(titleResId), messageResId);
        return context.getText(dismissResId);
    }

    public static CharSequence applyTextWithStatus(Context context, int titleResId, DialogBuilder builder, int resId) {
        builder.setTitle(context.getText(titleResId));
        return context.getText(resId);
    }

    /**
     * Reports pinName and returns the exception without throwing it, so callers must throw it
     * themselves.
     */
    public static KotlinNothingValueException newUnsupportedException(String pinName) {
        FailureReporter.report(pinName);
        return new KotlinNothingValueException();
    }

    /**
     * Copies first, so later changes to the argument do not show through the returned view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void putTwoEntries(ResourceValues values, String title, Integer pageTitle, int pageIcon, String pageIconTitle) {
        int tileBgResId = pageIcon;
        values.put(title, pageTitle);
        values.put(pageIconTitle, tileBgResId);
    }

    public static void putTwoValues(int firstValue, ResourceValues mapOfFiles, String str, int len, String signalID) {
        int id1Length = firstValue;
        int id2Length = len;
        mapOfFiles.put(str, id1Length);
        mapOfFiles.put(signalID, id2Length);
    }

    public static HashMap singletonMap(Class ofType, ComponentFactory staticApplicationContext) {
        HashMap cmdlet = new HashMap();
        cmdlet.put(ofType, staticApplicationContext);
        return cmdlet;
    }

    /**
     * getClass makes a null obj throw NullPointerException instead of returning the exception.
     */
    public static ClassCastException castFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    public static WrappedFailure wrapException(TaskSource obj, Exception throwable) {
        obj.getClass();
        return new WrappedFailure(throwable);
    }

    /**
     * Same mapping as isPositiveState.
     */
    public static boolean isActiveState(int state) {
        if (state == 1) {
            return true;
        }
        if (state != 2) {
            if (state == 3) {
                return true;
            }
            throw null;
        }
        return false;
    }
}
