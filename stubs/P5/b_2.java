// Stands in for Firebase's UserAgentPublisher (P5.b_2) that heartbeat.HeartBeatTask reads.
package P5;

public interface b_2 {
    String a();
}
