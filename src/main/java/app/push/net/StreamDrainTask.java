/*
 * Copies an input stream into an output stream as an HttpRequest close operation and returns the
 * request on success.
 */
package app.push.net;

import com.umeng.message.util.HttpRequest;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamDrainTask extends HttpRequest.CloseOperation {
    public final HttpRequest request;
    public final InputStream input;
    public final OutputStream output;

    public StreamDrainTask(HttpRequest httpRequest, Closeable closeable, boolean ignoreCloseErrors, InputStream inputStream,
                           OutputStream outputStream) {
        // The superclass receives the closeable and the flag for ignoring close errors.
        super(closeable, ignoreCloseErrors);
        this.request = httpRequest;
        this.input = inputStream;
        this.output = outputStream;
    }

    @Override
    public Object run() {
        return drainStream();
    }

    public HttpRequest drainStream() {
        try {
            // The buffer size comes from the request, so each read pulls at most that many bytes.
            byte[] buffer = new byte[request.bufferSize()];
            while (true) {
                int read = this.input.read(buffer);
                if (read == -1) {
                    return this.request;
                }
                // Writes only the bytes actually read, so a short final chunk of, say, 100 bytes
                // in an 8192-byte buffer copies no stale data.
                this.output.write(buffer, 0, read);
            }
        } catch (Throwable thrown) {
            // Any failure, checked IOException included, leaves as an unchecked throw, so run
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
