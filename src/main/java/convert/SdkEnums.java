package convert;

/**
 * The app passes the SDK's orientation and pixel format as unboxed enum codes (ordinal + 1); the
 * SDK takes the ordinal. 4 is the front camera's 270 degree orientation, and NV21 for frames.
 */
public final class SdkEnums {
    public static int toSdkValue(int code) {
        return code - 1;
    }
}
