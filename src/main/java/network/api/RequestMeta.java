/*
 * Per-request metadata: trace id, sequence number and statistics.
 */
package network.api;

import anetwork.channel.statist.StatisticData;

public interface RequestMeta{
    String getTraceId();

    int getSequence();
    StatisticData getStatisticData();

}
