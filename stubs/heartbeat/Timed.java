// Stands in for Firebase's heartbeatinfo.HeartBeatInfo interface that heartbeat.HeartBeatController implements.
package heartbeat;

public interface Timed {
}
