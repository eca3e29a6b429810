// Stand-in for RichText (com.zzhoujay.richtext, not served): the downloaded bytes of an image in a
// rich text; closing it frees the download.
package com.zzhoujay.richtext.callback;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface BitmapStream extends Closeable {
    InputStream getInputStream() throws IOException;
}
