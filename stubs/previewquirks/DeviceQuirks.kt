// stands in for a library internal the app's merged TaggedHandler references; does nothing
package previewquirks

object DeviceQuirks {
    @JvmField val QUIRKS = Quirks()
}
