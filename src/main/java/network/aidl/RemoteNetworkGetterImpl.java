package network.aidl;

import anetwork.channel.aidl.NetworkService;

public class RemoteNetworkGetterImpl extends RemoteNetworkGetter.Stub {

    public final NetworkService service;

    public RemoteNetworkGetterImpl(NetworkService service){
        this.service = service;
    }
    @Override
    public RemoteNetwork get(int buildIndex) {
        // Index 1 selects the degradable network. Every other value, including 0 and negatives,
        // selects the plain one.
        return buildIndex == 1? service.degradable : service.plain;
    }
}
