package app.tech.efy.baseconnection.core.filterchain;

/**
 * The service's chain template. No filters are configured, so each session's chain consists of
 * its tail, the session's IoHandler.
 */
public class DefaultIoFilterChainBuilder implements IoFilterChainBuilder {
    @Override
    public void buildFilterChain(IoFilterChain chain) throws Exception {
    }
}
