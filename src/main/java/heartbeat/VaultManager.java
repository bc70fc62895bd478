/*
 * Combines static helpers for an encrypted vault index with a set of small interface callbacks
 * whose behaviour depends on kind. The index is a JSON array of media items or folders, kept as
 * AES-encrypted files under the storage root. readDecryptedFile and writeEncryptedFile do the
 * crypto and file I/O, and the parse and append helpers convert between JSON text and MediaData or
 * VaultFolderData. updateVaultMedia2 and updateFolderCount2 rebuild the JSON and write it back.
 * The key is read from preferences on every call.
 */
package heartbeat;

import F1.B_2;

import G2.t_2;

import M1.C_2;
import M1.D_2;
import M1.o_2;

import S2.m_2;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.X_2;
import androidx.lifecycle.a0_2;

import com.google.firebase.components.ComponentRegistrar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import n3.P_2;
import n3.p_2;

import net.sylelin.whoru.WhoRUApp;

import o3.u_2;

import org.json.JSONArray;
import org.json.JSONObject;

import u2.n_2;
import u2.r_2;

import prefs.PreferenceStore;
import storage.StorageInfo;
import app.vault.ui.MediaData;
import app.vault.ui.VaultFolderData;

public final class VaultManager implements m.a_2, C2.h_2, C3.c_2, D1.h_2, Z1.a_2, t_2, H1.a_2, o_2,
        D_2, a0_2, S0.e_2, m_2, P_2 {

    /**
     * Selects behaviour in q and u: 17 treats the source as a ByteBuffer, and any other value
     * treats it as a ParcelFileDescriptor.
     */
    public final int kind;

    public VaultManager(int kind) {
        this.kind = kind;
    }

    public VaultManager() {
        // The default kind of 20 takes the ParcelFileDescriptor branch in q and u.
        this(20);
    }

    public static VaultManager first = null;
    public static VaultManager second = null;

    /**
     * Returns the decrypted text of a vault file, or "[]" on any failure, so callers that parse
     * the result get an empty array instead of an exception. The AES key is built from the UTF-8
     * bytes of the preference value.
     */
    public static String readDecryptedFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        PreferenceStore preferenceStore = new PreferenceStore(16);
        String encryptionKey = (String) preferenceStore.getValue("WhoRU_None", "vault_aes_encrypt");

        try {
            // A null key fails this check inside the try, so it also ends in the "[]" result.
            Intrinsics.checkNotNullParameter(encryptionKey, "encryptionKey");
            java.nio.charset.Charset charset = Charsets.UTF_8;
            byte[] bytes = encryptionKey.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // The key's UTF-8 length must be a size AES accepts (16, 24 or 32 bytes); any other
            // length makes init throw and the method fall back to "[]".
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            // 2 is Cipher.DECRYPT_MODE. Plain "AES" lets the provider choose its default mode and
            // padding, and this must match the identical call in writeEncryptedFile.
            cipher.init(2, secretKeySpec);

            String filePath = getVaultDirectory() + "/" + fileName;
            FileInputStream inputStream = new FileInputStream(filePath);
            byte[] encryptedBytes = new byte[inputStream.available()];
            inputStream.read(encryptedBytes);
            inputStream.close();

            // A wrong key or damaged ciphertext makes doFinal throw, which also yields "[]".
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            Intrinsics.checkNotNullExpressionValue(decryptedBytes, "decryptedBytes");

            return new String(decryptedBytes, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return "[]";
        }
    }

    /**
     * Encrypts content with the same preference key and overwrites fileName under the vault
     * directory. Returns true on success, or false after printing the stack trace of any
     * exception.
     */
    public static boolean writeEncryptedFile(String content, String fileName) {

        Intrinsics.checkNotNullParameter(fileName, "fileName");
        PreferenceStore preferenceStore = new PreferenceStore(16);
        String encryptionKey = (String) preferenceStore.getValue("WhoRU_None", "vault_aes_encrypt");

        try {
            Intrinsics.checkNotNullParameter(encryptionKey, "encryptionKey");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = encryptionKey.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            // 1 is Cipher.ENCRYPT_MODE, paired with the same transformation string that
            // readDecryptedFile uses.
            cipher.init(1, secretKeySpec);

            // A null content throws here and is reported as false.
            byte[] bytes2 = content.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            byte[] encryptedBytes = cipher.doFinal(bytes2);

            String filePath = getVaultDirectory() + "/" + fileName;
            // FileOutputStream truncates an existing file, so each call replaces the whole file.
            // If the parent folder is missing, the open throws and the method returns false.
            FileOutputStream outputStream = new FileOutputStream(filePath);
            outputStream.write(encryptedBytes);
            outputStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns StorageInfo's root path; readDecryptedFile and writeEncryptedFile append "/" and the
     * file name to it.
     */
    public static String getVaultDirectory() {
        WhoRUApp app = WhoRUApp.instance;
        return StorageInfo.getInstance().getRootPath();
    }

    /**
     * Turns a JSON array of media objects into MediaData in element order, and an empty array
     * gives an empty list. Every key is required, so a missing key or a non-object element throws
     * JSONException, which is rethrown unchecked through sneakyThrow.
     */
    public static ArrayList<MediaData> parseVaultItems(String jsonString) {
        try {
            JSONArray jsonArrayObject = new JSONArray(jsonString);
            ArrayList<MediaData> mediaData = new ArrayList<>();
            int length = jsonArrayObject.length();
            for (int i = 0; i < length; i++) {
                JSONObject mediaJson = jsonArrayObject.getJSONObject(i);
                String itemId = mediaJson.getString("itemId");
                int mediaType = mediaJson.getInt("mediaType");
                String mimeType = mediaJson.getString("mimeType");
                String linkedName = mediaJson.getString("linkedName");
                String linkedExt = mediaJson.getString("linkedExt");
                long size = mediaJson.getLong("size");
                String originalPath = mediaJson.getString("originalPath");
                String folder = mediaJson.getString("folder");
                long createdDate = mediaJson.getLong("createdDate");
                long lastModified = mediaJson.getLong("lastModified");
                boolean selected = mediaJson.getBoolean("selected");
                Intrinsics.checkNotNullExpressionValue(itemId, "itemId");
                Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
                Intrinsics.checkNotNullExpressionValue(linkedName, "linkedName");
                Intrinsics.checkNotNullExpressionValue(linkedExt, "linkedExt");
                Intrinsics.checkNotNullExpressionValue(originalPath, "originalPath");
                Intrinsics.checkNotNullExpressionValue(folder, "folder");
                mediaData.add(new MediaData(itemId, mediaType, mimeType, linkedName, linkedExt, size, originalPath, folder, createdDate, lastModified, selected));
            }
            return mediaData;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Parses jsonString, adds item as the new last element under the same eleven keys that
     * parseVaultItems reads, and returns the array serialised again. Because the whole array is
     * parsed and serialised on every call, building n items this way does work that grows with n
     * squared. Invalid JSON is rethrown unchecked.
     */
    public static String appendItemJson(String jsonString, MediaData item) {
        try {
            Intrinsics.checkNotNullParameter(item, "item");
            JSONArray jsonArrayObject = new JSONArray(jsonString);

            JSONObject newItemObject = new JSONObject();
            newItemObject.put("itemId", item.itemId);
            newItemObject.put("mediaType", item.mediaType);
            newItemObject.put("mimeType", item.mimeType);
            newItemObject.put("linkedName", item.linkedName);
            newItemObject.put("linkedExt", item.linkedExt);
            newItemObject.put("size", item.size);
            newItemObject.put("originalPath", item.originalPath);
            newItemObject.put("folder", item.folder);
            newItemObject.put("createdDate", item.createdDate);
            newItemObject.put("lastModified", item.lastModified);
            newItemObject.put("selected", item.selected);

            jsonArrayObject.put(newItemObject);

            String updatedJsonString = jsonArrayObject.toString();
            Intrinsics.checkNotNullExpressionValue(updatedJsonString, "jsonArrayObject.toString()");

            return updatedJsonString;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads folder entries into VaultFolderData. Every key is required except lastModified, which
     * optLong sets to 0 when it is absent or not numeric, so entries without it still parse.
     */
    public static ArrayList<VaultFolderData> parseFolders(String fileJsonStringBuffer) {
        try {
            Intrinsics.checkNotNullParameter(fileJsonStringBuffer, "fileJsonStringBuffer");
            JSONArray jsonArrayObject = new JSONArray(fileJsonStringBuffer);
            ArrayList<VaultFolderData> arrayList = new ArrayList<>();
            int length = jsonArrayObject.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArrayObject.getJSONObject(i);

                String itemId = jsonObject.getString("itemId");
                String name = jsonObject.getString("name");
                boolean pin = jsonObject.getBoolean("pin");
                int fileCount = jsonObject.getInt("fileCount");
                String thumbnail = jsonObject.getString("thumbnail");
                int thumbnailType = jsonObject.getInt("thumbnailType");
                long lastModified = jsonObject.optLong("lastModified", 0L);
                Intrinsics.checkNotNullExpressionValue(itemId, "itemId");
                Intrinsics.checkNotNullExpressionValue(name, "name");
                Intrinsics.checkNotNullExpressionValue(thumbnail, "thumbnail");
                arrayList.add(new VaultFolderData(itemId, name, pin, fileCount, thumbnail, thumbnailType, lastModified));
            }
            return arrayList;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Parses like parseVaultItems but keeps only items whose folder exactly equals folderName.
     * Every element is still fully parsed, so a malformed item in any folder makes the whole call
     * throw.
     */
    public static ArrayList<MediaData> parseItemsInFolder(String fileJsonStringBuffer, String folderName) {
        try {
            ArrayList<MediaData> mediaData;
            Intrinsics.checkNotNullParameter(fileJsonStringBuffer, "fileJsonStringBuffer");
            JSONArray jsonArrayObject = new JSONArray(fileJsonStringBuffer);
            ArrayList<MediaData> mediaData1 = new ArrayList<>();
            int length = jsonArrayObject.length();
            int i = 0;
            while (i < length) {
                JSONObject mediaJson = jsonArrayObject.getJSONObject(i);
                String itemId = mediaJson.getString("itemId");
                int mediaType = mediaJson.getInt("mediaType");
                String mimeType = mediaJson.getString("mimeType");
                String linkedName = mediaJson.getString("linkedName");
                String linkedExt = mediaJson.getString("linkedExt");
                long size = mediaJson.getLong("size");
                String originalPath = mediaJson.getString("originalPath");
                String folder = mediaJson.getString("folder");
                long createdDate = mediaJson.getLong("createdDate");
                long lastModified = mediaJson.getLong("lastModified");
                boolean selected = mediaJson.getBoolean("selected");
                // folder from getString is never null, so a null folderName matches no item.
                if (Intrinsics.areEqual(folder, folderName)) {
                    Intrinsics.checkNotNullExpressionValue(itemId, "itemId");
                    Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
                    Intrinsics.checkNotNullExpressionValue(linkedName, "linkedName");
                    Intrinsics.checkNotNullExpressionValue(linkedExt, "linkedExt");
                    Intrinsics.checkNotNullExpressionValue(originalPath, "originalPath");
                    Intrinsics.checkNotNullExpressionValue(folder, "folder");
                    // Both branches assign the same list, so mediaData1 keeps pointing at the
                    // single result list.
                    mediaData = mediaData1;
                    mediaData.add(new MediaData(itemId, mediaType, mimeType, linkedName, linkedExt, size, originalPath, folder, createdDate, lastModified, selected));
                } else {
                    mediaData = mediaData1;
                }
                i++;
                mediaData1 = mediaData;
            }
            return mediaData1;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the registrar's components in order. Each component with a non-null a is replaced by
     * a copy whose factory is an A6.t_2 built from a and the original component, with the other
     * fields carried over unchanged; a component with a null a is passed through as is.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        List original = componentRegistrar.getComponents();
        List wrapped = new ArrayList();
        t5.a_2 component;
        for (Object aOriginal_2 : original) {
            component = (t5.a_2) aOriginal_2;

            String instantiationType = component.a;
            if (instantiationType != null) {
                A6.t_2 factory = new A6.t_2(instantiationType, 9, component);
                
                int i = component.e;

                Set set = component.g;
                Set set1 = component.b;
                Set set2 = component.c;
                int i1 = component.d;

                component = new t5.a_2(instantiationType,
                        set1,
                        set2,
                        i1,
                        i,
                        factory,
                        set);
            }

            wrapped.add(component);
        }

        return wrapped;
    }

    public void updateCardPadding(b4.e_2 cardView, float f){
        K.a_2 background =
                (K.a_2) cardView.b;
        CardView view = (CardView) cardView.c;

        final boolean useCompatPadding = view.getUseCompatPadding();
        final boolean preventCornerOverlap = view.getPreventCornerOverlap();

        // Only when the radius or either flag differs are the three values stored, b(null) called
        // and the drawable invalidated; otherwise the background is left alone.
        if (f != background.e
                || background.f != useCompatPadding
                || background.g != preventCornerOverlap) {
            background.e = f;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            background.invalidateSelf();
        }

        // Without compat padding, the card's padding is zero on every side.
        if (!view.getUseCompatPadding()) {
            cardView.B(0, 0, 0, 0);
            return;
        }

        // Reads the radius back from the background, where it now equals f, along with the maximum
        // shadow size from field a.
        background = (K.a_2) cardView.b;
        final float radius = background.e;
        final float maxShadowSize = background.a;
        // Padding is rounded up to whole pixels, so 4.2 becomes 5. Horizontal and vertical values
        // are applied symmetrically: left equals right and top equals bottom.
        final int hPadding = (int) Math.ceil(K.b_2.a(radius, maxShadowSize, view.getPreventCornerOverlap()));
        final int vPadding = (int) Math.ceil(K.b_2.b(radius, maxShadowSize, view.getPreventCornerOverlap()));

        cardView.B(hPadding, vPadding, hPadding, vPadding);
    }

    // Saves the list and returns the path of the last item in the given folder, or "" if there is none.
    public String updateVaultMedia2(String folderName, ArrayList mediaList) {
        // Rebuilds the media index from scratch, appending one JSON element per list entry in
        // order, so the written file holds exactly mediaList.
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Log.d("VaultManager", " updateVaultMedia()::");
        Iterator iterator = mediaList.iterator();
        String json = "[]";
        String emptyPath = "";
        String folderItemId = "";
        while (iterator.hasNext()) {
            MediaData mediaData = (MediaData) iterator.next();
            json = appendItemJson(json, mediaData);
            // An empty folderName never matches, and then the result is "". Each later match
            // overwrites folderItemId.
            if (!folderName.equals("") && Intrinsics.areEqual(mediaData.folder, folderName)) {
                folderItemId = mediaData.itemId;
            }
        }
        // The path uses the external storage directory, not getVaultDirectory, with the item id as
        // the file name; for example, id abc gives that directory plus "/.hide_lock_file/.pe/abc".
        String path = !Intrinsics.areEqual(folderItemId, "")
                ? Environment.getExternalStorageDirectory().toString() + "/.hide_lock_file/.pe/" + folderItemId : emptyPath;
        // The path is returned whatever writeEncryptedFile reports.
        writeEncryptedFile(json, ".hide_lock_file/.pe/wm");
        return path;
    }

        /**
         * Sets fileCount and thumbnail on the folder whose name equals folderName, then writes the
         * whole array to the folder index file. If no folder matches, the array is written back
         * unchanged.
         */
        public void updateFolderCount2(String jsonStringg, int fileCount, String folderName, String fileId) {
            try {
                Intrinsics.checkNotNullParameter(folderName, "folder");
                Intrinsics.checkNotNullParameter(fileId, "thumbnailString");
                Log.d("VaultManager", " updateFolderCount()::");

                JSONArray jsonArrayObject = new JSONArray(jsonStringg);


                int length = jsonArrayObject.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArrayObject.getJSONObject(i);
                    String currentFolderName = jsonObject.getString("name");

                    // break stops at the first match, so later entries with the same name keep
                    // their old values.
                    if (currentFolderName.equals(folderName)) {
                        jsonObject.put("fileCount", fileCount);
                        jsonObject.put("thumbnail", fileId);
                        break;
                    }
                }

                String updatedJsonString = jsonArrayObject.toString();
                Intrinsics.checkNotNullExpressionValue(updatedJsonString, "jsonArrayObject.toString()");

                // The method returns normally whatever writeEncryptedFile reports; only JSON
                // errors propagate, rethrown unchecked.
                writeEncryptedFile(updatedJsonString, ".hide_lock_file/.pe/wf");
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

    @Override
    public void a(D1.f_2 key, J6.c_2 writer) {}

    /**
     * Returns input unchanged.
     */
    @Override
    public Object apply_2(Object input) {
        return input;
    }

    /**
     * Always throws, as n does, and next always returns false.
     */
    @Override
    public long b() {
        throw new NoSuchElementException();
    }

    /**
     * Reports -1 for every input.
     */
    @Override
    public long c(u2.g input) {
        return -1L;
    }

    /**
     * Ignores modelClass and returns a new P0.b_2 on each call.
     */
    @Override
    public X_2 d(Class modelClass) {
        return new P0.b_2();
    }

    /**
     * Reads from the platform codec list, so valid indexes run from 0 to l() minus 1.
     */
    @Override
    public MediaCodecInfo e(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void f(int index, Serializable value) {}

    @Override
    public void g(byte[] keyBytes, Object value, MessageDigest digest) {}

    /**
     * Each call returns a new n_2 built from the same fixed constant.
     */
    @Override
    public r_2 h() {
        return new n_2(-9223372036854775807L);
    }

    @Override
    public Object i() {
        return new B_2();
    }

    @Override
    public void j(G1.b_2 target, Bitmap bitmap) {}

    /**
     * Reports false for every mime type and every set of capabilities.
     */
    @Override
    public boolean k(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public int l() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public File m(D1.f_2 key) {
        return null;
    }

    @Override
    public long n() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }

    /**
     * True only for the "secure-playback" feature with "video/avc"; every other pairing gives
     * false.
     */
    @Override
    public boolean o(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public Object p(Uri uri, p_2 stream) throws IOException {
        // Reads only the first line, using the platform default charset; on an empty stream
        // readLine returns null, and u_2.I receives that null.
        return u_2.I(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public void q(MediaMetadataRetriever retriever, Object source) {
        // kind 17 wraps the ByteBuffer in a C_2 data source, and other kinds need a
        // ParcelFileDescriptor; a source of the other type fails with ClassCastException.
        switch (kind) {
            case 17:
                {
                    ByteBuffer buffer = (ByteBuffer) source;
                    retriever.setDataSource(new C_2(buffer));
                    return;
                }
            default:
                retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    @Override
    public void s(long position) {}

    @Override
    public boolean t() {
        return false;
    }

    @Override
    public void u(MediaExtractor extractor, Object source) throws IOException {
        // Uses the same split on kind as q, applied to a MediaExtractor.
        switch (kind) {
            case 17:
                {
                    ByteBuffer buffer = (ByteBuffer) source;
                    extractor.setDataSource(new C_2(buffer));
                    return;
                }
            default:
                extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    @Override
    public void w() {}

    @Override
    public void z() {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates as is,
        // checked or not. The RuntimeException return type only lets call sites write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
