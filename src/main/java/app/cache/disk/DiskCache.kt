/*
 * Adapts a DiskJournal to the Cache2 interface, storing each entry as two journal files: metadata
 * at index 0 and data at index 1. get opens a read snapshot and edit opens an editor, each wrapped
 * so callers see paths rather than indexes.
 */
package app.cache.disk

import coroutines.CoroutineContext
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

public class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineContext,
) : Cache2 {

    // App version 1, two files per entry: metadata and data.
    private val journal = DiskJournal(fileSystem, directory, cleanupDispatcher, maxSize, 1, 2)

    /**
     * Returns null when the journal has no readable entry for the hashed key.
     */
    override fun get(key: String): Cache2.Snapshot? = journal[toKey(key)]?.let(::SnapshotImpl)

    override fun edit(key: String): Cache2.Editor? = journal.edit(toKey(key))?.let(::EditorImpl)

    // Journal entries are named by the MD5 hex of the key.
    private fun toKey(key: String): String = key.encodeUtf8().md5().hex()

    /**
     * Maps Cache2 editor calls onto journal file indexes 0 and 1.
     */
    private class EditorImpl(
        private val editor: DiskJournal.Editor,
    ) : Cache2.Editor {

        override val metadata: Path get() = editor[0]

        override val data: Path get() = editor[1]

        override fun snapshot(): Cache2.Snapshot? = editor.snapshot()?.let(::SnapshotImpl)

        override fun abort() = editor.abort()
    }

    private class SnapshotImpl(
        private val snapshot: DiskJournal.Snapshot,
    ) : Cache2.Snapshot {

        override val metadata: Path get() = snapshot[0]

        override val data: Path get() = snapshot[1]

        /**
         * Can return null if the journal refuses a new editor.
         */
        override fun openEditor(): Cache2.Editor? = snapshot.edit()?.let(::EditorImpl)

        override fun close() = snapshot.close()
    }

    companion object
}
