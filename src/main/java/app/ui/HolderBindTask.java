/*
 * A suspend-lambda body that decodes a wallpaper entry's thumbnail file and shows it on the
 * holder's expandIndicator image view. invoke uses create to build a fresh copy bound to the given
 * completion, then starts it by calling invokeSuspend with Unit.
 */
package app.ui;

import android.graphics.BitmapFactory;

import kotlin.Unit;

/**
 * Loads a wallpaper entry's thumbnail into its row.
 */
public final class HolderBindTask extends ColorContext implements ColorScheme {
    public final ItemViewHolder holder;
    public final WallpaperEntry entry;
    public final int index;

    public HolderBindTask(ItemViewHolder holder, WallpaperEntry entry, ValueSource completion, int index) {
        super(2, completion);
        this.holder = holder;
        this.entry = entry;
        this.index = index;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before the view is touched.
        ResultKt.throwOnFailure(result);
        // decodeFile returns null for a missing or undecodable file, and a null bitmap clears the
        // image.
        holder.expandIndicator.setImageBitmap(BitmapFactory.decodeFile(entry.thumbnailPath));
        return Unit.INSTANCE;
    }

    @Override
    public ValueSource create(ValueSource completion, Object scope) {
        return new HolderBindTask(holder, entry, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HolderBindTask) create((ValueSource) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
