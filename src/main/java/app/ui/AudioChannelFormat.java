package app.ui;

/**
 * An output channel layout by its channel count (1 to 8).
 */
public enum AudioChannelFormat {
    MONO(1),
    STEREO(2),
    THREE(3),
    QUAD(4),
    FIVE(5),
    FIVE_POINT_ONE(6),
    SIX_POINT_ONE(7),
    SEVEN_POINT_ONE(8);

    public final int channelCount;

    AudioChannelFormat(int channelCount) {
        this.channelCount = channelCount;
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
