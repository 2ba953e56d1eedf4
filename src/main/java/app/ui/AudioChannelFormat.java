package app.ui;

import android.media.AudioFormat;

/**
 * An output channel layout by its channel count (1 to 8) and AudioFormat channel mask.
 */
public enum AudioChannelFormat {
    MONO(1, AudioFormat.CHANNEL_OUT_MONO),
    STEREO(2, AudioFormat.CHANNEL_OUT_STEREO),
    THREE(3, AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER),
    QUAD(4, AudioFormat.CHANNEL_OUT_QUAD),
    FIVE(5, AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER),
    FIVE_POINT_ONE(6, AudioFormat.CHANNEL_OUT_5POINT1),
    SIX_POINT_ONE(7, AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER),
    SEVEN_POINT_ONE(8, AudioFormat.CHANNEL_OUT_7POINT1_SURROUND);

    public final int channelCount;
    public final int channelMask;

    AudioChannelFormat(int channelCount, int channelMask) {
        this.channelCount = channelCount;
        this.channelMask = channelMask;
    }

    public static AudioChannelFormat fromChannelCount(int channelCount) {
        return values()[channelCount - 1];
    }

    // Int-coded values use 0 for "none", which a required value may not be.
    public static void validate(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
