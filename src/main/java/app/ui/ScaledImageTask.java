/*
 * Holds every argument of one scaled image render. When invoked, it passes them with the given
 * coroutine scope to ScaledImageRenderer.render and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScaledImageTask implements ColorScheme {
    
    public final ImageSource source;
    public final ImageTarget target;
    public final ImageDispatcher dispatcher;
    public final ImageCallback callback;
    public final float scale;
    public final ColorFilterHolder options;    
		public final int width;
    public final int height;
    
    public ScaledImageTask(ImageSource source, ImageTarget target, ImageDispatcher dispatcher,
    	ImageCallback callback, float scale, ColorFilterHolder options,
    	int width, int height) {
      this.source = source;
      this.target = target;
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.scale = scale;
      this.options = options;
      this.width = width;
      this.height = height;
    }
    
    @Override
    public final Object invoke(Object value, Object flags) {
      // The value must be a CoroutineScope and the flags an Integer, or a cast fails. The flags
      // value is not otherwise used.
      CoroutineScope scope = (CoroutineScope) value;
      ((Integer) flags).getClass();
      
      // OR-ing with 1 sets the lowest bit of the width, so 100 becomes 101 and 101 stays 101. The
      // height is passed unchanged.
      ScaledImageRenderer.render(this.source, this.target, this.dispatcher, this.callback, this.scale, this.options, scope, SizeFlags.of(this.width | 1), this.height);
      return Unit.INSTANCE;
    }
  }
