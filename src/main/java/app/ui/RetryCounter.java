package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class RetryCounter extends CounterBase {
  
  public static final int INITIAL_COUNT;
  /**
   * Starts at -1, so the first reset sets it to 1.
   */
  public final AtomicLong counter = new AtomicLong(-1L);
  
  // A negative value becomes positive; any other value drops to zero
  @Override
  public final void reset() {
    counter.set(Math.max(-counter.get(), 0L));
  }
  
  static {
    INITIAL_COUNT = 0;
    new CounterMarker(1);
  }
  
}
