package androidx.core.net

import android.net.Uri
import java.io.File

/**
 * Builds a new [File] based on this Uri's path. Only valid for file scheme Uris.
 */
fun Uri.toFile():File {
    // Only "file" Uris map to a local path; any other scheme, including a null one, is rejected
    // before the path is read.
    if(scheme!="file")throw IllegalArgumentException("Uri lacks 'file' scheme: $this")
    // Opaque Uris such as "file:abc" report a null path, so they fail here instead of reaching
    // File.
    val path=this.path?:throw IllegalArgumentException("Uri path is null: $this")
    return File(path)
}
