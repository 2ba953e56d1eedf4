/*
 * Turns a RequestBundle into a MotionEvent in a layout's coordinates, hands it to a handler, then
 * recycles the event.
 */
package app.ui;

import android.view.MotionEvent;

public final class RequestDispatcher {
    private RequestDispatcher() {
    }

    /**
     * Hands the request to the handler as a MotionEvent in the layout's own coordinates: each
     * item's window position less the layout's offset. Cancel sends it as ACTION_CANCEL.
     */
    public static void dispatch(RequestBundle request, long offset, ActionFunction handler, boolean cancel) {
        // offset packs two floats' bits, x in the high 32 bits and y in the low 32. For offset
        // (10f, 5f), a pointer at window (30, 40) lands at (20, 35).
        float dx = Float.intBitsToFloat((int) (offset >>> 32));
        float dy = Float.intBitsToFloat((int) offset);
        int count = request.items.size();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            RequestItem item = request.items.get(i);
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids are the item indexes, so they run 0 to count-1 in list order.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = item.x - dx;
            coords[i].y = item.y - dy;
        }
        MotionEvent event = MotionEvent.obtain(request.time, request.time, cancel ? MotionEvent.ACTION_CANCEL : request.action,
                count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        try {
            handler.invoke(event);
        } finally {
            // The event is recycled even if the handler throws, so a handler must not keep it
            // after invoke returns.
            event.recycle();
        }
    }
}
