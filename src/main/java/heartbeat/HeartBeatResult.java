/*
 * Pairs a required user agent string with its list of used dates, with equality and hashing over
 * both fields.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
   public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // Only userAgent is checked here; a null usedDates is stored as is, and equals and
        // hashCode then throw NullPointerException when they reach it.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
        }
    }

    @Override
public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(obj instanceof HeartBeatResult)
        {
            HeartBeatResult heartbeatresult = (HeartBeatResult)obj;
            String s = heartbeatresult.userAgent;
            return userAgent.equals(s) && usedDates.equals(heartbeatresult.usedDates);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // Uses the same two fields as equals, so equal results always hash alike.
        return (userAgent.hashCode() ^ 0xf4243) * 0xf4243 ^ usedDates.hashCode();
    }

    @Override
    public final String toString()
    {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }

    public final String userAgent;
    public final List usedDates;
}
