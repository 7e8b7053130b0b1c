/*
 * Converts Settings to and from protobuf bytes for the settings DataStore. It turns parse failures
 * into the error that DataStore reports as a corrupt file.
 */
package app.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import talvovo.android.proto.Settings
import java.io.InputStream
import java.io.OutputStream

/**
 * Serializes [Settings] objects for [androidx.datastore.core.DataStore]. Provides default settings
 * object.
 */
object SettingsSerializer : Serializer<Settings> {
    /**
     * DataStore uses this when no file exists yet, so the counter starts at 0 and the flag starts
     * false.
     */
    override val defaultValue: Settings = Settings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Settings {
        try {
            return Settings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Only protobuf parse errors are wrapped; other I/O errors pass through unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: Settings, output: OutputStream) {
        t.writeTo(output)
    }
}
