package anetwork.channel.statist;

import java.io.Serializable;

/**
 * Stand-in of the push SDK network layer's request statistics.
 */
public class StatisticData implements Serializable {
    public long totalTime;
    public long sendSize;
    public long receiveSize;
}
