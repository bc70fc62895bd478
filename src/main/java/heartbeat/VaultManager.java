package heartbeat;

import android.os.Environment;
import android.util.Log;



import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;


import net.sylelin.whoru.WhoRUApp;


import org.json.JSONArray;
import org.json.JSONObject;


import prefs.PreferenceStore;
import storage.StorageInfo;
import app.vault.ui.MediaData;
import app.vault.ui.VaultFolderData;

public final class VaultManager {

    public final int kind;

    public VaultManager(int kind) {
        this.kind = kind;
    }

    public VaultManager() {
        this(20);
    }

    public static VaultManager first = null;
    public static VaultManager second = null;

    public static String readDecryptedFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        PreferenceStore preferenceStore = new PreferenceStore(16);
        String encryptionKey = (String) preferenceStore.getValue("WhoRU_None", "vault_aes_encrypt");

        try {
            Intrinsics.checkNotNullParameter(encryptionKey, "encryptionKey");
            java.nio.charset.Charset charset = Charsets.UTF_8;
            byte[] bytes = encryptionKey.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(2, secretKeySpec);

            String filePath = getVaultDirectory() + "/" + fileName;
            FileInputStream inputStream = new FileInputStream(filePath);
            byte[] encryptedBytes = new byte[inputStream.available()];
            inputStream.read(encryptedBytes);
            inputStream.close();

            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            Intrinsics.checkNotNullExpressionValue(decryptedBytes, "decryptedBytes");

            return new String(decryptedBytes, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return "[]";
        }
    }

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
            cipher.init(1, secretKeySpec);

            byte[] bytes2 = content.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            byte[] encryptedBytes = cipher.doFinal(bytes2);

            String filePath = getVaultDirectory() + "/" + fileName;
            FileOutputStream outputStream = new FileOutputStream(filePath);
            outputStream.write(encryptedBytes);
            outputStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getVaultDirectory() {
        WhoRUApp app = WhoRUApp.instance;
        return StorageInfo.getInstance().getRootPath();
    }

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
                if (Intrinsics.areEqual(folder, folderName)) {
                    Intrinsics.checkNotNullExpressionValue(itemId, "itemId");
                    Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
                    Intrinsics.checkNotNullExpressionValue(linkedName, "linkedName");
                    Intrinsics.checkNotNullExpressionValue(linkedExt, "linkedExt");
                    Intrinsics.checkNotNullExpressionValue(originalPath, "originalPath");
                    Intrinsics.checkNotNullExpressionValue(folder, "folder");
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

    public String updateVaultMedia2(String folderName, ArrayList mediaList) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Log.d("VaultManager", " updateVaultMedia()::");
        Iterator iterator = mediaList.iterator();
        String json = "[]";
        String emptyPath = "";
        String folderItemId = "";
        while (iterator.hasNext()) {
            MediaData mediaData = (MediaData) iterator.next();
            json = appendItemJson(json, mediaData);
            if (!folderName.equals("") && Intrinsics.areEqual(mediaData.folder, folderName)) {
                folderItemId = mediaData.itemId;
            }
        }
        String path = !Intrinsics.areEqual(folderItemId, "")
                ? Environment.getExternalStorageDirectory().toString() + "/.hide_lock_file/.pe/" + folderItemId : emptyPath;
        writeEncryptedFile(json, ".hide_lock_file/.pe/wm");
        return path;
    }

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

                    if (currentFolderName.equals(folderName)) {
                        jsonObject.put("fileCount", fileCount);
                        jsonObject.put("thumbnail", fileId);
                        break;
                    }
                }

                String updatedJsonString = jsonArrayObject.toString();
                Intrinsics.checkNotNullExpressionValue(updatedJsonString, "jsonArrayObject.toString()");

                writeEncryptedFile(updatedJsonString, ".hide_lock_file/.pe/wf");
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
