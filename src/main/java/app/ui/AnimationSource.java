package app.ui;

import android.content.Context;

/**
 * Where an animation is loaded from; load throws when it can't be had.
 */
public interface AnimationSource {
    Object load(Context context, String imagesFolder, String fontsFolder, String fontExtension, String cacheKey)
            throws Exception;
}
