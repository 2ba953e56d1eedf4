package app.ui;

import java.util.List;

/**
 * The requests of one batch, by index; the validation futures use the same indexes.
 */
public final class BatchRequest {
    public final List<Object> requests;

    public BatchRequest(List<Object> requests) {
        this.requests = requests;
    }
}
