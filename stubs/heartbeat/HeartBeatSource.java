// Stands in for Firebase's heartbeatinfo.HeartBeatController interface that heartbeat.HeartBeatController implements.
package heartbeat;

public interface HeartBeatSource {
}
