// Stand-in for the B4A RandomAccessFile library's AsyncStreams, written from this project's callers.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
    private OutputStream out;
    private ExecutorService writer;

    /** Minimal initializer: only the output side is used (nothing reads or raises events). */
    public void Initialize(InputStream in, OutputStream out, String eventName) {
        this.out = out;
        writer = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "AsyncStreams-writer");
            t.setDaemon(true);
            return t;
        });
    }

    /** Queues the bytes; a single background thread writes them in order. */
    public boolean Write(byte[] data) {
        if (writer == null || writer.isShutdown()) return false;
        final byte[] copy = data.clone();
        writer.execute(() -> {
            try {
                out.write(copy);
                out.flush();
            } catch (IOException e) {
                writer.shutdown();
            }
        });
        return true;
    }
}
