// Stands in for the Play services Task (o4.m_2) that heartbeat.HeartBeatController returns; it only holds a result.
package o4;

public class m_2 {
    public final Object result;

    public m_2(Object result) {
        this.result = result;
    }
}
