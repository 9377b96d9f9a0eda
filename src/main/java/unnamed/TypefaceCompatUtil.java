/*
 * Helpers that load font data into memory-mapped ByteBuffers, either from a content Uri or from a
 * raw resource. For a resource, copyToDirectBuffer reserves a new temp file in the cache
 * directory, copies the resource bytes into it, maps it read-only, and deletes the file whatever
 * the outcome. I/O failures come back as null or false rather than as exceptions, and only the
 * copy paths log them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class TypefaceCompatUtil {

    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name carries the process and thread ids plus a counter; for example, pid 1200 and
        // tid 1207 give .font1200-1207-0, then -1, and so on, so different threads use different
        // names.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // createNewFile succeeds only if the name did not already exist, so a taken or failing
        // name moves on to the next counter; after 100 tries the result is null.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    public static ByteBuffer copyToDirectBuffer(Context context, Resources resources, int fontResourceId) {
        File tmpFile = getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyToFile(tmpFile, resources, fontResourceId)) {
                return null;
            }
            return mmap(tmpFile);
        } finally {
            // The file is removed in every case, including after a successful map; the returned
            // mapping does not depend on the channel staying open.
            tmpFile.delete();
        }
    }

    public static ByteBuffer mmap(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes both the descriptor and the stream; a null descriptor or any
        // IOException, including one from opening, gives null.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                // Maps the whole file, from offset 0 to its current size.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mmap(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            try {
                FileChannel channel = fis.getChannel();
                ByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                try {
                    // Closing the stream also closes its channel, which by FileChannel's contract
                    // leaves the mapping valid.
                    fis.close();
                    return map;
                } catch (IOException e) {
                    return null;
                }
            } catch (Throwable error) {
                // On any other error the stream is closed, ignoring close failures, and the
                // original error is rethrown; if it is an IOException, the outer handler turns it
                // into null.
                try {
                    fis.close();
                } catch (Throwable closeError) {
                }
                throw error;
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyToFile(File file, Resources resources, int resourceId) {
        InputStream is = null;
        try {
            is = resources.openRawResource(resourceId);
            return copyToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static boolean copyToFile(File file, InputStream is) {
        // Disk writes are allowed on this thread for the copy, and the previous StrictMode policy
        // is restored in the finally block, even on failure.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        try {
            // Passing false truncates the file rather than appending to it.
            FileOutputStream fos = new FileOutputStream(file, false);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int readLen = is.read(buffer);
                    // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte
                    // resource takes writes of 1024, 1024 and 452.
                    if (readLen != -1) {
                        fos.write(buffer, 0, readLen);
                    } else {
                        return true;
                    }
                }
            } catch (IOException e) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
                return false;
            } finally {
                closeQuietly(fos);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }
}
