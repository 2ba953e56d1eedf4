/*
 * Static helpers: small string builders, map and value-store shortcuts, code-to-label lookups, and
 * guards that throw NullPointerException through throw null on invalid ints. The methods share no
 * state beyond the fixed sequence array and defaultInstance, both built once in the static block.
 * None of them needs another to be called first.
 */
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
        // copySequence copies from this array, so the array's length caps the lengths that
        // copySequence accepts.
        sequence = iArr;
        defaultInstance = new IndexedValue(22);
    }

    /**
     * Adds the given part to parent but returns a different, new part carrying tag; the part that
     * was added is not returned.
     */
    public static NamedPart createAndAttach(PartContainer parent, NamedPart part, String tag) {
        parent.add(part);
        return new NamedPart(tag);
    }

    /**
     * Appends the serialized style, then reports whether list is empty; the list is only read and
     * never changed.
     */
    public static boolean appendStyle(AnyconsStyle style, StringBuilder builder, List list) {
        builder.append(style.getSerialized());
        return list.isEmpty();
    }

    /**
     * length must be between 0 and 48, the length of sequence. A negative value throws
     * NegativeArraySizeException and a larger one throws ArrayIndexOutOfBoundsException.
     * copySequence(3) gives {1, 2, 3}.
     */
    public static int[] copySequence(int length) {
        int[] copy = new int[length];
        System.arraycopy(HelperUtils.sequence, 0, copy, 0, length);
        return copy;
    }

    /**
     * Maps 1 to EXPONENTIAL and 2 to LINEAR; every other value yields the four-letter string null,
     * not a null reference.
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

    /**
     * Follows the same pattern: 1 gives BoundReached, 2 gives Finished, and anything else gives
     * the text null.
     */
    public static String describeStatus(int status) {
        if (status == 1) {
            return "BoundReached";
        }
        if (status != 2) {
            return "null";
        }
        return "Finished";
    }

    /**
     * Codes 1 to 4 map to names; any other code, 0 included, returns the text null.
     */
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
     * Returns true for 1 and 3 and false for 2; any other value, 0 included, reaches throw null,
     * which throws NullPointerException.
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
     * Gives the exact inverse of isPositiveState for 1, 2 and 3, with the same
     * NullPointerException for any other value.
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
     * A value of 0 throws NullPointerException before any comparison; otherwise this is plain
     * equality, so isEqualChecked(2, 2) is true.
     */
    public static boolean isEqualChecked(int value, int other) {
        if (value == 0) {
            throw null;
        }
        return value == other;
    }

    /**
     * Returns status minus one, so 3 gives 2 and 1 gives 0; a status of 0 throws
     * NullPointerException.
     */
    public static int decrementChecked(int status) {
        if (status != 0) {
            return status - 1;
        }
        throw null;
    }

    /**
     * Computes (a - b) * scale + offset; for example a=5, b=1, scale=2, offset=3 gives 11.
     */
    public static float lerp(float a, float b, float scale, float offset) {
        return ((a - b) * scale) + offset;
    }

    /**
     * The message comes first and the timestamp is appended straight after it with no separator,
     * so message err with timestamp 5 gives err5.
     */
    public static void logMessage(int timestamp, String message) {
        MessageSink.write(new StringBuilder(message).append(timestamp).toString());
    }

    public static void appendJoined(List list, StringBuilder builder, String separator, String prefix, int mask) {
        // Always formats items with a new ItemFormatter(13); the other arguments are passed
        // through unchanged.
        ListJoiner.joinTo(list, builder, separator, prefix, new ItemFormatter(13), mask);
    }

    /**
     * Throws NullPointerException when either argument is 0; otherwise returns value minus amount,
     * so 7 and 2 give 5.
     */
    public static int subtractChecked(int value, int amount) {
        if (value != 0) {
            if (amount != 0) {
                return value - amount;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns the builder's whole content, not just the appended part, and the builder keeps the
     * appended text.
     */
    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The returned parameter is built from argName; settingName only goes to the static register
     * call.
     */
    public static SettingParameter createWithSetting(String argName, String settingName) {
        SettingParameter parameter = new SettingParameter(argName);
        SettingParameter.register(settingName);
        return parameter;
    }

    public static StringBuilder newStringBuilder(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Long.hashCode folds the long's high and low halves together. Seed 1, target 2 and multiplier
     * 31 give (1 + 2) * 31 = 93, and overflow wraps.
     */
    public static int hashCombine(int seed, long target, int multiplier) {
        return (seed + Long.hashCode(target)) * multiplier;
    }

    /**
     * Only a null value reaches FailureHandler.onFailure; a non-null value returns at once.
     */
    public static void requireNonNull(Object value) {
        if (value != null) {
            return;
        }
        FailureHandler.onFailure();
    }

    public static void requireNonNulls(int first, int second, int third, int fourth, int fifth) {
        AudioChannelFormat.validate(first);
        AudioChannelFormat.validate(second);
        AudioChannelFormat.validate(third);
        AudioChannelFormat.validate(fourth);
        AudioChannelFormat.validate(fifth);
    }

    /**
     * Sets the message text on builder, then returns the dismiss text for the caller to use; that
     * text is not applied here.
     */
    public static CharSequence applyTextResource(Context context, int messageResId, DialogBuilder builder, int messageFlags, int dismissResId) {
        DialogBuilder.setMessage(builder, context.getText(messageResId), messageFlags);
        return context.getText(dismissResId);
    }

    public static CharSequence applyTextWithStatus(Context context, int titleResId, DialogBuilder builder, int resId) {
        builder.setTitle(context.getText(titleResId));
        return context.getText(resId);
    }

    /**
     * Reports first, then returns the exception without throwing it, so the caller has to throw
     * it.
     */
    public static KotlinNothingValueException newUnsupportedException(String pinName) {
        FailureReporter.report(pinName);
        return new KotlinNothingValueException();
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies into a new HashMap first, so later changes to the argument do not show through
        // the returned view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void putTwoEntries(ResourceValues values, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        values.put(firstKey, firstValue);
        values.put(secondKey, secondValue);
    }

    public static void putTwoValues(int firstValue, ResourceValues values, String firstKey, int secondValue, String secondKey) {
        values.put(firstKey, firstValue);
        values.put(secondKey, secondValue);
    }

    public static HashMap singletonMap(Class type, ComponentFactory factory) {
        HashMap map = new HashMap();
        map.put(type, factory);
        return map;
    }

    /**
     * obj.getClass() throws NullPointerException when obj is null; otherwise the exception is
     * returned, not thrown.
     */
    public static ClassCastException castFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * source.getClass() throws NullPointerException when source is null; otherwise the wrapper is
     * returned, not thrown.
     */
    public static WrappedFailure wrapException(TaskSource source, Exception exception) {
        source.getClass();
        return new WrappedFailure(exception);
    }

    /**
     * Gives the same results as isPositiveState: true for 1 and 3, false for 2, and
     * NullPointerException for anything else.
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
