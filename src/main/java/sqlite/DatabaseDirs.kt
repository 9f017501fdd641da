package sqlite

import android.content.Context
import java.io.File

/**
 * Helper returning the directory whose files are left out of backups.
 */
object DatabaseDirs {
    @JvmStatic
    fun getBackupFreeDir(context: Context): File {
        // Android leaves files in this directory out of automatic backups.
        return context.noBackupFilesDir
    }
}
