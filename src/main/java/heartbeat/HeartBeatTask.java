/*
 * Runs one of two heartbeat jobs against the controller's storage, chosen by mode. Mode 0 reads
 * every stored heartbeat, clears storage, and returns them as JSON that is gzipped and then
 * Base64-encoded into a string. Any other mode appends one heartbeat stamped with the current
 * time. Each job holds the controller's lock for its whole run.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatTask implements Callable
{

    public HeartBeatTask(HeartBeatController controller, int mode)
    {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object call()
        throws IOException, JSONException
    {
        switch (mode) {
          case 0:
          {
              HeartBeatController heartbeatcontroller = controller;
              synchronized (heartbeatcontroller)
              {
                  HeartBeatStorage storage = (HeartBeatStorage) heartbeatcontroller.storeProvider.get();
                  ArrayList arraylist = storage.getHeartBeats();
                  // Storage is cleared right after reading and before encoding, so the returned
                  // string is the only remaining copy of these heartbeats.
                  storage.clearHeartBeats();
                  JSONArray jsonarray = new JSONArray();
                  for(int j = 0; j < arraylist.size(); j++)
                  {
                      HeartBeatResult heartbeatresult = (HeartBeatResult)arraylist.get(j);
                      JSONObject jsonobject = new JSONObject();
                      jsonobject.put("agent", heartbeatresult.userAgent);
                      // Each entry becomes an object with "agent" and a "dates" array; an empty
                      // storage list gives an empty "heartbeats" array.
                      jsonobject.put("dates", new JSONArray(heartbeatresult.usedDates));
                      jsonarray.put(jsonobject);
                  }

                  JSONObject jsonobject1 = new JSONObject();
                  jsonobject1.put("heartbeats", jsonarray);
                  // The version is written as the string "2", not as a number.
                  jsonobject1.put("version", "2");
                  ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                  // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                  try (Base64OutputStream base64outputstream = new Base64OutputStream(bytearrayoutputstream, 11))
                  {
                      // The gzip stream wraps the Base64 stream, so bytes are compressed first and
                      // then encoded. Try-with-resources closes gzip before Base64, so both
                      // trailers are flushed before the buffer is read.
                      try (OutputStream gzipoutputstream = new GZIPOutputStream(base64outputstream))
                      {
                          gzipoutputstream.write(jsonobject1.toString().getBytes("UTF-8"));
                      }
                  }
                  // Base64 output is ASCII, so decoding the buffer as UTF-8 returns the encoded
                  // text unchanged.
                  return bytearrayoutputstream.toString("UTF-8");
              }
          }
          default:
          {
              HeartBeatController heartbeatcontroller = controller;
              synchronized (heartbeatcontroller)
              {
                  HeartBeatStorage storage = (HeartBeatStorage) heartbeatcontroller.storeProvider.get();
                  long currentTimeMillis = System.currentTimeMillis();
                  // The timestamp is the wall-clock time when the task runs on the executor, not
                  // when it was queued.
                  storage.storeHeartBeat(((P5.b_2) heartbeatcontroller.infoProvider.get()).a(), currentTimeMillis);
              }
              return null;
          }
        }
    }

public final HeartBeatController controller;
public final int mode;
}
