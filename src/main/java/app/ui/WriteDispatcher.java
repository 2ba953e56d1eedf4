/*
 * Appends bytes to a file and reports the offset where they begin. invoke is the state machine of
 * a suspend function. Its FileWriteContinuation frame holds the stream, the start position and a
 * label. Label 0 opens the stream and runs the write on the IO dispatcher; if withContext
 * suspends, the suspension marker is returned. The resumed call, with label 1, takes the stored
 * result instead. In both cases the stream is closed and a failure rethrown before the position is
 * returned.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Appends bytes to a file off the calling thread; invoke gives the position they were written at.
 */
public final class WriteDispatcher {
    public final File file;
    public final byte[] bytes;

    public WriteDispatcher(File file, byte[] bytes) {
        this.file = file;
        this.bytes = bytes;
    }

    public static Object invoke(WriteDispatcher request, ValueSource continuation) throws IOException {
        FileWriteContinuation frame;
        // A frame of this type with its high bit set is this call being resumed, and clearing the
        // bit restores its label. Any other continuation belongs to the caller and is wrapped in a
        // new frame.
        if (continuation instanceof FileWriteContinuation && (((FileWriteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FileWriteContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FileWriteContinuation(continuation);
        }
        Object outcome;
        switch (frame.label) {
            case 0:
                FileOutputStream output = new FileOutputStream(request.file, true);
                frame.output = output;
                // In append mode the channel starts at the file size, so a file that already holds
                // 100 bytes gives 100, the offset where the new bytes will land.
                frame.position = output.getChannel().position();
                // Set before withContext so that a resumption goes to case 1.
                frame.label = 1;
                outcome = BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
                    try {
                        output.write(request.bytes);
                    } catch (IOException e) {
                        // The lambda cannot throw the checked IOException, so it is wrapped.
                        throw new UncheckedIOException(e);
                    }
                    return Unit.INSTANCE;
                }, new FrameResumer(frame));
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                outcome = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Closed whether the write went through or failed.
        frame.output.close();
        ResultKt.throwOnFailure(outcome);
        return frame.position;
    }
}
