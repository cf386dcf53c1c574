package db

import java.util.concurrent.Callable

/** Deletes one Drive file (a removed photo). */
class DeleteFileCallable(val helper: DriveHelper, val fileId: String) : Callable<Void?> {
    override fun call(): Void? {
        helper.deleteFile(fileId)
        return null
    }
}
